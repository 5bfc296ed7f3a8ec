/*
 * Callback that receives confirmed text as a rendered bitmap, which can be null, along with its
 * string and its typeface.
 */
package com.telnobex.light.photo.editor.photo.effect.listeners;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public interface TextDoneListener {
    void onTextDone(Bitmap bitmap, String text, Typeface typeface);
}
