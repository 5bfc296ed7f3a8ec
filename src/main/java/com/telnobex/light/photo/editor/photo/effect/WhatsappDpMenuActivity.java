/*
 * Offers four picture categories and starts WhatsappDpActivity with the chosen category code in
 * EXTRA_DP. Every category view shares one click listener that forwards to peformClickAction,
 * which maps the view id to a DP_ constant. A banner ad is requested in onCreate and made visible
 * once it loads.
 */
package com.telnobex.light.photo.editor.photo.effect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WhatsappDpMenuActivity extends InterstitialAdActivity {

    /**
     * Category codes read back by WhatsappDpActivity.selectList; DP_LIGHTING is also that screen's
     * default when the extra is missing.
     */
    public static final int DP_ANONYMOUS = 3;
    public static final int DP_LOVE = 2;
    public static final int DP_FUNNY = 1;
    public static final int DP_LIGHTING = 0;
    public static final String EXTRA_DP = "extra_dp";

    /**
     * Overloads Activity.getIntent with an int parameter; it builds a new intent for the grid
     * screen instead of returning the intent that started this activity.
     */
    private Intent getIntent(int DP_TYPE) {
        Intent intent = new Intent(this, WhatsappDpActivity.class);
        intent.putExtra(EXTRA_DP, DP_TYPE);
        return intent;
    }

    private void peformClickAction(View v) {
        int id = v.getId();
        // Starts at the lightning code; any view id not listed returns before an activity is
        // started.
        int DP_TYPE = DP_LIGHTING;
        switch (id) {
            case R.id.ll_anonymous:
                DP_TYPE = DP_ANONYMOUS;
                break;
            case R.id.ll_funny:
                DP_TYPE = DP_FUNNY;
                break;
            case R.id.ll_lighting:
                DP_TYPE = DP_LIGHTING;
                break;
            case R.id.ll_love:
                DP_TYPE = DP_LOVE;
                break;
            default:
                return;
        }
        startActivity(getIntent(DP_TYPE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_menu_dp);
        // The menu screen runs without an action bar.
        getSupportActionBar().hide();
        findViewById(R.id.ll_lighting).setOnClickListener(itemClickListener);
        findViewById(R.id.ll_funny).setOnClickListener(itemClickListener);
        findViewById(R.id.ll_love).setOnClickListener(itemClickListener);
        findViewById(R.id.ll_anonymous).setOnClickListener(itemClickListener);
        final AdView adView = findViewById(R.id.adView);
        final RelativeLayout rlAddContainer = findViewById(R.id.rlAddContainer);
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("ECDFDBCFBAA8EC46748A938B7ABE76D5").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            peformClickAction(v);
        }
    };


}
