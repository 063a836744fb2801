/*
 * Holds the AppLovin ad unit ids and the ironSource placement name used by AdsUtils, plus an
 * ironSource app key.
 */
package com.midevio.whatsap.ringtones;

public class Constant {

    public static String applovinBanner = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
    public static String applovinNative = "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID";
    public static String applovinSmallNative = "YOUR_APPLOVIN_SMALL_NATIVE_AD_UNIT_ID";

    /**
     * Placement name passed to both the capping check and showInterstitial.
     */
    public static String irnSrc_inters = "DefaultInterstitial";
    public static String irnSrc_AppKey = "YOUR_IRONSOURCE_APP_KEY";



}
