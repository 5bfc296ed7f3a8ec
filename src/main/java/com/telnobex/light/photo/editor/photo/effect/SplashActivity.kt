/*
 * Shows a full-screen splash layout, initializes Mobile Ads, then after a fixed delay closes
 * itself and opens AppStartActivity. If showInterstitial reports that an ad was shown, opening the
 * next screen waits until that ad closes. The delayed runnable is posted in onCreate and removed
 * in onDestroy.
 */
package com.telnobex.light.photo.editor.photo.effect

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.MobileAds

class SplashActivity : InterstitialAdActivity() {

    companion object {
        /**
         * Delay in milliseconds, so 3000 keeps the splash up for three seconds.
         */
        val SPLASH_DELAY: Long = 3000
    }

    var handler: Handler = Handler()
    var splashRunable = object : Runnable {
        override fun run() {
            finish()
            // Start the next screen directly when no interstitial was shown
            if (!showInterstitial(object : AdListener() {
                    // With an ad on screen, the next screen opens only once the user dismisses it.
                    override fun onAdClosed() {
                        super.onAdClosed()
                        this@SplashActivity.startActivity(Intent(this@SplashActivity, AppStartActivity::class.java))
                    }
                })) {
                this@SplashActivity.startActivity(Intent(this@SplashActivity, AppStartActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash)
        MobileAds.initialize(this)
        supportActionBar?.hide()
        handler.postDelayed(splashRunable, SPLASH_DELAY)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending runnable from running after this activity is destroyed.
        handler.removeCallbacks(splashRunable)
    }
}
