/*
 * Callback with no arguments, used to report a long press to the object registered for it.
 */
package com.telnobex.light.photo.editor.photo.effect.listeners;

public interface SnapeLongPressListener {
    void onLongPress();
}
