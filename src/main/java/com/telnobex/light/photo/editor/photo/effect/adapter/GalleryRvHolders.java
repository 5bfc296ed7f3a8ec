/*
 * View holder for item_gallery rows, caching the thumbnail image and the delete checkbox so that
 * GalleryRvAdapter can set them on every bind without looking them up again.
 */
package com.telnobex.light.photo.editor.photo.effect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.telnobex.light.photo.editor.photo.effect.R;

public class GalleryRvHolders extends RecyclerView.ViewHolder {
    public AppCompatCheckBox acCheckBoxDelete;
    public ImageView ivGallery;

    public GalleryRvHolders(View view) {
        super(view);
        this.ivGallery = view.findViewById(R.id.ivGallery);
        this.acCheckBoxDelete = view.findViewById(R.id.acCheckBoxDelete);
    }
}
