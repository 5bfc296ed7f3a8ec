/*
 * Small replacement for the colour-picker library, which no registry here serves: only the
 * members that the app calls.
 */
package com.chiralcode.colorpicker;

public interface ColorChangeListener {
    void onChangeColor(int color);
}
