/*
 * Lists a user's authorization certificates, one row per entry, each showing a type title, the
 * certificate image and the holder's name, and reports taps to one optional listener. The row
 * image is requested from the server only when the entry's state is 1. Any other state passes no
 * URL and shows a mask view over the row. Type codes 3 to 6 choose both the title and the
 * placeholder icon, while other codes get a generic title and no icon.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.AuthorizationMineBean;

import java.util.List;

public class AuthorizationMineAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<AuthorizationMineBean> items;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;
    /**
     * A single name, given at construction, printed on every row.
     */
    private String userName;


    public AuthorizationMineAdapter(Context context, List<AuthorizationMineBean> items, String userName) {
        this.context = context;
        this.items = items;
        this.userName = userName;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AuthorizationMineViewHolder) {
            ((AuthorizationMineViewHolder) holder).bind(items.get(position), position);
        } 
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthorizationMineViewHolder(inflater.inflate(R.layout.layout_item_authorization_mine, parent, false));
    }

    class AuthorizationMineViewHolder extends BaseViewHolder{

        @BindView(R.id.itemTypeName)
        TextView itemTypeName;
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemIvUser)
        TextView itemIvUser;
        @BindView(R.id.itemIvMask)
        TextView itemIvMask;

        public AuthorizationMineViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int pos, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), pos, false);
            }
        }

        /**
         * Returns 0 for any type outside 3–6, and such rows get no placeholder icon.
         */
        private int getCertificateIconRes(int type) {
            int res = 0;
            switch (type) {
                case 3:
                    res = R.mipmap.ic_authorization_0;
                    break;
                case 4:
                    res = R.mipmap.ic_authorization_1;
                    break;
                case 5:
                    res = R.mipmap.ic_authorization_2;
                    break;
                case 6:
                    res = R.mipmap.ic_authorization_3;
                    break;
                default:
                    break;
            }
            return res;
        }
        /**
         * Falls back to the generic title for any type outside 3–6, the same range
         * getCertificateIconRes maps.
         */
        private String getCertificateTitle(int type) {
            String title = "授权书";
            switch (type) {
                case 3:
                    title = "店长授权书";
                    break;
                case 4:
                    title = "经销商授权书";
                    break;
                case 5:
                    title = "服务商授权书";
                    break;
                case 6:
                    title = "合伙人授权书";
                    break;
                default:
                    break;
            }
            return title;
        }

        public void bind(AuthorizationMineBean item, int pos) {
            getItemView().setOnClickListener(v -> onItemClick(pos, v));
            itemTypeName.setText(getCertificateTitle(item.getType()));

            int iconRes = getCertificateIconRes(item.getType());
            // Id 0 becomes a null drawable instead of a resource lookup, since 0 names no
            // resource. The same drawable fills all three fallback slots.
            Drawable icon = iconRes == 0 ? null : ContextCompat.getDrawable(itemIv.getContext(), iconRes);
            // The certificate URL is the base URL property, or its default, plus the certificate
            // path, and is used only for state 1; otherwise null is passed. The image is
            // fit-centred, not cropped.
            GlideImageLoader.loadTransformedFallbacks(
                    itemIv.getContext(),
                    icon,
                    icon,
                    icon,
                    itemIv,
                    item.getState() == 1 ? System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + item.getCertificate() : null,
                    new FitCenter());

            itemIvUser.setText(userName);
            // The mask covers every row whose state is not 1, and it is hidden again when a
            // recycled holder is bound to a state-1 entry.
            itemIvMask.setVisibility(item.getState() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rows read this field when tapped, so it can be set at any time.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
