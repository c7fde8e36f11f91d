/*
 * Wraps one content string; SubjectService.getFx builds one per subject_fx row.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 题目的解析
* */
public class SubjectFx implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
