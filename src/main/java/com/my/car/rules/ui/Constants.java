/*
 * Shared static constants: the ad app ID, the splash, interstitial and banner placement IDs, and
 * the minimum and maximum values for a video duration setting.
 */
package com.my.car.rules.ui;

public class Constants {
    //APPID：项目唯一标识
    public static final String APPID="YOUR_APP_ID";
    //开屏广告
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
    //插屏广告
    public static final String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";
    //BANNER条广告
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";

    public final static int VIDEO_DURATION_SETTING_MIN = 5;
    public final static int VIDEO_DURATION_SETTING_MAX = 60;
}
