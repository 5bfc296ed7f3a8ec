package com.telnobex.light.photo.editor.photo.effect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of every screen: holds one interstitial ad that a screen may show between two steps.
 */
public class InterstitialAdActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    /**
     * The ad is requested after the subclass's onCreate, which may initialise the ads SDK first.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial when one is loaded, telling the listener when it closes. Returns
     * false, and calls nothing, when none is loaded: the caller then goes on by itself.
     */
    public boolean showInterstitial(AdListener listener) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return false;
        }
        interstitialAd.setAdListener(listener);
        interstitialAd.show();
        return true;
    }
}
