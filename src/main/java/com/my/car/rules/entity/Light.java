/*
 * Pairs a title and a music reference with a list of Des entries. Only isplay has a setter; it
 * stays false until set.
 */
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

    public String getMusic() {
        return music;
    }

    public List<Des> getDes() {
        return des;
    }

    public boolean isplay() {
        return isplay;
    }

    public void setIsplay(boolean isplay) {
        this.isplay = isplay;
    }
}
