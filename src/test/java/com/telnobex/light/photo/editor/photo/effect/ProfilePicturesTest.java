/*
 * Robolectric tests of the profile-picture flow across its three screens. The menu starts the grid
 * with a category in EXTRA_DP. The grid lists that category's asset folder sorted and, on a tap,
 * starts the viewer with the whole list and the tapped position. The viewer steps through the list
 * and shows a toast at either end.
 */
package com.telnobex.light.photo.editor.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProfilePicturesTest {

    @Before
    public void setUpPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void eachMenuEntryOpensTheGridOnItsCategory() {
        WhatsappDpMenuActivity menu = Robolectric.buildActivity(WhatsappDpMenuActivity.class).setup().get();
        // Each pair is a menu view id and the category constant it must put in EXTRA_DP.
        int[][] entries = {{R.id.ll_lighting, WhatsappDpMenuActivity.DP_LIGHTING}, {R.id.ll_funny, WhatsappDpMenuActivity.DP_FUNNY},
                {R.id.ll_love, WhatsappDpMenuActivity.DP_LOVE}, {R.id.ll_anonymous, WhatsappDpMenuActivity.DP_ANONYMOUS}};
        for (int[] entry : entries) {
            menu.findViewById(entry[0]).performClick();
            // getNextStartedActivity consumes the intent, so each pass of the loop sees only its
            // own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(WhatsappDpActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(entry[1], started.getIntExtra(WhatsappDpMenuActivity.EXTRA_DP, -1));
        }
    }

    @Test
    public void gridShowsTheSortedFolderAndOpensTheViewerOnATap() {
        Intent intent = new Intent().putExtra(WhatsappDpMenuActivity.EXTRA_DP, WhatsappDpMenuActivity.DP_LOVE);
        WhatsappDpActivity grid = Robolectric.buildActivity(WhatsappDpActivity.class, intent).setup().get();
        RecyclerView list = grid.findViewById(R.id.rv_whatsappdp);
        // The love folder holds two images, listed as 1.png and then 2.png.
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping position 1 sends the full list plus index 1, not just the one path.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(grid).getNextStartedActivity();
        assertEquals(WhatsappDpDetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("file:///android_asset/dp_love/1.png", "file:///android_asset/dp_love/2.png"),
                viewer.getStringArrayListExtra(WhatsappDpDetailActivity.EXTRA_IMAGE_PATH));
        assertEquals(1, viewer.getIntExtra(WhatsappDpDetailActivity.EXTRA_IMAGE_POSITION, -1));
    }

    @Test
    public void viewerPagesThroughTheListAndStopsAtEitherEnd() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("file:///android_asset/dp_funny/1.png", "file:///android_asset/dp_funny/2.png"));
        Intent intent = new Intent().putStringArrayListExtra(WhatsappDpDetailActivity.EXTRA_IMAGE_PATH, paths);
        // No position extra is given, and the first assertion shows the viewer starts at 0.
        WhatsappDpDetailActivity viewer = Robolectric.buildActivity(WhatsappDpDetailActivity.class, intent).setup().get();

        // At index 0, prev shows the toast and leaves position at 0.
        viewer.findViewById(R.id.iv_prev).performClick();
        assertEquals("No more image!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, viewer.position);

        // Resetting the toasts makes the null check below see only toasts raised after this point.
        ShadowToast.reset();
        viewer.findViewById(R.id.iv_next).performClick();
        assertEquals(1, viewer.position);
        assertNull(ShadowToast.getLatestToast());

        // At the last index, next shows the toast and leaves position at 1.
        viewer.findViewById(R.id.iv_next).performClick();
        assertEquals("No more image!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, viewer.position);
    }
}
