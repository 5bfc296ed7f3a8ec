/*
 * Tests what the picture viewer's download, share and set-as-profile buttons do, in a Robolectric
 * activity opened on the second of two asset pictures. Each test starts from openViewer, which
 * makes background tasks run inline and clears FileProvider's cached roots, so the file written
 * during a tap is on disk before the assertions read it. tapWithPermission grants storage access,
 * taps a button and returns the one file saved under Pictures/<app name>. sharedUri unwraps the
 * chooser intent that share and profile start and returns the URI it carries.
 */
package com.telnobex.light.photo.editor.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.telnobex.light.photo.editor.photo.effect.permissions.DangerousPermissions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ViewerActionsTest {

    private static final String PICTURE = "file:///android_asset/dp_anonymous/2.png";

    private WhatsappDpDetailActivity viewer;
    private File gallery;

    @Before
    public void openViewer() throws ReflectiveOperationException {
        // With this executor an AsyncTask's work runs on the calling thread, so the save finishes
        // inside the click and the looper idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // As on a device, the public directories lie in external storage, which FileProvider serves.
        // It keeps the roots it read for the whole run, and each test has new folders.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        // sCache is a private static field, so it is reached by reflection; if it were renamed,
        // getDeclaredField would throw and every test would fail in setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Position 1 picks the second path, 2.png, which is the PICTURE that the download test
        // decodes for comparison.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("file:///android_asset/dp_anonymous/1.png", PICTURE));
        Intent intent = new Intent().putStringArrayListExtra(WhatsappDpDetailActivity.EXTRA_IMAGE_PATH, paths)
                .putExtra(WhatsappDpDetailActivity.EXTRA_IMAGE_POSITION, 1);
        viewer = Robolectric.buildActivity(WhatsappDpDetailActivity.class, intent).setup().get();
        // The folder every save is expected in: the app's name under the public Pictures
        // directory.
        gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), viewer.getString(R.string.app_name));
    }

    /**
     * Idling the main looper runs what the click posted; the save must have closed its latest
     * dialog and left exactly one file, whose name the share checks compare with the URI. If the
     * folder was never made, listFiles returns null and the test ends in a NullPointerException.
     */
    private File tapWithPermission(int button) {
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] saved = gallery.listFiles();
        assertEquals(1, saved.length);
        return saved[0];
    }

    /**
     * ACTION_SEND carries the file as EXTRA_STREAM, while ACTION_ATTACH_DATA carries it as the
     * intent's data, hence the two ways of reading it.
     */
    private Uri sharedUri(Intent chooser, String action) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, target.getAction());
        assertTrue((target.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return action.equals(Intent.ACTION_SEND) ? (Uri) target.getParcelableExtra(Intent.EXTRA_STREAM) : target.getData();
    }

    @Test
    public void withoutThePermissionATapAsksForItAndSavesNothing() {
        shadowOf(viewer.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.findViewById(R.id.iv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Without the grant the tap must only ask, with this request code, for read and write
        // access in that order.
        ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(DangerousPermissions.CALLBACK_RW_PERMISSION, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        // Passes whether the gallery folder was never created or exists but is empty.
        assertFalse(gallery.exists() && gallery.list().length > 0);
    }

    @Test
    public void downloadSavesTheCurrentPictureToTheGallery() throws IOException {
        File saved = tapWithPermission(R.id.iv_download);
        assertEquals("File is downloaded!", ShadowToast.getTextOfLatestToast());
        // Decoding the asset again gives the expected image; size and one pixel at (32, 32) are
        // compared, so the picture must be at least 33 by 33 pixels.
        Bitmap picture = BitmapFactory.decodeStream(WhatsappDpDetailActivity.open(PICTURE, viewer));
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(picture.getWidth(), file.getWidth());
        assertEquals(picture.getHeight(), file.getHeight());
        assertEquals(picture.getPixel(32, 32), file.getPixel(32, 32));
    }

    @Test
    public void shareHandsOnAContentUriOfTheSavedFile() {
        File saved = tapWithPermission(R.id.iv_share);
        Uri uri = sharedUri(shadowOf(viewer).getNextStartedActivity(), Intent.ACTION_SEND);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus ".fileprovider", and the URI's last segment must
        // be the saved file's name.
        assertEquals(viewer.getPackageName() + ".fileprovider", uri.getAuthority());
        assertEquals(saved.getName(), uri.getLastPathSegment());
    }

    @Test
    public void profileHandsOnAContentUriOfTheSavedFile() {
        File saved = tapWithPermission(R.id.iv_whatsapp_profile);
        Uri uri = sharedUri(shadowOf(viewer).getNextStartedActivity(), Intent.ACTION_ATTACH_DATA);
        assertEquals("content", uri.getScheme());
        assertEquals(saved.getName(), uri.getLastPathSegment());
    }

    @Test
    public void thePermissionResultShowsItsToast() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Calls the result handler directly, with no request made, so only the toast for each
        // outcome is checked.
        viewer.onRequestPermissionsResult(DangerousPermissions.CALLBACK_RW_PERMISSION, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted!", ShadowToast.getTextOfLatestToast());
        viewer.onRequestPermissionsResult(DangerousPermissions.CALLBACK_RW_PERMISSION, permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
    }
}
