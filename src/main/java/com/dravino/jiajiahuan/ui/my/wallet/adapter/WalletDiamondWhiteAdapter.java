/*
 * Lists white 乐钻 balance changes in a RecyclerView, one row per ResourceBean. For each row,
 * bindRecord maps the record's numeric type to a top-left label and a bottom-left detail taken
 * from either the goods name or the info text. It also sets a signed amount, formatted to two
 * fraction digits, at top right and the creation time at bottom right. The adapter and its holder
 * share the records list and the optional click listener, and all rows come from a single layout
 * whatever the view type.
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
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecord;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

/**
 * 白乐钻记录适配器
 */

public class WalletDiamondWhiteAdapter extends RecyclerView.Adapter {

    private Context context;//上下文环境
    private LayoutInflater inflater;//布局转换器

    /**
     * The caller's list is stored by reference, not copied, so later changes to it appear once the
     * adapter is notified.
     */
    private List<BaseParseWalletRecord.ResourceBean> records;

    public WalletDiamondWhiteAdapter(Context context,List<BaseParseWalletRecord.ResourceBean> records) {//构造函数
        this.context=context;
        this.records=records;
        inflater=LayoutInflater.from(context);
    }

    private ItemClickListener onItemClickListener;//点击监听器

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {//设置点击监听器
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and records.get is never reached.
        return records == null?0:records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates this holder type, so the check passes for every row
        // here.
        if(holder instanceof WalletDiamondWhiteViewHolder)
            ((WalletDiamondWhiteViewHolder)holder).bindRecord(records.get(position),position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new WalletDiamondWhiteViewHolder(inflater.inflate(R.layout.layout_item_wallet_diamond_white,parent,false));
    }

    class WalletDiamondWhiteViewHolder extends BaseViewHolder{
        @BindView(R.id.itemLeftTop) TextView itemLeftTop;//左上
        @BindView(R.id.itemLeftBottom)  TextView itemLeftBottom;//左下
        @BindView(R.id.itemRightTop) TextView itemRightTop;//右上
        @BindView(R.id.itemRightBottom) TextView itemRightBottom;//右下

        public WalletDiamondWhiteViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The listener always receives the whole row view and false, whichever view was tapped.
         */
        private void onItemClick(int position,View view){
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(getItemView(),position,false);
        }

        public void bindRecord(BaseParseWalletRecord.ResourceBean record, final int position){
            // The lambda captures this bind's position and is replaced on each rebind, so a
            // recycled row reports its current position.
            getItemView().setOnClickListener((View v)->onItemClick(position,v));
            // Type 10 is the only type that changes the amount color here.
            if(record.getType() == 10){
                itemRightTop.setTextColor(Color.parseColor("#666666"));
            }
            // Double.parseDouble throws NullPointerException for a null gold and
            // NumberFormatException for non-numeric text, so a bad record fails before any row
            // text is set.
            String ymyAmout = NumberUtils.formatWithFractionDigits(2,Double.parseDouble(record.getGold()));
            // The sign prefix is fixed per type and does not depend on gold. Types 1, 2, 9, 12,
            // 15, 17 to 23 and 66 to 70 add "+", and types 3, 4, 5, 7, 8, 10, 13, 14, 16 and 24
            // add "-". The detail line shows info for types 2, 3, 6, 8, 12, 13, 14 and 15, and the
            // goods name for the other listed types.
            switch (record.getType()){
                case 1:
                    // For type 1, isCheXiao picks the cancelled-order label when true and the
                    // failed-bid label when false.
                    itemLeftTop.setText(record.isCheXiao()? "撤销订单" :"竞购失败");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 2:
                    itemLeftTop.setText("下级用户收益");
                    itemLeftBottom.setText(record.getInfo());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 3://兑换 扣除
                    itemLeftTop.setText("兑换扣除");
                    itemLeftBottom.setText(record.getInfo());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 4:
                    itemLeftTop.setText("购买商品");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 5:
                    itemLeftTop.setText("竞购成功");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 6://系统调账
                    itemLeftTop.setText("系统调账");
                    itemLeftBottom.setText(record.getInfo());
                    // Type 6 takes its sign from the formatted text. Text that already contains
                    // "-" is shown unchanged, and anything else gets "+", so this type covers both
                    // credits and debits.
                    if(ymyAmout.indexOf("-") != -1){//已含“-”
                        itemRightTop.setText(String.format("%s",ymyAmout));
                    }else{
                        itemRightTop.setText(String.format("+%s",ymyAmout));
                    }
                    break;
                case 7:
                    itemLeftTop.setText("竞购成功");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 8:
                    itemLeftTop.setText("竞购费用");
                    itemLeftBottom.setText(record.getInfo());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 9:
                    itemLeftTop.setText("现金付款");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 10:
                    // Type 10 is the only case whose label comes from the record's info rather
                    // than fixed text.
                    itemLeftTop.setText(record.getInfo());
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 12://撤销订单返还红乐钻
                    itemLeftTop.setText("撤销订单返还红乐钻");
                    itemLeftBottom.setText(record.getInfo());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 13://线下消费扣除白乐钻
                    itemLeftTop.setText("线下消费扣除白乐钻");
                    itemLeftBottom.setText(record.getInfo());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 14://会员线下扫码支付扣除白乐钻
                    itemLeftTop.setText("会员线下扫码支付扣除白乐钻");
                    itemLeftBottom.setText(record.getInfo());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 15://会员线下消费赠送白乐钻
                    itemLeftTop.setText("会员线下消费赠送白乐钻");
                    itemLeftBottom.setText(record.getInfo());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 16://时时拍参拍成功
                    itemLeftTop.setText("时时拍参拍成功扣除");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 17://时时拍商城失败
                    itemLeftTop.setText("时时拍商城失败返还白钻");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 18://取消参拍返还白钻
                    itemLeftTop.setText("取消参拍返还白钻");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 19://线下消费赠送白乐钻
                    itemLeftTop.setText("线下消费赠送白乐钻");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 20://大转盘中奖白乐钻
                    itemLeftTop.setText("大转盘中奖白乐钻");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 21://提现成功获得白乐钻
                    itemLeftTop.setText("提现成功获得白乐钻");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 22://钻卡商城购物获赠白乐钻
                    itemLeftTop.setText("钻卡商城购物获赠白乐钻");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 23://参拍失败返还
                    itemLeftTop.setText("参拍失败返还");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 24://兑换大转盘抽奖券
                    itemLeftTop.setText("兑换大转盘抽奖券");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("-%s",ymyAmout));
                    break;
                case 66://店长社群培训津贴
                    itemLeftTop.setText("店长社群培训津贴");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 67://经销商社群培训津贴
                    itemLeftTop.setText("经销商社群培训津贴");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 68://服务商社群培训津贴
                    itemLeftTop.setText("服务商社群培训津贴");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 69://宗师社群培训津贴
                    itemLeftTop.setText("宗师社群培训津贴");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                case 70://vip(钻卡)社群培训津贴
                    itemLeftTop.setText("vip(钻卡)社群培训津贴");
                    itemLeftBottom.setText(record.getGoodsName());
                    itemRightTop.setText(String.format("+%s",ymyAmout));
                    break;
                default:
                    // Any type not listed above, such as 11 or 25 to 65, falls here with a generic
                    // label and an empty detail line.
                    itemLeftTop.setText("白乐钻记录");
                    itemLeftBottom.setText("");
                    // The sign is decided from the raw gold value, read as a decimal number.
                    if (Double.parseDouble(record.getGold()) > 0) {
                        itemRightTop.setText(String.format("+%s", ymyAmout));
                    } else {
                        itemRightTop.setText(String.format("-%s", ymyAmout));
                    }
                    break;
            }
            // Unlike the exchange records, the time here omits the year and is passed to long2Str
            // directly, without Long.valueOf.
            itemRightBottom.setText(DateFormatUtils.long2Str(record.getCreateTime(),"MM.dd HH:mm"));
        }

    }
}
