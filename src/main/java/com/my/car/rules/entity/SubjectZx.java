/*
 * Carries speID, speName and a count num. SubjectService.getZxByParentID sets only the first two
 * from subject_zx, so num stays 0 until setNum.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 专项练习的分类
* */
public class SubjectZx implements Serializable {

    private String speID;
    private String speName;
    private int num;

    public String getSpeID() {
        return speID;
    }

    public void setSpeID(String speID) {
        this.speID = speID;
    }

    public String getSpeName() {
        return speName;
    }

    public void setSpeName(String speName) {
        this.speName = speName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
