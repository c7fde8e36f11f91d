package com.my.car.rules.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays a sound from the assets with one MediaPlayer and tells the listener when it has played to
 * its end. The assets must be stored uncompressed (aapt does so for mp3), since openFd needs that.
 */
public class PlayAudio {
    private MediaPlayer mediaPlayer;
    private OnFinishPlayAudioListener listener;

    public void setOnFinishPlayAudioListener(OnFinishPlayAudioListener listener) {
        this.listener = listener;
    }

    /**
     * Plays path from its start. A sound still playing is stopped first and is told as finished, so
     * the listener can reset the item that was playing. A failure is printed and nothing plays.
     */
    public void openAssetMusics(Context context, String path) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        finish();
                    }
                });
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                finish();
            }
            mediaPlayer.reset();
            AssetFileDescriptor fd = context.getAssets().openFd(path);
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finish() {
        if (listener != null) {
            listener.OnFinishPlayAudio();
        }
    }
}
