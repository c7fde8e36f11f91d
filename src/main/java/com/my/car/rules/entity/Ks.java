/*
 * Serializable holder of six values with plain getters and setters and no logic. Its id is a
 * String rather than a number.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 题库的考试信息
* */
public class Ks implements Serializable {

    private String id;
    private String createTime;
    /**
     * fs is a primitive int that reads 0 when never set, so a stored 0 looks the same as an unset
     * value.
     */
    private int fs;
    private String driveType;
    private String tikuID;
    /**
     * useTime is a boxed Integer and may be null; unboxing it into an int, for example in
     * arithmetic, throws NullPointerException.
     */
    private Integer useTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFs() {
        return fs;
    }

    public void setFs(int fs) {
        this.fs = fs;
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

    public Integer getUseTime() {
        return useTime;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }
}
