/*
 * Holds a title, an answer and an explanation as text, with getters only; no method of the class
 * assigns them.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 灯光或语音的一条说明
* */
public class Des implements Serializable {

    private String title;
    private String answer;
    private String explain;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplain() {
        return explain;
    }
}
