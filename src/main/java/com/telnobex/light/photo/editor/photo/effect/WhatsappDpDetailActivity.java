/*
 * Shows one profile picture at a time from a list of asset or URL paths, lets the user step
 * through them, and saves the current picture to share it, set it as a profile picture or keep it.
 * onCreate takes the list and start index from the intent; position is the shared cursor read by
 * getDp, the nav buttons and the background task. The share, profile and download buttons first
 * check storage permission. Then shareAction records the action type and starts CreateBitmaptTask,
 * which saves the bitmap off the main thread and acts on the saved file after any interstitial
 * closes.
 */
package com.telnobex.light.photo.editor.photo.effect;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telnobex.light.photo.editor.photo.effect.custom.TouchImageView;
import com.telnobex.light.photo.editor.photo.effect.permissions.DangerousPermissions;
import com.telnobex.light.photo.editor.photo.effect.utils.DialogUtils;
import com.telnobex.light.photo.editor.photo.effect.utils.FileUtils;
import com.telnobex.light.photo.editor.photo.effect.utils.SocialUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;

public class WhatsappDpDetailActivity extends InterstitialAdActivity {


    /**
     * Action codes stored in mActionType by shareAction and read when the save task finishes.
     */
    public static final int ACTION_TYPE_SHARE = 0;
    public static final int ACTION_TYPE_WHATSAPP_DP = 1;
    public static final int ACTION_TYPE_DOWNLOAD = 2;

    private int mActionType;


    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_IMAGE_POSITION = "image_position";


    ArrayList<String> imagePaths = new ArrayList<>();


    /**
     * Latest save task, kept so onDestroy can cancel it while it runs.
     */
    CreateBitmaptTask bitmapTask;

    /**
     * Opens and decodes the image at the current position; returns null when opening throws an
     * IOException, and BitmapFactory also yields null for data it cannot decode.
     */
    private Bitmap getDp() {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = open(imagePaths.get(position), this);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static InputStream open(String path, Context context) throws IOException {
        URI uri = URI.create(path);
        if (uri.getScheme().equals("file") && uri.getPath().startsWith("/android_asset/")) {
            String assetPath = uri.getPath().replace("/android_asset/", "");
            return context.getAssets().open(assetPath);
        } else {
            return uri.toURL().openStream();
        }
    }

    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_dp_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing EXTRA_IMAGE_POSITION opens the first image.
        imagePaths = getIntent().getStringArrayListExtra(EXTRA_IMAGE_PATH);
        position = getIntent().getIntExtra(EXTRA_IMAGE_POSITION, 0);
        findViewById(R.id.iv_prev).setOnClickListener(navClickListener);
        findViewById(R.id.iv_whatsapp_profile).setOnClickListener(navClickListener);
        findViewById(R.id.iv_share).setOnClickListener(navClickListener);
        findViewById(R.id.iv_download).setOnClickListener(navClickListener);
        findViewById(R.id.iv_next).setOnClickListener(navClickListener);
        // imageView must be assigned before setImage draws into it.
        imageView = findViewById(R.id.iv_touch_imageview);
        setImage();
        final AdView adView = findViewById(R.id.adView);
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

    TouchImageView imageView;

    private void setImage() {
        imageView.setImageBitmap(getDp());
    }

    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_next) {
                // Moves only within bounds: with 5 paths, next at position 4 stays put and shows
                // the toast, and previous at position 0 does the same.
                if (position + 1 < imagePaths.size()) {
                    position = position + 1;
                    setImage();
                } else {
                    Toast.makeText(WhatsappDpDetailActivity.this, "No more image!", Toast.LENGTH_LONG).show();
                }
            } else if (id == R.id.iv_prev) {
                if (position - 1 >= 0) {
                    position = position - 1;
                    setImage();
                } else {
                    Toast.makeText(WhatsappDpDetailActivity.this, "No more image!", Toast.LENGTH_LONG).show();
                }
            } else {
                // The three remaining buttons save a file and so need storage permission; when it
                // is missing only the request is made, and the user must tap again after granting.
                if (DangerousPermissions.isRWPermissionsGranted(WhatsappDpDetailActivity.this)) {
                    shareAction(v.getId());
                } else {
                    DangerousPermissions.requestRWPermission(WhatsappDpDetailActivity.this);
                }
            }
        }
    };


    /**
     * mActionType is set before the task starts because the task reads it only when it finishes;
     * ids other than the three action buttons return without starting anything.
     */
    private void shareAction(int buttonId) {
        switch (buttonId) {
            case R.id.iv_share:
                mActionType = WhatsappDpDetailActivity.ACTION_TYPE_SHARE;
                bitmapTask = new CreateBitmaptTask();
                break;
            case R.id.iv_whatsapp_profile:
                mActionType = WhatsappDpDetailActivity.ACTION_TYPE_WHATSAPP_DP;
                bitmapTask = new CreateBitmaptTask();
                break;
            case R.id.iv_download:
                mActionType = WhatsappDpDetailActivity.ACTION_TYPE_DOWNLOAD;
                bitmapTask = new CreateBitmaptTask();
                break;
            default:
                return;
        }
        // Each tap creates a new task, since an AsyncTask instance can be executed only once.
        bitmapTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling a running task keeps onPostExecute from running against a destroyed activity.
        if (bitmapTask != null && bitmapTask.getStatus() == AsyncTask.Status.RUNNING) {
            bitmapTask.cancel(true);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case DangerousPermissions.CALLBACK_RW_PERMISSION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    Toast.makeText(WhatsappDpDetailActivity.this, "Permission granted!", Toast.LENGTH_LONG).show();
                } else {
                    // permission denied
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * onPreExecute shows a progress dialog on the main thread, doInBackground decodes and saves,
     * and onPostExecute dismisses the dialog and acts on the saved path.
     */
    private class CreateBitmaptTask extends AsyncTask<Void, Void, String> {

        Dialog progressDialog;

        @Override
        protected String doInBackground(Void... params) {
            // Decodes again from the path rather than reusing the shown bitmap, at whatever
            // position is current when the task runs.
            Bitmap bitmap = getDp();
            return FileUtils.saveBitmapToLocal(DirType.GALLERY, bitmap, WhatsappDpDetailActivity.this);
        }

        @Override
        protected void onPostExecute(final String path) {
            super.onPostExecute(path);
            progressDialog.dismiss();
            // Scans the saved file so the media store and gallery apps can see it.
            FileUtils.scanFile(WhatsappDpDetailActivity.this, path);
            // showInterstitial returns false when no ad is shown, and then the action runs at
            // once; otherwise it waits for onAdClosed.
            boolean showInterstitial = showInterstitial(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    actionOnTaskComplete(path);
                }
            });
            if (!showInterstitial) {
                actionOnTaskComplete(path);
            }
        }

        /**
         * Dispatches on the action type set by shareAction; download needs nothing beyond the save
         * already done, so it only confirms with a toast.
         */
        private void actionOnTaskComplete(String path) {
            if (mActionType == ACTION_TYPE_WHATSAPP_DP) {
                SocialUtils.setProfilePicture(WhatsappDpDetailActivity.this, path);
            } else if (mActionType == ACTION_TYPE_SHARE) {
                SocialUtils.shareFile(WhatsappDpDetailActivity.this, path);
            } else if (mActionType == ACTION_TYPE_DOWNLOAD) {
                Toast.makeText(WhatsappDpDetailActivity.this, "File is downloaded!", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = DialogUtils.getProgressDialog(WhatsappDpDetailActivity.this);
            progressDialog.show();
        }
    }
}
