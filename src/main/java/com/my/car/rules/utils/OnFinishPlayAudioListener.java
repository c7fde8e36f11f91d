package com.my.car.rules.utils;

/**
 * Told by PlayAudio when a sound has played to its end.
 */
public interface OnFinishPlayAudioListener {
    void OnFinishPlayAudio();
}
