/*
 * Builds a new translucent, title-less dialog holding the custom progress layout; callers show and
 * dismiss it themselves.
 */
package com.telnobex.light.photo.editor.photo.effect.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.telnobex.light.photo.editor.photo.effect.R;

public class DialogUtils {
    private DialogUtils() {
    }

    public static Dialog getProgressDialog(Context context) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent);
        // Must run before setContentView, since Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress_dialog);
        return dialog;
    }
}
