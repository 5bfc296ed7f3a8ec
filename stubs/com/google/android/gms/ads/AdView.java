/*
 * Stand-in for the ads SDK, which is not served here: only the members that the app calls.
 * No ad ever loads, so no listener is ever told of one.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that never loads: it keeps the visibility that its layout gives it.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    /** No ad loads or shows here, so the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }
}
