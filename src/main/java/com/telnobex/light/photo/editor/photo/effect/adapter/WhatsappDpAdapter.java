/*
 * Binds a list of URI strings to icon tiles, reusing the item_icon layout that IconAdapter uses.
 * An empty string shows the ic_add_sticker drawable; any other string is loaded through Picasso.
 * Each tile's container is tagged with its position and gets the one click listener given to
 * setOnClickListener.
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

public class WhatsappDpAdapter extends RecyclerView.Adapter<WhatsappDpAdapter.IconHolders> {

    private List<String> itemList = new ArrayList<>();
    private View.OnClickListener mOnClickListener;
    private Context mContext;

    /**
     * Caches the icon image and the clickable container found in item_icon.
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

    public WhatsappDpAdapter(Context context, List<String> list) {
        this.itemList = list;
        this.mContext = context;
    }

    @Override
    public IconHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new IconHolders(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon, null));
    }

    @Override
    public void onBindViewHolder(IconHolders iconHolders, int position) {
        // An empty entry shows ic_add_sticker unscaled by centerInside; any other is parsed as a
        // Uri and fitted whole inside the view.
        String uri = this.itemList.get(position);
        (uri.isEmpty() ? Picasso.get().load(R.drawable.ic_add_sticker) : Picasso.get().load(Uri.parse(uri)).centerInside()).fit().into(iconHolders.ivGif);
        // The shared listener reads this position to find the entry that was tapped.
        iconHolders.rlSquare.setTag(position);
        if (this.mOnClickListener != null) {
            iconHolders.rlSquare.setOnClickListener(this.mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Returns this for chaining; only holders bound after this call get the listener.
     */
    public WhatsappDpAdapter setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }
}
