/*
 * Lists wallet balance records in a RecyclerView. The constructor keeps the caller's list and
 * builds one inflater from the context. Each row inflates layout_item_wallet_balance.
 * onBindViewHolder passes the record at each position to the holder's bind. bind picks the texts,
 * the amount sign and the visibility of the centre view from the record's type, and wires a row
 * click to the listener set through setOnItemClickListener.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.content.Context;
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
import com.dravino.jiajiahuan.bean.my.BaseParseWalletRecordA;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.List;

public class WalletBalanceAdapter extends RecyclerView.Adapter {

  private Context context;
  private List<BaseParseWalletRecordA.ResourceBean> items;
  private LayoutInflater inflater;
  /**
   * Null until setOnItemClickListener is called. Because it is read when a row is tapped, setting
   * it later still covers rows that are already bound.
   */
  private ItemClickListener itemClickListener;

  public WalletBalanceAdapter(Context context, List<BaseParseWalletRecordA.ResourceBean> items) {
    this.context = context;
    this.items = items;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemCount() {
    // A null list shows zero rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Holders of any other type are skipped without binding.
    if (holder instanceof WalletBalanceViewHolder) {
      WalletBalanceViewHolder walletBalanceViewHolder = (WalletBalanceViewHolder) holder;
      walletBalanceViewHolder.bind(items.get(position), position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
    // All rows share one layout, whatever the second argument carries.
    return new WalletBalanceViewHolder(inflater.inflate(R.layout.layout_item_wallet_balance, parent, false));
  }

  public void setOnItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
  }

  class WalletBalanceViewHolder extends BaseViewHolder {
    @BindView(R.id.itemLeftTop)
    TextView itemLeftTop;
    @BindView(R.id.itemLeftBottom)
    TextView itemLeftBottom;
    @BindView(R.id.itemRightTop)
    TextView itemRightTop;
    @BindView(R.id.itemRightBottom)
    TextView itemRightBottom;
    @BindView(R.id.itemCenter)
    TextView itemCenter;

    public WalletBalanceViewHolder(View itemView) {
      super(itemView);
    }

    private void onItemClicked(int position, View view) {
      if (itemClickListener != null) {
        // Reports the full row view and the position captured when the row was bound, with false
        // as the third argument.
        itemClickListener.onItemClick(getItemView(), position, false);
      }
    }

    /**
     * Every case sets the four text views; itemCenter is hidden first and only type 1 shows it.
     */
    public void bind(BaseParseWalletRecordA.ResourceBean bean, int position) {
      // Rebinding replaces the listener, so a recycled row reports its current position rather
      // than an old one.
      getItemView().setOnClickListener(view -> this.onItemClicked(position, view));
      int type = bean.getType();
      // Hiding itemCenter before the switch stops a recycled row that showed it for type 1 from
      // keeping it for other types.
      itemCenter.setVisibility(View.GONE);
      switch (type) {
        case 1:
          itemCenter.setVisibility(View.VISIBLE);
          itemLeftTop.setText("会员购买商品");
          // The user label falls back to getFormUser when getFormUserName is null or empty; a
          // record with an empty name and user "u1" shows "u1" inside the fixed text.
          itemLeftBottom.setText(String.format("会员-%s@购物消费", TextUtils.isEmpty(bean.getFormUserName()) ? bean.getFormUser() : bean.getFormUserName()));
          itemRightTop.setText(String.format("+%s", bean.getGold()));
          itemRightBottom.setText(DateFormatUtils.long2Str(bean.getCreateTime(), "MM.dd HH:mm"));
          break;
        // Types 2 and 3 fill the row the same way: the note, the user label, a "+" amount and the
        // time.
        case 2:
          itemLeftTop.setText(bean.getNote());
          itemLeftBottom.setText(TextUtils.isEmpty(bean.getFormUserName()) ? bean.getFormUser() : bean.getFormUserName());
          itemRightTop.setText(String.format("+%s", bean.getGold()));
          itemRightBottom.setText(DateFormatUtils.long2Str(bean.getCreateTime(), "MM.dd HH:mm"));
          break;
        case 3:
          itemLeftTop.setText(bean.getNote());
          itemLeftBottom.setText(TextUtils.isEmpty(bean.getFormUserName()) ? bean.getFormUser() : bean.getFormUserName());
          itemRightTop.setText(String.format("+%s", bean.getGold()));
          itemRightBottom.setText(DateFormatUtils.long2Str(bean.getCreateTime(), "MM.dd HH:mm"));
          break;
        case 4:
          // State 0, 1 and 2 each add a fixed status suffix to the note.
          if (bean.getState() == 0) {
            itemLeftTop.setText(bean.getNote() + "(审核中)");
          } else if (bean.getState() == 1) {
            itemLeftTop.setText(bean.getNote() + "(申请通过)");
          } else if (bean.getState() == 2) {
            itemLeftTop.setText(bean.getNote() + "(申请驳回)");
          }
          itemLeftBottom.setText(TextUtils.isEmpty(bean.getFormUserName()) ?
              bean.getFormUser() : bean.getFormUserName());
          // Type 4 is the only type shown with a minus sign on the amount.
          itemRightTop.setText(String.format("-%s", bean.getGold()));
          itemRightBottom.setText(DateFormatUtils.long2Str(bean.getCreateTime(), "MM.dd HH:mm"));
          break;
        // Unknown types ignore the record and show fixed texts, an amount of 0 and a placeholder
        // time.
        default:
          itemLeftTop.setText("线下收入");
          itemLeftBottom.setText("线下收入");
          itemRightTop.setText(String.valueOf(0));
          itemRightBottom.setText("--.-- --:--");
          break;
      }
    }
  }
}
