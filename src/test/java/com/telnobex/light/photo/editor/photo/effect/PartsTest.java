/*
 * Robolectric tests of the app's smaller parts, each hosted in a real AppStartActivity built in
 * setUpHost. The parts covered are the gallery adapter's delete mode, the click tags of the frames
 * and ideas adapters, two item decorations, ImageFragment's decoding and extension helper, and the
 * colour matrices from Effects. A list is shown by making a RecyclerView the host's whole content
 * and idling the main looper, so that layout runs and view holders exist before a test reaches for
 * them. Clicks from the adapters are checked through recordTag, which appends each clicked view's
 * tag to clickedTags in click order.
 */
package com.telnobex.light.photo.editor.photo.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.telnobex.light.photo.editor.photo.effect.adapter.FramesAdapter;
import com.telnobex.light.photo.editor.photo.effect.adapter.GalleryRvAdapter;
import com.telnobex.light.photo.editor.photo.effect.adapter.GalleryRvHolders;
import com.telnobex.light.photo.editor.photo.effect.adapter.IdeasAdapter;
import com.telnobex.light.photo.editor.photo.effect.adapter.SpacesItemDecoration;
import com.telnobex.light.photo.editor.photo.effect.fragments.ImageFragment;
import com.telnobex.light.photo.editor.photo.effect.imagefilters.utils.FilterSpacesItemDecoration;
import com.telnobex.light.photo.editor.photo.effect.utils.Effects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    private AppStartActivity host;
    private final List<Object> clickedTags = new ArrayList<>();
    /**
     * JUnit builds a new instance for each test, so clickedTags starts empty every time. Each
     * entry is the view's tag: the test further down shows an Integer position from the frames
     * adapter and the String path from the ideas adapter.
     */
    private final View.OnClickListener recordTag = v -> clickedTags.add(v.getTag());

    @Before
    public void setUpHost() {
        // Registers Picasso's provider so that Picasso.get() has a context under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
        host = Robolectric.buildActivity(AppStartActivity.class).setup().get();
    }

    /**
     * Calling this again replaces the previous list as the host's content.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter, int orientation) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host, orientation, false));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Idling runs the posted layout pass; without it, findViewHolderForAdapterPosition would
        // find no holders yet.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private GalleryRvHolders galleryRow(RecyclerView list, int position) {
        // Idles first, so that changes posted by setDeleteMode or notifyDataSetChanged are laid
        // out before the holder is fetched; it returns null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return (GalleryRvHolders) list.findViewHolderForAdapterPosition(position);
    }

    /** Delete mode shows a box on every row, and a tick only where the row is selected. */
    private void assertNoTickLeft(RecyclerView list, GalleryRvAdapter adapter) {
        // Turning delete mode on here, so the boxes are visible, also changes adapter state.
        // Callers check isDeleteMode before calling this, and later clicks rely on the mode being
        // left on.
        adapter.setDeleteMode(true);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals(View.VISIBLE, galleryRow(list, i).acCheckBoxDelete.getVisibility());
            assertFalse(galleryRow(list, i).acCheckBoxDelete.isChecked());
        }
    }

    @Test
    public void galleryDeleteModeRemovesTheTickedFilesAndClearListUnticksAll() throws IOException {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            files.add(File.createTempFile("gallery", ".png", host.getCacheDir()));
        }
        // A separate copy, so the test can see the adapter remove entries from the list it was
        // given while files keeps all three.
        List<File> shown = new ArrayList<>(files);
        GalleryRvAdapter adapter = new GalleryRvAdapter(host, shown).setOnClickListener(recordTag);
        RecyclerView list = show(adapter, RecyclerView.VERTICAL);
        // Outside delete mode the box is GONE.
        assertEquals(View.GONE, galleryRow(list, 0).acCheckBoxDelete.getVisibility());

        adapter.setDeleteMode(true);
        galleryRow(list, 0).acCheckBoxDelete.performClick();
        galleryRow(list, 2).acCheckBoxDelete.performClick();
        // The delete list holds the ticked files in tick order: rows 0 and 2.
        assertEquals(Arrays.asList(files.get(0), files.get(2)), adapter.getDeleteList());
        // Deletes the ticked files from disk, drops them from shown so that only files[1] remains,
        // and leaves delete mode.
        adapter.deleteSelected();
        assertFalse(files.get(0).exists());
        assertTrue(files.get(1).exists());
        assertFalse(files.get(2).exists());
        assertEquals(Collections.singletonList(files.get(1)), shown);
        assertFalse(adapter.isDeleteMode());
        // The rows are rebound after the deletion, so no tick carries over onto the remaining row.
        assertNoTickLeft(list, adapter);

        // Adding to shown and notifying proves the adapter reads that same list. Rows 0 and 1 are
        // now files[1] and the new file, ticked while delete mode is still on from
        // assertNoTickLeft.
        shown.add(File.createTempFile("gallery", ".png", host.getCacheDir()));
        adapter.notifyDataSetChanged();
        galleryRow(list, 0).acCheckBoxDelete.performClick();
        galleryRow(list, 1).acCheckBoxDelete.performClick();
        // clearList empties the delete list and leaves delete mode without deleting anything
        // asserted here.
        adapter.clearList();
        assertFalse(adapter.isDeleteMode());
        assertTrue(adapter.getDeleteList().isEmpty());
        assertNoTickLeft(list, adapter);
    }

    @Test
    public void framesAndIdeasHandTheirListenerThePositionOrTheString() {
        // Two frame drawables; clicking row 1's ivFrame records the Integer 1.
        FramesAdapter frames = new FramesAdapter(host, Arrays.asList(R.drawable.ic_add_sticker, R.drawable.ic_no_frame)).setOnClickListener(recordTag);
        RecyclerView list = show(frames, RecyclerView.VERTICAL);
        ((FramesAdapter.FramesHolders) list.findViewHolderForAdapterPosition(1)).ivFrame.performClick();

        // The second show replaces the frames list. Clicking row 1 and then row 0 records the path
        // and then the empty string, so the tag is the item string itself, empty or not.
        IdeasAdapter ideas = new IdeasAdapter(host, Arrays.asList("", "file:///android_asset/dp_love/1.png")).setOnClickListener(recordTag);
        list = show(ideas, RecyclerView.VERTICAL);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList(1, "file:///android_asset/dp_love/1.png", ""), clickedTags);
    }

    @Test
    public void itemDecorationsSpaceTheItems() {
        // Three items give a middle child with neighbours on both sides, plus a distinct first and
        // last.
        List<Integer> items = Arrays.asList(R.drawable.ic_add_sticker, R.drawable.ic_no_frame, R.drawable.ic_add_sticker);
        RecyclerView list = show(new FramesAdapter(host, items), RecyclerView.VERTICAL);
        // SpacesItemDecoration(15) gives the list 7 px of left and bottom padding, turns
        // clipToPadding off, and gives every side of the middle item 7 px.
        list.addItemDecoration(new SpacesItemDecoration(15));
        // Decorations take effect on the relayout that this idle runs.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        View child = list.getChildAt(1);
        assertEquals(7, list.getPaddingLeft());
        assertEquals(7, list.getPaddingBottom());
        assertFalse(list.getClipToPadding());
        assertEquals(Arrays.asList(7, 7, 7, 7), Arrays.asList(manager.getLeftDecorationWidth(child), manager.getTopDecorationHeight(child),
                manager.getRightDecorationWidth(child), manager.getBottomDecorationHeight(child)));

        list = show(new FramesAdapter(host, items), RecyclerView.HORIZONTAL);
        // FilterSpacesItemDecoration(10) on a horizontal list: the first item gets 0 left and 10
        // right, and the last gets 10 left and 0 right.
        list.addItemDecoration(new FilterSpacesItemDecoration(10));
        shadowOf(Looper.getMainLooper()).idle();
        manager = list.getLayoutManager();
        assertEquals(0, manager.getLeftDecorationWidth(list.getChildAt(0)));
        assertEquals(10, manager.getRightDecorationWidth(list.getChildAt(0)));
        assertEquals(10, manager.getLeftDecorationWidth(list.getChildAt(2)));
        assertEquals(0, manager.getRightDecorationWidth(list.getChildAt(2)));
    }

    @Test
    public void imageFragmentShowsTheDecodedFileOfItsPath() throws IOException {
        File file = new File(host.getCacheDir(), "shown.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 12 by 7 PNG on disk, so the fragment has to decode an actual file.
            Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commitNow creates the fragment's view synchronously, so iv_full_screen can be found on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ImageFragment.newInstance(3, file.getPath())).commitNow();
        Bitmap shown = ((BitmapDrawable) ((ImageView) host.findViewById(R.id.iv_full_screen)).getDrawable()).getBitmap();
        assertEquals(12, shown.getWidth());
        assertEquals(7, shown.getHeight());

        // getFileExt returns the text after the last dot: "archive.tar.gz" gives "gz", while a
        // name without a dot, such as "README", comes back whole.
        assertEquals("png", ImageFragment.getFileExt(file.getName()));
        assertEquals("gz", ImageFragment.getFileExt("archive.tar.gz"));
        assertEquals("README", ImageFragment.getFileExt("README"));
    }

    /** The 4x5 matrix that the paint's filter holds, applied to one pixel and clamped as Android does. */
    private static int[] filter(Paint paint, int... rgba) {
        // Row r's output is m[r*5+4] plus the sum of m[r*5+c]*rgba[c] for c from 0 to 3. The four
        // rows are red, green, blue and alpha, and rgba must hold four values.
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) paint.getColorFilter()).getColorMatrix(matrix);
        float[] m = matrix.getArray();
        int[] out = new int[4];
        for (int row = 0; row < 4; row++) {
            // Column 4 of each row is the constant offset added after the weighted sum.
            float value = m[row * 5 + 4];
            for (int column = 0; column < 4; column++) {
                value += m[row * 5 + column] * rgba[column];
            }
            // The result is clamped to 0..255 before rounding, so a raw 300.4 gives 255 and -12
            // gives 0.
            out[row] = Math.round(Math.max(0, Math.min(255, value)));
        }
        return out;
    }

    @Test
    public void effectsGiveTheColoursTheirCommentsState() {
        // Grayscale turns (200,100,50) into 118 in every colour channel and keeps alpha at 255.
        assertArrayEquals(new int[]{118, 118, 118, 255}, filter(Effects.applyGrayScaleEffect(new Paint()), 200, 100, 50, 255));
        // Effect 2 keeps red and green of a 200 gray and lowers blue to 160.
        assertArrayEquals(new int[]{200, 200, 160, 255}, filter(Effects.applyEffect2(new Paint()), 200, 200, 200, 255));
        // Effect 5 sends (100,40,215) to (86,0,255), so green and blue land at the two ends of the
        // range.
        assertArrayEquals(new int[]{86, 0, 255, 255}, filter(Effects.applyEffect5(new Paint()), 100, 40, 215, 255));
        // Effect 6 doubles red 100 to 200, takes green 128 to 255 and blue to 0, and halves alpha
        // from 255 to 128.
        assertArrayEquals(new int[]{200, 255, 0, 128}, filter(Effects.applyEffect6(new Paint()), 100, 128, 0, 255));

        // The ImageView overload of each effect sets the same matrix as its Paint overload.
        List<Function<Paint, Paint>> paints = Arrays.asList(Effects::applyGrayScaleEffect, Effects::applyEffect2, Effects::applyEffect5, Effects::applyEffect6);
        // The same index in both lists names the Paint and ImageView overloads of one effect.
        List<Function<ImageView, ImageView>> views = Arrays.asList(Effects::applyGrayScaleEffect, Effects::applyEffect2, Effects::applyEffect5, Effects::applyEffect6);
        for (int i = 0; i < paints.size(); i++) {
            ColorMatrix fromPaint = new ColorMatrix();
            ColorMatrix fromView = new ColorMatrix();
            ((ColorMatrixColorFilter) paints.get(i).apply(new Paint()).getColorFilter()).getColorMatrix(fromPaint);
            ((ColorMatrixColorFilter) views.get(i).apply(new ImageView(host)).getColorFilter()).getColorMatrix(fromView);
            // A delta of 0 demands exact float equality between the two matrices.
            assertArrayEquals(fromPaint.getArray(), fromView.getArray(), 0);
        }
    }
}
