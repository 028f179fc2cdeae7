/*
 * Fills the rows of a wallet record list. The adapter inflates one row layout per holder, and each
 * bind turns a ResourceBean into four texts. The mode given at construction picks one of three
 * label tables keyed by the record's type, and for some types the state picks among label
 * variants. The colour and strike-through of the amount are decided from type and state alone,
 * independent of mode. They are reset from the holder's first-bind defaults on every bind because
 * holders are recycled. Row clicks go to the listener set through setOnItemClickListener, which is
 * read at click time.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * 红乐钻记录
 **/
public class WalletDiamondRedAdapter extends RecyclerView.Adapter {

    /**
     * Chooses the label table in bind: 1 and 66 each have their own table, and every other value
     * uses the large default table; it has no effect on the amount's colour or strike-through.
     */
    private int mode;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept by reference rather than copied, so the caller's later changes show once the adapter is
     * notified; it may be null, which getItemCount treats as an empty list.
     */
    private List<BaseParseWalletRecord.ResourceBean> records;

    /**
     * The LayoutInflater is taken from the given context once here and reused for every row that
     * onCreateViewHolder creates.
     */
    public WalletDiamondRedAdapter(Context context, List<BaseParseWalletRecord.ResourceBean> records, int mode) {
        this.context = context;
        this.records = records;
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind a position from it.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever makes WalletDiamondRedViewHolder, so this check passes for
        // every holder this adapter created.
        if (holder instanceof WalletDiamondRedViewHolder) {
            ((WalletDiamondRedViewHolder) holder).bind(records.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself; viewType is ignored since there is a single row
        // layout.
        return new WalletDiamondRedViewHolder(inflater.inflate(R.layout.layout_item_wallet_diamond_red, parent, false));

    }

    /**
     * Read when a row is clicked, not when it is bound, so setting or replacing it later still
     * reaches rows already on screen; while it is null, clicks do nothing.
     */
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner class rather than a static one, so it reads the adapter's mode and
     * itemClickListener directly; the four TextViews are filled by the generated binding from the
     * row layout IDs.
     */
    class WalletDiamondRedViewHolder extends BaseViewHolder {

        @BindView(R.id.itemLeftTop)
        TextView itemLeftTop;
        @BindView(R.id.itemLeftBottom)
        TextView itemLeftBottom;
        @BindView(R.id.itemRightTop)
        TextView itemRightTop;
        @BindView(R.id.itemRightBottom)
        TextView itemRightBottom;

        /**
         * Captured on this holder's first bind and restored at the start of every bind, so a style
         * applied for one record cannot carry over to the next record shown in the same recycled
         * row.
         */
        private ColorStateList defaultRightTopColors;
        private int defaultRightTopFlags;

        public WalletDiamondRedViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The view argument is not passed on: the listener gets the holder's item view, the
         * position captured at bind time, and false.
         */
        private void notifyItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getItemView(), position, false);
            }
        }

        /**
         * Sets the amount style first, then the lower-left text, then the upper-left label and the
         * signed amount from the mode's table, and finally the time text.
         */
        public void bind(BaseParseWalletRecord.ResourceBean item, int position) {
            // Each bind installs a fresh lambda that replaces the previous one, so the position it
            // reports is the one from this holder's latest bind.
            getItemView().setOnClickListener(view -> notifyItemClick(position, view));
            // This runs before the defaults are captured, so on the first bind the saved flags
            // already include anti-aliasing.
            itemRightTop.getPaint().setAntiAlias(true);
            if (defaultRightTopColors == null) {
                defaultRightTopColors = itemRightTop.getTextColors();
                defaultRightTopFlags = itemRightTop.getPaintFlags();
            }
            // Restoring the defaults before the type checks means the branches below override them
            // only for the records they match.
            itemRightTop.getPaint().setFlags(defaultRightTopFlags);
            itemRightTop.setTextColor(defaultRightTopColors);
            // For these types only state 3 changes the style; other states keep the row's first
            // bound flags and colour.
            if (item.getType() == 1 || item.getType() == 15 || item.getType() == 17 || item.getType() == 18) {
                // These type checks ignore mode, so in mode 1 or 66 a record whose type number
                // appears here is styled the same way even though its label comes from another
                // table.
                if (item.getState() == 3) {
                    // setFlags replaces every paint flag, so anti-aliasing is set again together
                    // with strike-through, and the grey replaces the restored default colour.
                    itemRightTop.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemRightTop.setTextColor(Color.parseColor("#666666"));
                }
            } else if (item.getType() == 0 || item.getType() == 47 || item.getType() == 44 || item.getType() == 45) {
                if (item.getState() == 3) {
                    itemRightTop.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemRightTop.setTextColor(Color.parseColor("#666666"));
                } else {
                    // Flags 0 removes strike-through and also the anti-aliasing set at the top of
                    // bind.
                    itemRightTop.getPaint().setFlags(0);
                    itemRightTop.setTextColor(Color.parseColor("#FF213B"));
                }
            }
            // Set before the mode switch, so every branch starts with the goods name or an empty
            // string; only type 35 of the default table overwrites it.
            itemLeftBottom.setText(!TextUtils.isEmpty(item.getGoodsName()) ? item.getGoodsName() : "");
            // Parsed once for all branches with two fraction digits; a null gold value, or text
            // that is not a number, makes Double.parseDouble throw and the bind fails. The shown
            // sign is prefixed per type below, except for type 8 and the default case of the main
            // table.
            String formatGold = NumberUtils.formatWithFractionDigits(2, Double.parseDouble(item.getGold()));
            // In the mode 1 table, type 1 shows the amount with a minus and type 2 with a plus,
            // and type 0 varies its label by state; any other type gets the same fixed label that
            // type 0 uses for states other than 1, 2 and 3, with a plus.
            if (mode == 1) {
                switch (item.getType()) {
                    case 1:
                        itemLeftTop.setText(item.getNote());
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 2:
                        itemLeftTop.setText(item.getNote());
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 0:
                        // States 1 and 2 append different suffixes to the note, state 3 replaces
                        // the note with a fixed text, and any other state, including 0, shows the
                        // same fixed text as the default case.
                        itemLeftTop.setText(item.getState() == 1 ? item.getNote() + "(待入账)" : item.getState() == 2 ? item.getNote() + "(已入账)" : item.getState() == 3 ? "取消订单或退货" : "系统调帐");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    default:
                        itemLeftTop.setText("系统调帐");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                }
            } else if (mode == 66) {
                switch (item.getType()) {
                    case 1:
                        itemLeftTop.setText("转拍获得转拍券");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 2:
                        itemLeftTop.setText("竞购商品消费转拍券");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 3:
                        itemLeftTop.setText("竞购失败返还转拍券");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 4:
                        itemLeftTop.setText("管理员操作增减转拍券");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                }
            } else {
                // This table serves every mode other than 1 and 66; a type with no case falls to
                // the generic label at the end.
                switch (item.getType()) {
                    case 1:
                        // Several types use this pattern: state 1 and state 2 pick their own label
                        // variant, state 3 the shared cancelled text, and any other state the bare
                        // label.
                        itemLeftTop.setText(item.getState() == 1 ? "销售红包(待入账)" : item.getState() == 2 ? "销售红包(已入账)" : item.getState() == 3 ? "取消订单或退货" : "销售红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 2:
                        itemLeftTop.setText("推广竞购红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 3:
                        itemLeftTop.setText("竞购商品消费红乐钻");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 4:
                        itemLeftTop.setText("竞购失败返还红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 5:
                        itemLeftTop.setText("申请提现消耗红乐钻");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 6:
                        itemLeftTop.setText("申请提现驳回增加红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 7:
                        itemLeftTop.setText("竞购红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 8:
                        itemLeftTop.setText("系统调账增减红乐钻");
                        // indexOf finds a minus anywhere in the formatted amount; if one is found
                        // the amount is shown as is, otherwise a plus is prefixed, so a formatted
                        // value such as "-12.00" stays unchanged while "12.00" becomes "+12.00".
                        if (formatGold.indexOf("-") != -1) {
                            itemRightTop.setText(String.format("%s", formatGold));
                        } else {
                            itemRightTop.setText(String.format("+%s", formatGold));
                        }
                        break;
                    case 9:
                        itemLeftTop.setText("乐钻商品消费红乐钻");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 10:
                        itemLeftTop.setText("竞购获得二代推荐红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 11:
                        itemLeftTop.setText("社群竞购红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 12:
                        itemLeftTop.setText("撤销订单返还红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 13:
                        itemLeftTop.setText("代理获得红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 14:
                        itemLeftTop.setText("商户获得红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 15:
                        itemLeftTop.setText(item.getState() == 1 ? "社群销售红包(待入账)" : item.getState() == 2 ? "社群销售红包(已入账)" : item.getState() == 3 ? "取消订单或退货" : "社群销售红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 16:
                        itemLeftTop.setText("乐钻商城红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 17:
                        itemLeftTop.setText(item.getState() == 1 ? "销售分红(加权)(待入账)" : item.getState() == 2 ? "销售分红(加权)(已入账)" : item.getState() == 3 ? "取消订单或退货" : "销售分红(加权)");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 18:
                        itemLeftTop.setText(item.getState() == 1 ? "销售分红(待入账)" : item.getState() == 2 ? "销售分红(已入账)" : item.getState() == 3 ? "取消订单或退货" : "销售分红");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 19:
                        itemLeftTop.setText("竞购分红(加权)");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 20:
                        itemLeftTop.setText("积分(免费领)红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 21:
                        itemLeftTop.setText("竞购分红");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 22:
                        itemLeftTop.setText("线下消费扣除红乐钻");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 23:
                        itemLeftTop.setText("会员线下扫码支付扣除红乐钻");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 24:
                        itemLeftTop.setText("推荐联盟商家奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 25:
                        itemLeftTop.setText("线下消费奖励(加权)");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 26:
                        itemLeftTop.setText("商家推荐商家获得奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 27:
                        itemLeftTop.setText("区县代理获得奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 28:
                        itemLeftTop.setText("市级代理获得奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 29:
                        itemLeftTop.setText("省级代理获得奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 30:
                        itemLeftTop.setText("推荐区县代理获得奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 31:
                        itemLeftTop.setText("推荐市级代理获得奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 32:
                        itemLeftTop.setText("推荐省级代理获得奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 33:
                        itemLeftTop.setText("时时拍商城购物");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 34:
                        itemLeftTop.setText("时时拍商城退还乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 35:
                        itemLeftTop.setText("时时拍红包");
                        // The only case that rewrites the lower-left text, using the raw goods
                        // name without the empty check done before the switch.
                        itemLeftBottom.setText(item.getGoodsName());
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 36:
                        itemLeftTop.setText("时时拍推广红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 37:
                        itemLeftTop.setText("时时拍社群红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 38:
                        itemLeftTop.setText("取消拼团返还红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 39:
                        itemLeftTop.setText("时时拍分红红包");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 40:
                        itemLeftTop.setText("线下消费赠送红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 41:
                        itemLeftTop.setText("代理收入");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 42:
                        itemLeftTop.setText("元宝兑换红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 43:
                        itemLeftTop.setText("转盘中奖红乐钻");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 44:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡分红奖励(待入账)" : item.getState() == 2 ? "钻卡分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 45:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡(3)分红奖励(待入账)" : item.getState() == 2 ? "钻卡(3)分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡(3)分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    // There is no case for type 46, so it falls to the generic default label.
                    case 47:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡商品推广奖励(待入账)" : item.getState() == 2 ? "钻卡商品推广奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡商品推广奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 48:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡FH1分红奖励(待入账)" : item.getState() == 2 ? "钻卡FH1分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡FH1分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 49:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡FH2分红奖励(待入账)" : item.getState() == 2 ? "钻卡FH2分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡FH2分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 50:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡FH3分红奖励(待入账)" : item.getState() == 2 ? "钻卡FH3分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡FH3分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 51:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡FH4分红奖励(待入账)" : item.getState() == 2 ? "钻卡FH4分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡FH4分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 52:
                        itemLeftTop.setText(item.getState() == 1 ? "店长全球分红奖励(待入账)" : item.getState() == 2 ? "店长全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "店长全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 53:
                        itemLeftTop.setText(item.getState() == 1 ? "经销商全球分红奖励(待入账)" : item.getState() == 2 ? "经销商全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "经销商全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 54:
                        itemLeftTop.setText(item.getState() == 1 ? "服务商全球分红奖励(待入账)" : item.getState() == 2 ? "服务商全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "服务商全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 55:
                        itemLeftTop.setText(item.getState() == 1 ? "合伙人全球分红奖励(待入账)" : item.getState() == 2 ? "合伙人全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "合伙人全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 56:
                        itemLeftTop.setText(item.getState() == 1 ? "合伙人全球分红奖励(待入账)" : item.getState() == 2 ? "合伙人全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "合伙人全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 57:
                        itemLeftTop.setText(item.getState() == 1 ? "子公司全球分红奖励(待入账)" : item.getState() == 2 ? "子公司全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "子公司全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 58:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡全球分红奖励(待入账)" : item.getState() == 2 ? "钻卡全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 59:
                        itemLeftTop.setText(item.getState() == 1 ? "钻卡(3)全球分红奖励(待入账)" : item.getState() == 2 ? "钻卡(3)全球分红奖励(已入账)" : item.getState() == 3 ? "取消订单或退货" : "钻卡(3)全球分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 60:
                        // Here the label depends on user_level instead of the usual state 3 check:
                        // state 1 picks the first variant and every other state, including 3, the
                        // second. A level outside 3 to 7 leaves the left text from the previous
                        // bind of this row.
                        int user_level = item.getUser_level();
                        switch (user_level) {
                            case 3:
                                itemLeftTop.setText(item.getState() == 1 ? " 店长团队培训津贴(待入账)" : " 店长团队培训津贴(已入账)");
                                break;
                            case 4:
                                itemLeftTop.setText(item.getState() == 1 ? " 经销商团队培训津贴(待入账)" : " 经销商团队培训津贴(已入账)");
                                break;
                            case 5:
                                itemLeftTop.setText(item.getState() == 1 ? " 服务商团队培训津贴(待入账)" : " 服务商团队培训津贴(已入账)");
                                break;
                            case 6:
                                itemLeftTop.setText(item.getState() == 1 ? " 合伙人团队培训津贴(待入账)" : " 合伙人团队培训津贴(已入账)");
                                break;
                            case 7:
                                itemLeftTop.setText(item.getState() == 1 ? " 合伙人团队培训津贴(待入账)" : " 合伙人团队培训津贴(已入账)");
                                break;
                        }
                        // The plus sign is set whatever the level, so the amount is refreshed even
                        // when no level case matched.
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 61:
                        itemLeftTop.setText("时时拍粉丝流量收益");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 62:
                        itemLeftTop.setText("时时拍分红奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 63:
                        itemLeftTop.setText("时时拍商城直推奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 64:
                        itemLeftTop.setText("时时拍商城特殊直推奖励");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 65:
                        itemLeftTop.setText("兑换大转盘抽奖券");
                        itemRightTop.setText(String.format("-%s", formatGold));
                        break;
                    case 66:
                        itemLeftTop.setText("店长社群培训津贴");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 67:
                        // For types 67 to 70 only state 1 is singled out; every other state,
                        // including 3, shows the second variant.
                        itemLeftTop.setText(item.getState() == 1 ? "经销商社群培训津贴(待入账)" : "经销商社群培训津贴(已入账)");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 68:
                        itemLeftTop.setText(item.getState() == 1 ? "服务商社群培训津贴(待入账)" : "服务商社群培训津贴(已入账)");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 69:
                        itemLeftTop.setText(item.getState() == 1 ? "宗师社群培训津贴(待入账)" : "宗师社群培训津贴(已入账)");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    case 70:
                        itemLeftTop.setText(item.getState() == 1 ? "vip(钻卡)社群培训津贴(待入账)" : "vip(钻卡)社群培训津贴(已入账)");
                        itemRightTop.setText(String.format("+%s", formatGold));
                        break;
                    // Unknown types show a generic label and the formatted amount with no added
                    // sign, so a negative value shows only its own minus.
                    default:
                        itemLeftTop.setText("红乐钻记录");
                        itemRightTop.setText(String.format("%s", formatGold));
                        break;
                }
            }
            // Runs after every mode branch, so the time text is refreshed even when the mode 66
            // table sets nothing; the pattern gives month.day followed by hour:minute.
            itemRightBottom.setText(DateFormatUtils.long2Str(item.getCreateTime(), "MM.dd HH:mm"));
        }

    }

}
