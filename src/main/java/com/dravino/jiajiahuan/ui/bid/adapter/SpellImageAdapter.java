/*
 * Shows avatar images from a list of relative image paths, one per row. An empty path shows the
 * default head icon straight from resources. Any other path is prefixed with the base URL and
 * loaded through Glide as a circle, falling back to the same icon if loading fails.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dravino.jiajiahuan.R;

import java.util.List;

public class SpellImageAdapter extends RecyclerView.Adapter<SpellImageAdapter.SpellImageViewHolder> {
    private List<String> urls;
    private Context context;

    public SpellImageAdapter(Activity context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public void onBindViewHolder(@NonNull SpellImageViewHolder viewHolder, int i) {
        // An empty string skips the network request entirely; every entry must be non-null because
        // isEmpty is called on it.
        if (urls.get(i).isEmpty()) {
            Glide.with(context).load(R.mipmap.ic_my_head_default).into(viewHolder.image);
        } else {
            // The base comes from the jiajiahuan.baseUrl system property, or a built-in default
            // host when it is unset, the same way the goods adapter builds its image URLs.
            Glide.with(context).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + urls.get(i)).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.ic_my_head_default)).into(viewHolder.image);
        }
    }

    @Override
    @NonNull
    public SpellImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new SpellImageViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.spelldetails_item, null));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public class SpellImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public SpellImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_spelld);
        }
    }
}
