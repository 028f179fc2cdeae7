/*
 * Shows a list of coupons in a RecyclerView and, for usable coupons, either opens a full-screen
 * popup with the coupon's QR code or starts the stored-value screen. onBindViewHolder picks each
 * row's look and click behaviour from the coupon's state. All usable rows share one popup field: a
 * tap creates or refills it, and either of its two buttons dismisses it and clears the field. The
 * coupon list is kept by reference, so later changes to it only appear after the adapter is
 * notified.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.CouponBean;
import com.dravino.jiajiahuan.ui.main.storedvalue.StoredValueForActivity;
import com.dravino.jiajiahuan.ui.my.wallet.SearchMerchantActivity;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

import app.qrcode.QrCodeEncoder;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    /**
     * Declared as a plain Context but filled from the Activity passed to the constructor; it
     * inflates rows and popups, loads images and starts other screens.
     */
    private Context context;
    private List<CouponBean.ResourceBean> coupons;
    /**
     * Single popup shared by every row; it is null until the first tap on a usable coupon and is
     * set back to null by either popup button, so the next tap builds a new window.
     */
    private PopupWindow popup;

    public CouponAdapter(Activity context, List<CouponBean.ResourceBean> coupons){
        this.context = context;
        this.coupons = coupons;
    }



    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.coupon_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position){
        CouponBean.ResourceBean bean = coupons.get(position);
        holder.title.setText(bean.getName());
        holder.moneyText.setText(bean.getAmount());
        // Expiry line: the overdue time is formatted with the pattern yyyy.MM.dd HH:mm and placed
        // after the fixed prefix.
        holder.timeText.setText(String.format("有效期至：%s", DateFormatUtils.long2Str(bean.getOverdueTime(), "yyyy.MM.dd HH:mm")));
        // State 1 gets the active background and icons, and states 2 and 3 share the greyed
        // variants; any other state leaves whatever background and icons the recycled row last
        // showed.
        switch (bean.getState()) {
            case 1:
                holder.couponLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.coupon_item_bj, null));
                Glide.with(context).load(R.mipmap.stored_value_a).into(holder.storedValueIcon);
                Glide.with(context).load(R.mipmap.immediate_use_a).into(holder.immediateUseIcon);
                break;
            case 2:
            case 3:
                holder.couponLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.coupon_item_lose_bj, null));
                Glide.with(context).load(R.mipmap.stored_value_b).into(holder.storedValueIcon);
                Glide.with(context).load(R.mipmap.immediate_use_b).into(holder.immediateUseIcon);
                break;
        }

        // Only state 1 is tappable: the use icon opens the QR popup, and the stored-value icon
        // opens the stored-value screen with the coupon's id and amount.
        if (bean.getState() == 1){
            holder.immediateUseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    // A new popup view is inflated on every tap and set as the window's content,
                    // so the lines below fill in the view that is shown.
                    View popupView = LayoutInflater.from(context).inflate(R.layout.popup_coupon, null);
                    if (popup == null) {
                        // Full screen and focusable; with clipping off the window may extend past
                        // the screen edges, and it is placed at the top-left of the tapped view's
                        // window.
                        popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        popup.setClippingEnabled(false);
                        popup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                    } else {
                        // Later taps give the existing window the newly inflated view, so the
                        // popup always shows the coupon that was just tapped.
                        popup.setContentView(popupView);
                        popup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                    }
                    AppCompatTextView titleText = popupView.findViewById(R.id.coupon_title);
                    AppCompatImageView imgCode = popupView.findViewById(R.id.coupon_imgcode);
                    titleText.setText(bean.getName());
                    // The QR code for the coupon's code is drawn at 300 by 300 pixels.
                    imgCode.setImageBitmap(QrCodeEncoder.createQrCode(bean.getCode(), 300, 300, null));

                    popupView.findViewById(R.id.coupon_search).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SearchMerchantActivity.start(context);
                            // Dismiss first, then clear the field, so the next tap takes the
                            // creation branch again.
                            popup.dismiss();
                            popup = null;
                        }
                    });
                    popupView.findViewById(R.id.coupon_finish).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                            popup = null;
                        }
                    });
                }
            });
            holder.storedValueIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    StoredValueForActivity.start(context, bean.get_id(),bean.getAmount());
                }
            });
        } else {
            // 复用的条目不能保留可用券的点击事件
            holder.immediateUseIcon.setOnClickListener(null);
            holder.storedValueIcon.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount(){
        return coupons.size() == 0 ? 0 : coupons.size();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView storedValueIcon;
        private AppCompatImageView immediateUseIcon;
        private AppCompatTextView title;
        private AppCompatTextView timeText;
        private AppCompatTextView moneyText;
        private LinearLayoutCompat couponLayout;

        public CouponViewHolder(@NonNull View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.coupon_title);
            timeText = itemView.findViewById(R.id.coupon_time);
            moneyText = itemView.findViewById(R.id.coupon_money);
            storedValueIcon = (AppCompatImageView) itemView.findViewById(R.id.storedValue);
            immediateUseIcon = (AppCompatImageView) itemView.findViewById(R.id.immediateUse);
            couponLayout = (LinearLayoutCompat) itemView.findViewById(R.id.couponLayout);
        }
    }
}
