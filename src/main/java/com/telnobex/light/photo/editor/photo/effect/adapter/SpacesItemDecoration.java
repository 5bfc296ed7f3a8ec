/*
 * Gives every RecyclerView item the same spacing on all sides, and gives the list's outer edges
 * the same spacing too. Each item gets half the space around it, so two neighbours together make
 * one full space.
 */
package com.telnobex.light.photo.editor.photo.effect.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int halfSpace;

    public SpacesItemDecoration(int space) {
        // Integer division rounds down: a space of 9 gives 4 per side, so the gap between items is
        // 8.
        this.halfSpace = space / 2;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Pad the list itself so outer items get the same spacing as the gaps between items
        if (recyclerView.getPaddingLeft() != this.halfSpace) {
            recyclerView.setPadding(this.halfSpace, this.halfSpace, this.halfSpace, this.halfSpace);
            // Lets items draw and scroll through the padding instead of being clipped at its edge.
            recyclerView.setClipToPadding(false);
        }
        // Every side gets halfSpace, so between two items the offsets add up to about one full
        // space.
        rect.top = this.halfSpace;
        rect.bottom = this.halfSpace;
        rect.left = this.halfSpace;
        rect.right = this.halfSpace;
    }
}
