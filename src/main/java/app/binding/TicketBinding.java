/*
 * Binds the views of a screen layout whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout, two image views, text views, a CardView and an included layout. The inflate
 * overloads end in bind. bind checks each id in a fixed order, binds the included layout as a
 * nested ToolbarBinding, and throws on the first id it cannot find, naming that id. An instance
 * keeps only these view references and holds no other state.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class TicketBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the ToolbarBinding built from the included view, not the view itself, so code reaches
   * the included layout's views through that binding.
   */
  @NonNull
  public final ToolbarBinding include2;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final TextView ticketBlueGold;

  @NonNull
  public final RecyclerView ticketRecyc;

  @NonNull
  public final CardView ticketRedDate;

  @NonNull
  public final TextView ticketRedDateTv;

  @NonNull
  public final SmartRefreshLayout ticketSmart;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private TicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
      @NonNull ImageView imageView, @NonNull ToolbarBinding include2,
      @NonNull RelativeLayout relativeLayout6, @NonNull TextView ticketBlueGold,
      @NonNull RecyclerView ticketRecyc, @NonNull CardView ticketRedDate,
      @NonNull TextView ticketRedDateTv, @NonNull SmartRefreshLayout ticketSmart) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.include2 = include2;
    this.relativeLayout6 = relativeLayout6;
    this.ticketBlueGold = ticketBlueGold;
    this.ticketRecyc = ticketRecyc;
    this.ticketRedDate = ticketRedDate;
    this.ticketRedDateTv = ticketRedDateTv;
    this.ticketSmart = ticketSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent shape the layout
    // params while addView below does the attaching, so an attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The field is named imageView but its id is R.id.imggg, so searching the layout by the
      // field name will not find this view.
      id = R.id.imggg;
      ImageView imageView = ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewFinder.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The included layout is bound only after the presence check succeeds. Any view missing
      // inside it makes ToolbarBinding.bind fail on its own, before the rest of the views
      // here are checked.
      ToolbarBinding binding_include2 = ToolbarBinding.bind(include2);

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewFinder.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.ticket_blueGold;
      TextView ticketBlueGold = ViewFinder.findChildViewById(rootView, id);
      if (ticketBlueGold == null) {
        break missingId;
      }

      // The order of the checks decides the report: if ticketRecyc and ticketSmart are both
      // missing, the break here fires first and only ticketRecyc is named.
      id = R.id.ticketRecyc;
      RecyclerView ticketRecyc = ViewFinder.findChildViewById(rootView, id);
      if (ticketRecyc == null) {
        break missingId;
      }

      id = R.id.ticketRedDate;
      CardView ticketRedDate = ViewFinder.findChildViewById(rootView, id);
      if (ticketRedDate == null) {
        break missingId;
      }

      id = R.id.ticketRedDateTv;
      TextView ticketRedDateTv = ViewFinder.findChildViewById(rootView, id);
      if (ticketRedDateTv == null) {
        break missingId;
      }

      id = R.id.ticketSmart;
      SmartRefreshLayout ticketSmart = ViewFinder.findChildViewById(rootView, id);
      if (ticketSmart == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TicketBinding((LinearLayout) rootView, emptyView, imageView, binding_include2,
          relativeLayout6, ticketBlueGold, ticketRecyc, ticketRedDate, ticketRedDateTv,
          ticketSmart);
    }
    // Runs only after a break; getResourceName turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
