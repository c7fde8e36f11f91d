/*
 * Serializable holder of eight values, two ints and six Strings, behind plain getters and setters
 * with no logic. A new instance has 0 for the ints and null for the Strings.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 练习信息
* */
public class Lx implements Serializable {

    private int id;
    private int sqh;
    private String driveType;
    private String tikuID;
    private String sortID;
    private String baseID;

    /**
     * baseDa and userDa sit together but nothing here compares them, so any match between the two
     * is checked by callers that read both.
     */
    private String baseDa;
    private String userDa;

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

    public String getBaseDa() {
        return baseDa;
    }

    public void setBaseDa(String baseDa) {
        this.baseDa = baseDa;
    }

    public String getUserDa() {
        return userDa;
    }

    public void setUserDa(String userDa) {
        this.userDa = userDa;
    }
}
