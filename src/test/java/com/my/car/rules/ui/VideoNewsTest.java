/*
 * Runs the ContentServer rule around each test, opens hub MainActivity screens through the
 * launcher, and waits for rows that asynchronous loads fill from the server's video and news
 * files. hub taps a launcher segment and builds MainActivity under an ActivityController from the
 * Intent the menu started, so each test can drive pause, stop, restart and destroy itself. rows
 * waits until a layout holds an exact number of children, and titles collects their title_txt
 * texts in order. KME, KMS and NEWS are the expected titles, compared in order, except for the
 * hub's news, which is compared only as a set.
 */
package com.my.car.rules.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.car.rules.stub.ContentServer;
import com.my.car.rules.utils.SharedUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hubs' videos and news from the content server stand-in (stubs/server), the video list and
 * player, the news pages and the agreement dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoNewsTest {
    /**
     * Video titles in the order the segment 2 hub page and the VideoActivity list show them.
     */
    private static final List<String> KME = Arrays.asList("倒车入库", "侧方停车", "曲线行驶");
    /**
     * The four video rows on page 2 of the segment 3 hub.
     */
    private static final List<String> KMS = Arrays.asList("起步", "直线行驶", "变更车道", "靠边停车");
    /** news.xml newest first; the file has them in another order. */
    private static final List<String> NEWS = Arrays.asList("科目三夜间灯光考试要点", "驾驶证到期换证流程",
            "驾考预约新办法：网上自选考试时间", "新手上路常见违章提醒");

    /**
     * The rule starts the server before each test and stops it after, so every test begins with
     * the server up unless it stops it.
     */
    @Rule
    public final ContentServer server = new ContentServer();

    @Test
    public void hubsShowServerVideosAndNewsAndOpenPlayerAndVideoList() {
        JPMenuActivity menu = App.start();
        MainActivity main = hub(menu, 2).get();
        View car2 = App.page(main, 1);
        ViewGroup videos = rows(car2, R.id.items_layout, 3);
        ViewGroup news = rows(car2, R.id.news_layout, 3);
        assertEquals(KME, titles(videos));
        assertEquals("2019-03-12", App.text(videos.getChildAt(0), R.id.content_txt));
        List<String> picked = titles(news);
        // The hub shows three of the four news items, so the test checks only that each one is
        // known and that none repeats, not their order.
        assertTrue(NEWS.containsAll(picked));
        assertEquals(3, new HashSet<>(picked).size());
        ImageView thumbnail = videos.getChildAt(0).findViewById(R.id.icon_img);
        // The thumbnail arrives after the rows do, so the test waits until the ImageView has a
        // drawable.
        App.waitFor(() -> thumbnail.getDrawable() != null);

        PlayerActivity player = App.click(main, videos.getChildAt(1), PlayerActivity.class);
        assertEquals("侧方停车", player.title_txt.getText().toString());
        // The player gets the video URI of the tapped row, here the second video.
        assertEquals("https://cdn.example/video/kme_cftc.mp4", shadowOf(player.video_view).getVideoURIString());

        VideoActivity list = App.click(main, car2.findViewById(R.id.more_layout), VideoActivity.class);
        assertEquals("科目二视频教学", list.title_txt.getText().toString());
        // The list fills asynchronously; the wait holds until all three rows are attached.
        App.waitFor(() -> list.recyclerView.getChildCount() == 3);
        assertEquals(KME, titles(list.recyclerView));
        player = App.click(list, list.recyclerView.getChildAt(2), PlayerActivity.class);
        assertEquals("https://cdn.example/video/kme_qxxs.mp4", shadowOf(player.video_view).getVideoURIString());

        assertEquals(KMS, titles(rows(App.page(hub(menu, 3).get(), 2), R.id.items_layout, 4)));
    }

    @Test
    public void car5ListsNewsNewestFirstAndTheAgreementStoresIsStart() {
        MainActivity main = hub(App.start(), 5).get();
        View car5 = App.page(main, 4);
        ViewGroup news = rows(car5, R.id.items_layout, 4);
        // Page 4 of the segment 5 hub lists all four news items in NEWS order.
        assertEquals(NEWS, titles(news));
        assertEquals("2019-06-02", App.text(news.getChildAt(0), R.id.content_txt));
        assertTrue(news.getChildAt(0).performClick());
        Intent web = App.started(main, WebActivity.class);
        assertEquals(NEWS.get(0), web.getStringExtra("title"));
        // The news row passes its full server URL as fileName and sets "in" to true.
        assertEquals("https://storage.example/news/2.html", web.getStringExtra("fileName"));
        assertTrue(web.getBooleanExtra("in", false));

        assertTrue(car5.findViewById(R.id.tx_c1).performClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("服务协议与隐私政策", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // is_start stays false while the dialog is open; only the positive button's listener
        // stores it and also closes the dialog.
        assertFalse(SharedUtils.getBooleanVal(main, "is_start"));
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertFalse(dialog.isShowing());
        assertTrue(SharedUtils.getBooleanVal(main, "is_start"));
    }

    /** Down at first: no rows and an empty video list; up: rows; down again: the rows stay. */
    @Test
    public void serverDownKeepsTheRowsShown() throws Exception {
        // With the server down before the hub is built, its first loads fail: the layout stays
        // empty and VideoActivity gets no adapter.
        server.stop();
        JPMenuActivity menu = App.start();
        ActivityController<MainActivity> hub = hub(menu, 2);
        MainActivity main = hub.get();
        View car2 = App.page(main, 1);
        App.settle(1000);
        assertEquals(0, ((ViewGroup) car2.findViewById(R.id.items_layout)).getChildCount());
        VideoActivity list = App.click(main, car2.findViewById(R.id.more_layout), VideoActivity.class);
        assertNull(list.recyclerView.getAdapter());

        server.start();
        // The restart and resume cycle reloads from the server, which is up again; the three news
        // titles shown are kept for comparison.
        hub.pause().stop().restart().resume();
        List<String> news = titles(rows(car2, R.id.news_layout, 3));
        rows(car2, R.id.items_layout, 3);
        server.stop();
        // The reload now fails, and settling shows that the rows from the last good load stay,
        // with the same news titles.
        hub.pause().stop().restart().resume();
        App.settle(1000);
        assertEquals(KME, titles(rows(car2, R.id.items_layout, 3)));
        assertEquals(news, titles(rows(car2, R.id.news_layout, 3)));
    }

    /** Hubs that close while their loads run: the late lists find no screen and are dropped. */
    @Test
    public void loadsThatEndAfterTheHubClosedDrawNothing() {
        JPMenuActivity menu = App.start();
        for (int segment : new int[]{3, 5}) {     // 科目二 and 科目三, 拿驾照
            hub(menu, segment).pause().stop().restart().stop().destroy();
        }
        // Gives the loads of the destroyed hubs time to end; the test passes as long as nothing
        // throws while they do.
        App.settle(2000);
    }

    private static ActivityController<MainActivity> hub(JPMenuActivity menu, int segment) {
        App.tapSegment(menu, segment);
        // setup runs the activity through create, start and resume with the Intent the menu
        // started.
        return Robolectric.buildActivity(MainActivity.class, App.started(menu, MainActivity.class)).setup();
    }

    /** The rows layout of page, once the loads have filled it with count rows. */
    private static ViewGroup rows(View page, int id, int count) {
        ViewGroup rows = page.findViewById(id);
        // Waits for the exact count, so a layout that holds more or fewer rows never satisfies it.
        App.waitFor(() -> rows.getChildCount() == count);
        return rows;
    }

    private static List<String> titles(ViewGroup rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(App.text(rows.getChildAt(i), R.id.title_txt));
        }
        return titles;
    }
}
