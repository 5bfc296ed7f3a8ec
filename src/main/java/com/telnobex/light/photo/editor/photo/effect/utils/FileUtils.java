package com.telnobex.light.photo.editor.photo.effect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.telnobex.light.photo.editor.photo.effect.DirType;
import com.telnobex.light.photo.editor.photo.effect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FileUtils {
    private FileUtils() {
    }

    /**
     * Returns "file:///android_asset/folder/name" for each file of the assets folder, in a list the
     * caller may change; the list is empty when the folder can't be listed.
     */
    public static ArrayList<String> getAssetItems(Context context, String folder) {
        ArrayList<String> items = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) {
                items.add("file:///android_asset/" + folder + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Writes the bitmap as a PNG under a new name in the app's folder of the type's public
     * directory, and returns its absolute path, or null when it can't be written.
     */
    public static String saveBitmapToLocal(DirType dirType, Bitmap bitmap, Context context) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(dirType.publicDirectory), context.getString(R.string.app_name));
        dir.mkdirs();
        try {
            File file = File.createTempFile("IMG_", ".png", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hands the file to the media scanner, so that the gallery lists it.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
