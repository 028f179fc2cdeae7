/*
 * Connects TicketActivity's view fields and its month-card click to the views in its layout, and
 * reverses this in unbind. The constructor resolves every view by id and keeps the card so that
 * unbind can later remove its listener.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketActivity_ViewBinding implements Unbinder {
  private TicketActivity target;

  private View ticketRedDateView;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    target.mTicketRedDateTv = Utils.findRequiredViewAsType(source, R.id.ticketRedDateTv, "field 'mTicketRedDateTv'", TextView.class);
    // A required lookup: if the id is missing, binding fails here with a message naming the field
    // and the click method.
    View view = Utils.findRequiredView(source, R.id.ticketRedDate, "field 'mTicketRedDate' and method 'onViewClicked'");
    target.mTicketRedDate = Utils.castView(view, R.id.ticketRedDate, "field 'mTicketRedDate'", CardView.class);
    ticketRedDateView = view;
    // Taps are debounced and forwarded to onViewClicked, which opens the month picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTicketRecyc = Utils.findRequiredViewAsType(source, R.id.ticketRecyc, "field 'mTicketRecyc'", RecyclerView.class);
    target.mTicketSmart = Utils.findRequiredViewAsType(source, R.id.ticketSmart, "field 'mTicketSmart'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    target.mTicketBlueGold = Utils.findRequiredViewAsType(source, R.id.ticket_blueGold, "field 'mTicketBlueGold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    // A repeated unbind fails here with a clear message, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTicketRedDateTv = null;
    target.mTicketRedDate = null;
    target.mTicketRecyc = null;
    target.mTicketSmart = null;
    target.mEmptyView = null;
    target.mTicketBlueGold = null;

    // Removing the listener drops the listener's reference to the activity.
    ticketRedDateView.setOnClickListener(null);
    ticketRedDateView = null;
  }
}
