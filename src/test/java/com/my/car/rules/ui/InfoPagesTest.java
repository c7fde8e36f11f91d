/*
 * Checks that the hubs' info tiles and the 交警手势 cells open their bundled web pages. The test opens
 * each hub page from the start menu, taps every tile listed in TILES for that page, and collects
 * each started intent's file name and title in a map. It then opens one tile page and one gesture
 * page for real, and finally reads every collected asset to check that it carries its title as an
 * h3 heading.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.my.car.rules.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The info tiles of the hubs and the police gesture cells open their bundled pages.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    /**
     * One row per hub page 0 to 4, holding the tiles there that start WebActivity: 28 taps in all.
     */
    private static final int[][] TILES = {
            {R.id.kqxz_layout, R.id.b_1_layout, R.id.b_2_layout, R.id.b_3_layout, R.id.lc_layout},
            {R.id.b_1_layout, R.id.b_2_layout, R.id.b_3_layout, R.id.kme_item2_layout, R.id.item_a_layout,
                    R.id.item_b_layout, R.id.item_c_layout, R.id.item_d_layout, R.id.item_e_layout},
            {R.id.b_1_layout, R.id.b_2_layout, R.id.b_3_layout},
            {R.id.kqxz_layout, R.id.b_1_layout, R.id.b_2_layout, R.id.b_3_layout, R.id.lc_layout},
            {R.id.item_a_layout, R.id.item_b_layout, R.id.item_c_layout, R.id.item_d_layout,
                    R.id.item_e_layout, R.id.item_f_layout}};

    @Test
    public void everyTileAndGestureOpensItsBundledPageUnderItsTitle() throws Exception {
        JPMenuActivity menu = App.start();
        // file name -> title, for every page a tile or a gesture cell names
        Map<String, String> pages = new HashMap<>();
        // Keeps the 科目一 hub so the later checks reuse it rather than opening it again.
        MainActivity first = null;
        for (int page = 0; page < 5; page++) {
            // Segment page + 1 opens the hub already on that page.
            App.tapSegment(menu, page + 1);
            MainActivity main = App.open(menu, MainActivity.class);
            View hub = App.page(main, page);
            for (int id : TILES[page]) {
                assertTrue(hub.findViewById(id).performClick());
                Intent intent = App.started(main, WebActivity.class);
                // A file name seen again overwrites its entry, so the map ends with distinct pages
                // only.
                pages.put(intent.getStringExtra("fileName"), intent.getStringExtra("title"));
            }
            if (page == 0) {
                first = main;
            }
        }

        View hub = App.page(first, 0);
        WebActivity web = App.click(first, hub.findViewById(R.id.kqxz_layout), WebActivity.class);
        assertEquals("考前需知", web.title_txt.getText().toString());
        // The tile's file name is loaded from the app's assets folder, here under km.
        assertEquals("file:///android_asset/km/kqzb.html", shadowOf(web.web_view).getLastLoadedUrl());

        GestureActivity gestures = App.click(first, hub.findViewById(R.id.jjss_layout), GestureActivity.class);
        GridView grid = gestures.grid_view;
        assertEquals(8, grid.getAdapter().getCount());
        // Each cell is built by the adapter itself, as no layout pass has created the grid's
        // children.
        for (int i = 0; i < 8; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertTrue(cell.findViewById(R.id.item_layout).performClick());
            Intent intent = App.started(gestures, WebActivity.class);
            pages.put(intent.getStringExtra("fileName"), intent.getStringExtra("title"));
        }
        // Cell 7 is the last gesture; its page is opened to check title and asset path.
        View cell = grid.getAdapter().getView(7, null, grid);
        web = App.click(gestures, cell.findViewById(R.id.item_layout), WebActivity.class);
        assertEquals("示意车辆靠边停车信号", web.title_txt.getText().toString());
        assertEquals("file:///android_asset/jjss_kbtc.html", shadowOf(web.web_view).getLastLoadedUrl());

        // 26 distinct tile pages and 8 gesture pages, each bundled with its title as the heading
        assertEquals(34, pages.size());
        for (Map.Entry<String, String> page : pages.entrySet()) {
            // Each page's asset is read and must contain its title as a heading; the message names
            // the failing file.
            String html = Util.readFileFromAssets(menu, page.getKey());
            assertTrue(page.getKey(), html.contains("<h3>" + page.getValue() + "</h3>"));
        }
    }
}
