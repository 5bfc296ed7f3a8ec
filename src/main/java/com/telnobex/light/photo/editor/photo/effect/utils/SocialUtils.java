/*
 * Hands a saved image to other apps. Both methods turn the path into a content URI from the app's
 * FileProvider, grant read permission on it and start a chooser. shareFile sends the image as an
 * ACTION_SEND stream, and setProfilePicture offers it through ACTION_ATTACH_DATA.
 */
package com.telnobex.light.photo.editor.photo.effect.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class SocialUtils {
    private SocialUtils() {
    }

    /**
     * A content URI from the app's FileProvider, since a file:// URI can't leave the app.
     */
    private static Uri getContentUri(Context context, String path) {
        // The authority must match the one declared for the provider. getUriForFile throws
        // IllegalArgumentException when the file is not under a path that the provider exposes.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    public static void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, getContentUri(context, path));
        // Without this grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void setProfilePicture(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(getContentUri(context, path), "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lets the user pick which app receives the image.
        context.startActivity(Intent.createChooser(intent, "Set as"));
    }
}
