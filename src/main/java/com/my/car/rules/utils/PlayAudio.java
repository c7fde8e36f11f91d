package com.my.car.rules.utils;

import android.content.Context;

// SKELETON: filled by the lights-and-voice work
public class PlayAudio {
    public void setOnFinishPlayAudioListener(OnFinishPlayAudioListener listener) {
    }

    public void openAssetMusics(Context context, String path) {
    }
}
