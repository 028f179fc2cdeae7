/*
 * Shows bid records as RecyclerView rows and lets each row send one of two requests, zhuanpai or
 * tihuo, for its record. onCreateViewHolder inflates the row layout, and each
 * BidRecordViewHolder.bind fills in the store, status, image, name, price and time. bind also sets
 * the visibility, text and enabled state of the two action buttons from statusCode, blueType,
 * buyType, tihuoType and zhuanpaiStatus. A button click posts to the record's zhuanpai path with
 * type 2 or 1, and a successful reply updates that button in place. Whole-row clicks go to the
 * listener given to setOnItemClickListener.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import app.auth.TokenUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.BidRecordBean;
import com.dravino.jiajiahuan.bean.DetailsBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.List;

public class BidRecordAdapter extends RecyclerView.Adapter {

    /**
     * Must be an AppCompatActivity, because both button click handlers cast it before sending
     * their request.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, so a caller that changes it has to notify the
     * adapter afterwards.
     */
    private List<BidRecordBean> bidRecords;
    private LayoutInflater inflater;

    public BidRecordAdapter(Context context, List<BidRecordBean> bidRecords) {
        this.context = context;
        this.bidRecords = bidRecords;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to index into it.
        return bidRecords == null ? 0 : bidRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever builds BidRecordViewHolder, so this check passes for every
        // row.
        if (viewHolder instanceof BidRecordViewHolder) {
            ((BidRecordViewHolder) viewHolder).bind(bidRecords.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies the layout params, while attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new BidRecordViewHolder(inflater.inflate(R.layout.layout_item_bid_record, viewGroup, false));
    }

    /**
     * May stay null; onItemClicked checks for that before forwarding a click.
     */
    private ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class BidRecordViewHolder extends BaseViewHolder{

        @BindView(R.id.itemStore)
        BoldTextView itemStore;
        @BindView(R.id.itemStatus)
        TextView itemStatus;
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemSpecs)
        TextView itemSpecs;
        @BindView(R.id.itemPrice)
        TextView itemPrice;
        @BindView(R.id.itemStatus1)
        TextView itemStatus1;
        @BindView(R.id.itemTime)
        TextView itemTime;
        @BindView(R.id.item_zhuanpai)
        TextView itemhuanpai;

        @BindView(R.id.item_tihuo)
        TextView itemTihuo;

        /**
         * Default text and backgrounds captured from the freshly inflated layout, so that a
         * recycled row can be restored before the new record's state is applied.
         */
        private CharSequence huanpaiText;
        private Drawable huanpaiBg;
        private Drawable tihuoBg;

        public BidRecordViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reports the position captured when the row was bound, with false as the third argument;
         * the clicked view v is unused.
         */
        private void onItemClicked(int position, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        public void bind(final BidRecordBean record, int position) {
            // The click listener is replaced on every bind so that its position always matches the
            // current record.
            getItemView().setOnClickListener(v -> onItemClicked(position, v));
            // The defaults are captured only on the first bind, while the views still show their
            // layout values.
            if (huanpaiText == null) {
                huanpaiText = itemhuanpai.getText();
                huanpaiBg = itemhuanpai.getBackground();
                tihuoBg = itemTihuo.getBackground();
            }
            // The zhuanpai button is reset to enabled, with its default background and text, and
            // the tihuo button gets its default background back. Only after that does record state
            // change them.
            itemhuanpai.setEnabled(true);
            itemhuanpai.setBackground(huanpaiBg);
            itemhuanpai.setText(huanpaiText);
            itemTihuo.setBackground(tihuoBg);
            // Trace: statusCode 2, blueType "4", buyType "1" and tihuoType "1" leave tihuo visible
            // but disabled with "已提货" and hide zhuanpai. With tihuoType "0", both buttons are
            // shown and tihuo is enabled.
            if (record.getStatusCode() == 2) {
                if (TextUtils.equals(record.getBlueType(), "4")){
                    itemTihuo.setVisibility(View.VISIBLE);
                    itemhuanpai.setVisibility(View.VISIBLE);
                    if(record.getBuyType().equals("2")){
                        itemTihuo.setVisibility(View.GONE);
                        itemhuanpai.setVisibility(View.GONE);
                    }else {
                        itemTihuo.setVisibility(View.VISIBLE);
                        itemhuanpai.setVisibility(View.VISIBLE);
                        if(record.getTihuoType().equals("1")){
                            // For a recycled row, the grey background set here is reset at the
                            // start of bind and the branch below enables the button again.
                            itemTihuo.setBackgroundResource(R.color.activity_bgm);
                            itemTihuo.setEnabled(false);
                            itemTihuo.setText("已提货");
                            itemhuanpai.setVisibility(View.GONE);
                        }else{
                            itemTihuo.setEnabled(true);
                            itemTihuo.setText("提货");
                        }
                    }
                }else{
                    // Any blueType other than "4" hides both buttons.
                    itemhuanpai.setVisibility(View.GONE);
                    itemTihuo.setVisibility(View.GONE);
                }
            }else {
                itemhuanpai.setVisibility(View.GONE);
                itemTihuo.setVisibility(View.GONE);
            }
            itemhuanpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token is derived from the same path string that the request posts to, so
                    // the two must stay identical.
                    String token = TokenUtils.getToken(String.format("/product/zhuanpai/%s", record.get_id()));
                    JApiImpl.with((AppCompatActivity) context)
                            .post(token, String.format("/product/zhuanpai/%s", record.get_id()), SimpleParams.create()
                                    .putP("type", 2)
                                    .toString())
                            .compose(JCompose.simpleObj(DetailsBean.class))
                            .subscribe(new SimpleObserver<DetailsBean>() {
                                @Override
                                public void onSuccess(DetailsBean bean) {
                                    if (bean != null) {
                                        // A status code of 107 or a true status flag both count as
                                        // success; the new text lasts until the next bind restores
                                        // huanpaiText.
                                        if (bean.getStatusCode() == 107 || bean.isStatus()) {
                                            Toast.makeText(context, "转拍成功", Toast.LENGTH_SHORT).show();
                                            itemhuanpai.setText("已转拍");
                                        } else {
                                            // Any other reply shows the server's message and
                                            // leaves the button unchanged.
                                            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(context, "转拍失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(String errCode, String errMsg) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }
            });

            itemTihuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String token = TokenUtils.getToken(String.format("/product/zhuanpai/%s", record.get_id()));
                    // Same endpoint and token as the zhuanpai button; only type 1 instead of 2
                    // tells the two requests apart.
                    JApiImpl.with((AppCompatActivity) context)
                            .post(token, String.format("/product/zhuanpai/%s", record.get_id()), SimpleParams.create()
                                    .putP("type", 1)
                                    .toString())
                            .compose(JCompose.simpleObj(DetailsBean.class))
                            .subscribe(new SimpleObserver<DetailsBean>() {
                                @Override
                                public void onSuccess(DetailsBean bean) {
                                    if (bean != null) {
                                        if (bean.getStatusCode() == 107 || bean.isStatus()) {
                                            Toast.makeText(context, "提货成功", Toast.LENGTH_SHORT).show();
                                            itemTihuo.setText("已提货");
                                            // After a successful tihuo, zhuanpai is hidden, which
                                            // matches what bind shows for a record whose tihuoType
                                            // is "1".
                                            itemhuanpai.setVisibility(View.GONE);
                                        } else {
                                            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(context, "提货失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(String errCode, String errMsg) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }
            });
            // A null or empty merchant name falls back to a fixed store label.
            itemStore.setText(TextUtils.isEmpty(record.getMerchant_name()) ? "示例商城自营" : record.getMerchant_name());

            // For statusCode 0, this block revisits the button state that the first block had
            // hidden. Trace: blueType "4", buyType "1", tihuoType "0" and zhuanpaiStatus "1" give
            // a visible, disabled, grey zhuanpai reading "已转拍". zhuanpaiStatus alone then decides
            // whether zhuanpai stays visible.
            if (record.getStatusCode() == 0){
                itemStatus.setText("竞购失败");
                if("4".equals(record.getBlueType())) {
                    if(record.getBuyType().equals("2")){
                        itemTihuo.setVisibility(View.GONE);
                        itemhuanpai.setVisibility(View.GONE);
                    }else{
                        itemTihuo.setVisibility(View.GONE);
                        itemhuanpai.setVisibility(View.VISIBLE);
                        if(record.getTihuoType().equals("1")){
                            // tihuo is disabled and relabelled here, but it was already set to
                            // GONE above, so the change is not visible.
                            itemTihuo.setEnabled(false);
                            itemTihuo.setText("已提货");
                        }else{
                            itemhuanpai.setEnabled(false);
                            itemhuanpai.setBackgroundResource(R.color.activity_bgm);
                            itemhuanpai.setText("已转拍");
                        }
                    }
                    if ("1".equals(record.getZhuanpaiStatus())) {
                        itemhuanpai.setVisibility(View.VISIBLE);
                    } else {
                        itemhuanpai.setVisibility(View.GONE);
                    }
                }else {
                    itemhuanpai.setVisibility(View.GONE);
                    itemTihuo.setVisibility(View.GONE);
                }
            }else if (record.getStatusCode() == 1){
                itemStatus.setText("竞购中");
            }else if (record.getStatusCode() > 1){
                itemStatus.setText("竞购成功");
            }

            // The image URL is the base from the jiajiahuan.baseUrl system property, or the
            // default when unset, followed by goodsImg. Three light grey drawables are passed
            // along with it, and the image is center-cropped and then given rounded corners.
            GlideImageLoader.loadTransformedFallbacks(itemIv.getContext(), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), itemIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + record.getGoodsImg(),
                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransform(itemIv.getContext()));
            itemTv.setText(record.getGoodsName());
            // The specs line is always cleared, whatever the record holds.
            itemSpecs.setText("");
            itemPrice.setText(String.format("竞购价：%s乐钻", record.getBuyPrice()));
            // createTime is passed as a long together with the display pattern yyyy.MM.dd HH:mm.
            itemTime.setText(DateFormatUtils.long2Str(record.getCreateTime(), "yyyy.MM.dd HH:mm"));
        }
    }
}
