/*
 * Binds a list of drawable resource ids to image tiles in a RecyclerView, loading each through
 * Picasso. The constructor takes the list, onBindViewHolder draws each entry and tags its view
 * with the adapter position. The one click listener given to setOnClickListener is shared by every
 * tile, so the position tag is how it tells tiles apart.
 */
package com.telnobex.light.photo.editor.photo.effect.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnobex.light.photo.editor.photo.effect.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.FramesHolders> {
    private Context context;
    private List<Integer> itemList;
    private View.OnClickListener mOnClickListener;
    private boolean delete;

    /**
     * Holds the single image view of an item_frame row, looked up once per inflated view.
     */
    public class FramesHolders extends RecyclerView.ViewHolder {
        public ImageView ivFrame;

        public FramesHolders(View view) {
            super(view);
            this.ivFrame = view.findViewById(R.id.iv_frame);
        }
    }

    public FramesAdapter(Context context, List<Integer> list) {
        this.itemList = list;
        this.context = context;
    }

    @Override
    public FramesHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FramesHolders(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_frame, null));
    }

    @Override
    public void onBindViewHolder(FramesHolders framesHolders, int position) {
        // The Integer unboxes to an int, so Picasso loads it as a drawable resource; fit() defers
        // until the view is measured and resizes to its bounds before the centre crop.
        Picasso.get().load(this.itemList.get(position)).centerCrop(Gravity.CENTER).fit().into(framesHolders.ivFrame);
        // The shared listener reads this tag back to know which list index was tapped.
        framesHolders.ivFrame.setTag(position);
        if (this.mOnClickListener != null) {
            framesHolders.ivFrame.setOnClickListener(this.mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Returns this for chaining; the listener is attached only during binding, so holders already
     * bound keep their old listener until they are bound again.
     */
    public FramesAdapter setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }
}
