/*
 * Holds a title, a music reference and an img, all read-only, plus the isplay flag. isplay is the
 * only field with a setter and stays false until set.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 语音题
* */
public class Voice implements Serializable {

    private String title;
    private String music;
    private String img;
    private boolean isplay;

    public String getTitle() {
        return title;
    }

    public String getMusic() {
        return music;
    }

    public String getImg() {
        return img;
    }

    public boolean isplay() {
        return isplay;
    }

    public void setIsplay(boolean isplay) {
        this.isplay = isplay;
    }
}
