/*
 * Adds a banner to the interstitial base, with the activity as its own banner listener.
 * doRefreshBanner swaps in a fresh banner as wide as the screen. onDestroy releases the banner
 * before the parent releases the interstitial. ad_layout must be bound before doRefreshBanner
 * runs.
 */
package com.my.car.rules.ui;

import android.graphics.Point;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * An interstitial screen that also carries a banner ad inside its ad_layout. The banner listener
 * callbacks are left empty.
 */
public class UnifiedInterstitialBannerADActivity extends UnifiedInterstitialADActivity implements UnifiedBannerADListener {
    @Bind(R.id.ad_layout)
    RelativeLayout ad_layout;

    UnifiedBannerView bv;

    //刷新条幅
    protected void doRefreshBanner() {
        // The old banner leaves the layout and is destroyed before a new one is made, so ad_layout
        // holds at most one banner.
        if (bv != null) {
            ad_layout.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(this, Constants.BannerPosID, this);
        bv.setRefresh(30);
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Height keeps a 6.4 to 1 ratio to the screen width: a 1080 px wide screen gives 1080 /
        // 6.4 = 168.75, rounded to 169 px.
        ad_layout.addView(bv, new RelativeLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f)));
        bv.loadAD();
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    protected void onDestroy() {
        if (bv != null) {
            bv.destroy();
        }
        super.onDestroy();
    }
}
