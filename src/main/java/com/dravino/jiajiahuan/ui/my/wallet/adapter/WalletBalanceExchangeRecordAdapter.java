/*
 * Shows wallet exchange or withdrawal records in a RecyclerView, one row per ResultBean. The
 * adapter inflates the same row layout for every position and passes each record to its holder's
 * bindRecord. bindRecord takes the status text, price color and failure-reason visibility from the
 * record status, the price unit from recordType, and a formatted creation time from the record.
 * Row taps go to the optional ItemClickListener given through setOnItemClickListener.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.dravino.jiajiahuan.bean.my.BaseParseWalletExchangeRecord;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

/**
 * 钱包兑换记录适配器
 */

public class WalletBalanceExchangeRecordAdapter extends RecyclerView.Adapter {

    private Context context;//上下文环境
    private LayoutInflater inflater;//布局转换器
    private int recordType;//记录类型：0、1显示乐钻，2、3显示金额

    private List<BaseParseWalletExchangeRecord.ResultBean> records;

    public WalletBalanceExchangeRecordAdapter(Context context,int recordType, List<BaseParseWalletExchangeRecord.ResultBean> records) {//构造函数
        this.context=context;
        this.recordType =recordType;
        // The caller's list is stored by reference, not copied, so later changes to it appear once
        // the adapter is notified.
        this.records=records;
        inflater=LayoutInflater.from(context);
    }

    private ItemClickListener onItemClickListener;//点击监听器

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {//设置点击监听器
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and records.get is
        // never reached.
        return records == null?0:records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates this holder type, so the check passes for every row
        // here.
        if(holder instanceof WalletBalanceExchangeRecordViewHolder)
            ((WalletBalanceExchangeRecordViewHolder)holder).bindRecord(records.get(position),position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new WalletBalanceExchangeRecordAdapter.WalletBalanceExchangeRecordViewHolder(inflater.inflate(R.layout.layout_item_wallet_balance_exchange_record,parent,false));
    }

    class WalletBalanceExchangeRecordViewHolder extends BaseViewHolder{
        @BindView(R.id.itemStatus) TextView itemStatus;//状态
        @BindView(R.id.itemTime) TextView itemTime;//时间
        @BindView(R.id.itemPrice) TextView itemPrice;//价格
        @BindView(R.id.itemFailureReason) TextView itemFailureReason;//失败原因

        public WalletBalanceExchangeRecordViewHolder(View itemView) {
            super(itemView);
        }

        private void onItemClick(int position,View view){
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(getItemView(),position,false);
        }

        public void bindRecord(BaseParseWalletExchangeRecord.ResultBean record, final int position){
            // The lambda captures this bind's position and is replaced on every rebind, so a
            // recycled row reports its current position.
            getItemView().setOnClickListener((View v)->onItemClick(position,v));
            // Types 2 and 3 get withdrawal labels; every other value, including ones outside 0 to
            // 3, falls to the exchange labels below.
            if (recordType==2||recordType==3) {

                // Only status 1 (success) gets the #FF213B price color; statuses 0 and 2 use
                // #666666.
                if (record.getStatus() == 0) {
                    itemStatus.setText("审核中");
                    itemPrice.setTextColor(Color.parseColor("#666666"));
                    itemFailureReason.setVisibility(View.GONE);
                } else if (record.getStatus() == 1) {
                    itemStatus.setText("提现成功");
                    itemPrice.setTextColor(Color.parseColor("#FF213B"));
                    itemFailureReason.setVisibility(View.GONE);
                } else if (record.getStatus() == 2) {
                    itemStatus.setText("提现失败");
                    itemPrice.setTextColor(Color.parseColor("#666666"));
                    itemFailureReason.setVisibility(View.VISIBLE);
                }

            } else {

                // In this branch statuses 0 and 2 both show the failure-reason view, and only
                // status 1 hides it.
                if (record.getStatus() == 0) {
                    itemStatus.setText("待审核");
                    itemPrice.setTextColor(Color.parseColor("#666666"));
                    itemFailureReason.setVisibility(View.VISIBLE);
                } else if (record.getStatus() == 1) {
                    itemStatus.setText("兑换成功");
                    itemPrice.setTextColor(Color.parseColor("#FF213B"));
                    itemFailureReason.setVisibility(View.GONE);
                } else if (record.getStatus() == 2) {
                    itemStatus.setText("兑换失败");
                    itemPrice.setTextColor(Color.parseColor("#666666"));
                    itemFailureReason.setVisibility(View.VISIBLE);
                }

            }
            // For example, a value of 100 shows as "100乐钻" for types 0 and 1 and as "¥ 100" for
            // types 2 and 3.
            if (recordType==0) {
                itemPrice.setText(String.format("%s乐钻",record.getVal()));
            }else if (recordType==1) {

                itemPrice.setText(String.format("%s乐钻",record.getVal()));
            } else if (recordType==2) {
                itemPrice.setText(String.format("¥ %s",record.getVal()));
            } else if (recordType==3) {
                itemPrice.setText(String.format("¥ %s",record.getVal()));
            }

            // The creation time goes through Long.valueOf and is shown as year.month.day with a
            // 24-hour hour:minute.
            itemTime.setText(DateFormatUtils.long2Str(Long.valueOf(record.getCreateTime()),"yyyy.MM.dd HH:mm"));
            // The rejection text is set on every bind, even when the view is hidden, so a recycled
            // row never keeps another record's reason.
            itemFailureReason.setText(record.getRejection());
        }

    }
}
