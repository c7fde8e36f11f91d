package com.my.car.rules.entity;

import java.io.Serializable;
import java.util.List;

/*
* 灯光题
* */
public class Light implements Serializable {

    private String title;
    private String music;
    private List<Des> des;
    private boolean isplay;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public List<Des> getDes() {
        return des;
    }

    public void setDes(List<Des> des) {
        this.des = des;
    }

    public boolean isplay() {
        return isplay;
    }

    public void setIsplay(boolean isplay) {
        this.isplay = isplay;
    }
}
