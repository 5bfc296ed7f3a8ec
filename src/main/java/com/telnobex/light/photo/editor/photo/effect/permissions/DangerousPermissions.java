/*
 * Static helpers that check and request external storage permissions. isRWPermissionsGranted
 * reports true on devices below API 23, where runtime permission checks don't apply, and otherwise
 * checks the listed permissions. requestRWPermission asks for read and write together, and the
 * activity receives the result under CALLBACK_RW_PERMISSION.
 */
package com.telnobex.light.photo.editor.photo.effect.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class DangerousPermissions {

  /**
   * Returns true only if every listed permission is granted, and true when none are passed. After
   * the first denial, the short-circuit && skips the remaining checks.
   */
  private static boolean checkPermissions(Context context, String... permissions) {
    boolean isGranted = true;
    for (String permission : permissions)
      isGranted = isGranted && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    return isGranted;
  }

  /**
   * Request code that the activity's permission-result callback receives for this request.
   */
  public static final int CALLBACK_RW_PERMISSION = 1;

  public static boolean isRWPermissionsGranted(Context context) {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
      checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.M);
  }

  public static void requestRWPermission(AppCompatActivity appCompatActivity) {
    ActivityCompat.requestPermissions(appCompatActivity,
      new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CALLBACK_RW_PERMISSION);
  }

}
