package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 资讯
* */
public class News implements Serializable, Comparable<News> {

    private String title;
    private String tsp;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTsp() {
        return tsp;
    }

    public void setTsp(String tsp) {
        this.tsp = tsp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Newest first: tsp holds the date as "yyyy-MM-dd", so the later date sorts before the earlier
     * one, and a news item without a date goes last.
     */
    @Override
    public int compareTo(News other) {
        String mine = tsp == null ? "" : tsp;
        String theirs = other.tsp == null ? "" : other.tsp;
        return theirs.compareTo(mine);
    }
}
