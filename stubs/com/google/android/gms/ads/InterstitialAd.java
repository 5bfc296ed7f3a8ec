/*
 * Stand-in for the ads SDK, which is not served here: only the members that the app calls.
 * No ad ever loads, so no listener is ever told of one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /** Never true here: no interstitial can load. */
    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
    }
}
