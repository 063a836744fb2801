/*
 * Loads and shows ads from two SDKs: banner and native ads through AppLovin MAX, interstitials
 * through ironSource, with ad unit ids and the placement name read from Constant. Static fields
 * keep the latest banner view, native loader and native ad, so each new load call replaces the
 * reference held by the one before. Native and interstitial listeners request a new ad after
 * failures, and interstitials also after being closed. showInters only displays an ad once
 * ironSource reports one ready.
 */
package com.midevio.whatsap.ringtones;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class AdsUtils {

    /**
     * Only the banner from the most recent loadBanner call is kept; destroyBanner acts on this one
     * alone.
     */
    private static MaxAdView adView;

    /**
     * Last native ad delivered to either native method; it is destroyed when a newer ad arrives,
     * so one native ad is held at a time.
     */
    private static MaxAd nativeAdMax;
    /**
     * Shared by both native methods; the listeners read this field rather than their own loader,
     * so a later load call changes which loader destroys the old ad.
     */
    private static MaxNativeAdLoader nativeAdLoader;

    public static void loadBanner(Activity activity, FrameLayout bannerContainer) {
        // The activity serves as the context for the banner view, with the unit id taken from
        // Constant.
        adView = new MaxAdView(Constant.applovinBanner, MaxAdFormat.BANNER, activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // set to FrameLayout
        bannerContainer.addView(adView, 0, params);


        adView.loadAd();

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The container is made visible only once an ad has actually loaded.
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                // A failed banner load hides the container and, unlike the native and interstitial
                // paths, requests no new ad.
                bannerContainer.setVisibility(View.GONE);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });

    }

    public static void destroyBanner(Activity activity) {
        // Does nothing if loadBanner has never run.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Requests a native ad and, on success, makes it the only child of the given layout.
     */
    public static void loadNativeAd(Activity activity, LinearLayout linearLayout) {
        System.out.println("Native Ad Requested");

        nativeAdLoader = new MaxNativeAdLoader(Constant.applovinNative, activity);
        nativeAdLoader.loadAd();
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                // The previous ad is released before the new one is stored, keeping only the
                // newest alive.
                if (nativeAdMax != null) {
                    nativeAdLoader.destroy(nativeAdMax);
                }
                nativeAdMax = ad;
                linearLayout.setVisibility(View.VISIBLE);
                // Clearing first means a second successful load swaps the shown ad rather than
                // adding a second one below it.
                linearLayout.removeAllViews();
                linearLayout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                System.out.println("Native Ad Not Loaded");
                // Retries at once by calling itself again, which builds a new loader and
                // overwrites nativeAdLoader; there is no delay or retry count.
                loadNativeAd(activity, linearLayout);
            }
        });
    }

    /**
     * Same flow as loadNativeAd but with the small native unit id; both share nativeAdMax and
     * nativeAdLoader.
     */
    public static void loadSmallNativeAd(Activity activity, LinearLayout linearLayout) {
        System.out.println("Native Ad Requested");

        nativeAdLoader = new MaxNativeAdLoader(Constant.applovinSmallNative, activity);
        nativeAdLoader.loadAd();
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                if (nativeAdMax != null) {
                    nativeAdLoader.destroy(nativeAdMax);
                }
                nativeAdMax = ad;
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.removeAllViews();
                linearLayout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                System.out.println("Native Ad Not Loaded");
                // Retries with the small unit id, again with no delay or count.
                loadSmallNativeAd(activity, linearLayout);
            }
        });
    }

    /**
     * Starts an interstitial load and registers a listener that calls this method again after a
     * load failure, a close or a show failure, so a fresh ad is requested after each outcome.
     */
    public static void loadInters(Activity activity) {
        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped(Constant.irnSrc_inters);
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                loadInters(activity);
                System.out.println("Intersitial Failed to Load");
            }

            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

                // Reloading after close prepares the next ad for a later showInters call.
                loadInters(activity);
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                loadInters(activity);
                System.out.println("Show interstitial not available");
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }

    public static void showInters(Activity activity) {
        // When no interstitial is ready this returns without showing or loading anything.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(Constant.irnSrc_inters);
        }
    }
}
