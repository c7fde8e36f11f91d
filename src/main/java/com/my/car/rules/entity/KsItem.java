/*
 * Serializable holder of eleven values with plain getters and setters and no validation or derived
 * state.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 考试记录中的每道题
* */
public class KsItem implements Serializable {

    // 考试流水号
    private Integer id;

    // 题目的顺序号
    private int sqh;

    // 驾照类型
    private String driveType;

    // 题库编号
    private String tikuID;

    // 考试分数
    private int examPoint;

    // 试题编号
    private String examID;

    // 类别编号
    private String sortID;

    // 考试时的答案
    private String examDa;

    // 用户答案
    private String userDa;

    // 回答的时间
    private String beginDT;
    /**
     * endDT pairs with beginDT. Both are Strings, so no date format or ordering between them is
     * checked here, and any duration must be computed by callers after parsing.
     */
    private String endDT;


    /**
     * Returns a boxed Integer that is null until set, unlike the int sqh and examPoint, which
     * default to 0.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getSqh() {
        return sqh;
    }

    public void setSqh(int sqh) {
        this.sqh = sqh;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getTikuID() {
        return tikuID;
    }

    public void setTikuID(String tikuID) {
        this.tikuID = tikuID;
    }

    public int getExamPoint() {
        return examPoint;
    }

    public void setExamPoint(int examPoint) {
        this.examPoint = examPoint;
    }

    public String getExamID() {
        return examID;
    }

    public void setExamID(String examID) {
        this.examID = examID;
    }

    public String getSortID() {
        return sortID;
    }

    public void setSortID(String sortID) {
        this.sortID = sortID;
    }

    /**
     * examDa and userDa are kept side by side but never compared here; deciding whether the user's
     * answer matches happens outside this class.
     */
    public String getExamDa() {
        return examDa;
    }

    public void setExamDa(String examDa) {
        this.examDa = examDa;
    }

    public String getUserDa() {
        return userDa;
    }

    public void setUserDa(String userDa) {
        this.userDa = userDa;
    }

    public String getBeginDT() {
        return beginDT;
    }

    public void setBeginDT(String beginDT) {
        this.beginDT = beginDT;
    }

    public String getEndDT() {
        return endDT;
    }

    public void setEndDT(String endDT) {
        this.endDT = endDT;
    }
}
