/*
 * Shows a grid of ready-made profile pictures from one asset folder and opens a detail screen for
 * the tapped one. onCreate reads EXTRA_DP, selectList maps it to a folder, and displayList binds
 * the sorted names to the recycler view. A tap sends the whole list and the tapped position to
 * WhatsappDpDetailActivity, after an interstitial when one is shown.
 */
package com.telnobex.light.photo.editor.photo.effect;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telnobex.light.photo.editor.photo.effect.adapter.SpacesItemDecoration;
import com.telnobex.light.photo.editor.photo.effect.adapter.WhatsappDpAdapter;
import com.telnobex.light.photo.editor.photo.effect.utils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhatsappDpActivity extends InterstitialAdActivity {


    WhatsappDpAdapter adapter;

    List<String> iconList = new ArrayList<>();

    private List<String> createIconList(String path) {
        List<String> list = FileUtils.getAssetItems(WhatsappDpActivity.this, path);
        Collections.sort(list);
        return list;
    }

    /**
     * Maps a category code to its asset folder; DP_LIGHTING and any unrecognized code fall through
     * to the lightning folder.
     */
    private List<String> selectList(int extra) {

        String path;
        if (extra == WhatsappDpMenuActivity.DP_FUNNY) {
            path = "dp_funny";
        } else if (extra == WhatsappDpMenuActivity.DP_LOVE) {
            path = "dp_love";
        } else if (extra == WhatsappDpMenuActivity.DP_ANONYMOUS) {
            path = "dp_anonymous";
        } else {
            path = "dp_lightning";
        }
        return createIconList(path);

    }

    public void displayList() {
        RecyclerView rvIconCollection = findViewById(R.id.rv_whatsappdp);
        // Converts 5 dp to pixels for the current screen density, e.g. 10 px at a density of 2.0,
        // then truncates to int for the spacing decoration.
        float iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        rvIconCollection.addItemDecoration(new SpacesItemDecoration((int) iconSize));
        adapter = new WhatsappDpAdapter(this, iconList);
        adapter.setOnClickListener(itemClickListener);
        rvIconCollection.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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

        // A missing extra defaults to DP_LIGHTING. iconList has to be set before displayList,
        // which hands it to the adapter.
        iconList = selectList(getIntent().getIntExtra(WhatsappDpMenuActivity.EXTRA_DP, WhatsappDpMenuActivity.DP_LIGHTING));
        displayList();

    }

    /**
     * The action bar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The adapter stores the item's position as an Integer tag.
            int position = (int) v.getTag();
            final Intent intent = new Intent(WhatsappDpActivity.this, WhatsappDpDetailActivity.class);
            // The cast requires the list from FileUtils.getAssetItems to be an ArrayList, since
            // putStringArrayListExtra only accepts that type.
            intent.putStringArrayListExtra(WhatsappDpDetailActivity.EXTRA_IMAGE_PATH, (ArrayList<String>) iconList);
            intent.putExtra(WhatsappDpDetailActivity.EXTRA_IMAGE_POSITION, position);
            // The detail screen opens when the interstitial closes, or right away when none was
            // shown.
            if (!showInterstitial(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(intent);
                }
            })) {
                startActivity(intent);
            }
        }
    };

}
