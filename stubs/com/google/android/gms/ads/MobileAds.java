/*
 * Stand-in for the ads SDK, which is not served here: only the members that the app calls.
 * No ad ever loads, so no listener is ever told of one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
