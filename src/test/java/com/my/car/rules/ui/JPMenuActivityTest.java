/*
 * Runs the start command's path and prints what the screens show: the launcher copies the bank and
 * closes its loading dialog, and its disc opens the hubs and the settings. Segments 1 to 5 are
 * each tapped and checked to start MainActivity on page segment - 1; segment 1 is then opened to
 * print the 科目一 counts and the 科目二 page's video and news titles, and segment 6 opens the settings.
 * The ContentServer rule wraps the test.
 */
package com.my.car.rules.ui;

import android.view.View;
import android.view.ViewGroup;

import com.my.car.rules.stub.ContentServer;
import com.my.car.rules.utils.Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The README's start command: the launcher copies the bank, closes its loading dialog,
 * and its menu opens the hubs and the settings. It prints what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class JPMenuActivityTest {
    @Rule
    public final ContentServer server = new ContentServer();

    /**
     * Reads title_txt from each row in display order.
     */
    private static List<String> titles(ViewGroup rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(App.text(rows.getChildAt(i), R.id.title_txt));
        }
        return titles;
    }

    @Test
    public void startCopiesTheBankAndTheMenuOpensHubsAndSettings() {
        JPMenuActivity menu = App.start();
        File bank = new File(Util.DB_PATH + "wykjz.db");
        // A non-empty bank file shows the copy has happened once App.start returns.
        assertTrue(bank.length() > 0);
        System.out.println("start screen: the menu disc (" + menu.circleMenuView.getWidth() + " px), loading dialog "
                + (menu.loadingDialog.isShowing() ? "open" : "closed") + ", question bank copied (" + bank.length()
                + " bytes), banner slot " + menu.ad_layout.getChildAt(0).getClass().getSimpleName() + " (no ad)");

        // Each started intent is taken off the queue when checked, so the next tap's intent is the
        // one read.
        for (int segment = 1; segment <= 5; segment++) {
            App.tapSegment(menu, segment);
            assertEquals(segment - 1, App.started(menu, MainActivity.class).getIntExtra("page", -1));
        }
        App.tapSegment(menu, 1);
        MainActivity main = App.open(menu, MainActivity.class);
        View kmy = App.page(main, 0);
        System.out.println("segment 1 opens " + main.view_pager.getAdapter().getPageTitle(0) + ": 顺序练习 "
                + App.text(kmy, R.id.sl_txt) + ", " + App.text(kmy, R.id.hgl_txt));
        View kme = App.page(main, 1);
        ViewGroup videos = (ViewGroup) kme.findViewById(R.id.items_layout);
        ViewGroup news = (ViewGroup) kme.findViewById(R.id.news_layout);
        // The rows arrive after the page is shown, so the test waits until both lists hold 3 each.
        App.waitFor(() -> videos.getChildCount() == 3 && news.getChildCount() == 3);
        System.out.println("and " + main.view_pager.getAdapter().getPageTitle(1) + ": videos " + titles(videos)
                + ", news " + titles(news));

        // Segment 6 opens the settings, not a hub.
        App.tapSegment(menu, 6);
        SettingActivity setting = App.open(menu, SettingActivity.class);
        System.out.println("segment 6 opens " + setting.toolbar.getTitle());
    }
}
