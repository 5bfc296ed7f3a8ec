/*
 * Hides an activity's soft keyboard by asking the InputMethodManager to hide input for the window
 * token of the decor view, which works whichever view has focus.
 */
package com.telnobex.light.photo.editor.photo.effect.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class Utils {
    private Utils() {
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
