/*
 * Hosts one banner ad inside ad_layout and keeps it sized to the screen width. doRefreshBanner
 * replaces any existing banner with a new one and starts loading it. Configuration changes resize
 * the current banner, and onDestroy removes and destroys it. Every ad listener callback is empty.
 */
package com.my.car.rules.ui;

import android.content.res.Configuration;
import android.graphics.Point;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerADFragment extends Fragment implements UnifiedBannerADListener {
    @Bind(R.id.ad_layout)
    RelativeLayout ad_layout;

    /**
     * The current banner; it is null before the first refresh and after the banner is closed.
     */
    UnifiedBannerView bv;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bv != null) {
            bv.setLayoutParams(getUnifiedBannerLayoutParams());
        }
    }

    //初始化条幅
    private UnifiedBannerView getBanner() {
        // An earlier banner is removed and destroyed first, so only one banner stays in the
        // layout.
        if (bv != null) {
            ad_layout.removeView(bv);
            bv.destroy();
        }
        String posId = getPosID();

        bv = new UnifiedBannerView(getActivity(), posId, this);
        bv.setRefresh(30);
        ad_layout.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    private RelativeLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The height is the width divided by 6.4, rounded: a screen 1080 pixels wide gives a 1080
        // x 169 banner.
        return new RelativeLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner refreshes by itself, so one that was made is closed with the fragment.
        if (bv != null) {
            doCloseBanner();
        }
    }

    //刷新
    protected void doRefreshBanner() {
        // Needs ad_layout bound and the fragment attached to an activity, since both the banner
        // and its size use them.
        getBanner().loadAD();
    }

    //关闭广告条
    private void doCloseBanner() {
        ad_layout.removeAllViews();
        if (bv != null) {
            bv.destroy();
            bv = null;
        }
    }

    private String getPosID() {
        return Constants.BannerPosID;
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
}
