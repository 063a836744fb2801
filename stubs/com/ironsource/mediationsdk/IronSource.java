// Stand-in for the ironSource ad SDK: only what the app calls.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    /** Set by tests: every load then answers as failed. */
    public static boolean failLoads;
    private static InterstitialListener listener;
    private static boolean ready;

    /**
     * The body is empty in this stub; the real SDK initializes itself with the app key.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) listener.onInterstitialAdLoadFailed(new IronSourceError());
            else ready = true;
        });
    }

    /**
     * This stub always returns false, unlike the real check of the placement's cap.
     */
    public static boolean isInterstitialPlacementCapped(String placement) {
        return false;
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial(String placement) {
        ready = false;
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdClosed();
    }
}
