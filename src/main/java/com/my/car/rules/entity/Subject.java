/*
 * Serializable holder for many String fields plus an Integer, a list of SubjectFx and a boolean
 * flag, all exposed through plain getters and setters. No method derives or validates anything, so
 * every field is whatever the filling code last set. Unset Strings, easyRank and js are null, and
 * collection is false.
 */
package com.my.car.rules.entity;

import java.io.Serializable;
import java.util.List;

/*
* 题目信息
* */
public class Subject implements Serializable {

    // 题目流水号
    private String baseID;
    // 所属驾照
    private String driveType;
    // 题库编号
    private String tikuID;

    // 所属类别
    private String sortID;
    // 图片名称
    private String taxi;


    // 题目内容
    private String tm;
    // 题目类型
    private String tp;
    // 题目答案
    private String da;
    // 图片备注
    private String tpb;

    // 交警解析
    private String tx;
    // 解析库
    private String know;
    // 易错次数
    private Integer easyRank;
    // 易错率
    private String errRate;
    // 分析
    private String fx;
    // 特殊类型
    private String specialId;

    // 考点
    private String tags;


    // 乱序后顺序
    private String xz;

    /**
     * setJs stores the caller's list reference and getJs hands back that same reference, so
     * changes made through either side are shared. Serializing a Subject with a non-null js also
     * requires the list and its SubjectFx elements to be serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<SubjectFx> js;

    private String themeID;

    // 是否是收藏的题目
    private boolean collection ;

    public String getBaseID() {
        return baseID;
    }

    public void setBaseID(String baseID) {
        this.baseID = baseID;
    }

    public String getTikuID() {
        return tikuID;
    }

    public void setTikuID(String tikuID) {
        this.tikuID = tikuID;
    }

    public String getSortID() {
        return sortID;
    }

    public void setSortID(String sortID) {
        this.sortID = sortID;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getTaxi() {
        return taxi;
    }

    public void setTaxi(String taxi) {
        this.taxi = taxi;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getDa() {
        return da;
    }

    public void setDa(String da) {
        this.da = da;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    /**
     * Boxed Integer that may be null; unboxing it in arithmetic or an int assignment throws
     * NullPointerException.
     */
    public Integer getEasyRank() {
        return easyRank;
    }

    public void setEasyRank(Integer easyRank) {
        this.easyRank = easyRank;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getFx() {
        return fx;
    }

    public void setFx(String fx) {
        this.fx = fx;
    }

    public String getKnow() {
        return know;
    }

    public void setKnow(String know) {
        this.know = know;
    }

    public String getTpb() {
        return tpb;
    }

    public void setTpb(String tpb) {
        this.tpb = tpb;
    }

    public String getThemeID() {
        return themeID;
    }

    public void setThemeID(String themeID) {
        this.themeID = themeID;
    }

    /**
     * errRate is kept as a String while easyRank is an Integer; nothing here converts or relates
     * the two.
     */
    public String getErrRate() {
        return errRate;
    }

    public void setErrRate(String errRate) {
        this.errRate = errRate;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getXz() {
        return xz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    public List<SubjectFx> getJs() {
        return js;
    }

    public void setJs(List<SubjectFx> js) {
        this.js = js;
    }

    /**
     * Primitive boolean, so a Subject reads as false until setCollection(true) is called; this
     * class ties the flag to no database row.
     */
    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
