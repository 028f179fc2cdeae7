/*
 * Shows wallet records as RecyclerView rows. Each row takes its title, subtitle and signed amount
 * from the record's type code, and its time line from the creation timestamp. onCreateViewHolder
 * inflates layout_item_wallet_integral into a WalletIntegralViewHolder, onBindViewHolder passes it
 * the record at that position, and bind fills the four TextViews. Row taps go to the listener set
 * with setOnItemClickListener; holders read that field when the tap happens, so it can be set
 * before or after rows are bound.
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
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class WalletIntegralAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied; null counts as an empty list. Changes to it appear only after
     * the adapter is notified.
     */
    private List<BaseParseWalletRecord.ResourceBean> records;
    /**
     * May stay null; taps are then ignored.
     */
    private ItemClickListener onItemClickListener;

    public WalletIntegralAdapter(Context context, List<BaseParseWalletRecord.ResourceBean> list) {
        this.context = context;
        this.records = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only one holder type is ever created below, so this check always passes here.
        if (viewHolder instanceof WalletIntegralViewHolder)
            ((WalletIntegralViewHolder) viewHolder).bind(records.get(i), i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params resolve against it.
        return new WalletIntegralViewHolder(
                inflater.inflate(R.layout.layout_item_wallet_integral, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    class WalletIntegralViewHolder extends BaseViewHolder {
        @BindView(R.id.itemLeftTop)
        TextView itemLeftTop;
        @BindView(R.id.itemLeftBottom)
        TextView itemLeftBottom;
        @BindView(R.id.itemRightTop)
        TextView itemRightTop;
        @BindView(R.id.itemRightBottom)
        TextView itemRightBottom;

        public WalletIntegralViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(BaseParseWalletRecord.ResourceBean data, int pos) {
            // Set again on every bind, so a recycled row reports the position it was last bound to
            // rather than an earlier one.
            getItemView().setOnClickListener(v -> onItemClick(pos, v));

            // getGold is a string. parseDouble throws on null or non-numeric text, so a bad record
            // stops binding. The formatted result, with 2 passed as the fraction-digit argument,
            // is used by every case below.
            String value = NumberUtils.formatWithFractionDigits(2,
                    Double.parseDouble(data.getGold()));
            // Types 1, 3, 4 and 7 prefix + and types 2 and 6 prefix -, whatever the sign of the
            // value. Only type 5 looks at the sign, and unknown types show the value with no
            // prefix.
            switch (data.getType()) {
                case 1:
                    itemLeftTop.setText("签到成功");
                    itemLeftBottom.setText("签到成功获取积分");
                    itemRightTop.setText(String.format("+%s", value));
                    break;
                case 2:
                    itemLeftTop.setText("积分兑换");
                    itemLeftBottom.setText("积分兑换消耗积分");
                    itemRightTop.setText(String.format("-%s", value));
                    break;
                case 3:
                    itemLeftTop.setText("购买商品");
                    itemLeftBottom.setText("购买商品赠送积分");
                    itemRightTop.setText(String.format("+%s", value));
                    break;
                case 4:
                    itemLeftTop.setText("订单关闭");
                    itemLeftBottom.setText("订单关闭交易返还积分");
                    itemRightTop.setText(String.format("+%s", value));
                    break;
                case 5:
                    itemLeftTop.setText("系统修改");
                    itemLeftBottom.setText("系统增减积分");
                    // The formatted string is parsed again to test its sign. If the formatter
                    // yields "-3.50" it is shown unchanged, since it already carries a minus,
                    // while "3.50" and "0.00" become "+3.50" and "+0.00".
                    itemRightTop.setText(Float.parseFloat(value) < 0 ? value :
                            String.format("+%s", value));
                    break;
                case 6:
                    itemLeftTop.setText("退货扣除");
                    itemLeftBottom.setText("用户退货扣除积分");
                    itemRightTop.setText(String.format("-%s", value));
                    break;
                case 7:
                    itemLeftTop.setText("购买商品赠送积分");
                    // Only this type takes the subtitle from the record's goods name instead of
                    // fixed text.
                    itemLeftBottom.setText(data.getGoodsName());
                    itemRightTop.setText(String.format("+%s", value));
                    break;
                default:
                    itemLeftTop.setText("积分记录");
                    itemLeftBottom.setText("用户积分记录");
                    itemRightTop.setText(String.format("%s", value));
                    break;
            }
            // Set after the switch, so every type, including default, shows the creation time with
            // the pattern MM.dd HH:mm.
            itemRightBottom.setText(DateFormatUtils.long2Str(data.getCreateTime(),"MM.dd HH:mm"));
        }

        private void onItemClick(int pos, View view) {
            // Passes the row view from getItemView and the position captured at bind time, with
            // false as the third argument.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getItemView(), pos, false);
        }
    }
}
