/*
 * Feeds a RecyclerView with merchant rows for an offline-store list. onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder hands the merchant at that position to the
 * holder's bindData. bindData fills the logo, name, per-person price, distance, sales, description
 * and promotion, and installs a click handler that reports to the adapter's listener. Distances
 * are measured from the shared addressBean, so it must hold coordinates before any row that
 * computes a distance is bound. Entries with an empty id follow a separate path for distance, the
 * sales label and the click flag.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OfflineStoreAdapter extends RecyclerView.Adapter{
    /**
     * Backing list, held by the reference passed in; getItemCount treats null as empty, so
     * bindData is only reached while the list is non-null.
     */
    private List<MerchantBean.ResourceBean> merchants;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Reference point for computed distances; replacing it through setAddressBean sends no change
     * notification, so only rows bound afterwards use the new point.
     */
    private AddressBean addressBean;
    /**
     * Last distance computed for an entry with an empty id; each such bind overwrites it, so it
     * only reflects the most recently bound row of that kind.
     */
    private double distance;

    private ItemClickListener itemClickListener;

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public OfflineStoreAdapter(Context context, List<MerchantBean.ResourceBean> merchants, AddressBean addressBean) {
        this.context = context;
        this.merchants = merchants;
        this.addressBean = addressBean;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks to bind a position against it.
        return merchants == null ? 0 : merchants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OfflineStoreViewHolder) {
            ((OfflineStoreViewHolder) viewHolder).bindData(merchants.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        return new OfflineStoreViewHolder(inflater.inflate(R.layout.layout_offline_store_item, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class OfflineStoreViewHolder extends BaseViewHolder {

        @BindView(R.id.offlineStoreIv)
        ImageView offlineStoreIv;

        @BindView(R.id.offlineStoreIv1)
        ImageView offlineStoreIv1;

        @BindView(R.id.offlineStoreTv)
        BoldTextView offlineStoreTv;

        @BindView(R.id.offlineStorePrice)
        TextView offlineStorePrice;

        @BindView(R.id.offlineStoreSales)
        TextView offlineStoreSales;

        @BindView(R.id.offlineStoreRange)
        TextView offlineStoreRange;

        @BindView(R.id.offlineStoreDesc)
        TextView offlineStoreDesc;

        @BindView(R.id.offlineStoreWelcome)
        TextView offlineStoreWelcome;

        @BindView(R.id.offlineStorePromote)
        TextView offlineStorePromote;

        public OfflineStoreViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * The third argument is true when the merchant's id is empty and false otherwise, so the
         * receiver can tell the two kinds of entries apart at the same position.
         */
        private void handleItemClick(MerchantBean.ResourceBean bean, int position, View view) {
            if (itemClickListener != null) {
                if (TextUtils.isEmpty(bean.get_id())) {
                    itemClickListener.onItemClick(view, position, true);
                } else {
                    itemClickListener.onItemClick(view, position, false);
                }
            }
        }

        public void bindData(MerchantBean.ResourceBean bean, int position) {
            // The click listener is replaced on every bind so a recycled row reports the bean and
            // position it currently shows, not those of an earlier bind.
            getItemView().setOnClickListener((view) -> handleItemClick(bean, position, view));

            // Without a logo path a local drawable resource goes through the same center-crop and
            // rounded-corner transforms, so every row looks alike; light grey drawables fill the
            // loader's fallback slots.
            if (bean.getMerchant_logoImg() == null) {
                GlideImageLoader.loadTransformedFallbacks(offlineStoreIv.getContext(),
                        new ColorDrawable(Color.LTGRAY),
                        new ColorDrawable(Color.LTGRAY),
                        new ColorDrawable(Color.LTGRAY), offlineStoreIv,
                        R.mipmap.merchant, new CenterCrop(),
                        new RoundedCornersTransform(offlineStoreIv.getContext()));
            } else {
                // The logo path is appended to the base URL read from the system property
                // jiajiahuan.baseUrl, or to its built-in default when that property is unset.
                GlideImageLoader.loadTransformedFallbacks(offlineStoreIv.getContext(),
                        new ColorDrawable(Color.LTGRAY),
                        new ColorDrawable(Color.LTGRAY),
                        new ColorDrawable(Color.LTGRAY), offlineStoreIv,
                        System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getMerchant_logoImg(), new CenterCrop(),
                        new RoundedCornersTransform(offlineStoreIv.getContext()));
            }

            if (bean.getMerchant_operation() == 0) {
                offlineStoreIv1.setImageResource(0);
                offlineStoreIv1.setVisibility(View.GONE);
            } else if (bean.getMerchant_operation() == 2) {
                offlineStoreIv1.setImageResource(R.mipmap.ic_offline_store_direct_sale);
                offlineStoreIv1.setVisibility(View.GONE);
            } else if (bean.getMerchant_operation() == 1) {
                offlineStoreIv1.setImageResource(R.mipmap.ic_offline_store_joint_operation);
                offlineStoreIv1.setVisibility(View.GONE);
            }

            offlineStoreTv.setText(bean.getMerchant_name());

            // The per-person amount is inserted as text, e.g. 58 becomes "¥ 58/人".
            offlineStorePrice.setText(String.format("¥ %s/人", bean.getMerchant_percapita()));

            // Entries with an empty id carry their coordinates in getB() and always have their
            // distance computed here; these lines dereference addressBean, so it must not be null.
            if (TextUtils.isEmpty(bean.get_id())) {
                double lat = bean.getB().getLatitude();
                double lng = bean.getB().getLongitude();

                LatLng latLngB = new LatLng(lat, lng);

                LatLng latLngA = new LatLng(addressBean.getLatitude(), addressBean.getLongitude());

                distance = DistanceUtil.getDistance(latLngB, latLngA);
                offlineStoreRange.setText(NumberUtils.formatDistanceRounded(distance));

                // This branch labels the monthly-sales value 评分 while the other uses 月销; an empty
                // value or the literal string "null" shows as "0".
                offlineStoreSales.setText(String.format("评分:%s", TextUtils.isEmpty(bean.getMerchant_monthlysales()) ||
                        TextUtils.equals("null", bean.getMerchant_monthlysales()) ? "0" :
                        bean.getMerchant_monthlysales()));
            } else {

                // A positive precomputed distance is shown as is; zero or a negative value falls
                // back to computing the distance from the merchant's coordinates to addressBean.
                if (bean.getDistanceNum() > 0) {
                    offlineStoreRange.setText(NumberUtils.formatDistanceRounded(bean.getDistanceNum()));
                } else {
                    double distance = DistanceUtil.getDistance(new LatLng(bean.getMerchat_lat(), bean.getMerchat_lng()),
                            new LatLng(addressBean.getLatitude(), addressBean.getLongitude()));
                    offlineStoreRange.setText(NumberUtils.formatDistanceRounded(distance));
                }

                offlineStoreSales.setText(String.format("月销:%s", TextUtils.isEmpty(bean.getMerchant_monthlysales()) ||
                        TextUtils.equals("null", bean.getMerchant_monthlysales()) ?
                        "0" : bean.getMerchant_monthlysales()));
            }
            offlineStoreDesc.setText(bean.getMerchant_project());
            offlineStoreWelcome.setText(bean.getMerchant_brand());
            offlineStorePromote.setText(bean.getMerchant_promotion());
            // The promotion row is hidden when the text is empty or the literal string "null", so
            // that word set just above is never visible.
            offlineStorePromote.setVisibility(TextUtils.isEmpty(bean.getMerchant_promotion()) ||
                    TextUtils.equals("null", bean.getMerchant_promotion()) ? View.GONE : View.VISIBLE);
        }
    }
}
