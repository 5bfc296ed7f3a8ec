/*
 * Robolectric tests of StickersActivity. They check that each mode lists its own asset folder in
 * sorted order, with an extra leading empty entry for frames, and that a tapped row finishes the
 * picker with RESULT_OK, the row's path and a colour flag. Tattoo mode also gets a white
 * background.
 */
package com.telnobex.light.photo.editor.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StickersActivityTest {

    @Before
    public void setUpPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private StickersActivity open(int mode) {
        // Each call builds and sets up a fresh picker for the given mode.
        return Robolectric.buildActivity(StickersActivity.class, new Intent().putExtra(StickersActivity.EXTRA_MODE, mode)).setup().get();
    }

    private void tap(StickersActivity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.rvIconCollection);
        // Clicks the item view of the row at that position in rvIconCollection, which must already
        // be laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void eachModeListsItsOwnFolderSorted() {
        // Frames alone start with an empty entry ahead of the sorted folder, and AppStartActivity
        // treats that empty path as clearing its preview.
        assertEquals(Arrays.asList("", "file:///android_asset/stickers_frames/1.png", "file:///android_asset/stickers_frames/2.png"),
                open(StickersActivity.STICKERS_MODE_FRAMES).iconList);
        assertEquals(Arrays.asList("file:///android_asset/stickers_lights/1.png", "file:///android_asset/stickers_lights/2.png"),
                open(StickersActivity.STICKERS_MODE_LIGHTS).iconList);
        assertEquals(Arrays.asList("file:///android_asset/stickers_neon/1.png", "file:///android_asset/stickers_neon/2.png"),
                open(StickersActivity.STICKERS_MODE_NEON).iconList);

        StickersActivity tattoo = open(StickersActivity.STICKERS_MODE_TATTOO);
        assertEquals(Arrays.asList("file:///android_asset/stickers_tattoo/1.png", "file:///android_asset/stickers_tattoo/2.png"), tattoo.iconList);
        // Tattoo mode paints rl_main_parent white, and its adapter shows exactly the two listed
        // items.
        assertEquals(Color.WHITE, ((ColorDrawable) tattoo.findViewById(R.id.rl_main_parent).getBackground()).getColor());
        assertEquals(2, ((RecyclerView) tattoo.findViewById(R.id.rvIconCollection)).getAdapter().getItemCount());
    }

    @Test
    public void aTapReturnsTheItemsPathAndColourFlag() {
        StickersActivity tattoo = open(StickersActivity.STICKERS_MODE_TATTOO);
        // Tapping row 1 finishes the picker with RESULT_OK and the path of 2.png.
        tap(tattoo, 1);
        assertTrue(tattoo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tattoo).getResultCode());
        Intent result = shadowOf(tattoo).getResultIntent();
        assertEquals("file:///android_asset/stickers_tattoo/2.png", result.getStringExtra(StickersActivity.EXTRA_IMAGE_PATH));
        // The default of true is passed, so the false that comes back is really set by the picker
        // for tattoo.
        assertFalse(result.getBooleanExtra(StickersActivity.EXTRA_COLOR, true));

        StickersActivity frames = open(StickersActivity.STICKERS_MODE_FRAMES);
        // Row 0 in frames returns the empty path, and EXTRA_COLOR comes back true even against a
        // default of false.
        tap(frames, 0);
        result = shadowOf(frames).getResultIntent();
        assertEquals("", result.getStringExtra(StickersActivity.EXTRA_IMAGE_PATH));
        assertTrue(result.getBooleanExtra(StickersActivity.EXTRA_COLOR, false));
    }
}
