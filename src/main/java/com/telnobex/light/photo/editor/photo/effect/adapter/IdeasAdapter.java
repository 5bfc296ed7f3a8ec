/*
 * Binds a list of URI strings to tiles built from item_ideas, loading each through Picasso. An
 * empty string shows the ic_add_sticker drawable in place of an image. Unlike the other icon
 * adapters, each tile is tagged with its URI string rather than its position, so the shared click
 * listener gets the entry itself.
 */
package com.telnobex.light.photo.editor.photo.effect.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnobex.light.photo.editor.photo.effect.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class IdeasAdapter extends RecyclerView.Adapter<IdeasAdapter.IconHolders> {
    private boolean landScape = false;
    private List<String> itemList = new ArrayList<>();
    private Context mContext;
    private View.OnClickListener mOnClickListener;

    /**
     * Caches the image view and the container that takes the clicks for one item_ideas row.
     */
    class IconHolders extends RecyclerView.ViewHolder {
        public ImageView ivGif;
        public RelativeLayout rlSquare;

        public IconHolders(View view) {
            super(view);
            this.ivGif = view.findViewById(R.id.ivIcon);
            this.rlSquare = view.findViewById(R.id.rlIcon);
        }
    }


    public IdeasAdapter(Context context, List<String> list) {
        this.itemList = list;
        this.mContext = context;
    }

    @Override
    public IconHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new IconHolders(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ideas, null));
    }

    @Override
    public void onBindViewHolder(IconHolders iconHolders, int position) {
        // An empty entry shows ic_add_sticker; any other is parsed as a Uri and fitted with no
        // crop mode, so its aspect ratio is not kept when it differs from the view's.
        String uri = this.itemList.get(position);
        (uri.isEmpty() ? Picasso.get().load(R.drawable.ic_add_sticker) : Picasso.get().load(Uri.parse(uri))).fit().into(iconHolders.ivGif);
        // The listener gets the string from this tag, so an empty tag marks the add-sticker tile.
        iconHolders.rlSquare.setTag(uri);
        if (this.mOnClickListener != null) {
            iconHolders.rlSquare.setOnClickListener(this.mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Returns this for chaining with setOnClickListener.
     */
    public IdeasAdapter setLandScape(boolean landScape) {
        this.landScape = landScape;
        return this;
    }

    public IdeasAdapter setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }
}
