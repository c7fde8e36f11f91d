/*
 * Checks the five hub pages opened from the start menu, the standalone 科目一 hub Car1Activity, and
 * the settings screen. The tap helper clicks a tile on a page's view and returns the intent it
 * started, checked for its screen class, without building that screen; tests then read the extras
 * that pass subject, type, title or file name on.
 */
package com.my.car.rules.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.my.car.rules.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The five hubs behind the start menu, the hub screen Car1Activity, and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsTest {
    /**
     * Total questions of one subject; the hub's sl_txt shows done over this total.
     */
    private static final String KM_COUNT = "select count(*) from subject where tikuID = ?";

    /**
     * Only checks and returns the started intent; the started screen is never built, so taps stay
     * cheap.
     */
    private static Intent tap(MainActivity main, View page, int tile, Class<? extends Activity> screen) {
        assertTrue(page.findViewById(tile).performClick());
        return App.started(main, screen);
    }

    @Test
    public void eachHubPageShowsItsCountsAndItsTilesOpenTheirScreens() {
        MainActivity main = App.hub(1);
        assertEquals(0, main.view_pager.getCurrentItem());
        assertEquals("科目一", main.view_pager.getAdapter().getPageTitle(0));

        View kmy = App.page(main, 0);
        // Nothing answered yet, so the 科目一 page shows 0 done and an average score of 0.
        assertEquals("0/" + App.count(KM_COUNT, "kmy"), App.text(kmy, R.id.sl_txt));
        assertEquals("平均成绩：0分", App.text(kmy, R.id.hgl_txt));
        assertEquals("kmy", tap(main, kmy, R.id.zjlx_layout, ChapterActivity.class).getStringExtra("km"));

        assertEquals("科二考规", tap(main, App.page(main, 1), R.id.b_1_layout, WebActivity.class).getStringExtra("title"));
        assertEquals(0, tap(main, App.page(main, 2), R.id.kms_item1_layout, LightActivity.class).getIntExtra("type", -1));

        View kms = App.page(main, 3);
        assertEquals("0/" + App.count(KM_COUNT, "kms"), App.text(kms, R.id.sl_txt));
        // The 科目四 random practice passes subject kms and type 6 to the question screen.
        Intent random = tap(main, kms, R.id.sjlx_layout, ContentActivity.class);
        assertEquals("kms", random.getStringExtra("km"));
        assertEquals(6, random.getIntExtra("type", -1));

        assertEquals("lz_lz.html", tap(main, App.page(main, 4), R.id.item_a_layout, WebActivity.class).getStringExtra("fileName"));
    }

    @Test
    public void car1ActivityIsTheKmyHubOnItsOwn() {
        // The launcher runs first so the bank is copied before Car1Activity reads its counts.
        App.start();
        Car1Activity hub = Robolectric.buildActivity(Car1Activity.class).setup().get();
        assertEquals("0/" + App.count(KM_COUNT, "kmy"), hub.sl_txt.getText().toString());
        ExamActivity exam = App.click(hub, hub.mnks_layout, ExamActivity.class);
        assertEquals("科目一", exam.txt_1.getText().toString());
    }

    @Test
    public void settingsSwitchStoresErrorDelAndOpensFavourites() {
        JPMenuActivity menu = App.start();
        App.tapSegment(menu, 6);
        SettingActivity setting = App.open(menu, SettingActivity.class);
        // ERROR_DEL starts off; each click flips the switch and stores the new value under that
        // key.
        assertFalse(setting.error_del_switch.isChecked());
        setting.error_del_switch.performClick();
        assertTrue(SharedUtils.getBooleanVal(setting, "ERROR_DEL"));
        setting.error_del_switch.performClick();
        assertFalse(SharedUtils.getBooleanVal(setting, "ERROR_DEL"));
        App.click(setting, setting.collection_layout, CollectionActivity.class);
    }
}
