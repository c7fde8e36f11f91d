/*
 * Robolectric tests of SubjectService that first save rows (practice records, error-book entries,
 * collections, exams and their items) and then check counts and lists. Every call goes through
 * db(), which makes a new service. practise() saves one practice record. The expected numbers not
 * made by a test come from the question bank's contents. Each test starts from App.start.
 */
package com.my.car.rules.db;

import com.my.car.rules.entity.Collection;
import com.my.car.rules.entity.Ctj;
import com.my.car.rules.entity.Ks;
import com.my.car.rules.entity.KsItem;
import com.my.car.rules.entity.Lx;
import com.my.car.rules.entity.Subject;
import com.my.car.rules.entity.SubjectZx;
import com.my.car.rules.ui.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the question bank that the screens rest on, through SubjectService on the bank the
 * launcher copies.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectServiceTest {

    /**
     * Runs before every test, ahead of any use of SubjectService.
     */
    @Before
    public void start() {
        App.start();
    }

    /** A fresh service for every call, as the screens do: each write closes the database. */
    private static SubjectService db() {
        return new SubjectService();
    }

    /**
     * Saves one practice record for question baseId in chapter sortId of bank km, with the correct
     * answer da and the user's answer userDa.
     */
    private static void practise(String km, String sortId, String baseId, String da, String userDa) {
        Lx lx = new Lx();
        lx.setTikuID(km);
        lx.setSortID(sortId);
        lx.setBaseID(baseId);
        lx.setBaseDa(da);
        lx.setUserDa(userDa);
        db().saveLx(lx);
    }

    @Test
    public void practiceRecordsFeedCountsAndTheChapterAndTopicNumbers() {
        // Two records in chapter 1, one right and one wrong, and a right one in chapter 2.
        practise("kmy", "1", "1001", "正确", "正确");
        practise("kmy", "1", "1004", "A", "B");
        practise("kmy", "2", "1010", "A", "A");

        Map<String, String> count = db().getCount("kmy");
        // c2 is 3 after three kmy records, while kms has none, so its c2 is 0.
        assertEquals("14 3 0", count.get("c1") + " " + count.get("c2") + " " + count.get("c3"));
        assertEquals("0", db().getCount("kms").get("c2"));
        // Checks the two numbers for chapter 1, and for topic 201 with no chapter given.
        Map<String, String> num = db().getLxNum("kmy", "", "1");
        assertEquals("1 1", num.get("c1") + " " + num.get("c2"));
        num = db().getLxNum("kmy", "201", "");
        assertEquals("1 0", num.get("c1") + " " + num.get("c2"));
        // c1 of getNumByLx equals the three records saved.
        assertEquals(Integer.valueOf(3), db().getNumByLx("kmy").get("c1"));
        assertEquals(Integer.valueOf(11), db().getNumByLx("kmy").get("c2"));
        assertEquals(6, db().getSubject("kmy", "2", 11).size());
    }

    @Test
    public void theErrorBookCountsEachChapterAndListsItsQuestionsWithoutTheUsersAnswer() {
        // A wrong answer in chapter 1, then error-book entries for questions in chapters 1 and 2.
        practise("kmy", "1", "1004", "A", "D");
        for (String[] q : new String[][]{{"1004", "1"}, {"1011", "2"}}) {
            Ctj ctj = new Ctj();
            ctj.setBaseID(q[0]);
            ctj.setTikuID("kmy");
            ctj.setSortID(q[1]);
            db().saveCtj(ctj);
        }
        assertEquals(1, db().getSortErrorByTiku("kmy").get(1).getNum());
        List<Subject> chapter = db().getSubject("kmy", "1", 13, true);
        assertEquals(1, chapter.size());
        // The listed question's getXz is null, so no answer from a user is filled in.
        assertNull(chapter.get(0).getXz());
        // An empty chapter lists both error-book questions.
        assertEquals(2, db().getSubject("kmy", "", 13, true).size());

        db().deleteCtjByBaseId("1004");
        assertEquals(0, db().getSortErrorByTiku("kmy").get(0).getNum());
    }

    @Test
    public void specialCountsMatchTheirLists() {
        practise("kms", "3", "2001", "正确", "正确");
        for (String km : new String[]{"kmy", "kms"}) {
            SubjectService s = db();
            // Pairs each special id with the count method for it. The loop checks every count
            // against the size of that special's list, in both banks.
            Object[][] cases = {
                    {"101", s.getNumByEasy(km, 0, 2)}, {"102", s.getNumByEasy(km, 2, 2)},
                    {"103", s.getNumByEasy(km, 3, 3)}, {"105", s.getNumByEasy(km, 5, 5)},
                    {"301", s.getNumByType(km, "1")}, {"303", s.getNumByType(km, "3")},
                    {"401", s.getNumByTp(km, null)}, {"402", s.getNumByTp(km, "1")},
                    {"501", s.getNumByDa(km, "A")}, {"504", s.getNumByDa(km, "D")},
                    {"505", s.getNumByDa(km, "正确")}, {"506", s.getNumByDa(km, "错误")},
                    {"-100", s.getNumByLx(km).get("c1")}, {"-101", s.getNumByLx(km).get("c2")}};
            for (Object[] c : cases) {
                // The message starts with the bank and the id, for example "kmy101", to show which
                // case failed.
                assertEquals(km + c[0], c[1], db().getSubjectBySpecial(km, (String) c[0]).size());
            }
            int topics = 0;
            for (SubjectZx zx : db().getZxByParentID("2")) {
                int n = db().getNumByZx(km, zx.getSpeID());
                assertEquals(n, db().getSubjectBySpecial(km, zx.getSpeID()).size());
                topics += n;
            }
            // Ensures the topic loop actually compared something.
            assertTrue(topics > 0);
        }
        assertEquals(6, db().getNumByEasy("kmy", 0, 2));
        assertEquals(1, (int) db().getNumByLx("kms").get("c1"));
        // The practised kms question appears under -100, with the user's answer in getXz.
        assertEquals("正确", db().getSubjectBySpecial("kms", "-100").get(0).getXz());
        assertEquals(5, db().getZxByParentID("0").size());
    }

    @Test
    public void anExamsItemsGiveItsNumbersAndItsWrongList() {
        // Saves one item per exam question under exam e1: the first answered right, the second
        // wrong, and the rest empty.
        List<Subject> exam = db().exam("kms");
        for (int i = 0; i < exam.size(); i++) {
            KsItem item = new KsItem();
            item.setExamID(exam.get(i).getBaseID());
            item.setExamDa(exam.get(i).getDa());
            item.setTikuID("kms");
            item.setSortID("e1");
            // first right, second wrong, the rest unanswered
            item.setUserDa(i == 0 ? exam.get(i).getDa() : i == 1 ? "错" : "");
            db().saveKsItem(item);
        }
        Ks ks = new Ks();
        ks.setTikuID("kms");
        ks.setUseTime(300);
        ks.setId("e1");
        ks.setFs(2);
        db().saveKs(ks);
        // The same object is saved again with a new id, giving exam e1 with score 2 and exam e2
        // with score 96.
        ks.setId("e2");
        ks.setFs(96);
        db().saveKs(ks);

        Map<String, String> num = db().getExamNum("e1");
        // Checks the two numbers that getExamNum gives for e1.
        assertEquals("1 13", num.get("c1") + " " + num.get("c2"));
        // kms gives 96, the score of e2; kmy has no exams and gives 0.
        assertEquals(96, db().getKsCj("kms"));
        assertEquals(0, db().getKsCj("kmy"));
        assertEquals("49", db().getCount("kms").get("c3"));
    }

    @Test
    public void deletesByKmLeaveTheOtherKmAlone() {
        // For each bank, saves a wrong practice record, an error-book entry, a collection, an exam
        // and an exam item, all keyed by that bank.
        for (String[] q : new String[][]{{"kmy", "1", "1004"}, {"kms", "3", "2003"}}) {
            practise(q[0], q[1], q[2], "A", "B");
            Ctj ctj = new Ctj();
            ctj.setBaseID(q[2]);
            ctj.setTikuID(q[0]);
            db().saveCtj(ctj);
            Collection collection = new Collection();
            collection.setBaseID(q[2]);
            collection.setTikuID(q[0]);
            db().saveCollection(collection);
            Ks ks = new Ks();
            ks.setId(q[0]);
            ks.setTikuID(q[0]);
            ks.setUseTime(1);
            db().saveKs(ks);
            KsItem item = new KsItem();
            item.setSortID(q[0]);
            item.setTikuID(q[0]);
            item.setExamID(q[2]);
            db().saveKsItem(item);
        }
        // Deletes every kind of kmy row and none of the kms rows.
        db().deleteAllLx("kmy");
        db().deleteAllCtj("kmy");
        db().deleteAllCollection("kmy");
        db().deleteAllKsItem("kmy");
        db().deleteKs("kmy");

        // Each pair below checks that kmy is now empty and that kms still has its row.
        assertEquals("0", db().getCount("kmy").get("c2"));
        assertEquals("1", db().getCount("kms").get("c2"));
        assertEquals(0, db().getErrorNum("kmy"));
        assertEquals(1, db().getErrorNum("kms"));
        assertEquals(0, db().getSubjectByCollection("kmy").size());
        assertEquals(1, db().getSubjectByCollection("kms").size());
        assertEquals(0, db().getKsByTiku("kmy").size());
        assertEquals(1, db().getKsByTiku("kms").size());
        assertEquals(0, db().getSubjectByExamId("kmy", "kmy", false).size());
        assertEquals(1, db().getSubjectByExamId("kms", "kms", false).size());

        // Deletes a collection by question id, removing the kms collection as well.
        db().deleteCollection("2003");
        assertEquals(0, db().getSubjectByCollection("kms").size());
    }
}
