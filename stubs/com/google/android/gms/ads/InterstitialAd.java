/*
 * Stand-in for the ads SDK, which is not served here: only the members that the app calls.
 * No ad ever loads, so no listener is ever told of one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /** Never true here: no interstitial can load. */
    public boolean isLoaded() {
        return false;
    }

    /** No ad loads or shows here, so the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }

    public void show() {
    }
}
