/*
 * Base for screens that show an interstitial ad. A subclass calls startAD, which replaces any
 * earlier ad, loads a new one and shows it from the receive callback. onDestroy releases whatever
 * ad is held.
 */
package com.my.car.rules.ui;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * A screen that shows an interstitial ad as soon as the ad SDK has one.
 */
public class UnifiedInterstitialADActivity extends BaseActivity {

    UnifiedInterstitialAD iad;

    //加载并展示插屏广告
    protected void startAD() {
        if (iad != null) {
            iad.destroy();
        }
        // iad is assigned before loadAD, so onADReceive reads this new ad. When no ad comes,
        // onNoAD does nothing and nothing is shown.
        iad = new UnifiedInterstitialAD(this, Constants.InterteristalPosID, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                iad.show();
            }

            @Override
            public void onNoAD(AdError adError) {

            }
        });
        iad.loadAD();
    }

    @Override
    protected void onDestroy() {
        if (iad != null) {
            iad.destroy();
        }
        super.onDestroy();
    }
}
