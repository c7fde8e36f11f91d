package com.my.car.rules.entity;

import java.io.Serializable;
import java.util.List;

/*
* 灯光和语音的数据
* */
public class Root implements Serializable {

    private List<Light> light;
    private List<Newlight> newlight;
    private List<Voice> voice;

    public List<Light> getLight() {
        return light;
    }

    public void setLight(List<Light> light) {
        this.light = light;
    }

    public List<Newlight> getNewlight() {
        return newlight;
    }

    public void setNewlight(List<Newlight> newlight) {
        this.newlight = newlight;
    }

    public List<Voice> getVoice() {
        return voice;
    }

    public void setVoice(List<Voice> voice) {
        this.voice = voice;
    }
}
