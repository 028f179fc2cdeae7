/*
 * Binds the fragment_my layout: a ConstraintLayout root containing 46 required child views, among
 * them an AppBarLayout, a SmartRefreshLayout, two RecyclerViews and five CardViews. Either inflate
 * overload creates the view tree and hands it to bind. bind looks each child up in a fixed order,
 * casts it to its field's type, and stops at the first null result by throwing a
 * NullPointerException that names that id. bind calls the private constructor only when every
 * lookup succeeds, so a returned binding never has a null field.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * A view binding class for the layout "fragment_my.xml".
 */
public final class MyFragmentBinding implements BindingRoot {
  /**
   * The layout's top-level view, kept private and exposed through getRoot to satisfy BindingRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as the bingoogolapple BGABadgeFrameLayout, so the view with this id in fragment_my must
   * be that class or a subclass; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BGABadgeFrameLayout actionMsg;

  /**
   * actionQRCode, actionSetting and topPanelMain share the FrameLayout type, so only their ids
   * keep them apart in bind.
   */
  @NonNull
  public final FrameLayout actionQRCode;

  @NonNull
  public final FrameLayout actionSetting;

  /**
   * Filled from the id app_bar_layout, not from an id spelled like this field; the field name
   * plays no part in the lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of five CardView fields, and bind casts each to CardView, so changing the container type
   * of any of them in the layout needs the matching field type changed here.
   */
  @NonNull
  public final CardView cpaView2;

  @NonNull
  public final ImageView myAgent;

  /**
   * Filled from the id myDiamond_card; as with appBarLayout, the lookup goes by that id, not by
   * this field's name.
   */
  @NonNull
  public final ImageView myDiamondCard;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final TextView myID;

  @NonNull
  public final ImageView myIdentity;

  @NonNull
  public final TextView myLovelyWares0;

  @NonNull
  public final TextView myName;

  /**
   * Typed as LinearLayout, as is myWalletAction; bind casts both, so switching either to another
   * ViewGroup in the layout needs this type changed too.
   */
  @NonNull
  public final LinearLayout myOrderAction;

  @NonNull
  public final TextView myOrderBid;

  @NonNull
  public final TextView myOrderBoutique;

  @NonNull
  public final CardView myOrderCv;

  @NonNull
  public final TextView myOrderDrill;

  /**
   * Declared as plain View, so bind looks it up without a cast and accepts any widget type in the
   * layout; the same holds for myServiceLine and myWalletLine.
   */
  @NonNull
  public final View myOrderLine;

  @NonNull
  public final TextView myOrderOther;

  /**
   * BoldTextView comes from the app's com.dravino.jiajiahuan.view.textview package, and bind casts
   * to it, so the layout must declare this id with that class or a subclass. The same cast applies
   * to myServiceTitle and myWalletTitle.
   */
  @NonNull
  public final BoldTextView myOrderTitle;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final ImageView myService;

  @NonNull
  public final CardView myServiceCv;

  @NonNull
  public final View myServiceLine;

  @NonNull
  public final BoldTextView myServiceTitle;

  @NonNull
  public final ImageView myVipAction;

  @NonNull
  public final ImageView myVipGroup;

  @NonNull
  public final TextView myVipTip;

  @NonNull
  public final LinearLayout myWalletAction;

  /**
   * Like every TextView field, this one is only looked up; this class sets no text on it or on any
   * other view.
   */
  @NonNull
  public final TextView myWalletBalance;

  @NonNull
  public final CardView myWalletCv;

  @NonNull
  public final TextView myWalletDiamondIngot;

  @NonNull
  public final TextView myWalletDiamondIntegral;

  @NonNull
  public final TextView myWalletDiamondRed;

  @NonNull
  public final TextView myWalletDiamondWhite;

  @NonNull
  public final View myWalletLine;

  @NonNull
  public final CardView myWalletRealname;

  @NonNull
  public final TextView myWalletShouYi;

  @NonNull
  public final BoldTextView myWalletTitle;

  @NonNull
  public final TextView myWalletZhaunPaiQuan;

  /**
   * Both RecyclerViews are only found here; nothing in this binding sets an adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final RecyclerView recyclerViewWares;

  /**
   * Holds the SmartRefreshLayout from the scwang library; like every field, it is final and set
   * once in the constructor.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final FrameLayout topPanelMain;

  /**
   * Takes the 46 child views in the order bind passes them. Many neighbours share a type, such as
   * the long runs of TextViews, so swapping two arguments would still compile and silently bind
   * the wrong views.
   */
  private MyFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull BGABadgeFrameLayout actionMsg, @NonNull FrameLayout actionQRCode,
      @NonNull FrameLayout actionSetting, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cpaView2, @NonNull ImageView myAgent, @NonNull ImageView myDiamondCard,
      @NonNull ImageView myHead, @NonNull TextView myID, @NonNull ImageView myIdentity,
      @NonNull TextView myLovelyWares0, @NonNull TextView myName,
      @NonNull LinearLayout myOrderAction, @NonNull TextView myOrderBid,
      @NonNull TextView myOrderBoutique, @NonNull CardView myOrderCv,
      @NonNull TextView myOrderDrill, @NonNull View myOrderLine, @NonNull TextView myOrderOther,
      @NonNull BoldTextView myOrderTitle, @NonNull TextView myRank, @NonNull ImageView myService,
      @NonNull CardView myServiceCv, @NonNull View myServiceLine,
      @NonNull BoldTextView myServiceTitle, @NonNull ImageView myVipAction,
      @NonNull ImageView myVipGroup, @NonNull TextView myVipTip,
      @NonNull LinearLayout myWalletAction, @NonNull TextView myWalletBalance,
      @NonNull CardView myWalletCv, @NonNull TextView myWalletDiamondIngot,
      @NonNull TextView myWalletDiamondIntegral, @NonNull TextView myWalletDiamondRed,
      @NonNull TextView myWalletDiamondWhite, @NonNull View myWalletLine,
      @NonNull CardView myWalletRealname, @NonNull TextView myWalletShouYi,
      @NonNull BoldTextView myWalletTitle, @NonNull TextView myWalletZhaunPaiQuan,
      @NonNull RecyclerView recyclerViewService, @NonNull RecyclerView recyclerViewWares,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topActionIv,
      @NonNull ConstraintLayout topPanel, @NonNull FrameLayout topPanelMain) {
    // Each assignment stores the reference bind found, so later changes made through a field act
    // on the live view in the inflated tree.
    this.root = root;
    this.actionMsg = actionMsg;
    this.actionQRCode = actionQRCode;
    this.actionSetting = actionSetting;
    this.appBarLayout = appBarLayout;
    this.cpaView2 = cpaView2;
    this.myAgent = myAgent;
    this.myDiamondCard = myDiamondCard;
    this.myHead = myHead;
    this.myID = myID;
    this.myIdentity = myIdentity;
    this.myLovelyWares0 = myLovelyWares0;
    this.myName = myName;
    this.myOrderAction = myOrderAction;
    this.myOrderBid = myOrderBid;
    this.myOrderBoutique = myOrderBoutique;
    this.myOrderCv = myOrderCv;
    this.myOrderDrill = myOrderDrill;
    this.myOrderLine = myOrderLine;
    this.myOrderOther = myOrderOther;
    this.myOrderTitle = myOrderTitle;
    this.myRank = myRank;
    this.myService = myService;
    this.myServiceCv = myServiceCv;
    this.myServiceLine = myServiceLine;
    this.myServiceTitle = myServiceTitle;
    this.myVipAction = myVipAction;
    this.myVipGroup = myVipGroup;
    this.myVipTip = myVipTip;
    this.myWalletAction = myWalletAction;
    this.myWalletBalance = myWalletBalance;
    this.myWalletCv = myWalletCv;
    this.myWalletDiamondIngot = myWalletDiamondIngot;
    this.myWalletDiamondIntegral = myWalletDiamondIntegral;
    this.myWalletDiamondRed = myWalletDiamondRed;
    this.myWalletDiamondWhite = myWalletDiamondWhite;
    this.myWalletLine = myWalletLine;
    this.myWalletRealname = myWalletRealname;
    this.myWalletShouYi = myWalletShouYi;
    this.myWalletTitle = myWalletTitle;
    this.myWalletZhaunPaiQuan = myWalletZhaunPaiQuan;
    this.recyclerViewService = recyclerViewService;
    this.recyclerViewWares = recyclerViewWares;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
    this.topPanel = topPanel;
    this.topPanelMain = topPanelMain;
  }

  /**
   * Returns the same view that was passed to bind as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the result is a detached view
   * tree.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the fragment_my root, not parent, and bind needs that
    // root; parent only lends its layout parameters. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 46 ids, so it can also wrap a root inflated elsewhere,
   * but the root itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the id whose view was missing.
    int id;
    // Every lookup breaks out of this labeled block on a null result; reaching the return at its
    // end means all 46 views were found.
    missingId: {
      // Lookups run in field order, only the first missing id is reported, and the lookups after
      // it are never tried. For example, if both myName and myRank were absent, the message names
      // myName because its lookup comes first.
      id = R.id.actionMsg;
      BGABadgeFrameLayout actionMsg = (BGABadgeFrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (actionMsg == null) {
        break missingId;
      }

      id = R.id.actionQRCode;
      FrameLayout actionQRCode = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (actionQRCode == null) {
        break missingId;
      }

      id = R.id.actionSetting;
      FrameLayout actionSetting = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (actionSetting == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cpaView2;
      CardView cpaView2 = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cpaView2 == null) {
        break missingId;
      }

      id = R.id.myAgent;
      ImageView myAgent = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (myAgent == null) {
        break missingId;
      }

      // The id uses an underscore where the field name does not, so searching the layout for the
      // field name will not find this id.
      id = R.id.myDiamond_card;
      ImageView myDiamondCard = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (myDiamondCard == null) {
        break missingId;
      }

      id = R.id.myHead;
      ImageView myHead = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.myID;
      TextView myID = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myID == null) {
        break missingId;
      }

      id = R.id.myIdentity;
      ImageView myIdentity = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (myIdentity == null) {
        break missingId;
      }

      id = R.id.myLovelyWares0;
      TextView myLovelyWares0 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myLovelyWares0 == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.myOrderAction;
      LinearLayout myOrderAction = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (myOrderAction == null) {
        break missingId;
      }

      id = R.id.myOrderBid;
      TextView myOrderBid = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myOrderBid == null) {
        break missingId;
      }

      id = R.id.myOrderBoutique;
      TextView myOrderBoutique = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myOrderBoutique == null) {
        break missingId;
      }

      id = R.id.myOrderCv;
      CardView myOrderCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (myOrderCv == null) {
        break missingId;
      }

      id = R.id.myOrderDrill;
      TextView myOrderDrill = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myOrderDrill == null) {
        break missingId;
      }

      id = R.id.myOrderLine;
      // No cast here, matching the field's View type.
      View myOrderLine = ViewFinder.findChildViewById(rootView, id);
      if (myOrderLine == null) {
        break missingId;
      }

      id = R.id.myOrderOther;
      TextView myOrderOther = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myOrderOther == null) {
        break missingId;
      }

      id = R.id.myOrderTitle;
      BoldTextView myOrderTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (myOrderTitle == null) {
        break missingId;
      }

      id = R.id.myRank;
      TextView myRank = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.myService;
      ImageView myService = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (myService == null) {
        break missingId;
      }

      id = R.id.myServiceCv;
      CardView myServiceCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (myServiceCv == null) {
        break missingId;
      }

      id = R.id.myServiceLine;
      View myServiceLine = ViewFinder.findChildViewById(rootView, id);
      if (myServiceLine == null) {
        break missingId;
      }

      id = R.id.myServiceTitle;
      // A view declared with this id as a plain TextView fails the cast with ClassCastException,
      // not with the missing-id exception below.
      BoldTextView myServiceTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (myServiceTitle == null) {
        break missingId;
      }

      id = R.id.myVipAction;
      ImageView myVipAction = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (myVipAction == null) {
        break missingId;
      }

      id = R.id.myVipGroup;
      ImageView myVipGroup = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (myVipGroup == null) {
        break missingId;
      }

      id = R.id.myVipTip;
      TextView myVipTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myVipTip == null) {
        break missingId;
      }

      id = R.id.myWalletAction;
      LinearLayout myWalletAction = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (myWalletAction == null) {
        break missingId;
      }

      id = R.id.myWalletBalance;
      TextView myWalletBalance = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletBalance == null) {
        break missingId;
      }

      id = R.id.myWalletCv;
      CardView myWalletCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletCv == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondIngot;
      TextView myWalletDiamondIngot = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondIngot == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondIntegral;
      TextView myWalletDiamondIntegral = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondIntegral == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondRed;
      TextView myWalletDiamondRed = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondRed == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondWhite;
      TextView myWalletDiamondWhite = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondWhite == null) {
        break missingId;
      }

      id = R.id.myWalletLine;
      View myWalletLine = ViewFinder.findChildViewById(rootView, id);
      if (myWalletLine == null) {
        break missingId;
      }

      id = R.id.myWalletRealname;
      CardView myWalletRealname = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletRealname == null) {
        break missingId;
      }

      id = R.id.myWalletShouYi;
      TextView myWalletShouYi = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletShouYi == null) {
        break missingId;
      }

      id = R.id.myWalletTitle;
      BoldTextView myWalletTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletTitle == null) {
        break missingId;
      }

      id = R.id.myWalletZhaunPaiQuan;
      TextView myWalletZhaunPaiQuan = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myWalletZhaunPaiQuan == null) {
        break missingId;
      }

      // Both lists are required: a layout without either id fails the whole bind rather than
      // leaving that field null.
      id = R.id.recyclerViewService;
      RecyclerView recyclerViewService = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewService == null) {
        break missingId;
      }

      id = R.id.recyclerViewWares;
      RecyclerView recyclerViewWares = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewWares == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from an outside library; if the layout declares this id with a
      // different class, the cast throws before the null check runs.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id comes from com.dravino.basic.R. It must be the same id
      // the layout gives topPanel, or the lookup returns null.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, control reaches the constructor call.
      id = R.id.topPanelMain;
      FrameLayout topPanelMain = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (topPanelMain == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The root cast throws
      // ClassCastException if the top view of fragment_my is not a ConstraintLayout.
      return new MyFragmentBinding((ConstraintLayout) rootView, actionMsg, actionQRCode,
          actionSetting, appBarLayout, cpaView2, myAgent, myDiamondCard, myHead, myID,
          myIdentity, myLovelyWares0, myName, myOrderAction, myOrderBid, myOrderBoutique,
          myOrderCv, myOrderDrill, myOrderLine, myOrderOther, myOrderTitle, myRank, myService,
          myServiceCv, myServiceLine, myServiceTitle, myVipAction, myVipGroup, myVipTip,
          myWalletAction, myWalletBalance, myWalletCv, myWalletDiamondIngot,
          myWalletDiamondIntegral, myWalletDiamondRed, myWalletDiamondWhite, myWalletLine,
          myWalletRealname, myWalletShouYi, myWalletTitle, myWalletZhaunPaiQuan,
          recyclerViewService, recyclerViewWares, smartRefreshLayout, topActionIv, topPanel,
          topPanelMain);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing myVipTip
    // appears as <package>:id/myVipTip in the message. For absent views, this NullPointerException
    // is the exception bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
