/*
 * Shows one image file in a full-size image view. newInstance stores a path and position in the
 * arguments bundle, onCreate copies them into fields, and onViewCreated decodes the file at that
 * path into the view. getFileExt is a separate helper that returns the text after the last dot.
 */
package com.telnobex.light.photo.editor.photo.effect.fragments;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnobex.light.photo.editor.photo.effect.R;

public class ImageFragment extends Fragment {

  public static final String ARG_IMAGE_POSITION = "image_position";
  public static final String ARG_IMAGE_PATH = "image_path";
  /**
   * "photo.jpg" gives "jpg". With no dot, lastIndexOf returns -1, so the whole name is returned.
   */
  public static String getFileExt(String fileName) {
    return fileName.substring((fileName.lastIndexOf(".")) + 1, fileName.length());
  }

  public static ImageFragment newInstance(int imageNumber, String path) {

    ImageFragment fragment = new ImageFragment();
    Bundle args = new Bundle();
    Log.e("Path Passed", path);
    args.putString(ARG_IMAGE_PATH, path);
    args.putInt(ARG_IMAGE_POSITION, imageNumber);
    fragment.setArguments(args);
    return fragment;
  }
  /**
   * Set from the arguments in onCreate; they stay null and 0 when the fragment has no arguments.
   */
  public String mPath;
  public int mPosition;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {

      mPath = getArguments().getString(ARG_IMAGE_PATH);
      mPosition = getArguments().getInt(ARG_IMAGE_POSITION);

    }
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState) {

    return inflater.inflate(R.layout.fragment_image, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ImageView iv_fullscreen = view.findViewById(R.id.iv_full_screen);

    // BitmapFactory.decodeFile returns null when the file can't be decoded, and a null bitmap
    // leaves the image view empty.
    iv_fullscreen.setImageBitmap(BitmapFactory.decodeFile(mPath));
  }
}
