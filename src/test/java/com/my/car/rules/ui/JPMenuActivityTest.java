package com.my.car.rules.ui;

import com.my.car.rules.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 1, and the start check of the README: the launcher copies the bank, closes its loading
 * dialog, and its menu opens the hubs and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class JPMenuActivityTest {

    @Test
    public void startCopiesTheBankAndTheMenuOpensHubsAndSettings() {
        JPMenuActivity menu = App.start();
        File bank = new File(Util.DB_PATH + "wykjz.db");
        assertTrue(bank.length() > 0);
        System.out.println("start screen: menu " + menu.circleMenuView.getWidth() + "px wide, bank "
                + bank.length() + " bytes at " + bank + ", banner slots " + menu.ad_layout.getChildCount());

        for (int segment = 1; segment <= 5; segment++) {
            App.tapSegment(menu, segment);
            assertEquals(segment - 1, App.started(menu, MainActivity.class).getIntExtra("page", -1));
        }
        App.tapSegment(menu, 6);
        SettingActivity setting = App.open(menu, SettingActivity.class);
        System.out.println("segment 6 opens " + setting.getClass().getSimpleName());
    }
}
