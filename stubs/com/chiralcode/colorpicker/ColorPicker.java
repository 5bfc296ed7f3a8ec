/*
 * Small replacement for the colour-picker library, which no registry here serves: only the
 * members that the app calls.
 */
package com.chiralcode.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the hues from left to right, fading to white at the top and to black at the bottom; a
 * touch picks the colour under the finger.
 */
public class ColorPicker extends View {

    private final Paint paint = new Paint();
    private ColorChangeListener colorChangeListener;
    private int color;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorChangeListener(ColorChangeListener colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    /** The colour at (x, y): the hue from x, white above the middle line and black below it. */
    private int colorAt(float x, float y) {
        float fx = Math.max(0, Math.min(1, x / getWidth()));
        float fy = Math.max(0, Math.min(1, y / getHeight()));
        return Color.HSVToColor(new float[]{360 * fx, Math.min(1, 2 * fy), Math.min(1, 2 - 2 * fy)});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int y = 0; y < getHeight(); y++) {
            int[] colors = new int[7];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = colorAt(getWidth() * i / 6f, y);
            }
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        color = colorAt(event.getX(), event.getY());
        if (colorChangeListener != null) {
            colorChangeListener.onChangeColor(color);
        }
        return true;
    }
}
