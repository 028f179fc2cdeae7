/*
 * Shows balance records as RecyclerView rows: a title that depends on the record's type, the
 * record's goods name, the gold amount with a sign prefix, and the creation time.
 * onCreateViewHolder inflates layout_item_wallet_balance into a WalletRecordViewHolder,
 * onBindViewHolder hands it the record at the position, and bind switches on the type to fill the
 * four TextViews. Unlike WalletIntegralAdapter, the amount string is shown as stored, without
 * reformatting. Taps reach the listener set through setOnItemClickListener, which is read at tap
 * time.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.BaseViewHolder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecord;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class WalletRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied; a null list shows no rows. Changes appear only after the
     * adapter is notified.
     */
    private List<BaseParseWalletRecord.ResourceBean> records;
    /**
     * May remain null; taps are then dropped.
     */
    private ItemClickListener onItemClickListener;

    public WalletRecordAdapter(Context context, List<BaseParseWalletRecord.ResourceBean> list) {
        this.context = context;
        this.records = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be created before any data arrives.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Always true here, because onCreateViewHolder builds only this holder type.
        if (viewHolder instanceof WalletRecordViewHolder)
            ((WalletRecordViewHolder) viewHolder).bind(records.get(i), i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row's layout params resolve, while attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new WalletRecordViewHolder(
                inflater.inflate(R.layout.layout_item_wallet_balance, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    class WalletRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.itemLeftTop)
        TextView itemLeftTop;
        @BindView(R.id.itemLeftBottom)
        TextView itemLeftBottom;
        @BindView(R.id.itemRightTop)
        TextView itemRightTop;
        @BindView(R.id.itemRightBottom)
        TextView itemRightBottom;

        public WalletRecordViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(BaseParseWalletRecord.ResourceBean data, int pos) {
            // Replaced on every bind, so a recycled row reports its latest bound position.
            getItemView().setOnClickListener(v -> onItemClick(pos, v));

            // Every case sets all four views, so a recycled row keeps nothing from its previous
            // record. The subtitle is always the goods name and the time always uses the MM.dd
            // HH:mm pattern; only the title and the sign prefix differ between types.
            switch (data.getType()) {
                case 1:
                    itemLeftTop.setText("会员提现");
                    itemLeftBottom.setText(data.getGoodsName());
                    // Types 1, 3, 5, 10 and 13 put "-" before the gold string exactly as stored,
                    // without checking its sign; for example "20.00" shows as "-20.00".
                    itemRightTop.setText(String.format("-%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 2:
                    itemLeftTop.setText("会员充值");
                    itemLeftBottom.setText(data.getGoodsName());
                    // Types 2, 4, 6, 7, 9, 11, 12 and 14 put "+" before the stored string. Nothing
                    // is parsed, so a non-numeric value is displayed rather than causing an error.
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 3:
                    itemLeftTop.setText("竞购商品消费");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("-%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 4:
                    itemLeftTop.setText("竞购失败返还");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 5:
                    itemLeftTop.setText("时时拍消费");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("-%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 6:
                    itemLeftTop.setText("时时拍返还");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 7:
                    itemLeftTop.setText("取消参拍返还");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 8:
                    itemLeftTop.setText("系统调账");
                    itemLeftBottom.setText(data.getGoodsName());
                    // Only here and in default is the amount parsed; parseDouble throws on null or
                    // non-numeric gold. A positive value gets +, so "5" gives "+5". A negative
                    // value keeps its own minus, so "-5" stays "-5". Zero gets no prefix, so "0"
                    // stays "0".
                    if (Double.parseDouble(data.getGold()) > 0) {
                        itemRightTop.setText(String.format("+%s", data.getGold()));
                    } else {
                        // Formatting with "%s" leaves the text unchanged.
                        itemRightTop.setText(String.format("%s", data.getGold()));
                    }
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 9:
                    itemLeftTop.setText("取消参拍返还白钻");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 10:
                    itemLeftTop.setText("线下消费余额");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("-%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));

                    // Ends type 10, which uses the same minus rule as types 1, 3, 5 and 13.
                    break;
                case 11:
                    itemLeftTop.setText("提现驳回");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 12:
                    itemLeftTop.setText("时时拍退还");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 13:
                    itemLeftTop.setText("购买商品消费");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("-%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                case 14:
                    itemLeftTop.setText("取消订单退还");
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", data.getGold()));
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
                default:
                    // Any type not listed above, such as 0 or 15, lands here and follows the same
                    // sign rule as type 8.
                    itemLeftTop.setText("系统结算");
                    itemLeftBottom.setText(data.getGoodsName());
                    // Same parsing as type 8, so a malformed amount fails here as well.
                    if (Double.parseDouble(data.getGold()) > 0) {
                        itemRightTop.setText(String.format("+%s", data.getGold()));
                    } else {
                        itemRightTop.setText(String.format("%s", data.getGold()));
                    }
                    itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
                    break;
            }
        }

        private void onItemClick(int pos, View view) {
            // Passes the row view, the position captured at bind time, and false to the listener.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getItemView(), pos, false);
        }
    }
}
