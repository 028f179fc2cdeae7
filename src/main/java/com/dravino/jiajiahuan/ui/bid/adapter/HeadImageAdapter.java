/*
 * Shows a list of images, one per string in urls, in spelldetails_item rows. An empty string shows
 * the default head drawable and makes no request. Any other string is treated as a path relative
 * to the base URL from the jiajiahuan.baseUrl system property. That URL is loaded with Glide,
 * circle-cropped, and falls back to the same default drawable if the load fails.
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
import com.bumptech.glide.request.RequestOptions;
import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.jiajiahuan.R;

import java.util.List;

public class HeadImageAdapter extends RecyclerView.Adapter<HeadImageAdapter.HeadImageViewHolder> {
    private Context context;
    private List<String> urls;

    public HeadImageAdapter(Activity context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @NonNull
    @Override
    public HeadImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated without a parent, so layout parameters from the item's root
        // element are not applied against the RecyclerView.
        return new HeadImageViewHolder(LayoutInflater.from(context).inflate(R.layout.spelldetails_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HeadImageViewHolder holder, int position) {
        // Each path is logged as it is bound, including empty ones.
        Logger.d("WeiZhongAdapter=", urls.get(position));
        // An empty string means there is no image path, so the local default drawable is shown
        // instead of a request to the bare base URL.
        if (urls.get(position).isEmpty()) {
            Glide.with(context)
                    .load(R.mipmap.ic_my_head_default)
                    .into(holder.image);
        } else {
            String url = urls.get(position);

            // The error drawable matches the empty-path case, so a failed load looks the same as a
            // missing image.
            Glide.with(context)
                    .load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + url)
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                            .error(R.mipmap.ic_my_head_default))
                    .into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // The count is taken straight from the list, so urls must not be null.
        return urls.size();
    }

    public class HeadImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public HeadImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_spelld);
        }
    }
}
