package com.my.car.rules.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.my.car.rules.adapter.FragmentAdapter;
import com.my.car.rules.utils.Util;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app the way a user does: from the launcher, through taps, into the screens they open.
 */
public final class App {
    private App() {
    }

    /** Starts the launcher and waits until the bank is copied and the loading dialog has closed. */
    public static JPMenuActivity start() {
        JPMenuActivity menu = Robolectric.buildActivity(JPMenuActivity.class).setup().get();
        waitFor(() -> !menu.loadingDialog.isShowing());
        return menu;
    }

    /** One number from the copied bank, to compare a screen with the bank's own data. */
    public static int count(String sql, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Util.DB_PATH + "wykjz.db", null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    /** Starts the app and opens the hubs through menu segment 1 (科目一) to 5 (拿驾照). */
    public static MainActivity hub(int segment) {
        JPMenuActivity menu = start();
        tapSegment(menu, segment);
        return open(menu, MainActivity.class);
    }

    /** Shows the hub on page 0 (科目一) to 4 (拿驾照) and gives its view. */
    public static View page(MainActivity main, int page) {
        main.view_pager.setCurrentItem(page);
        ShadowLooper.idleMainLooper();
        return ((FragmentAdapter) main.view_pager.getAdapter()).getItem(page).getView();
    }

    /** The text of the TextView id in view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main thread's messages until done holds, while background threads do their part. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the background threads that sleep before posting (page jumps, next page) finish. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Taps the view at (x, y) of its own coordinates with a down and an up. */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps segment 1-6 of the start menu's disc, numbered clockwise from the top. */
    public static void tapSegment(JPMenuActivity menu, int segment) {
        View disc = menu.circleMenuView;
        double angle = Math.toRadians(segment * 60 - 30);
        float r = Math.min(disc.getWidth(), disc.getHeight()) / 2f;
        touch(disc, disc.getWidth() / 2f + (float) (Math.sin(angle) * r * 0.6),
                disc.getHeight() / 2f - (float) (Math.cos(angle) * r * 0.6));
    }

    /** Presses the first button (the one that goes ahead) of the dialog shown last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.button1).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The intent of the screen that from started last, checked to be for the given class. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens, as the system does, the screen of the given class that from started last. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Clicks view and opens the screen of the given class that the click started in from. */
    public static <T extends Activity> T click(Activity from, View view, Class<T> type) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
        return open(from, type);
    }
}
