// Stand-in for the AppLovin MAX ad SDK: only what AdsUtils calls.
package com.applovin.mediation;

public class MaxAd {
    /** Set by tests: every load then answers as failed. */
    public static boolean failLoads;
}
