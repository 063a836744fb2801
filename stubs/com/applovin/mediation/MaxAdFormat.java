// Stand-in for the AppLovin MAX ad SDK: only what AdsUtils calls.
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER
}
