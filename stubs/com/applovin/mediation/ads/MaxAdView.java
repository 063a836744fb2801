// Stand-in for the AppLovin MAX ad SDK: only what AdsUtils calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub answers on a main-looper post, with the outcome set only by MaxAd.failLoads; the
     * real SDK loads an ad over the network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (MaxAd.failLoads) listener.onAdLoadFailed(adUnitId, new MaxError());
            else listener.onAdLoaded(new MaxAd());
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
