/*
 * Tests the text dialog opened over the start activity: blank input, the cross, font and colour
 * choice, tab switching and the trimming of transparent borders. showDialog registers a done
 * listener that records the text and typeface handed on, and the tests read those fields after a
 * tick. With the stub ColorPicker, a touch picks its colour from the touch position.
 */
package com.telnobex.light.photo.editor.photo.effect.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnobex.light.photo.editor.photo.effect.AppStartActivity;
import com.telnobex.light.photo.editor.photo.effect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {

    private TextDialog dialog;
    private String doneText;
    private Typeface doneTypeface;

    @Before
    public void showDialog() {
        AppStartActivity home = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // The bitmap argument is ignored; a null doneText afterwards means the listener was never
        // called.
        dialog = new TextDialog(home).setTextDoneListener((bitmap, text, typeface) -> {
            doneText = text;
            doneTypeface = typeface;
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * Each row pairs a panel with its button: only the given panel must be VISIBLE, the rest GONE,
     * and only the active tab's button is disabled.
     */
    private void assertTab(int panel, int button) {
        int[][] tabs = {{R.id.etText, R.id.ivText}, {R.id.colorPicker, R.id.ivColor}, {R.id.svFonts, R.id.ivFont}};
        for (int[] tab : tabs) {
            assertEquals(tab[0] == panel ? View.VISIBLE : View.GONE, dialog.findViewById(tab[0]).getVisibility());
            assertEquals(tab[1] != button, dialog.findViewById(tab[1]).isEnabled());
        }
    }

    @Test
    public void aBlankTextIsRefusedAndTheCrossCloses() {
        ((EditText) dialog.findViewById(R.id.etText)).setText("   ");
        // Three spaces count as blank, so the tick shows a toast and the dialog stays open.
        click(R.id.ivTick);
        assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(doneText);

        click(R.id.ivCross);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theTickHandsOnTheTrimmedTextInTheChosenFont() {
        ((EditText) dialog.findViewById(R.id.etText)).setText("  Hello ");
        click(R.id.ivFont);
        LinearLayout fonts = dialog.findViewById(R.id.llFonts);
        // Two font entries are expected; each one's tag is the Typeface it applies, which the
        // preview and the listener must then get as the same object.
        assertEquals(2, fonts.getChildCount());
        View font = fonts.getChildAt(1);
        font.performClick();
        TextView preview = dialog.findViewById(R.id.tvPreview);
        assertSame(font.getTag(), preview.getTypeface());

        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.ivTick);
        assertFalse(dialog.isShowing());
        // The surrounding spaces of "  Hello " are trimmed before the text is handed on.
        assertEquals("Hello", doneText);
        assertSame(font.getTag(), doneTypeface);
    }

    @Test
    public void aTouchOnThePickerColoursThePreview() {
        click(R.id.ivColor);
        shadowOf(Looper.getMainLooper()).idle();
        View picker = dialog.findViewById(R.id.colorPicker);
        long now = SystemClock.uptimeMillis();
        // The touch is at x 0 and half the height; the stub picker turns that into hue 0,
        // saturation min(1, 2 * 0.5) = 1 and value min(1, 2 - 1) = 1, which is pure red.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, picker.getHeight() / 2f, 0));
        assertEquals(Color.RED, ((TextView) dialog.findViewById(R.id.tvPreview)).getCurrentTextColor());
    }

    @Test
    public void theButtonsWorkAsTabs() {
        assertTab(R.id.etText, R.id.ivText);
        click(R.id.ivColor);
        assertTab(R.id.colorPicker, R.id.ivColor);
        click(R.id.ivFont);
        assertTab(R.id.svFonts, R.id.ivFont);
        click(R.id.ivText);
        assertTab(R.id.etText, R.id.ivText);
    }

    @Test
    public void trimTransparentBordersCropsToTheVisiblePixels() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has nothing visible, so the result is null.
        assertNull(dialog.trimTransparentBorders(bitmap));

        bitmap.setPixel(3, 2, Color.BLACK);
        // Alpha 1 still counts as visible, so the bounds run from x 3 to 7 and y 2 to 4, a 5 by 3
        // crop whose top-left is the black pixel.
        bitmap.setPixel(7, 4, Color.argb(1, 0, 0, 0));
        Bitmap trimmed = dialog.trimTransparentBorders(bitmap);
        assertEquals(5, trimmed.getWidth());
        assertEquals(3, trimmed.getHeight());
        assertEquals(Color.BLACK, trimmed.getPixel(0, 0));
    }
}
