/*
 * Shows a list of images from url strings in spelldetails_item rows, inflated with the
 * RecyclerView as parent. When a string is empty, the default head drawable is loaded directly.
 * Any other string is appended to the base URL from the jiajiahuan.baseUrl system property and
 * loaded through Glide with a circle crop. That load uses the same default drawable if it fails.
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

public class VarietyImageAdapter extends RecyclerView.Adapter<VarietyImageAdapter.VarietyImageViewHolder> {
    private Context context;
    private List<String> urls;

    public VarietyImageAdapter(Activity context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @NonNull
    @Override
    public VarietyImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyImageViewHolder(LayoutInflater.from(context).inflate(R.layout.spelldetails_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VarietyImageViewHolder holder, int position) {
        // The path is logged under the PinzhongAdapter tag before the empty check, so empty
        // entries are logged too.
        Logger.d("PinzhongAdapter=", urls.get(position));
        // An empty path would otherwise produce a request for the bare base URL, so the default
        // drawable is shown instead.
        if (urls.get(position).isEmpty()) {
            Glide.with(context)
                    .load(R.mipmap.ic_my_head_default)
                    .into(holder.image);
        } else {
            String url = urls.get(position);
            // Circle-cropping is applied as a bitmap transform. The error drawable covers network
            // or decode failures for non-empty paths.
            Glide.with(context)
                    .load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + url)
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                            .error(R.mipmap.ic_my_head_default))
                    .into(holder.image);
        }

    }

    @Override
    public int getItemCount() {
        // The list is used as given, so a null urls list is not handled here.
        return urls.size();
    }

    public class VarietyImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public VarietyImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_spelld);
        }
    }
}
