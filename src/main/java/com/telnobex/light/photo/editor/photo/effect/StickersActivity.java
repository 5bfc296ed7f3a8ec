/*
 * Lets the user pick one sticker image from an asset folder chosen by the caller, and hands its
 * path back as the activity result. onCreate reads the orientation and mode extras and builds a
 * sorted list of asset names for the mode's folder. displayList binds that list to a three-column
 * grid whose adapter reports taps to onClick. onClick turns the tapped view's tag into a list
 * index and finishes with RESULT_OK. A banner ad is requested at start and shown once it loads.
 */
package com.telnobex.light.photo.editor.photo.effect;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telnobex.light.photo.editor.photo.effect.adapter.IconAdapter;
import com.telnobex.light.photo.editor.photo.effect.adapter.SpacesItemDecoration;
import com.telnobex.light.photo.editor.photo.effect.permissions.DangerousPermissions;
import com.telnobex.light.photo.editor.photo.effect.utils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickersActivity extends InterstitialAdActivity implements View.OnClickListener {

    /**
     * Mode values passed in EXTRA_MODE; each picks the asset folder used in onCreate, and a
     * missing extra means STICKERS_MODE_LIGHTS.
     */
    public static final int STICKERS_MODE_FRAMES = 0;
    public static final int STICKERS_MODE_LIGHTS = 1;
    public static final int STICKERS_MODE_TATTOO = 2;
    public static final int STICKERS_MODE_NEON = 3;

    /**
     * Intent extra keys: mode and orientation are read from the starting intent, while the path
     * and color keys are written into the result intent.
     */
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_ORIENTATION = "orientation";
    public static final String EXTRA_IMAGE_ID = "image_id";
    public static final String EXTRA_COLOR = "is_color";

    /**
     * Names shown in the grid; onCreate replaces this list before displayList hands it to the
     * adapter, and onClick indexes the same list by adapter position.
     */
    List<String> iconList = new ArrayList<>();
    IconAdapter adapter;
    boolean landscape = false;
    private int mode;
    private String mStickerType;


    /**
     * Lists the entries under the given asset folder and sorts them by string order so the grid
     * order is stable, then records the folder as the current sticker type.
     */
    private List<String> createIconList(String sticker) {
        List<String> list = FileUtils.getAssetItems(StickersActivity.this, sticker);
        Collections.sort(list);
        mStickerType = sticker;
        return list;
    }

    /**
     * Refills the same list object and tells the adapter to redraw, so it only works after
     * displayList has created the adapter.
     */
    private void refreshList(String sticker) {
        iconList.clear();
        iconList.addAll(createIconList(sticker));
        adapter.notifyDataSetChanged();
    }

    public void displayList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        RecyclerView rvIconCollection = findViewById(R.id.rvIconCollection);
        rvIconCollection.setLayoutManager(gridLayoutManager);

        int offsetDecoration = getResources().getDimensionPixelSize(R.dimen.item_ofset_bg);
        rvIconCollection.addItemDecoration(new SpacesItemDecoration(offsetDecoration));

        // The landscape flag must already be read from the intent, as onCreate does before calling
        // this.
        adapter = new IconAdapter(this, iconList).setLandScape(landscape);
        adapter.setOnClickListener(this);
        rvIconCollection.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read before displayList runs, because the adapter takes this flag when it is built.
        landscape = getIntent().getBooleanExtra(EXTRA_ORIENTATION, false);
        setContentView(R.layout.activity_stickers);

        mode = getIntent().getIntExtra(EXTRA_MODE, STICKERS_MODE_LIGHTS);
        final AdView adView = findViewById(R.id.adView);
        final RelativeLayout rlAddContainer = findViewById(R.id.rlAddContainer);
        // The banner stays in its layout state until onAdLoaded makes it visible.
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("ECDFDBCFBAA8EC46748A938B7ABE76D5").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
        // Lights is the default folder; the branches below replace it for the other modes, so
        // lights mode and any unknown mode keep it.
        iconList = createIconList("stickers_lights");


        if (mode == STICKERS_MODE_TATTOO) {
            iconList = createIconList("stickers_tattoo");
            // Tattoo stickers are shown on a white background.
            RelativeLayout rl_main_parent = findViewById(R.id.rl_main_parent);
            rl_main_parent.setBackgroundColor(Color.WHITE);
        } else if (mode == STICKERS_MODE_FRAMES) {
            iconList = createIconList("stickers_frames");
            // A blank entry at the head shifts every frame down one slot, so grid position 0 is
            // that blank entry and position 1 is the first sorted frame.
            iconList.add(0, "");
        } else if (mode == STICKERS_MODE_NEON) {
            this.iconList = createIconList("stickers_neon");
        }
        // Must run after iconList is final for this mode, since the adapter receives the list
        // object held at this moment.
        displayList();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The storage request redraws the grid once permission is granted. Any other code is
            // ignored.
            case DangerousPermissions.CALLBACK_RW_PERMISSION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    displayList();
                } else {
                    // permission denied
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The adapter must store an Integer position in each item's tag; in frames mode tag 3 maps
        // to the third frame file because of the leading blank entry.
        int position = (int) v.getTag();
        String imagePath = iconList.get(position);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        // The color flag is false only for tattoo stickers and true for every other mode.
        intent.putExtra(EXTRA_COLOR, mode != STICKERS_MODE_TATTOO);
        setResult(RESULT_OK, intent);
        finish();
    }


}
