/*
 * Robolectric tests of the launch path and the home screen. They cover the splash's timed start of
 * the home screen and its cancellation, the intents each home button starts, and how picker
 * results and dialog text reach the preview. Each test builds its own activities, and only the
 * preview test registers Picasso's provider.
 */
package com.telnobex.light.photo.editor.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.telnobex.light.photo.editor.photo.effect.dialog.TextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheHomeScreenAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms nothing has started yet; the further 200 ms brings the total to 3100, past
        // the three-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppStartActivity.class.getName(), next.getComponent().getClassName());
        // Building home from the very intent the splash started checks that the intent sets up a
        // working screen.
        AppStartActivity home = Robolectric.buildActivity(AppStartActivity.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.btn_profile_pictures));
    }

    @Test
    public void splashLeftEarlyStartsNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before its delay ends; after 5 s of idling nothing has started,
        // so leaving early cancels the pending start.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        AppStartActivity home = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        home.findViewById(R.id.btn_profile_pictures).performClick();
        assertEquals(WhatsappDpMenuActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        int[][] entries = {{R.id.btn_frames, StickersActivity.STICKERS_MODE_FRAMES}, {R.id.btn_lights, StickersActivity.STICKERS_MODE_LIGHTS},
                {R.id.btn_tattoo, StickersActivity.STICKERS_MODE_TATTOO}, {R.id.btn_neon, StickersActivity.STICKERS_MODE_NEON}};
        for (int[] entry : entries) {
            home.findViewById(entry[0]).performClick();
            // This consumes the intent, so each mode button is checked for its own picker start
            // and mode extra.
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(StickersActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(entry[1], started.intent.getIntExtra(StickersActivity.EXTRA_MODE, -1));
        }

        home.findViewById(R.id.btn_text).performClick();
        // The text button shows a TextDialog rather than starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TextDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedItemsAndTextLandInThePreview() throws InterruptedException {
        // Only this test loads through Picasso, so only it registers the provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppStartActivity home = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        ImageView preview = home.findViewById(R.id.iv_preview);

        home.findViewById(R.id.btn_frames).performClick();
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // receiveResult delivers to onActivityResult with the request code the picker was started
        // under.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(StickersActivity.EXTRA_IMAGE_PATH, "file:///android_asset/stickers_frames/1.png"));
        // Picasso decodes on its own threads and delivers on the main looper.
        for (int i = 0; i < 100 && preview.getDrawable() == null; i++) {
            // At most 100 rounds of a 20 ms sleep and 50 ms of looper time, stopping as soon as a
            // drawable appears.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(preview.getDrawable());
        // An empty path clears the preview synchronously, so no waiting loop is needed here.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(StickersActivity.EXTRA_IMAGE_PATH, ""));
        assertNull(preview.getDrawable());

        Bitmap text = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        // onTextDone is called directly, standing where the dialog's callback would be.
        home.onTextDone(text, "Hello", Typeface.SERIF);
        assertSame(text, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        // The dialog opens again on the text and typeface that it handed back last.
        home.findViewById(R.id.btn_text).performClick();
        TextView dialogPreview = ShadowDialog.getLatestDialog().findViewById(R.id.tvPreview);
        assertEquals("Hello", dialogPreview.getText().toString());
        assertSame(Typeface.SERIF, dialogPreview.getTypeface());
    }
}
