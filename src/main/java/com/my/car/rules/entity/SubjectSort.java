/*
 * Serializable holder of six Strings and one int with plain getters and setters and no logic.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 题目的类别
* */
public class SubjectSort implements Serializable {
    /**
     * id is a String, so sorting by it compares text, placing "10" before "9".
     */
    private String id;
    private String tikuID;
    private String sortID;
    private String sortName;
    private String driveType;
    private String PCA;
    /**
     * num is a primitive int that reads 0 until set; this class counts nothing itself, so the
     * value is whatever the filling code stored.
     */
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getPCA() {
        return PCA;
    }

    public void setPCA(String PCA) {
        this.PCA = PCA;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
