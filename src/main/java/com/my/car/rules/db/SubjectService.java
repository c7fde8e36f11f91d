/*
 * Most queries here are assembled from constant SQL fragments. The conditions on a question row s
 * are appended after a base "s.tikuID = ?", and their values are passed in the same order as the
 * placeholders. special turns a special child id into one of these fragments and pushes its values
 * onto the caller's args list, so the counts and the question lists built from that id agree.
 * Readers walk a cursor into entities field by field and close it before returning; number and
 * pair read the first one or two integers of the first row. Writes build ContentValues field by
 * field and hand them to save, update or del.
 */
package com.my.car.rules.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.my.car.rules.entity.Collection;
import com.my.car.rules.entity.Ctj;
import com.my.car.rules.entity.Ks;
import com.my.car.rules.entity.KsItem;
import com.my.car.rules.entity.Lx;
import com.my.car.rules.entity.Subject;
import com.my.car.rules.entity.SubjectFx;
import com.my.car.rules.entity.SubjectSort;
import com.my.car.rules.entity.SubjectZx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the question bank. Every value goes in as a parameter. Like every DBManager,
 * an instance is good for reads until its first write, which closes the database.
 */
public class SubjectService extends DBManager {

    // The conditions on a question s that the children of SpecialActivity count.
    private static final String EASY = " AND s.easyRank BETWEEN ? AND ?";
    private static final String TYPE = " AND s.tx = ?";
    /**
     * NO_PICTURE takes an empty tp as well as a NULL one, and PICTURE excludes both, so the two
     * are complements over the questions of a km.
     */
    private static final String NO_PICTURE = " AND (s.tp IS NULL OR s.tp = '')";
    private static final String PICTURE = " AND s.tp IS NOT NULL AND s.tp <> ''";
    private static final String ANSWER = " AND s.da = ?";
    private static final String TOPIC = " AND s.specialId = ?";
    /**
     * A question counts as done once any lx row carries its baseID, whatever that row's tikuID.
     */
    private static final String DONE = " AND s.baseID IN (SELECT baseID FROM lx)";
    private static final String NOT_DONE = " AND s.baseID NOT IN (SELECT baseID FROM lx)";
    /**
     * The error book is every question with at least one ctj row of its baseID.
     */
    private static final String ERROR = " AND s.baseID IN (SELECT baseID FROM ctj)";

    // The practice answer of a question s: its latest record in lx.
    private static final String LX_DA =
            "(SELECT userDa FROM lx WHERE lx.baseID = s.baseID ORDER BY lx.id DESC LIMIT 1)";
    // An exam item k answered right, and not right (an unanswered one counts as wrong).
    private static final String RIGHT = "k.userDa = k.examDa";
    /**
     * IS NOT treats NULL as a value, so a NULL userDa against a set examDa is true. With = the
     * comparison gives NULL, which SUM skips, so RIGHT never counts that item.
     */
    private static final String WRONG = "k.userDa IS NOT k.examDa";

    //章节及其题数
    public ArrayList<SubjectSort> getSortByTiku(String km) {
        // With no extra condition, each chapter's num is its total number of questions.
        return sorts("", km);
    }

    //章节及其错题数
    public ArrayList<SubjectSort> getSortErrorByTiku(String km) {
        // Chapters come from subject_sort, so a chapter with no error questions is still listed,
        // with num 0.
        return sorts(ERROR, km);
    }

    public int getNum(String km) {
        return count("", km);
    }

    public int getErrorNum(String km) {
        return count(ERROR, km);
    }

    /**
     * c1 the questions of km, c2 those answered in practice, c3 the average exam score, all as
     * text.
     */
    public Map<String, String> getCount(String km) {
        Map<String, String> map = new HashMap<>();
        map.put("c1", "" + getNum(km));
        map.put("c2", "" + count(DONE, km));
        // The average is cast to an integer, which truncates: scores 90 and 95 give 92.5 and then
        // 92.
        map.put("c3", "" + number("SELECT CAST(AVG(fs) AS INTEGER) FROM ks WHERE tikuID = ?", km));
        return map;
    }

    /**
     * Type 6 gives all questions of km in random order, type 11 those of chapter sortId (all when
     * it is empty), any other type all in order.
     */
    public List<Subject> getSubject(String km, String sortId, int type) {
        if (type == 6) {
            // ORDER BY RANDOM() reshuffles on every call. LX_DA gives each question its latest
            // practice answer as xz.
            return subjects(LX_DA, "subject s WHERE s.tikuID = ? ORDER BY RANDOM()", km);
        }
        // Type 11 with an empty sortId falls through to the whole km in order.
        if (type == 11 && !TextUtils.isEmpty(sortId)) {
            return subjects(LX_DA, "subject s WHERE s.tikuID = ? AND s.sortID = ? ORDER BY s.baseID",
                    km, sortId);
        }
        return subjects(LX_DA, "subject s WHERE s.tikuID = ? ORDER BY s.baseID", km);
    }

    /**
     * With error, the questions of the error book of km (of chapter sortId unless it is empty),
     * without a user answer.
     */
    public List<Subject> getSubject(String km, String sortId, int type, boolean error) {
        if (!error) {
            return getSubject(km, sortId, type);
        }
        if (TextUtils.isEmpty(sortId)) {
            // "NULL" as xz returns the error questions with no answer set, so they can be answered
            // again from scratch.
            return subjects("NULL", "subject s WHERE s.tikuID = ?" + ERROR + " ORDER BY s.baseID", km);
        }
        return subjects("NULL", "subject s WHERE s.tikuID = ? AND s.sortID = ?" + ERROR
                + " ORDER BY s.baseID", km, sortId);
    }

    //专项练习：SpecialActivity 为该分类计数的题目
    public List<Subject> getSubjectBySpecial(String km, String speId) {
        // km is added first because "s.tikuID = ?" comes before the fragment. For "103" the args
        // become [km, 3, 3] against "s.tikuID = ? AND s.easyRank BETWEEN ? AND ?".
        List<Object> args = new ArrayList<>();
        args.add(km);
        String where = special(speId, args);
        return subjects(LX_DA, "subject s WHERE s.tikuID = ?" + where + " ORDER BY s.baseID",
                args.toArray());
    }

    //随机考试：科目一100题，科目四50题
    public List<Subject> exam(String km) {
        // The row count is bound as the second placeholder, and xz is NULL, so an exam starts
        // blank and random. Any km other than "kmy" gets 50.
        return subjects("NULL", "subject s WHERE s.tikuID = ? ORDER BY RANDOM() LIMIT ?", km,
                "kmy".equals(km) ? 100 : 50);
    }

    public List<Subject> getSubjectByCollection(String km) {
        // The collection subquery is not limited to km; the outer s.tikuID condition does that.
        return subjects(LX_DA, "subject s WHERE s.tikuID = ? AND s.baseID IN (SELECT baseID FROM collection)"
                + " ORDER BY s.baseID", km);
    }

    /**
     * The questions of exam examId in exam order with the user's answers, only the wrong ones when
     * onlyWrong.
     */
    public List<Subject> getSubjectByExamId(String km, String examId, boolean onlyWrong) {
        // Each exam item joins its question through examID, and k.sortID holds the exam id.
        // Ordering by k.id returns the items in insert order. examId comes before km because
        // k.sortID's placeholder comes first.
        return subjects("k.userDa", "ks_item k JOIN subject s ON s.baseID = k.examID"
                + " WHERE k.sortID = ? AND s.tikuID = ?" + (onlyWrong ? " AND " + WRONG : "")
                + " ORDER BY k.id", examId, km);
    }

    //c1 答对的题数，c2 答错（含未答）的题数
    public Map<String, String> getExamNum(String examId) {
        // SUM over a comparison counts the rows where it is 1, and IFNULL turns the NULL sum of an
        // exam with no items into 0. For items A/A, B/C and NULL/D the result is c1 1 and c2 2.
        int[] n = pair("SELECT IFNULL(SUM(" + RIGHT + "), 0), IFNULL(SUM(" + WRONG + "), 0)"
                + " FROM ks_item k WHERE k.sortID = ?", examId);
        Map<String, String> map = new HashMap<>();
        map.put("c1", "" + n[0]);
        map.put("c2", "" + n[1]);
        return map;
    }

    //c1 练习答对数，c2 练习答错数
    public Map<String, String> getLxNum(String km, String speId, String sortId) {
        int[] n = lxNum(km, speId, sortId);
        Map<String, String> map = new HashMap<>();
        map.put("c1", "" + n[0]);
        map.put("c2", "" + n[1]);
        return map;
    }

    //c1 答对数，c2 答错数，c3 总题数
    public Map<String, Integer> statistics(String km) {
        // Empty speId and sortId make lxNum count every practice answer of km.
        int[] n = lxNum(km, "", "");
        Map<String, Integer> map = new HashMap<>();
        map.put("c1", n[0]);
        map.put("c2", n[1]);
        map.put("c3", getNum(km));
        return map;
    }

    //c1 已做题数，c2 未做题数
    public Map<String, Integer> getNumByLx(String km) {
        Map<String, Integer> map = new HashMap<>();
        map.put("c1", count(DONE, km));
        map.put("c2", count(NOT_DONE, km));
        return map;
    }

    public int getNumByEasy(String km, int from, int to) {
        // BETWEEN is inclusive: from 2 and to 3 counts ranks 2 and 3.
        return count(EASY, km, from, to);
    }

    public int getNumByType(String km, String tx) {
        return count(TYPE, km, tx);
    }

    //tp 为 null 时数无图的题，否则数有图的题
    public int getNumByTp(String km, String tp) {
        // Only null selects NO_PICTURE; any non-null tp, even an empty one, counts the pictured
        // questions.
        return count(tp == null ? NO_PICTURE : PICTURE, km);
    }

    public int getNumByDa(String km, String da) {
        return count(ANSWER, km, da);
    }

    public int getNumByZx(String km, String speId) {
        return count(TOPIC, km, speId);
    }

    public List<SubjectZx> getZxByParentID(String parentId) {
        List<SubjectZx> list = new ArrayList<>();
        // num is never set here, so each SubjectZx keeps its default 0.
        Cursor c = executeReader("SELECT * FROM subject_zx WHERE parentID = ? ORDER BY speID", parentId);
        while (c.moveToNext()) {
            SubjectZx zx = new SubjectZx();
            zx.setSpeID(str(c, "speID"));
            zx.setSpeName(str(c, "speName"));
            list.add(zx);
        }
        c.close();
        return list;
    }

    public void saveLx(Lx lx) {
        ContentValues v = new ContentValues();
        v.put("sqh", lx.getSqh());
        v.put("driveType", lx.getDriveType());
        v.put("tikuID", lx.getTikuID());
        v.put("sortID", lx.getSortID());
        v.put("baseID", lx.getBaseID());
        v.put("baseDa", lx.getBaseDa());
        v.put("userDa", lx.getUserDa());
        // Every call inserts a new row, so one question can gather several records. LX_DA reads
        // only the newest by id, while lxNum counts all of them: answering wrong and then right
        // gives c1 1 and c2 1.
        save("lx", null, v);
    }

    public void deleteAllLx(String km) {
        del("lx", "tikuID = ?", new String[]{km});
    }

    public void saveCollection(Collection collection) {
        ContentValues v = new ContentValues();
        v.put("baseID", collection.getBaseID());
        v.put("createTime", collection.getCreateTime());
        v.put("driveType", collection.getDriveType());
        v.put("tikuID", collection.getTikuID());
        save("collection", null, v);
    }

    public void deleteCollection(String baseID) {
        del("collection", "baseID = ?", new String[]{baseID});
    }

    public void deleteAllCollection(String km) {
        del("collection", "tikuID = ?", new String[]{km});
    }

    //错题记录，没有时为 null
    public Ctj getCtjByBaseId(String baseID) {
        Ctj ctj = null;
        Cursor c = executeReader("SELECT * FROM ctj WHERE baseID = ?", baseID);
        // Only the first row is read when several share a baseID.
        if (c.moveToFirst()) {
            ctj = new Ctj();
            ctj.setId(num(c, "id"));
            ctj.setSqh(num(c, "sqh"));
            ctj.setDriveType(str(c, "driveType"));
            ctj.setTikuID(str(c, "tikuID"));
            ctj.setSortID(str(c, "sortID"));
            ctj.setBaseID(str(c, "baseID"));
            ctj.setDt(str(c, "dt"));
            ctj.setErrCount(num(c, "errCount"));
            ctj.setRightCount(num(c, "rightCount"));
            ctj.setStatus(str(c, "status"));
        }
        c.close();
        return ctj;
    }

    public void saveCtj(Ctj ctj) {
        save("ctj", null, values(ctj));
    }

    public void updateCtj(Ctj ctj) {
        // The row is matched by id, so ctj must carry its row id, as one from getCtjByBaseId does.
        // values leaves id out, so the key itself is never rewritten.
        update("ctj", values(ctj), "id = ?", new String[]{"" + ctj.getId()});
    }

    public void deleteCtjByBaseId(String baseID) {
        del("ctj", "baseID = ?", new String[]{baseID});
    }

    public void deleteAllCtj(String km) {
        del("ctj", "tikuID = ?", new String[]{km});
    }

    public void saveKs(Ks ks) {
        ContentValues v = new ContentValues();
        // The id is written explicitly, so getKsById can find the exam by it. ks_item rows point
        // back to it through their sortID.
        v.put("id", ks.getId());
        v.put("createTime", ks.getCreateTime());
        v.put("fs", ks.getFs());
        v.put("driveType", ks.getDriveType());
        v.put("tikuID", ks.getTikuID());
        v.put("useTime", ks.getUseTime());
        save("ks", null, v);
    }

    public void saveKsItem(KsItem item) {
        ContentValues v = new ContentValues();
        v.put("sqh", item.getSqh());
        v.put("driveType", item.getDriveType());
        v.put("tikuID", item.getTikuID());
        v.put("examPoint", item.getExamPoint());
        v.put("examID", item.getExamID());
        // sortID holds the exam id that getSubjectByExamId and getExamNum filter on.
        v.put("sortID", item.getSortID());
        v.put("examDa", item.getExamDa());
        v.put("userDa", item.getUserDa());
        v.put("beginDT", item.getBeginDT());
        v.put("endDT", item.getEndDT());
        save("ks_item", null, v);
    }

    public Ks getKsById(String id) {
        List<Ks> list = ks("WHERE id = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    //考试记录，最新的在前
    public List<Ks> getKsByTiku(String km) {
        return ks("WHERE tikuID = ? ORDER BY createTime DESC, rowid DESC", km);
    }

    //最佳成绩，没有考试时为0
    public int getKsCj(String km) {
        return number("SELECT MAX(fs) FROM ks WHERE tikuID = ?", km);
    }

    public void deleteAllKsItem(String km) {
        del("ks_item", "tikuID = ?", new String[]{km});
    }

    public void deleteKs(String km) {
        // Exams and their items are in separate tables, so clearing a km's exam history takes this
        // call and deleteAllKsItem.
        del("ks", "tikuID = ?", new String[]{km});
    }

    public List<SubjectFx> getFx(String baseID) {
        List<SubjectFx> list = new ArrayList<>();
        Cursor c = executeReader("SELECT * FROM subject_fx WHERE baseID = ?", baseID);
        while (c.moveToNext()) {
            SubjectFx fx = new SubjectFx();
            fx.setContent(str(c, "content"));
            list.add(fx);
        }
        c.close();
        return list;
    }

    /**
     * The condition of special child speId as SpecialActivity counts it, with its values added to
     * args: -100 done, -101 not done, 101-105 difficulty (101 is 0-2), 301-303 type, 401 without
     * and 402 with a picture, 501-506 answer, any other id a topic.
     */
    private static String special(String speId, List<Object> args) {
        // A null speId throws NullPointerException here, since switch on a String dereferences it.
        switch (speId) {
            case "-100":
                return DONE;
            case "-101":
                return NOT_DONE;
            case "101":
                // 101 is the only range wider than one rank: 0 to 2 inclusive.
                args.add(0);
                args.add(2);
                return EASY;
            case "102":
            case "103":
            case "104":
            case "105":
                // Each of 102 to 105 matches one rank exactly: "104" gives 4, which is bound twice
                // as BETWEEN 4 AND 4.
                int rank = Integer.parseInt(speId) - 100;
                args.add(rank);
                args.add(rank);
                return EASY;
            case "301":
            case "302":
            case "303":
                // substring(2) keeps the last digit, so "302" is compared with s.tx as "2".
                args.add(speId.substring(2));
                return TYPE;
            case "401":
                return NO_PICTURE;
            case "402":
                return PICTURE;
            case "501":
            case "502":
            case "503":
            case "504":
                // Offsetting from 'A' maps 501 to "A", 502 to "B" and 504 to "D".
                args.add(String.valueOf((char) ('A' + Integer.parseInt(speId) - 501)));
                return ANSWER;
            case "505":
                args.add("正确");
                return ANSWER;
            case "506":
                args.add("错误");
                return ANSWER;
            default:
                // Any unlisted id, numeric or not, is matched against s.specialId.
                args.add(speId);
                return TOPIC;
        }
    }

    /**
     * Right and wrong practice answers of km, of chapter sortId and of special child speId when
     * given. The done / not-done children (-100, -101) keep all answers of km.
     */
    private int[] lxNum(String km, String speId, String sortId) {
        // The placeholders read tikuID, optional sortID, subquery tikuID, then the special values.
        // For sortId "3" and speId "102" the args are [km, "3", km, 2, 2].
        List<Object> args = new ArrayList<>();
        args.add(km);
        String where = " WHERE tikuID = ?";
        if (!TextUtils.isEmpty(sortId)) {
            where += " AND sortID = ?";
            args.add(sortId);
        }
        if (!TextUtils.isEmpty(speId) && !speId.startsWith("-")) {
            // The special condition goes in a subquery over subject because lx rows do not have
            // columns such as easyRank, tx or tp.
            args.add(km);
            where += " AND baseID IN (SELECT s.baseID FROM subject s WHERE s.tikuID = ?"
                    + special(speId, args) + ")";
        }
        // userDa = baseDa is NULL when either side is NULL, so SUM skips it. IS NOT counts such a
        // pair as wrong unless both are NULL.
        return pair("SELECT IFNULL(SUM(userDa = baseDa), 0), IFNULL(SUM(userDa IS NOT baseDa), 0) FROM lx"
                + where, args.toArray());
    }

    //km 中满足条件的题数，args 以 km 开头
    private int count(String where, Object... args) {
        // The fragment comes after the km placeholder, so args must hold km first, then the
        // fragment's values.
        return number("SELECT COUNT(*) FROM subject s WHERE s.tikuID = ?" + where, args);
    }

    private int number(String sql, Object... args) {
        Cursor c = executeReader(sql, args);
        // When the cursor has no row the result is 0.
        int n = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        return n;
    }

    private int[] pair(String sql, Object... args) {
        Cursor c = executeReader(sql, args);
        // Both callers select aggregates without GROUP BY, which always yield exactly one row, so
        // moveToFirst lands on it.
        c.moveToFirst();
        int[] n = {c.getInt(0), c.getInt(1)};
        c.close();
        return n;
    }

    private ArrayList<SubjectSort> sorts(String where, String km) {
        ArrayList<SubjectSort> list = new ArrayList<>();
        // The fragment sits inside the correlated count, so it narrows each chapter's num but not
        // which chapters are listed; km is the only bound value.
        Cursor c = executeReader("SELECT t.*, (SELECT COUNT(*) FROM subject s WHERE s.tikuID = t.tikuID"
                + " AND s.sortID = t.sortID" + where + ") AS num FROM subject_sort t WHERE t.tikuID = ?"
                + " ORDER BY t.sortID", km);
        while (c.moveToNext()) {
            SubjectSort sort = new SubjectSort();
            sort.setId(str(c, "id"));
            sort.setTikuID(str(c, "tikuID"));
            sort.setSortID(str(c, "sortID"));
            sort.setSortName(str(c, "sortName"));
            sort.setDriveType(str(c, "driveType"));
            sort.setPCA(str(c, "PCA"));
            sort.setNum(num(c, "num"));
            list.add(sort);
        }
        c.close();
        return list;
    }

    /**
     * The questions s of the query "SELECT s.*, ... FROM " + from, with xz the given user answer
     * and collection whether they are collected.
     */
    private List<Subject> subjects(String xz, String from, Object... args) {
        List<Subject> list = new ArrayList<>();
        // xz is pasted in as SQL, not bound, so callers pass only the fixed expressions LX_DA,
        // "NULL" or "k.userDa". The IN test yields 1 or 0 for coll.
        Cursor c = executeReader("SELECT s.*, " + xz + " AS xz, s.baseID IN (SELECT baseID FROM collection)"
                + " AS coll FROM " + from, args);
        while (c.moveToNext()) {
            Subject s = new Subject();
            s.setBaseID(str(c, "baseID"));
            s.setDriveType(str(c, "driveType"));
            s.setTikuID(str(c, "tikuID"));
            s.setSortID(str(c, "sortID"));
            s.setTaxi(str(c, "taxi"));
            s.setTm(str(c, "tm"));
            s.setTp(str(c, "tp"));
            s.setDa(str(c, "da"));
            s.setTpb(str(c, "tpb"));
            s.setTx(str(c, "tx"));
            s.setKnow(str(c, "know"));
            s.setEasyRank(num(c, "easyRank"));
            s.setErrRate(str(c, "errRate"));
            s.setFx(str(c, "fx"));
            s.setSpecialId(str(c, "specialId"));
            s.setTags(str(c, "tags"));
            s.setThemeID(str(c, "themeID"));
            s.setXz(str(c, "xz"));
            s.setCollection(num(c, "coll") == 1);
            list.add(s);
        }
        c.close();
        return list;
    }

    private List<Ks> ks(String where, Object... args) {
        List<Ks> list = new ArrayList<>();
        // where is raw SQL placed right after "FROM ks ", with its values in args.
        Cursor c = executeReader("SELECT * FROM ks " + where, args);
        while (c.moveToNext()) {
            Ks ks = new Ks();
            ks.setId(str(c, "id"));
            ks.setCreateTime(str(c, "createTime"));
            ks.setFs(num(c, "fs"));
            ks.setDriveType(str(c, "driveType"));
            ks.setTikuID(str(c, "tikuID"));
            ks.setUseTime(num(c, "useTime"));
            list.add(ks);
        }
        c.close();
        return list;
    }

    private static ContentValues values(Ctj ctj) {
        ContentValues v = new ContentValues();
        v.put("sqh", ctj.getSqh());
        v.put("driveType", ctj.getDriveType());
        v.put("tikuID", ctj.getTikuID());
        v.put("sortID", ctj.getSortID());
        v.put("baseID", ctj.getBaseID());
        v.put("dt", ctj.getDt());
        v.put("errCount", ctj.getErrCount());
        v.put("rightCount", ctj.getRightCount());
        v.put("status", ctj.getStatus());
        return v;
    }

    private static String str(Cursor c, String column) {
        // Columns are found by name on each call, so the aliases xz, coll and num must match the
        // SELECT lists above.
        return c.getString(c.getColumnIndex(column));
    }

    private static int num(Cursor c, String column) {
        return c.getInt(c.getColumnIndex(column));
    }
}
