/*
 * Shows offline merchants as RecyclerView rows with logo, name, per-capita price, distance, sales
 * or score, description, brand and promotion. Rows whose _id is empty read coordinates from getB()
 * and use a score label. Other rows use the merchant's own coordinates, a precomputed distance
 * when it is positive, and a monthly sales label. Tapping a row's navigation card stores that
 * merchant's name and coordinates in adapter fields and opens a bottom popup. The popup's four
 * buttons are handled by the adapter's own onClick, which launches the chosen map app with the
 * stored values, while row taps go to an optional ItemClickListener.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dravino.jiajiahuan.util.MapNavigationUtils;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class OfflineMerchantAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<MerchantBean.ResourceBean> merchants;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Reference point for computed distances. It must be non-null whenever a row with an empty
     * _id, or one without a positive precomputed distance, is bound.
     */
    private AddressBean address;
    /**
     * Overwritten by each bind of an empty-_id row. For other rows, bind uses a local of the same
     * name and leaves this field untouched.
     */
    private double distance;
    private ItemClickListener itemClickListener;
    /**
     * Recreated on each card tap; onClick dismisses whichever popup was created last.
     */
    private PopupWindow popupWindow;
    /**
     * Set together with merchantLat and merchantLng by the card click just before the popup opens,
     * then read by onClick.
     */
    private String merchantName;
    /**
     * Coordinates of the merchant whose navigation card was tapped last.
     */
    private double merchantLat;
    private double merchantLng;

    public OfflineMerchantAdapter(Context context, List<MerchantBean.ResourceBean> merchants, AddressBean address) {
        this.context = context;
        this.merchants = merchants;
        this.address = address;
        this.inflater = LayoutInflater.from(context);
    }

    //显示自定义弹出层
    @SuppressLint("InflateParams")
    private void showNavigationPopup(View view) {
        View navigationView;
        TextView baiduBtn, gaodeBtn, tencentBtn, cancelBtn;
        // Inflated with no parent because the view becomes the popup's content, not part of the
        // list.
        navigationView = LayoutInflater.from(context).inflate(R.layout.pop_navigation, null);
        baiduBtn = navigationView.findViewById(R.id.baidu_btn);
        gaodeBtn = navigationView.findViewById(R.id.gaode_btn);
        tencentBtn = navigationView.findViewById(R.id.tencent_btn);
        cancelBtn = navigationView.findViewById(R.id.cancel_btn2);
        // The adapter itself is the listener for all four buttons, which is why onClick can rely
        // on popupWindow being set.
        baiduBtn.setOnClickListener(this);
        gaodeBtn.setOnClickListener(this);
        tencentBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Full width and content height. The last argument makes the popup focusable, so it takes
        // touch and key input while shown.
        popupWindow = new PopupWindow(navigationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the bottom of the window that holds the tapped card.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Replaces the address used for distances; rows already
     * bound keep their old distance text.
     */
    public void setAddress(AddressBean address) {
        this.address = address;
    }

    @Override
    public int getItemCount() {
        return merchants == null ? 0 : merchants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only OfflineStoreViewHolder is ever created, so every row goes through its bind.
        if (holder instanceof OfflineStoreViewHolder) {
            ((OfflineStoreViewHolder) holder).bind(merchants.get(position), position);
        }
    }

    /**
     * Every map button passes the coordinates together with the merchant name
     * picked last, and closes the popup only when that map app is installed.
     */
    @Override
    public void onClick(View view) {
        // Ids other than the four popup buttons match no case and are ignored.
        switch (view.getId()) {
            case R.id.baidu_btn:
                if (MapNavigationUtils.isBaiduInstalled()) {
                    // The destination is the merchant picked last.
                    MapNavigationUtils.openBaiduMap(context, 0, 0, null, merchantLat, merchantLng, merchantName);
                    popupWindow.dismiss();
                } else {
                    // Without the app, only a toast appears and the popup stays open, so another
                    // map can be picked.
                    Toast.makeText(context, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.gaode_btn:
                if (MapNavigationUtils.isGaodeInstalled()) {
                    MapNavigationUtils.openGaodeMap(context, 0, 0, null, merchantLat, merchantLng, merchantName);
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tencent_btn:
                if (MapNavigationUtils.isTencentInstalled()) {
                    MapNavigationUtils.openTencentMap(context, 0, 0, null, merchantLat, merchantLng, merchantName);
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(context, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cancel_btn2:
                // Cancel closes the popup without launching anything.
                popupWindow.dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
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
        @BindView(R.id.to_merchants)
        CardView to_merchants;


        public OfflineStoreViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * With an empty _id the listener gets true as its third argument, otherwise false. For
         * example, a merchant with _id "" at position 3 reports (view, 3, true).
         */
        private void onItemClick(MerchantBean.ResourceBean merchant, int position, View view) {
            if (itemClickListener != null) {
                if (TextUtils.isEmpty(merchant.get_id())) {
                    itemClickListener.onItemClick(view, position, true);
                } else {
                    itemClickListener.onItemClick(view, position, false);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(MerchantBean.ResourceBean merchant, int position) {
            // Visibility is reset on each bind because holders are reused.
            to_merchants.setVisibility(View.VISIBLE);
            to_merchants.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name comes from the list at the bound position, while the coordinates
                    // come from the bound merchant. Both are read when the card is tapped, not at
                    // bind time.
                    merchantName = merchants.get(position).getMerchant_name();
                    // An empty _id selects the coordinates from getB(); otherwise the merchant's
                    // own latitude and longitude fields are used.
                    merchantLat = TextUtils.isEmpty(merchant.get_id()) ? merchant.getB().getLatitude() : merchant.getMerchat_lat();
                    merchantLng = TextUtils.isEmpty(merchant.get_id()) ? merchant.getB().getLongitude() : merchant.getMerchat_lng();
                    showNavigationPopup(view);
                }
            });
            getItemView().setOnClickListener(view -> onItemClick(merchant, position, view));
            // Without a logo path, a bundled image is loaded; otherwise the jiajiahuan.baseUrl
            // property, or its default, is joined with the logo path. Both paths use center-crop
            // and rounded corners, with light-gray drawables in the fallback slots.
            if (merchant.getMerchant_logoImg() == null) {
                GlideImageLoader.loadTransformedFallbacks(offlineStoreIv.getContext(), new ColorDrawable(Color.LTGRAY),
                        new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), offlineStoreIv,
                        R.mipmap.merchant,
                        new CenterCrop(), new RoundedCornersTransform(offlineStoreIv.getContext()));
            } else {
                GlideImageLoader.loadTransformedFallbacks(offlineStoreIv.getContext(), new ColorDrawable(Color.LTGRAY),
                        new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), offlineStoreIv,
                        System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + merchant.getMerchant_logoImg(),
                        new CenterCrop(), new RoundedCornersTransform(offlineStoreIv.getContext()));
            }
            // Operation codes 0, 2 and 1 set no badge, one badge or another, and each branch hides
            // the view. Any other code leaves the image and visibility from the row's previous
            // bind.
            if (merchant.getMerchant_operation() == 0) {
                offlineStoreIv1.setImageResource(0);
                offlineStoreIv1.setVisibility(View.GONE);
            } else if (merchant.getMerchant_operation() == 2) {
                offlineStoreIv1.setImageResource(R.mipmap.ic_offline_store_direct_sale);
                offlineStoreIv1.setVisibility(View.GONE);
            } else if (merchant.getMerchant_operation() == 1) {
                offlineStoreIv1.setImageResource(R.mipmap.ic_offline_store_joint_operation);
                offlineStoreIv1.setVisibility(View.GONE);
            }
            offlineStoreTv.setText(merchant.getMerchant_name());
            String defaultSales = "0";
            // The per-capita price is shown with a yen sign prefix and a fixed suffix.
            offlineStorePrice.setText(String.format("\u00a5 %s/人", merchant.getMerchant_percapita()));
            // Empty-_id rows always compute the distance from getB() coordinates to the address,
            // and label the count as a score rather than monthly sales.
            if (TextUtils.isEmpty(merchant.get_id())) {
                double lat = merchant.getB().getLatitude();
                double lng = merchant.getB().getLongitude();
                distance = DistanceUtil.getDistance(
                        new LatLng(lat, lng),
                        new LatLng(address.getLatitude(), address.getLongitude()));
                offlineStoreRange.setText(NumberUtils.formatDistanceRounded(distance));
                // The count falls back to "0" when it is empty, null or the literal text "null",
                // so a value of "null" shows as the prefix followed by 0.
                offlineStoreSales.setText(String.format("评分:%s", (!TextUtils.isEmpty(merchant.getMerchant_monthlysales()) && !TextUtils.equals("null", merchant.getMerchant_monthlysales())) ? merchant.getMerchant_monthlysales() : defaultSales));
            } else {
                double distance;
                // A positive distanceNum is shown as is. Zero or below triggers computing the
                // distance from the merchant coordinates to the address.
                if (merchant.getDistanceNum() > 0) {
                    distance = merchant.getDistanceNum();
                    offlineStoreRange.setText(NumberUtils.formatDistanceRounded(distance));
                } else {
                    distance = DistanceUtil.getDistance(
                            new LatLng(merchant.getMerchat_lat(), merchant.getMerchat_lng()),
                            new LatLng(address.getLatitude(), address.getLongitude()));
                    offlineStoreRange.setText(NumberUtils.formatDistanceRounded(distance));
                }
                offlineStoreSales.setText(String.format("月销:%s", (!TextUtils.isEmpty(merchant.getMerchant_monthlysales()) && !TextUtils.equals("null", merchant.getMerchant_monthlysales())) ? merchant.getMerchant_monthlysales() : defaultSales));
            }
            offlineStoreDesc.setText(merchant.getMerchant_project());
            offlineStoreWelcome.setText(merchant.getMerchant_brand());
            offlineStorePromote.setText(merchant.getMerchant_promotion());
            // The promotion text is always set, but the view is hidden when the text is empty or
            // the literal "null".
            offlineStorePromote.setVisibility(TextUtils.isEmpty(merchant.getMerchant_promotion()) || TextUtils.equals("null", merchant.getMerchant_promotion()) ? View.GONE : View.VISIBLE);
        }
    }
}
