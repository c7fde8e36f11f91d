/*
 * Walks from the hub MainActivity or the settings screen into the chapter, special, error,
 * statistics and favourites screens. It checks row texts against counts read straight from the
 * subject table with App.count, so expectations follow the bank's contents instead of fixed
 * numbers. It then checks the Intent a row starts for ContentActivity. Each test saves its records
 * through SubjectService (saveCtj, saveLx, saveKs, saveCollection) before it opens the screen that
 * lists them. The helpers row, content and band fetch a laid-out RecyclerView row, assert the
 * "type" extra of the last started ContentActivity, and read the resource id behind an ImageView's
 * drawable.
 */
package com.my.car.rules.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.my.car.rules.db.SubjectService;
import com.my.car.rules.entity.Collection;
import com.my.car.rules.entity.Ctj;
import com.my.car.rules.entity.Ks;
import com.my.car.rules.entity.Lx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chapter and special practice, the error book, the statistics and exam records, and the
 * favourites, each reached from the launcher (the mock exam is in ContentActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeScreensTest {

    private static View row(RecyclerView list, int position) {
        // Idling first runs pending layout; findViewHolderForAdapterPosition returns null for a
        // row that has not been laid out, and .itemView would then throw.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent content(Activity from, int type) {
        Intent intent = App.started(from, ContentActivity.class);
        // The -1 default makes a missing "type" extra fail the check instead of passing as 0.
        assertEquals(type, intent.getIntExtra("type", -1));
        return intent;
    }

    private static int band(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chapterRowsCarryTheBankCountsAndOpenTheirChapter() {
        MainActivity main = App.hub(1);
        ChapterActivity chapter = App.click(main, main.findViewById(R.id.zjlx_layout), ChapterActivity.class);
        assertEquals("科目一 章节练习", chapter.title_txt.getText().toString());
        RecyclerView list = chapter.recyclerView;
        // Three rows in total: the chapters, then the 全部试题 row at position 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("道路交通信号", App.text(row(list, 1), R.id.title_txt));
        String sql = "select count(*) from subject where tikuID = ? and sortID = ?";
        // The row text is the count plus 题, where the count comes from the subject table for
        // tikuID kmy and sortID 2.
        assertEquals(App.count(sql, "kmy", "2") + "题", App.text(row(list, 1), R.id.content_txt));
        assertEquals("全部试题", App.text(row(list, 2), R.id.title_txt));
        assertEquals(App.count("select count(*) from subject where tikuID = ?", "kmy") + "题",
                App.text(row(list, 2), R.id.content_txt));

        row(list, 1).performClick();
        Intent intent = content(chapter, 11);
        assertEquals("kmy", intent.getStringExtra("km"));
        assertEquals("2", intent.getStringExtra("sortId"));
        row(list, 2).performClick();
        // The 全部试题 row sends no sortId, so the extra reads null.
        assertNull(content(chapter, 11).getStringExtra("sortId"));
    }

    @Test
    public void specialTreeCountsEachChildAndOpensItsTopic() {
        MainActivity main = App.hub(1);
        SpecialActivity special = App.click(main, main.findViewById(R.id.zxlx_layout), SpecialActivity.class);
        // The tree is the first child of the first child of viewGroup.
        ViewGroup tree = (ViewGroup) ((ViewGroup) special.viewGroup.getChildAt(0)).getChildAt(0);
        // A row per group, each followed by its children; 按知识点 is the second group and
        // 按已做未做 the last.
        assertEquals(12, tree.getChildCount());
        // Group rows and their child containers alternate, so index 2 is the second group and
        // index 3 holds its topics; 12 children means 6 such pairs.
        View group = tree.getChildAt(2);
        ViewGroup topics = (ViewGroup) tree.getChildAt(3);
        assertEquals("按知识点", App.text(group, R.id.title_txt));
        assertEquals(View.GONE, topics.getVisibility());
        // Each click on the group row toggles its container between GONE and VISIBLE; the second
        // click below hides it again.
        group.performClick();
        assertEquals(View.VISIBLE, topics.getVisibility());
        // Topics without questions in 科目一 (204, 205) are left out.
        assertEquals(3, topics.getChildCount());
        String sql = "select count(*) from subject where tikuID = ? and specialId = ?";
        assertEquals("标志标线", App.text(topics.getChildAt(0), R.id.title_txt));
        assertEquals(App.count(sql, "kmy", "201") + "题", App.text(topics.getChildAt(0), R.id.content_txt));
        // With 204 and 205 left out, the third topic row counts specialId 203.
        assertEquals(App.count(sql, "kmy", "203") + "题", App.text(topics.getChildAt(2), R.id.content_txt));
        group.performClick();
        assertEquals(View.GONE, topics.getVisibility());

        // Index 11 is the last container. Before any practice its first row shows 0题, and its
        // second row shows the whole kmy bank.
        ViewGroup done = (ViewGroup) tree.getChildAt(11);
        assertEquals("0题", App.text(done.getChildAt(0), R.id.content_txt));
        assertEquals(App.count("select count(*) from subject where tikuID = ?", "kmy") + "题",
                App.text(done.getChildAt(1), R.id.content_txt));

        // The topic row sends its specialId as speId together with km.
        topics.getChildAt(0).performClick();
        Intent intent = content(special, 12);
        assertEquals("201", intent.getStringExtra("speId"));
        assertEquals("kmy", intent.getStringExtra("km"));
    }

    @Test
    public void errorBookListsWrongQuestionsToastsOnEmptyRowsAndClears() {
        MainActivity main = App.hub(1);
        // A single error record, for sortID 1 and baseID 1002, makes row 0 and the 全部错题 row show
        // 1题 while row 1 shows 0题.
        Ctj ctj = new Ctj();
        ctj.setTikuID("kmy");
        ctj.setSortID("1");
        ctj.setBaseID("1002");
        new SubjectService().saveCtj(ctj);

        ErrorActivity error = App.click(main, main.findViewById(R.id.wdct_layout), ErrorActivity.class);
        RecyclerView list = error.recyclerView;
        assertEquals("1题", App.text(row(list, 0), R.id.content_txt));
        assertEquals("0题", App.text(row(list, 1), R.id.content_txt));
        assertEquals("全部错题", App.text(row(list, 2), R.id.title_txt));
        assertEquals("1题", App.text(row(list, 2), R.id.content_txt));

        // A row with no errors only toasts and starts nothing, so getNextStartedActivity is null.
        row(list, 1).performClick();
        assertEquals("该类型无错题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(error).getNextStartedActivity());
        row(list, 0).performClick();
        assertEquals("1", content(error, 13).getStringExtra("sortId"));

        // Deleting and confirming empties the error book, so the all row drops to 0题.
        error.del_img.performClick();
        App.confirm();
        assertEquals("0题", App.text(row(list, 2), R.id.content_txt));
    }

    @Test
    public void statisticsShowPracticeSharesAndExamRecordsAndClearOnlyTheShownPage() {
        MainActivity main = App.hub(1);
        // Each save closes its service.
        for (String userDa : new String[]{"正确", "正确", "错误"}) {
            // Three records for baseID 1001 with baseDa 正确: two answers match it and one does not,
            // giving the 2, 1 and 3 checked below.
            Lx lx = new Lx();
            lx.setTikuID("kmy");
            lx.setSortID("1");
            lx.setBaseID("1001");
            lx.setBaseDa("正确");
            lx.setUserDa(userDa);
            new SubjectService().saveLx(lx);
        }
        Ks ks = new Ks();
        ks.setId("k1");
        ks.setTikuID("kmy");
        ks.setFs(95);
        // A useTime of 125 is shown below as 02:05, that is 2 × 60 + 5.
        ks.setUseTime(125);
        ks.setCreateTime("2024-05-01 10:00:00");
        new SubjectService().saveKs(ks);
        int total = App.count("select count(*) from subject where tikuID = ?", "kmy");

        StatisticsActivity stats = App.click(main, main.findViewById(R.id.lxtj_layout), StatisticsActivity.class);
        View practice = stats.fragments.get(0).getView();
        assertEquals("2", App.text(practice, R.id.txt_1));
        // Shares use integer division by the bank size, count × 100 / total; with a total of 150,
        // for example, 200 / 150 gives "1%".
        assertEquals(200 / total + "%", App.text(practice, R.id.txt_2));
        assertEquals(100 / total + "%", App.text(practice, R.id.txt_4));
        assertEquals("3", App.text(practice, R.id.txt_5));
        assertEquals(300 / total + "%", App.text(practice, R.id.txt_6));

        // Tapping the second title moves the pager to page 1; idling lets the switch and the
        // page's load run.
        stats.title2_txt.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, stats.view_pager.getCurrentItem());
        RecyclerView exams = stats.fragments.get(1).getView().findViewById(R.id.recyclerView);
        View record = row(exams, 0);
        assertEquals("95分", App.text(record, R.id.fs_txt));
        assertEquals("考试达人", App.text(record, R.id.status_txt));
        assertEquals("02:05", App.text(record, R.id.use_time_txt));
        ExamResoultActivity result = App.click(stats, record, ExamResoultActivity.class);
        assertEquals(R.mipmap.ic_exam_context_good, band(result.exam_resoult_img));

        // The clear acts only on the page being shown: the exam list loses its adapter, while page
        // 0 still shows 3.
        stats.del_img.performClick();
        App.confirm();
        ShadowLooper.idleMainLooper();
        assertNull(((RecyclerView) stats.fragments.get(1).getView().findViewById(R.id.recyclerView)).getAdapter());
        assertEquals("3", App.text(stats.fragments.get(0).getView(), R.id.txt_5));

        main.findViewById(R.id.ksjl_layout).performClick();
        // The ksjl tile opens the same statistics screen, but with a "page" extra of 1.
        assertEquals(1, App.started(main, StatisticsActivity.class).getIntExtra("page", -1));
    }

    @Test
    public void favouritesListEachTabAndClearOnlyTheShownOne() {
        JPMenuActivity menu = App.start();
        for (String id : new String[]{"1004", "2003", "2005"}) {
            Collection collection = new Collection();
            collection.setBaseID(id);
            // Ids that start with "1" go to kmy and the rest to kms, so 1004 makes one kmy row,
            // and 2003 and 2005 make two kms rows.
            collection.setTikuID(id.startsWith("1") ? "kmy" : "kms");
            new SubjectService().saveCollection(collection);
        }
        App.tapSegment(menu, 6);
        SettingActivity setting = App.open(menu, SettingActivity.class);
        CollectionActivity favourites = App.click(setting, setting.collection_layout, CollectionActivity.class);

        RecyclerView kmy = favourites.fragments.get(0).getView().findViewById(R.id.recyclerView);
        assertEquals(1, kmy.getAdapter().getItemCount());
        assertEquals("1、初次申领的机动车驾驶证的实习期是多长时间？", App.text(row(kmy, 0), R.id.item_text));
        row(kmy, 0).performClick();
        // A favourite opens ContentActivity with type 8, its km and page 1.
        Intent intent = content(favourites, 8);
        assertEquals("kmy", intent.getStringExtra("km"));
        assertEquals(1, intent.getIntExtra("page", -1));

        favourites.title2_txt.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView kms = favourites.fragments.get(1).getView().findViewById(R.id.recyclerView);
        assertEquals(2, kms.getAdapter().getItemCount());
        // Clearing on tab 1 empties only kms, and the pager stays on that tab; kmy keeps its one
        // row.
        favourites.del_img.performClick();
        App.confirm();
        ShadowLooper.idleMainLooper();
        assertEquals(1, favourites.view_pager.getCurrentItem());
        // The list is looked up again from the fragment's view so the count reads the view tree as
        // it stands after the clear.
        kms = favourites.fragments.get(1).getView().findViewById(R.id.recyclerView);
        assertEquals(0, kms.getAdapter().getItemCount());
        kmy = favourites.fragments.get(0).getView().findViewById(R.id.recyclerView);
        assertEquals(1, kmy.getAdapter().getItemCount());
    }
}
