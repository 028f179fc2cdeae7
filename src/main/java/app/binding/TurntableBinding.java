/*
 * Gives typed access to the seventeen required child views of the activity_turntable layout, plus
 * its LinearLayoutCompat root. inflate builds the layout detached, optionally adds it to a parent,
 * and passes it to bind. bind looks up each child in a fixed order. It either builds the instance
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. Fields are final and non-null once constructed, and getRoot exposes the root under the
 * BindingRoot interface.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.ui.custom.RotateLayoutView;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class TurntableBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final AppCompatTextView proRatio;

  @NonNull
  public final AppCompatTextView proTimer;

  @NonNull
  public final AppCompatTextView proTotal;

  @NonNull
  public final RelativeLayout raffleTicket;

  @NonNull
  public final BoldTextView raffleTicketExchange;

  @NonNull
  public final AppCompatImageView raffleTicketExplain;

  /**
   * Typed as a LinearLayoutCompat container rather than an image view, so the view behind
   * raffle_ticket_img in the layout has to be of that type.
   */
  @NonNull
  public final LinearLayoutCompat raffleTicketImg;

  @NonNull
  public final BoldTextView raffleTicketList;

  @NonNull
  public final BoldTextView raffleTicketMeprize;

  @NonNull
  public final AppCompatTextView raffleTicketNum;

  @NonNull
  public final RecyclerView raffleTicketRecyc;

  @NonNull
  public final SmartRefreshLayout raffleTicketSmart;

  /**
   * Bound from the id rv_rotatelayoutview, a name that does not match this field.
   */
  @NonNull
  public final RotateLayoutView rotateLayoutView;

  @NonNull
  public final RelativeLayout topPanel;

  /**
   * Bound from the id turntanle_img, spelled as it stands in R; the field name uses a different
   * spelling.
   */
  @NonNull
  public final AppCompatImageView turntableImg;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null; the values are
   * stored without checks.
   */
  private TurntableBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView emptyView,
      @NonNull ProgressBar proBar, @NonNull AppCompatTextView proRatio,
      @NonNull AppCompatTextView proTimer, @NonNull AppCompatTextView proTotal,
      @NonNull RelativeLayout raffleTicket, @NonNull BoldTextView raffleTicketExchange,
      @NonNull AppCompatImageView raffleTicketExplain, @NonNull LinearLayoutCompat raffleTicketImg,
      @NonNull BoldTextView raffleTicketList, @NonNull BoldTextView raffleTicketMeprize,
      @NonNull AppCompatTextView raffleTicketNum, @NonNull RecyclerView raffleTicketRecyc,
      @NonNull SmartRefreshLayout raffleTicketSmart, @NonNull RotateLayoutView rotateLayoutView,
      @NonNull RelativeLayout topPanel, @NonNull AppCompatImageView turntableImg) {
    this.root = root;
    this.emptyView = emptyView;
    this.proBar = proBar;
    this.proRatio = proRatio;
    this.proTimer = proTimer;
    this.proTotal = proTotal;
    this.raffleTicket = raffleTicket;
    this.raffleTicketExchange = raffleTicketExchange;
    this.raffleTicketExplain = raffleTicketExplain;
    this.raffleTicketImg = raffleTicketImg;
    this.raffleTicketList = raffleTicketList;
    this.raffleTicketMeprize = raffleTicketMeprize;
    this.raffleTicketNum = raffleTicketNum;
    this.raffleTicketRecyc = raffleTicketRecyc;
    this.raffleTicketSmart = raffleTicketSmart;
    this.rotateLayoutView = rotateLayoutView;
    this.topPanel = topPanel;
    this.turntableImg = turntableImg;
  }

  /**
   * Returns the LinearLayoutCompat that bind was given, which is the root of the inflated or
   * supplied tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurntableBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in the order of the fields. The first null result breaks out with
    // id still naming that view, and the later lookups are skipped. A layout lacking only
    // turntanle_img therefore passes sixteen lookups before failing.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.proBar;
      ProgressBar proBar = ViewFinder.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.proRatio;
      AppCompatTextView proRatio = ViewFinder.findChildViewById(rootView, id);
      if (proRatio == null) {
        break missingId;
      }

      id = R.id.proTimer;
      AppCompatTextView proTimer = ViewFinder.findChildViewById(rootView, id);
      if (proTimer == null) {
        break missingId;
      }

      id = R.id.proTotal;
      AppCompatTextView proTotal = ViewFinder.findChildViewById(rootView, id);
      if (proTotal == null) {
        break missingId;
      }

      id = R.id.raffleTicket;
      RelativeLayout raffleTicket = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicket == null) {
        break missingId;
      }

      // From here on, the ids switch to lower-case underscored names while the fields stay camel
      // case, so each field's id must be read from its own lookup.
      id = R.id.raffle_ticket_exchange;
      BoldTextView raffleTicketExchange = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketExchange == null) {
        break missingId;
      }

      id = R.id.raffle_ticket_explain;
      AppCompatImageView raffleTicketExplain = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketExplain == null) {
        break missingId;
      }

      id = R.id.raffle_ticket_img;
      LinearLayoutCompat raffleTicketImg = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketImg == null) {
        break missingId;
      }

      id = R.id.raffle_ticket_list;
      BoldTextView raffleTicketList = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketList == null) {
        break missingId;
      }

      id = R.id.raffle_ticket_meprize;
      BoldTextView raffleTicketMeprize = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketMeprize == null) {
        break missingId;
      }

      id = R.id.raffle_ticket_num;
      AppCompatTextView raffleTicketNum = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketNum == null) {
        break missingId;
      }

      id = R.id.raffle_ticket_recyc;
      RecyclerView raffleTicketRecyc = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketRecyc == null) {
        break missingId;
      }

      id = R.id.raffle_ticket_smart;
      SmartRefreshLayout raffleTicketSmart = ViewFinder.findChildViewById(rootView, id);
      if (raffleTicketSmart == null) {
        break missingId;
      }

      id = R.id.rv_rotatelayoutview;
      RotateLayoutView rotateLayoutView = ViewFinder.findChildViewById(rootView, id);
      if (rotateLayoutView == null) {
        break missingId;
      }

      // This id comes from com.dravino.basic.R, not the app's R. The layout has to use that module's
      // topPanel id for this lookup to succeed.
      id = com.dravino.basic.R.id.topPanel;
      RelativeLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.turntanle_img;
      AppCompatImageView turntableImg = ViewFinder.findChildViewById(rootView, id);
      if (turntableImg == null) {
        break missingId;
      }

      // All seventeen views were found. The cast requires the bound root to be a
      // LinearLayoutCompat, the same type that getRoot returns.
      return new TurntableBinding((LinearLayoutCompat) rootView, emptyView, proBar, proRatio,
          proTimer, proTotal, raffleTicket, raffleTicketExchange, raffleTicketExplain,
          raffleTicketImg, raffleTicketList, raffleTicketMeprize, raffleTicketNum,
          raffleTicketRecyc, raffleTicketSmart, rotateLayoutView, topPanel, turntableImg);
    }
    // getResourceName resolves whichever id failed, including the topPanel id from the other R
    // class, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
