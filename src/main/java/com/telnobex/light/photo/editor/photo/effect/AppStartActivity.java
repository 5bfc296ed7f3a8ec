/*
 * Home screen that sends each of six buttons to its own screen and shows whatever comes back in
 * one preview image. The profile-pictures button simply starts the menu screen. The frames,
 * lights, tattoo and neon buttons start StickersActivity for a result, passing their mode. The
 * text button opens a TextDialog seeded with the last text and typeface. Results come back by two
 * routes: onActivityResult loads the returned path into ivPreview through Picasso, or clears it,
 * and onTextDone stores the text and typeface and shows the rendered bitmap. The interstitial ad
 * comes from the base class, which requests it in onPostCreate.
 */
package com.telnobex.light.photo.editor.photo.effect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.telnobex.light.photo.editor.photo.effect.dialog.TextDialog;
import com.telnobex.light.photo.editor.photo.effect.listeners.TextDoneListener;

/**
 * Home screen: opens the profile pictures, the sticker picker in each of its modes and the text
 * dialog, and shows what the picker or the dialog hands back in one preview.
 */
public class AppStartActivity extends InterstitialAdActivity implements TextDoneListener {

    /**
     * onActivityResult matches this code, so only picker results ever reach the preview.
     */
    public static final int REQUEST_STICKER = 1;

    ImageView ivPreview;
    /**
     * Null until the first onTextDone, so the first dialog opens with no text and no typeface.
     */
    String lastText;
    Typeface lastTypeface;

    private void startStickers(int mode) {
        Intent intent = new Intent(this, StickersActivity.class);
        intent.putExtra(StickersActivity.EXTRA_MODE, mode);
        // Starting for a result is what brings the chosen path back to onActivityResult under
        // REQUEST_STICKER.
        startActivityForResult(intent, REQUEST_STICKER);
    }

    /**
     * One listener is shared by the six buttons wired in onCreate, and it dispatches on the
     * clicked view's id; any other id falls through and does nothing.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_profile_pictures:
                    startActivity(new Intent(AppStartActivity.this, WhatsappDpMenuActivity.class));
                    break;
                case R.id.btn_frames:
                    startStickers(StickersActivity.STICKERS_MODE_FRAMES);
                    break;
                case R.id.btn_lights:
                    startStickers(StickersActivity.STICKERS_MODE_LIGHTS);
                    break;
                case R.id.btn_tattoo:
                    startStickers(StickersActivity.STICKERS_MODE_TATTOO);
                    break;
                case R.id.btn_neon:
                    startStickers(StickersActivity.STICKERS_MODE_NEON);
                    break;
                case R.id.btn_text:
                    // Registering this activity as the listener makes the dialog call onTextDone,
                    // and the last text and typeface go in beside false so the dialog reopens on
                    // them.
                    new TextDialog(AppStartActivity.this).setTextDoneListener(AppStartActivity.this)
                            .setLandscape(false, lastText, lastTypeface).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);
        // ivPreview has to be found here, before any picker result or dialog callback can arrive.
        ivPreview = findViewById(R.id.iv_preview);
        findViewById(R.id.btn_profile_pictures).setOnClickListener(itemClickListener);
        findViewById(R.id.btn_frames).setOnClickListener(itemClickListener);
        findViewById(R.id.btn_lights).setOnClickListener(itemClickListener);
        findViewById(R.id.btn_tattoo).setOnClickListener(itemClickListener);
        findViewById(R.id.btn_neon).setOnClickListener(itemClickListener);
        findViewById(R.id.btn_text).setOnClickListener(itemClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the preview as it is.
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK) {
            String imagePath = data.getStringExtra(StickersActivity.EXTRA_IMAGE_PATH);
            // The frames list's "no frame" entry hands back an empty path, which clears the preview.
            if (imagePath.isEmpty()) {
                // The pending load is cancelled first, so that a load still running from an
                // earlier pick cannot put its image back after the clear.
                Picasso.get().cancelRequest(ivPreview);
                ivPreview.setImageDrawable(null);
            } else {
                // The load runs asynchronously, so the preview fills in later on the main thread.
                Picasso.get().load(imagePath).into(ivPreview);
            }
        }
    }

    @Override
    public void onTextDone(Bitmap bitmap, String text, Typeface typeface) {
        lastText = text;
        lastTypeface = typeface;
        ivPreview.setImageBitmap(bitmap);
    }
}
