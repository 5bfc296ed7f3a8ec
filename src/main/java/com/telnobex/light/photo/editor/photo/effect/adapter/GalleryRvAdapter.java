/*
 * Shows image files from disk in a grid and lets the user select some of them for deletion. A
 * boolean delete mode decides whether each tile's checkbox is visible, and deleteList holds the
 * files currently selected. Checkbox clicks, addFile, clearList and deleteSelected all change that
 * selection, and each change of mode triggers a full rebind so every visible tile shows the
 * current state. deleteSelected is the only path that removes files from storage and from the
 * shown list.
 */
package com.telnobex.light.photo.editor.photo.effect.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnobex.light.photo.editor.photo.effect.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryRvAdapter extends RecyclerView.Adapter<GalleryRvHolders> {
    /**
     * Files the user has selected, compared with File.equals, which compares paths.
     */
    private List<File> deleteList = new ArrayList<>();
    private boolean delete;
    private List<File> itemList;
    private View.OnClickListener mOnClickListener;
    private Context context;

    public GalleryRvAdapter(Context context, List<File> list) {
        this.itemList = list;
        this.context = context;
    }

    /**
     * Adds without checking membership, so calling it twice for one file stores it twice, and a
     * single checkbox toggle then removes only one copy.
     */
    public void addFile(File file) {
        this.deleteList.add(file);
    }

    @Override
    public GalleryRvHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GalleryRvHolders(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gallery, null));
    }

    /**
     * Drops the selection and leaves delete mode without touching any file.
     */
    public void clearList() {
        this.deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    /**
     * Each selected file is deleted from storage and removed from itemList by equality; the
     * selection is then emptied and delete mode turned off, which rebinds the list.
     */
    public void deleteSelected() {
        for (File file : this.deleteList) {
            file.delete();
            this.itemList.remove(file);
        }
        this.deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change the selection.
     */
    public List<File> getDeleteList() {
        return this.deleteList;
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public boolean isDeleteMode() {
        return this.delete;
    }

    @Override
    public void onBindViewHolder(GalleryRvHolders galleryRvHolders, final int position) {
        Picasso.get().load(Uri.fromFile(this.itemList.get(position))).centerCrop(Gravity.CENTER).fit().into(galleryRvHolders.ivGallery);
        galleryRvHolders.ivGallery.setTag(position);
        // Checkboxes only show in delete mode; the tick follows the selection, so a recycled
        // holder shows no stale one.
        galleryRvHolders.acCheckBoxDelete.setVisibility(this.delete ? View.VISIBLE : View.GONE);
        galleryRvHolders.acCheckBoxDelete.setChecked(this.deleteList.contains(this.itemList.get(position)));
        // The checkbox toggle is wired only when a click listener has been set, so without one,
        // ticking a box changes no selection.
        if (this.mOnClickListener != null) {
            galleryRvHolders.ivGallery.setOnClickListener(this.mOnClickListener);
            // Toggles the file's membership in the delete selection
            galleryRvHolders.acCheckBoxDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this holder was bound, not its position at
                    // click time.
                    File file = GalleryRvAdapter.this.itemList.get(position);
                    if (GalleryRvAdapter.this.deleteList.contains(file)) {
                        GalleryRvAdapter.this.deleteList.remove(file);
                    } else {
                        GalleryRvAdapter.this.deleteList.add(file);
                    }
                }
            });
        }
    }

    /**
     * Rebinds all rows, because checkbox visibility is read only in onBindViewHolder.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.delete = deleteMode;
        notifyDataSetChanged();
    }

    public GalleryRvAdapter setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }
}
