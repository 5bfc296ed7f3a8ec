/*
 * Adds horizontal spacing to RecyclerView items: each item except the last gets the space on its
 * right, and the last gets it on its left instead.
 */
package com.telnobex.light.photo.editor.photo.effect.imagefilters.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * SpaceItem Decoration
 */

public class FilterSpacesItemDecoration extends RecyclerView.ItemDecoration {
  private int space;

  public FilterSpacesItemDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    // Example with 3 items and space 8: positions 0 and 1 get right = 8 and position 2 gets left =
    // 8, so the gap before the last item is 16.
    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
      outRect.left = space;
      outRect.right = 0;
    } else {

      outRect.left = 0;
      outRect.right = space;
    }
  }
}
