/*
 * Serializable holder for one int and four String values, read and written only through plain
 * getters and setters with no checks or logic. A new instance has id 0 and every String null until
 * set.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

public class Collection implements Serializable {

    /**
     * Primitive int, so an unset id reads as 0, never null.
     */
    private int id;
    private String baseID;
    private String createTime;
    private String driveType;
    private String tikuID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBaseID() {
        return baseID;
    }

    public void setBaseID(String baseID) {
        this.baseID = baseID;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
}
