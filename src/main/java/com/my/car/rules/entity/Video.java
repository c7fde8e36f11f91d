/*
 * A bean of four text fields, title, tsp, img and viedo, each with a getter and setter, and
 * nothing checked or defaulted beyond null. It is Serializable, so it can be put into a Bundle or
 * Intent.
 */
package com.my.car.rules.entity;

import java.io.Serializable;

/*
* 教学视频
* */
public class Video implements Serializable {

    private String title;
    private String tsp;
    private String img;
    private String viedo;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getViedo() {
        return viedo;
    }

    public void setViedo(String viedo) {
        this.viedo = viedo;
    }
}
