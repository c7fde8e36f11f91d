/*
 * Stand-in for the ad SDK (com.qq.e), which is not served by any registry. It has only the members
 * this app calls and shows no ads: every load answers onNoAD.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

/** An interstitial that never has an ad: loadAD reports onNoAD, so show is never reached. */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError());
    }

    public void show() {
    }

    public void destroy() {
    }
}
