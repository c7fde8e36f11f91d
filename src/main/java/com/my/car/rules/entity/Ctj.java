/*
 * Serializable holder for ten values, four ints and six Strings, each behind a plain getter and
 * setter. No method validates or derives anything, so callers fill every field themselves, and a
 * fresh instance has zero counts and null Strings.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

public class Ctj implements Serializable {

    private int id;
    private int sqh;
    private String driveType;
    private String tikuID;
    private String sortID;
    private String baseID;
    private String dt;
    /**
     * errCount and rightCount are separate primitive ints. Nothing here increments them or keeps
     * them consistent with each other, so any tally is computed by callers and written back
     * through the setters.
     */
    private int errCount;
    private int rightCount;
    /**
     * Free-form String; this class enforces no set of allowed values.
     */
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getSortID() {
        return sortID;
    }

    public void setSortID(String sortID) {
        this.sortID = sortID;
    }

    public String getBaseID() {
        return baseID;
    }

    public void setBaseID(String baseID) {
        this.baseID = baseID;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public int getErrCount() {
        return errCount;
    }

    public void setErrCount(int errCount) {
        this.errCount = errCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
