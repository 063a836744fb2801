// Stand-in for the AppLovin MAX ad SDK: only what AdsUtils calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.setTag(adUnitId);
            if (MaxAd.failLoads) listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            else listener.onNativeAdLoaded(view, new MaxAd());
        });
    }

    /**
     * The body is empty in this stub, unlike the real loader, which destroys the given native ad.
     */
    public void destroy(MaxAd ad) {
    }
}
