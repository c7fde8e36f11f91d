/*
 * Exercises the question screen end to end. Each test starts the app, opens a hub through App.hub,
 * taps a tile to start ContentActivity, then answers, jumps pages and clears records while
 * checking the screen's counters against the copied bank through App.count. The private helpers
 * wrap the common moves: tile finds a view on the hub's shown page, open clicks it and waits for
 * delayed background posts, page and choose reach the shown question's options, and go moves the
 * pager. The tests expect one lx row per answered question and one ctj row per wrong one, counted
 * per tikuID such as kmy.
 */
package com.my.car.rules.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.car.rules.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The question screen, entered from the hub tiles: practice answers and their
 * records, position, number grid, clear, favourites, study mode, the timed exam, its result and
 * best score, the error book's remove button and ERROR_DEL, and lists that shrank or are empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    /**
     * Counts answer records of one subject; the first test expects 4 after four answered
     * questions.
     */
    private static final String LX = "select count(*) from lx where tikuID = ?";
    /**
     * Counts error-book rows of one subject; each wrong answer adds one, and the remove button or
     * ERROR_DEL takes one out.
     */
    private static final String CTJ = "select count(*) from ctj where tikuID = ?";

    /**
     * Looks the tile up on whichever hub page the pager shows now, so it relies on App.hub having
     * moved the pager to the segment's page.
     */
    private static View tile(MainActivity main, int id) {
        return App.page(main, main.view_pager.getCurrentItem()).findViewById(id);
    }

    /**
     * App.click checks that the tap started a ContentActivity and builds it; the 300 ms settle
     * lets the screen's background threads post their data before the caller reads list or
     * counters.
     */
    private static ContentActivity open(android.app.Activity from, View tile) {
        ContentActivity content = App.click(from, tile, ContentActivity.class);
        App.settle(300);
        return content;
    }

    /**
     * Goes through the screen's own fragments list by the pager's current item, so it gives the
     * view of the question shown.
     */
    private static View page(ContentActivity content) {
        return content.fragments.get(content.view_pager.getCurrentItem()).getView();
    }

    /** Taps option i of the question shown. */
    private static void choose(ContentActivity content, int option) {
        // Options are children of answers_layout in order; the tests treat index 0 as 正确 and 1 as
        // 错误 for judge questions, and letter minus 'A' for single choice.
        ViewGroup answers = (ViewGroup) page(content).findViewById(R.id.answers_layout);
        assertTrue(answers.getChildAt(option).performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Moves the pager directly, not by swipe, then runs the posted messages so the new page is
     * built.
     */
    private static void go(ContentActivity content, int item) {
        content.view_pager.setCurrentItem(item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void practiceMarksJudgeSingleAndMultiAnswersAndKeepsTheRecords() {
        MainActivity main = App.hub(1);
        ContentActivity content = open(main, tile(main, R.id.sxlx_layout));
        // Sequential practice of 科目一 holds 14 questions in this bank.
        assertEquals("14", content.number_txt.getText().toString());

        // A right answer moves on by itself after a delay, so the test waits for page 1 instead of
        // reading it at once.
        choose(content, 0);                       // 1001 judge 正确: right, goes on by itself
        App.waitFor(() -> content.view_pager.getCurrentItem() == 1);
        choose(content, 0);                       // 1002 judge 错误, answered 正确: wrong, stays
        // 700 ms is long enough for a delayed move to have happened, so staying on page 1 shows a
        // wrong answer does not advance and shows its analysis instead.
        App.settle(700);
        assertEquals(1, content.view_pager.getCurrentItem());
        assertEquals(View.VISIBLE, page(content).findViewById(R.id.jx_layout).getVisibility());

        go(content, 3);
        choose(content, 0);                       // 1004 single A: right
        App.waitFor(() -> content.view_pager.getCurrentItem() == 4);
        go(content, 6);                           // 1007 multi ABC, answered AB: wrong
        View confirm = page(content).findViewById(R.id.confirm_button);
        // With only A picked the confirm button stays disabled; picking B as well lets its click
        // submit AB against the answer ABC.
        choose(content, 0);
        assertFalse(confirm.isEnabled());
        choose(content, 1);
        assertTrue(confirm.performClick());
        ShadowLooper.idleMainLooper();

        // Right are 1001 and 1004, wrong are 1002 and 1007: 2 and 2, 4 lx rows and 2 ctj rows, and
        // the chosen letters are kept on the question.
        assertEquals("2", content.right_txt.getText().toString());
        assertEquals("2", content.wrong_txt.getText().toString());
        assertEquals(4, App.count(LX, "kmy"));
        assertEquals(2, App.count(CTJ, "kmy"));
        assertEquals("AB", content.list.get(6).getXz());

        // An answered question opens again with its result and locked options.
        ContentActivity again = open(main, tile(main, R.id.sxlx_layout));
        // Reopening restores the last page reached, 6, and reloads the wrong count from the
        // records.
        App.waitFor(() -> again.view_pager.getCurrentItem() == 6);
        assertEquals("2", again.wrong_txt.getText().toString());
        assertFalse(((ViewGroup) page(again).findViewById(R.id.answers_layout)).getChildAt(0).isClickable());
    }

    @Test
    public void gridJumpsStudyModeShowsTheAnalysisAndClearEmptiesTheRecords() {
        MainActivity main = App.hub(1);
        ContentActivity content = open(main, tile(main, R.id.sxlx_layout));
        choose(content, 1);                       // 1001 answered 错误: wrong

        // With study mode on, an unanswered question such as item 2 already shows its analysis.
        assertTrue(content.study_img.performClick());
        go(content, 2);
        assertEquals(View.VISIBLE, page(content).findViewById(R.id.jx_layout).getVisibility());

        assertTrue(content.number_layout.performClick());
        PopupWindow window = shadowOf(content.getApplication()).getLatestPopupWindow();
        View popup = window.getContentView();
        GridView grid = (GridView) popup.findViewById(R.id.grdview);
        assertEquals("1", App.text(popup, R.id.wrong_txt));
        // The grid is measured and laid out at a fixed size before its click listener is called
        // directly with position 9.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        AdapterView.OnItemClickListener jump = grid.getOnItemClickListener();
        jump.onItemClick(grid, null, 9, 9);
        ShadowLooper.idleMainLooper();
        assertEquals(9, content.view_pager.getCurrentItem());
        // A jump moves the pager to the chosen question and dismisses the number popup.
        assertFalse(window.isShowing());

        assertTrue(content.number_layout.performClick());
        assertTrue(window.getContentView().findViewById(R.id.clear_btn).performClick());
        // Clear asks first; after App.confirm the lx rows, the wrong counter and the stored answer
        // on each question are all reset.
        App.confirm();
        assertEquals(0, App.count(LX, "kmy"));
        assertEquals("0", content.wrong_txt.getText().toString());
        assertEquals(null, content.list.get(0).getXz());
    }

    /** Opens 专项练习 → 按已做未做 → child 0 (已做题) or 1 (未做题) of 科目一's hub. */
    private static ContentActivity doneOrNot(MainActivity main, int child) {
        SpecialActivity special = App.click(main, tile(main, R.id.zxlx_layout), SpecialActivity.class);
        // The special screen's first child holds a tree whose child 11 is the 按已做未做 group; its
        // children 0 and 1 are the done and not-done lists.
        ViewGroup tree = (ViewGroup) ((ViewGroup) special.viewGroup.getChildAt(0)).getChildAt(0);
        return open(special, ((ViewGroup) tree.getChildAt(11)).getChildAt(child));
    }

    @Test
    public void aSavedPageBeyondAShrunkListStartsAtTheFirstQuestion() {
        MainActivity main = App.hub(1);
        ContentActivity notDone = doneOrNot(main, 1);
        // Question 1013 is item 12 of the 14 not-done ones; its right answer D moves to item 13,
        // the last, which is then saved on finish.
        go(notDone, 12);                          // 1013 single D: right, goes on to 14 of 14
        choose(notDone, 3);
        App.waitFor(() -> notDone.view_pager.getCurrentItem() == 13);
        notDone.finish();

        ContentActivity again = doneOrNot(main, 1);
        // Answering 1013 shrank the not-done list to 13, so saved page 13 lies past the last index
        // 12 and the screen starts at 0 instead.
        assertEquals("13", again.number_txt.getText().toString());
        assertEquals(0, again.view_pager.getCurrentItem());
    }

    @Test
    public void aClearedDoneListKeepsNoPagesAndItsFavouriteAndAnalysisDoNothing() {
        MainActivity main = App.hub(1);
        assertEquals("0", doneOrNot(main, 0).number_txt.getText().toString());
        ContentActivity notDone = doneOrNot(main, 1);
        choose(notDone, 0);                       // 1001 judge 正确: right, goes on by itself
        App.waitFor(() -> notDone.view_pager.getCurrentItem() == 1);
        choose(notDone, 0);                       // 1002 judge 错误, answered 正确: wrong
        notDone.finish();

        ContentActivity done = doneOrNot(main, 0);
        // Only the two questions answered just before appear under done.
        assertEquals("2", done.number_txt.getText().toString());
        assertTrue(done.number_layout.performClick());
        assertTrue(shadowOf(done.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.clear_btn).performClick());
        App.confirm();
        // After clearing, the done list has no pages; moving to item 1 and tapping favourite and
        // study mode must change nothing and must not finish the screen.
        assertEquals("0", done.number_txt.getText().toString());
        go(done, 1);
        assertTrue(done.collect_layout.performClick());
        assertTrue(done.study_img.performClick());
        assertEquals("收藏", done.collect_txt.getText().toString());
        assertFalse(done.isFinishing());
    }

    @Test
    public void aFavouredQuestionShowsUnderFavouritesWithItsAnswerUntilCleared() {
        MainActivity main = App.hub(1);
        ContentActivity content = open(main, tile(main, R.id.sjlx_layout));
        int item = 0;
        // Walks the random list to the first judge question (type 1), so the answer can be picked
        // from 正确 or 错误.
        while (!content.list.get(item).getTx().equals("1")) {
            item++;
        }
        go(content, item);
        String baseID = content.list.get(item).getBaseID();
        assertTrue(content.collect_layout.performClick());
        assertEquals("取消收藏", content.collect_txt.getText().toString());
        choose(content, content.list.get(item).getDa().equals("正确") ? 0 : 1);

        // A fresh start reaches the favourites through the menu's segment 6 and the settings
        // screen.
        JPMenuActivity menu = App.start();
        App.tapSegment(menu, 6);
        SettingActivity setting = App.open(menu, SettingActivity.class);
        CollectionActivity collection = App.click(setting, setting.collection_layout, CollectionActivity.class);
        ShadowLooper.idleMainLooper();
        ContentActivity favourites = App.click(collection, ((ViewGroup) collection.findViewById(R.id.recyclerView)).getChildAt(0), ContentActivity.class);
        App.settle(300);
        // The favourites list holds only the one question, with its favourite state and its
        // earlier right answer; clearing resets both counters.
        assertEquals(1, favourites.list.size());
        assertEquals(baseID, favourites.list.get(0).getBaseID());
        assertEquals("取消收藏", favourites.collect_txt.getText().toString());
        assertEquals("1", favourites.right_txt.getText().toString());
        assertTrue(favourites.number_layout.performClick());
        assertTrue(shadowOf(favourites.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.clear_btn).performClick());
        App.confirm();
        assertEquals("0", favourites.right_txt.getText().toString());
        assertEquals("0", favourites.wrong_txt.getText().toString());
    }

    @Test
    public void anExamScreenRebuiltOnRotationStopsItsOldCountdown() {
        MainActivity main = App.hub(4);
        ExamActivity exam = App.click(main, tile(main, R.id.mnks_layout), ExamActivity.class);
        assertTrue(exam.exam_button.performClick());
        App.confirm();
        // The screen is built by hand to keep its controller, since recreate needs it to rebuild
        // the activity as on rotation.
        ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class,
                App.started(exam, ContentActivity.class)).setup();
        // Keeps the first instance's timer view; after recreate, its text must stop changing once
        // the old countdown is stopped.
        TextView oldTime = controller.get().time_txt;
        controller.recreate();
        App.settle(1500);
        String shown = oldTime.getText().toString();
        // Over 2.1 more seconds a running countdown would have changed the text at least once.
        App.settle(2100);
        assertEquals(shown, oldTime.getText().toString());
    }

    /** Takes the exam of the hub of menu segment 1 or 4, answering right the first right questions. */
    private static ExamResoultActivity exam(int segment, int right) {
        MainActivity main = App.hub(segment);
        ExamActivity exam = App.click(main, tile(main, R.id.mnks_layout), ExamActivity.class);
        // The exam screen shows this message while no exam result exists for the subject.
        assertEquals("您还没有进行模拟考试哦～快去考试吧～", exam.t_txt.getText().toString());
        assertTrue(exam.exam_button.performClick());
        App.confirm();
        ContentActivity content = App.open(exam, ContentActivity.class);
        App.settle(300);
        assertEquals(View.VISIBLE, content.exam_layout.getVisibility());
        // Just after start the timer shows 44 or 45 minutes left.
        assertTrue(content.time_txt.getText().toString().matches("4[45]:\\d\\d"));
        // The update step moves to the next question after each pass; judge (type 1) and single
        // choice (type 2) questions are answered right from their answer da, other types are
        // skipped, until right answers are given.
        for (int answered = 0; answered < right; content.view_pager.setCurrentItem(content.view_pager.getCurrentItem() + 1)) {
            ShadowLooper.idleMainLooper();
            com.my.car.rules.entity.Subject subject = content.list.get(content.view_pager.getCurrentItem());
            if (subject.getTx().equals("1")) {
                choose(content, subject.getDa().equals("正确") ? 0 : 1);
                answered++;
            } else if (subject.getTx().equals("2")) {
                choose(content, subject.getDa().charAt(0) - 'A');
                answered++;
            }
        }
        // Every answer given was right, so the right counter equals the number asked for.
        assertEquals(String.valueOf(right), content.right_txt.getText().toString());
        assertTrue(content.submit_exam_layout.performClick());
        App.confirm();
        return App.open(content, ExamResoultActivity.class);
    }

    @Test
    public void aSubmittedExamIsShownAsResultWithOnePointForKmyAndTwoForKmsAndAsTheBestScore() {
        ExamResoultActivity kms = exam(4, 3);
        // Three right answers in the 科目四 exam give 6 points, 2 each; 科目一 later gives 2 for two, 1
        // each.
        assertEquals("6分", kms.score_txt.getText().toString());
        assertEquals("科目四", kms.km_txt.getText().toString());
        assertEquals(14, App.count("select count(*) from ks_item where tikuID = ?", "kms"));
        assertEquals(R.mipmap.ic_exam_context_bad, shadowOf(kms.exam_resoult_img.getDrawable()).getCreatedFromResId());
        assertTrue(kms.time_txt.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(kms.use_time_txt.getText().toString().matches("\\d\\d:\\d\\d"));

        kms.error_layout.performClick();
        ContentActivity wrong = App.open(kms, ContentActivity.class);
        assertEquals(14, wrong.getIntent().getIntExtra("type", -1));
        // The exam has 14 questions: the wrong view (type 14) shows the 11 not answered right, the
        // whole exam (type 15) all 14.
        assertEquals(11, wrong.list.size());
        kms.exam_layout.performClick();
        ContentActivity all = App.open(kms, ContentActivity.class);
        assertEquals(15, all.getIntent().getIntExtra("type", -1));
        assertEquals(14, all.list.size());
        ExamActivity again = App.click(kms, kms.re_exam_layout, ExamActivity.class);
        // After a result, the exam screen shows the best score in place of the no-exam message.
        assertEquals("您考试的最佳成绩是：6分", again.t_txt.getText().toString());

        ExamResoultActivity kmy = exam(1, 2);
        assertEquals("2分", kmy.score_txt.getText().toString());
        assertEquals("科目一", kmy.km_txt.getText().toString());
    }

    @Test
    public void errorBookRemoveButtonAndErrorDelTakeQuestionsOut() {
        MainActivity main = App.hub(1);
        ContentActivity practice = open(main, tile(main, R.id.sxlx_layout));
        for (int item = 0; item < 3; item++) {    // 1001-1003 judge, all answered wrong
            go(practice, item);
            // Picks the opposite of each judge answer, so all three of 1001-1003 go into ctj.
            choose(practice, practice.list.get(item).getDa().equals("正确") ? 1 : 0);
        }
        assertEquals(3, App.count(CTJ, "kmy"));

        ErrorActivity error = App.click(main, tile(main, R.id.wdct_layout), ErrorActivity.class);
        ShadowLooper.idleMainLooper();
        ViewGroup rows = (ViewGroup) error.findViewById(R.id.recyclerView);
        // The last row of the error book list opens its questions with type 13, the error book
        // mode with the remove button.
        ContentActivity book = open(error, rows.getChildAt(rows.getChildCount() - 1));
        assertEquals(13, book.getIntent().getIntExtra("type", 0));
        assertEquals(View.VISIBLE, book.remove_error_img.getVisibility());
        // Removing takes the shown question out of ctj and out of the open list at once: 3 rows
        // become 2.
        assertTrue(book.remove_error_img.performClick());
        assertEquals(2, App.count(CTJ, "kmy"));
        assertEquals(2, book.list.size());

        choose(book, 0);                          // ERROR_DEL off: an answer keeps it
        assertEquals(2, App.count(CTJ, "kmy"));
        // With ERROR_DEL set in shared preferences, the next answer takes its question out of ctj.
        SharedUtils.putBooleanVal(book, true, "ERROR_DEL");
        go(book, 1);
        choose(book, 0);
        assertEquals(1, App.count(CTJ, "kmy"));
    }
}
