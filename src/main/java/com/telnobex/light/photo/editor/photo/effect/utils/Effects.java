/*
 * Turns fixed color matrices, and one lighting filter, into color filters and sets them on a
 * caller's Paint or ImageView. Most effects come as two overloads, one per target, that build the
 * same matrix, so a matrix edited in one must be edited in its twin for both targets to render
 * alike; applyEffectColor has only the ImageView form. Each call mutates and returns the object
 * passed in, and since setting a filter replaces the previous one, effects never stack.
 */
package com.telnobex.light.photo.editor.photo.effect.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Every matrix is a 4x5 row-major array: output R, G, B and A are each a weighted sum of input R,
 * G, B and A plus the fifth entry of that row, and Android clamps each result to 0-255. No state
 * is kept; every method builds its matrix and filter fresh.
 */
public class Effects {

    /**
     * Saturation
     **/
    public static Paint applyGrayScaleEffect(Paint paint) {
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 collapses each pixel to a single grey level written to red, green and blue
        // alike, while alpha passes through.
        cm.setSaturation(0);
        ColorMatrixColorFilter grayscaleFilter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(grayscaleFilter);
        return paint;
    }

    /**
     * Saturation
     **/
    public static ImageView applyGrayScaleEffect(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter grayscaleFilter = new ColorMatrixColorFilter(cm);
        // Same grey matrix as the Paint overload, applied when the view draws its image.
        imageView.setColorFilter(grayscaleFilter);
        return imageView;
    }

    /**
     * SEPIA EFFECT
     **/
    public static Paint applyEffect2(Paint paint) {
        // The sepia matrix comes from the shared helper below, so both overloads change together
        // if it is edited.
        ColorMatrixColorFilter grayscale = new ColorMatrixColorFilter(getColorMatrixSepia());
        paint.setColorFilter(grayscale);
        return paint;
    }

    /**
     * SEPIA EFFECT
     **/
    public static ImageView applyEffect2(ImageView imageView) {
        // Uses the same helper as the Paint overload, so the view and the Paint get identical
        // sepia.
        ColorMatrixColorFilter grayscale = new ColorMatrixColorFilter(getColorMatrixSepia());
        imageView.setColorFilter(grayscale);
        return imageView;
    }

    /**
     * Builds sepia in two steps: strip color, then dim only the blue channel so the grey turns
     * warm.
     */
    private static ColorMatrix getColorMatrixSepia() {
        // SEPIA FILTER
        int W = 1;
        // W, H and L stay at 1 so red, green and alpha pass unchanged through the scale step;
        // setScale takes red, green, blue, alpha in that order, so only I, on blue, scales
        // anything.
        int H = 1;
        int L = 1;
        float I = .8f;
        ColorMatrix sepiaMatrix = new ColorMatrix();
        sepiaMatrix.setSaturation(0);
        ColorMatrix filterMatrix = new ColorMatrix();
        filterMatrix.setScale(W, H, I, L);
        // postConcat applies filterMatrix after the desaturation, so blue is cut from the grey
        // value: a grey level g becomes (g, g, 0.8g), e.g. 200 becomes (200, 200, 160). Reversing
        // the order would dim blue first and then desaturate, losing the tint.
        sepiaMatrix.postConcat(filterMatrix);
        return sepiaMatrix;
    }

    /**
     * Identity matrix: each channel copies itself with no offset, so drawing through this Paint
     * leaves colors as they are while still replacing any earlier filter.
     */
    public static Paint applyEffectNone(Paint paint) {
        ColorMatrix cm = new ColorMatrix();
        cm.set(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0,});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * NONE
     **/
    public static ImageView applyEffectNone(ImageView imageView) {
        // Sets an identity filter rather than clearing the filter, so the view keeps a filter that
        // changes nothing.
        ColorMatrix cm = new ColorMatrix();
        cm.set(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0,});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        imageView.setColorFilter(colorFilter);
        return imageView;
    }


    /**
     * COLOR FILTER EFFECT
     **/
    public static ImageView applyEffectColor(int color, ImageView imageView) {
        // LightingColorFilter multiplies each of red, green and blue by the matching channel of
        // color divided by 255, then adds the matching channel of the second argument; 1 as a
        // color adds 1 to blue only, and alpha is not touched. Example: color 0xFF0080FF on a
        // (200, 200, 200) pixel gives about (0, 100, 201).
        LightingColorFilter colorFilter = new LightingColorFilter(color, 1);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * GRAY SCALE FILTER
     **/
    public static Paint applyEffect1(Paint paint) {
        // Each of R, G and B gets the same weighted sum .213R + .715G + .072B; the weights add to
        // 1, so white stays 255 and pure red becomes about 54 on every channel.
        ColorMatrix cm = new ColorMatrix(new float[]{.213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0,
                0, 0, 0, 1, 0,});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * GRAY SCALE FILTER
     **/
    public static ImageView applyEffect1(ImageView imageView) {
        // Matrix duplicated from the Paint overload; edits must be made in both places.
        ColorMatrix cm = new ColorMatrix(new float[]{.213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0,
                0, 0, 0, 1, 0,});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * DIMS RED AND GREEN, CLEARS BLUE, FADES ALPHA BY RED
     **/
    public static Paint applyEffect3(Paint paint) {
        // Row by row: R' = 0.5R, G' = 0.2G, B' = -1.8B, which clamps to 0 for every input, and A'
        // = A - R. A pixel (200, 100, 50, 255) becomes (100, 20, 0, 55); any pixel with full red
        // ends up fully transparent.
        ColorMatrix cm = new ColorMatrix(new float[]{.5f, 0, 0, 0, 0, .0f, .2f, 0, 0, 0, 0, 0, -1.8f, 0, 0, -1, 0, 0, 1, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * DIMS RED AND GREEN, CLEARS BLUE, FADES ALPHA BY RED
     **/
    public static ImageView applyEffect3(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{.5f, 0, 0, 0, 0, .0f, .2f, 0, 0, 0, 0, 0, -1.8f, 0, 0, -1, 0, 0, 1, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * STRONG CONTRAST (GAIN 3.2)
     **/
    public static Paint applyEffect4(Paint paint) {
        // Gain 3.2 with offset -280.5 keeps 127.5 fixed (3.2 × 127.5 - 280.5 = 127.5) and pushes
        // values away from it: inputs up to 87 clamp to 0 and inputs from 168 clamp to 255, so
        // only a narrow mid band keeps detail. Alpha passes unchanged.
        ColorMatrix cm = new ColorMatrix(new float[]{3.2f, 0, 0, 0, -280.5f, 0, 3.2f, 0, 0, -280.5f, 0, 0, 3.2f, 0, -280.5f, 0, 0, 0, 1,
                0});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * STRONG CONTRAST (GAIN 3.2)
     **/
    public static ImageView applyEffect4(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{3.2f, 0, 0, 0, -280.5f, 0, 3.2f, 0, 0, -280.5f, 0, 0, 3.2f, 0, -280.5f, 0, 0, 0, 1,
                0});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * CONTRAST (GAIN 1.5)
     **/
    public static Paint applyEffect5(Paint paint) {
        // Same pivot as applyEffect4 at 127.5 (1.5 × 127.5 - 63.75 = 127.5) with a gentler slope:
        // 42.5 and below go to 0, 212.5 and above go to 255, e.g. 100 becomes 86.25.
        ColorMatrix cm = new ColorMatrix(new float[]{1.5f, 0, 0, 0, -63.75f, 0, 1.5f, 0, 0, -63.75f, 0, 0, 1.5f, 0, -63.75f, 0, 0, 0, 1,
                0});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * CONTRAST (GAIN 1.5)
     **/
    public static ImageView applyEffect5(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1.5f, 0, 0, 0, -63.75f, 0, 1.5f, 0, 0, -63.75f, 0, 0, 1.5f, 0, -63.75f, 0, 0, 0, 1,
                0});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * DOUBLES RGB, HALVES ALPHA
     **/
    public static Paint applyEffect6(Paint paint) {
        // Doubles red, green and blue with no offset, so any channel at 128 or more clamps to 255,
        // and halves alpha, so an opaque pixel drops to about 127.5.
        ColorMatrix cm = new ColorMatrix(new float[]{2, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, .5f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * DOUBLES RGB, HALVES ALPHA
     **/
    public static ImageView applyEffect6(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{2, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, .5f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * DOUBLES RGB
     **/
    public static Paint applyEffect7(Paint paint) {
        // Both mBrightness and mSaturate go to setScale, so each multiplies red, green and blue
        // directly; mBrightness at 1 makes the first matrix the identity.
        float mBrightness = 1;
        float mSaturate = 2f;

        ColorMatrix brightnessMatrix = new ColorMatrix();
        brightnessMatrix.setScale(mBrightness, mBrightness, mBrightness, 1);

        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setScale(mSaturate, mSaturate, mSaturate, 1);

        ColorMatrix all = new ColorMatrix();
        // setConcat multiplies the two scale matrices, giving red, green and blue times 2 with
        // alpha kept, so the net effect matches applyEffect6 apart from alpha; e.g. (100, 150, 20)
        // becomes (200, 255, 40) after clamping.
        all.setConcat(brightnessMatrix, saturationMatrix);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(all);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * DOUBLES RGB
     **/
    public static ImageView applyEffect7(ImageView imageView) {
        // Mirrors the Paint overload step for step; keep the two in sync.
        float mBrightness = 1;
        float mSaturate = 2f;

        ColorMatrix brightnessMatrix = new ColorMatrix();
        brightnessMatrix.setScale(mBrightness, mBrightness, mBrightness, 1);

        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setScale(mSaturate, mSaturate, mSaturate, 1);

        ColorMatrix all = new ColorMatrix();
        all.setConcat(brightnessMatrix, saturationMatrix);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(all);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * FLAT BLUE-GREY TINT, ALPHA FROM INVERTED LUMINANCE
     **/
    public static Paint applyEffect8(Paint paint) {
        // Red, green and blue ignore the input and are fixed at (60, 60, 90); alpha becomes 255
        // minus the luminance sum, with input alpha ignored. Black comes out opaque blue-grey,
        // white fully transparent (255 - 255 = 0), mid grey 128 at alpha 127.
        ColorMatrix cm = new ColorMatrix(new float[]{0, 0, 0, 0, 60, 0, 0, 0, 0, 60, 0, 0, 0, 0, 90, -.213f, -.715f, -.072f, 0, 255,});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * FLAT BLUE-GREY TINT, ALPHA FROM INVERTED LUMINANCE
     **/
    public static ImageView applyEffect8(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{0, 0, 0, 0, 60, 0, 0, 0, 0, 60, 0, 0, 0, 0, 90, -.213f, -.715f, -.072f, 0, 255,});
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * DARKENS, BLUE MORE THAN RED AND GREEN
     **/
    public static Paint applyEffect9(Paint paint) {
        // Subtracts 60 from red and green and 90 from blue, alpha kept: (100, 100, 100) becomes
        // (40, 40, 10), and channels below their offset clamp to 0.
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, -60, 0, 1, 0, 0, -60, 0, 0, 1, 0, -90, 0, 0, 0, 1, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * DARKENS, BLUE MORE THAN RED AND GREEN
     **/
    public static ImageView applyEffect9(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, -60, 0, 1, 0, 0, -60, 0, 0, 1, 0, -90, 0, 0, 0, 1, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * DARKENS, ALPHA FROM LUMINANCE PLUS 255
     **/
    public static Paint applyEffect10(Paint paint) {
        // Same darkening as applyEffect9, but alpha is set to luminance plus 255 with input alpha
        // ignored; since luminance is never negative the sum always clamps to 255, so every pixel
        // becomes opaque.
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, -60, 0, 1, 0, 0, -60, 0, 0, 1, 0, -90, .213f, .715f, .072f, 0, 255,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * DARKENS, ALPHA FROM LUMINANCE PLUS 255
     **/
    public static ImageView applyEffect10(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, -60, 0, 1, 0, 0, -60, 0, 0, 1, 0, -90, .213f, .715f, .072f, 0, 255,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * DARKENS, ALPHA FROM INVERTED LUMINANCE
     **/
    public static Paint applyEffect11(Paint paint) {
        // Same darkening as applyEffect9, with alpha 255 minus luminance as in applyEffect8: dark
        // pixels stay opaque and bright ones fade, e.g. white becomes transparent.
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, -60, 0, 1, 0, 0, -60, 0, 0, 1, 0, -90, -.213f, -.715f, -.072f, 0, 255,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * DARKENS, ALPHA FROM INVERTED LUMINANCE
     **/
    public static ImageView applyEffect11(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, -60, 0, 1, 0, 0, -60, 0, 0, 1, 0, -90, -.213f, -.715f, -.072f, 0, 255,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * ADDS 90 TO BLUE, ALPHA FROM LUMINANCE PLUS 255
     **/
    public static Paint applyEffect12(Paint paint) {
        // Keeps red and green, adds 90 to blue so any blue above 165 clamps to 255, and, as in
        // applyEffect10, alpha always clamps to 255. Example: (100, 100, 200) becomes (100, 100,
        // 255).
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 90, .213f, .715f, .072f, 0, 255,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * ADDS 90 TO BLUE, ALPHA FROM LUMINANCE PLUS 255
     **/
    public static ImageView applyEffect12(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 90, .213f, .715f, .072f, 0, 255,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * BLACK, ALPHA TAKEN FROM RED
     **/
    public static Paint applyEffect13(Paint paint) {
        // Zeroes red, green and blue and copies input red into alpha, so the image becomes black
        // whose opacity follows the red channel: red 200 gives black at alpha 200, and a pixel
        // with no red vanishes.
        ColorMatrix cm = new ColorMatrix(new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * BLACK, ALPHA TAKEN FROM RED
     **/
    public static ImageView applyEffect13(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect14(Paint paint) {
        // Diagonal matrix: each channel is only multiplied by its own factor, with no mixing and
        // no offset. Red times 1.375 clamps above input 185 (186 × 1.375 ≈ 255.8); an alpha factor
        // above 1 changes only partly transparent pixels, since opaque ones clamp back to 255.
        ColorMatrix cm = new ColorMatrix(new float[]{1.3750000f, 0, 0, 0, 0, 0, 1.3906250f, 0, 0, 0, 0, 0, 1.1640625f, 0, 0, 0, 0, 0,
                1.6796875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect14(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1.3750000f, 0, 0, 0, 0, 0, 1.3906250f, 0, 0, 0, 0, 0, 1.1640625f, 0, 0, 0, 0, 0,
                1.6796875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect15(Paint paint) {
        // Red gain 1.5234375 clamps inputs of 168 and up; blue at 1.015625 is nearly unchanged,
        // and 255 still maps to 255 after clamping.
        ColorMatrix cm = new ColorMatrix(new float[]{1.5234375f, 0, 0, 0, 0, 0, 1.2031250f, 0, 0, 0, 0, 0, 1.0156250f, 0, 0, 0, 0, 0,
                1.2812500f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect15(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1.5234375f, 0, 0, 0, 0, 0, 1.2031250f, 0, 0, 0, 0, 0, 1.0156250f, 0, 0, 0, 0, 0,
                1.2812500f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect16(Paint paint) {
        // Red is almost kept while blue at 1.5 reaches 255 from input 170 (170 × 1.5 = 255); alpha
        // at about 1.49 makes a half-transparent pixel of 128 nearly opaque (191).
        ColorMatrix cm = new ColorMatrix(new float[]{1.0390625f, 0, 0, 0, 0, 0, 1.3671875f, 0, 0, 0, 0, 0, 1.5000000f, 0, 0, 0, 0, 0,
                1.4921875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect16(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1.0390625f, 0, 0, 0, 0, 0, 1.3671875f, 0, 0, 0, 0, 0, 1.5000000f, 0, 0, 0, 0, 0,
                1.4921875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect17(Paint paint) {
        // Blue factor is exactly 1, so blue passes through; red and green gain about 1.56 and
        // clamp from 164 and 163 upward respectively.
        ColorMatrix cm = new ColorMatrix(new float[]{1.5625f, 0, 0, 0, 0, 0, 1.565625f, 0, 0, 0, 0, 0, 1.0f, 0, 0, 0, 0, 0, 1.5234375f,
                0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect17(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1.5625f, 0, 0, 0, 0, 0, 1.565625f, 0, 0, 0, 0, 0, 1.0f, 0, 0, 0, 0, 0, 1.5234375f,
                0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect18(Paint paint) {
        // Red factor below 1 dims red slightly (255 becomes about 245), and alpha at 0.8046875
        // turns an opaque pixel into alpha about 205, so the result is partly see-through.
        ColorMatrix cm = new ColorMatrix(new float[]{0.9609375f, 0, 0, 0, 0, 0, 1.6171875f, 0, 0, 0, 0, 0, 1.4062500f, 0, 0, 0, 0, 0,
                0.8046875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect18(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{0.9609375f, 0, 0, 0, 0, 0, 1.6171875f, 0, 0, 0, 0, 0, 1.4062500f, 0, 0, 0, 0, 0,
                0.8046875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect19(Paint paint) {
        // Alpha gain 1.9921875 makes any pixel with alpha 128 or more fully opaque (128 ×
        // 1.9921875 = 255); red at about 0.71 drops 255 to about 181.
        ColorMatrix cm = new ColorMatrix(new float[]{0.7109375f, 0, 0, 0, 0, 0, 1.3437500f, 0, 0, 0, 0, 0, 1.3562500f, 0, 0, 0, 0, 0,
                1.9921875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect19(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{0.7109375f, 0, 0, 0, 0, 0, 1.3437500f, 0, 0, 0, 0, 0, 1.3562500f, 0, 0, 0, 0, 0,
                1.9921875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect20(Paint paint) {
        // Moderate gains on every channel: green at 1.25 clamps from 204 up (204 × 1.25 = 255),
        // and an opaque pixel stays opaque since alpha clamps at 255.
        ColorMatrix cm = new ColorMatrix(new float[]{1.0703125f, 0, 0, 0, 0, 0, 1.2500000f, 0, 0, 0, 0, 0, 1.1406250f, 0, 0, 0, 0, 0,
                1.4140625f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect20(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1.0703125f, 0, 0, 0, 0, 0, 1.2500000f, 0, 0, 0, 0, 0, 1.1406250f, 0, 0, 0, 0, 0,
                1.4140625f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect21(Paint paint) {
        // Boosts red while cutting green and blue sharply (blue 255 becomes about 102), and alpha
        // at about 0.73 turns an opaque pixel to about 185.
        ColorMatrix cm = new ColorMatrix(new float[]{1.1953125f, 0, 0, 0, 0, 0, 0.6718750f, 0, 0, 0, 0, 0, 0.3984375f, 0, 0, 0, 0, 0,
                0.7265625f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect21(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix(new float[]{1.1953125f, 0, 0, 0, 0, 0, 0.6718750f, 0, 0, 0, 0, 0, 0.3984375f, 0, 0, 0, 0, 0,
                0.7265625f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static Paint applyEffect22(Paint paint) {
        // Same red, green and blue factors as applyEffect21; only alpha differs, at about 1.87, so
        // opaque pixels stay opaque and alpha of 137 or more becomes 255.
        ColorMatrix cm = new ColorMatrix(new float[]{1.1953125f, 0, 0, 0, 0, 0, 0.6718750f, 0, 0, 0, 0, 0, 0.3984375f, 0, 0, 0, 0, 0,
                1.8671875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        paint.setColorFilter(colorFilter);
        return paint;
    }

    /**
     * PER-CHANNEL SCALE OF RED, GREEN, BLUE AND ALPHA
     **/
    public static ImageView applyEffect22(ImageView imageView) {
        // Must stay identical to the Paint overload above, which differs from applyEffect21 only
        // in its alpha factor.
        ColorMatrix cm = new ColorMatrix(new float[]{1.1953125f, 0, 0, 0, 0, 0, 0.6718750f, 0, 0, 0, 0, 0, 0.3984375f, 0, 0, 0, 0, 0,
                1.8671875f, 0,});

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);

        imageView.setColorFilter(colorFilter);
        return imageView;
    }
}
