/*
 * Looks up the views of a Turntable screen inside a root view, stores them in its fields, and
 * routes clicks on six of them to turntable.onClick through DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * layout is set, and a required id that is absent makes the lookup throw. unbind clears the
 * target's fields and detaches every listener; a second call throws IllegalStateException.
 */
package com.dravino.jiajiahuan.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Turntable_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as released.
   */
  private Turntable target;

  /**
   * The clicked views are kept so unbind can remove their listeners, including views with no field
   * on the target.
   */
  private View turntanleImgView;

  private View raffleTicketExplainView;

  private View raffleTicketView;

  private View raffleTicketListView;

  private View raffleTicketMeprizeView;

  private View raffleTicketExchangeView;

  @UiThread
  public Turntable_ViewBinding(Turntable paramTurntable) {
    this(paramTurntable, paramTurntable.getWindow().getDecorView());
  }

  @UiThread
  public Turntable_ViewBinding(final Turntable turntable, View paramView) {
    this.target = turntable;
    // The description string goes into the exception message when the id is missing or of the
    // wrong type.
    turntable.proTimer = Utils.findRequiredViewAsType(paramView, R.id.proTimer, "field 'proTimer'", AppCompatTextView.class);
    turntable.proTotal = Utils.findRequiredViewAsType(paramView, R.id.proTotal, "field 'proTotal'", AppCompatTextView.class);
    turntable.proBar = Utils.findRequiredViewAsType(paramView, R.id.proBar, "field 'proBar'", ProgressBar.class);
    turntable.proRatio = Utils.findRequiredViewAsType(paramView, R.id.proRatio, "field 'proRatio'", AppCompatTextView.class);
    turntable.mRaffleTicketNum = Utils.findRequiredViewAsType(paramView, R.id.raffle_ticket_num, "field 'mRaffleTicketNum'", AppCompatTextView.class);
    turntable.mRaffleTicketRecyc = Utils.findRequiredViewAsType(paramView, R.id.raffle_ticket_recyc, "field 'mRaffleTicketRecyc'", RecyclerView.class);
    turntable.mRaffleTicketSmart = Utils.findRequiredViewAsType(paramView, R.id.raffle_ticket_smart, "field 'mRaffleTicketSmart'", SmartRefreshLayout.class);
    // One lookup serves both the cast field and the click listener.
    View view = Utils.findRequiredView(paramView, R.id.turntanle_img, "field 'mTurntanleImg' and method 'onClick'");
    turntable.mTurntanleImg = Utils.castView(view, R.id.turntanle_img, "field 'mTurntanleImg'", AppCompatImageView.class);
    this.turntanleImgView = view;
    // The debouncing listener suppresses repeat clicks in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            turntable.onClick(param1View);
          }
        });
    view = Utils.findRequiredView(paramView, R.id.raffle_ticket_explain, "field 'mRaffleTicketExplain' and method 'onClick'");
    turntable.mRaffleTicketExplain = Utils.castView(view, R.id.raffle_ticket_explain, "field 'mRaffleTicketExplain'", AppCompatImageView.class);
    this.raffleTicketExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            turntable.onClick(param1View);
          }
        });
    view = Utils.findRequiredView(paramView, R.id.raffleTicket, "field 'mRaffleTicket' and method 'onClick'");
    turntable.mRaffleTicket = Utils.castView(view, R.id.raffleTicket, "field 'mRaffleTicket'", RelativeLayout.class);
    this.raffleTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            turntable.onClick(param1View);
          }
        });
    turntable.mEmptyView = Utils.findRequiredViewAsType(paramView, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    // Click-only binding: the target gets no field for this view, just the listener.
    view = Utils.findRequiredView(paramView, R.id.raffle_ticket_list, "method 'onClick'");
    this.raffleTicketListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            turntable.onClick(param1View);
          }
        });
    view = Utils.findRequiredView(paramView, R.id.raffle_ticket_meprize, "method 'onClick'");
    this.raffleTicketMeprizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            turntable.onClick(param1View);
          }
        });
    view = Utils.findRequiredView(paramView, R.id.raffle_ticket_exchange, "method 'onClick'");
    this.raffleTicketExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            turntable.onClick(param1View);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    Turntable turntable = this.target;
    // The target reference doubles as the flag that bindings are still live.
    if (turntable != null) {
      this.target = null;
      turntable.proTimer = null;
      turntable.proTotal = null;
      turntable.proBar = null;
      turntable.proRatio = null;
      turntable.mRaffleTicketNum = null;
      turntable.mRaffleTicketRecyc = null;
      turntable.mRaffleTicketSmart = null;
      turntable.mTurntanleImg = null;
      turntable.mRaffleTicketExplain = null;
      turntable.mRaffleTicket = null;
      turntable.mEmptyView = null;
      // Listeners are removed so the views stop calling into the released target.
      this.turntanleImgView.setOnClickListener(null);
      this.turntanleImgView = null;
      this.raffleTicketExplainView.setOnClickListener(null);
      this.raffleTicketExplainView = null;
      this.raffleTicketView.setOnClickListener(null);
      this.raffleTicketView = null;
      this.raffleTicketListView.setOnClickListener(null);
      this.raffleTicketListView = null;
      this.raffleTicketMeprizeView.setOnClickListener(null);
      this.raffleTicketMeprizeView = null;
      this.raffleTicketExchangeView.setOnClickListener(null);
      this.raffleTicketExchangeView = null;
      return;
    } 
    // Reached when unbind is called a second time.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
