/*
 * Stand-in for the ad SDK (com.qq.e), which is not served by any registry. It has only the members
 * this app calls and shows no ads: every load answers onNoAD.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError adError);
}
