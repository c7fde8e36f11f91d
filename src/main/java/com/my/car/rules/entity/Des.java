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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
