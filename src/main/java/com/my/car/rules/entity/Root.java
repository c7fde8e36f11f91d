/*
 * Groups a list of Light, one of Newlight and one of Voice items behind getters only; a list never
 * filled stays null.
 */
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

    public List<Newlight> getNewlight() {
        return newlight;
    }

    public List<Voice> getVoice() {
        return voice;
    }
}
