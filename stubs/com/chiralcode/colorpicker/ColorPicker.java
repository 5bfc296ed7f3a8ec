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
 * Draws a range of colours; a touch picks the colour under the finger, keeps it and tells the
 * listener.
 */
public class ColorPicker extends View {

    private final Paint paint = new Paint();
    private Shader hueShader;
    private Shader shadeShader;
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

    /**
     * The hues run from left to right; over them white fades out down to the middle line and black
     * fades in below it, which gives exactly the colours that colorAt picks.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{60 * i, 1, 1});
        }
        hueShader = new LinearGradient(0, 0, width, 0, hues, null, Shader.TileMode.CLAMP);
        shadeShader = new LinearGradient(0, 0, 0, height, new int[]{Color.WHITE, 0x00FFFFFF, Color.TRANSPARENT, Color.BLACK},
                new float[]{0, .5f, .5f, 1}, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(hueShader);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(shadeShader);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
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
