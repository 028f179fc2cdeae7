/*
 * Turns the main item layout into a typed set of view references. Both inflate overloads build the
 * tree from R.layout.mainitem_aaaaaa, optionally add it to a parent, and pass it to bind. bind
 * looks up 46 child ids one after another and hands the results, plus the cast root, to the
 * private constructor. bind also works on its own, for a tree inflated elsewhere. Instances share
 * no state and every field is final, so a binding is fixed to the one tree it was built from. The
 * tree must already hold all its views when bind runs, because a view added afterwards is never
 * picked up.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per view in the main item layout, all found once in bind, so callers never
 * search the tree again. Every field is non-null once an instance exists, because bind throws
 * before construction if any view is absent.
 */
public final class MainItemBinding implements BindingRoot {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received as rootView,
   * cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Typed as a third-party badge container. The view carrying R.id.actionMsg in the layout must be
   * that class or a subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final BGABadgeFrameLayout actionMsg;

  @NonNull
  public final AppCompatTextView actionQRCode;

  @NonNull
  public final FrameLayout actionSetting;

  @NonNull
  public final CardView cpaView2;

  @NonNull
  public final ImageView myAgent;

  /**
   * The field name differs from its resource id, which is R.id.myDiamond_card. Searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final ImageView myDiamondCard;

  @NonNull
  public final ImageView myFinsh;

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

  @NonNull
  public final TextView myOrderOther;

  @NonNull
  public final BoldTextView myOrderTitle;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final ImageView myService;

  @NonNull
  public final CardView myServiceCv;

  @NonNull
  public final BoldTextView myServiceTitle;

  @NonNull
  public final ImageView myVipAction;

  @NonNull
  public final RelativeLayout myVipGroup;

  @NonNull
  public final TextView myVipTip;

  @NonNull
  public final LinearLayout myWalletAction;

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
  public final CardView myWalletRealname;

  @NonNull
  public final TextView myWalletShouYi;

  @NonNull
  public final BoldTextView myWalletTitle;

  @NonNull
  public final TextView myWalletZhaunPaiQuan;

  @NonNull
  public final ImageView myjingxiaoshang;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final RecyclerView recyclerViewWares;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  /**
   * The one field whose id comes from the com.dravino.basic resource class. It must be renamed or
   * moved together with that library id, not with the app's own ids.
   */
  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final RelativeLayout topPanelMain;

  @NonNull
  public final AppCompatTextView tuiguangjiang;

  @NonNull
  public final AppCompatTextView valueCard;

  /**
   * Private so that bind is the only way to build an instance, and bind only calls this after
   * every lookup has succeeded. Argument order must match the call in bind exactly; several
   * neighbours share a type, so a swap would still compile.
   */
  private MainItemBinding(@NonNull LinearLayoutCompat root, @NonNull BGABadgeFrameLayout actionMsg,
      @NonNull AppCompatTextView actionQRCode, @NonNull FrameLayout actionSetting,
      @NonNull CardView cpaView2, @NonNull ImageView myAgent, @NonNull ImageView myDiamondCard,
      @NonNull ImageView myFinsh, @NonNull ImageView myHead, @NonNull TextView myID,
      @NonNull ImageView myIdentity, @NonNull TextView myLovelyWares0, @NonNull TextView myName,
      @NonNull LinearLayout myOrderAction, @NonNull TextView myOrderBid,
      @NonNull TextView myOrderBoutique, @NonNull CardView myOrderCv, @NonNull TextView myOrderDrill,
      @NonNull TextView myOrderOther, @NonNull BoldTextView myOrderTitle, @NonNull TextView myRank,
      @NonNull ImageView myService, @NonNull CardView myServiceCv,
      @NonNull BoldTextView myServiceTitle, @NonNull ImageView myVipAction,
      @NonNull RelativeLayout myVipGroup, @NonNull TextView myVipTip,
      @NonNull LinearLayout myWalletAction, @NonNull TextView myWalletBalance,
      @NonNull CardView myWalletCv, @NonNull TextView myWalletDiamondIngot,
      @NonNull TextView myWalletDiamondIntegral, @NonNull TextView myWalletDiamondRed,
      @NonNull TextView myWalletDiamondWhite, @NonNull CardView myWalletRealname,
      @NonNull TextView myWalletShouYi, @NonNull BoldTextView myWalletTitle,
      @NonNull TextView myWalletZhaunPaiQuan, @NonNull ImageView myjingxiaoshang,
      @NonNull RecyclerView recyclerViewService, @NonNull RecyclerView recyclerViewWares,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topActionIv,
      @NonNull ConstraintLayout topPanel, @NonNull RelativeLayout topPanelMain,
      @NonNull AppCompatTextView tuiguangjiang, @NonNull AppCompatTextView valueCard) {
    // Each parameter is stored in the field of the same name with no checks. Which view ends up in
    // which field is decided entirely by the argument order in bind's constructor call.
    this.root = root;
    this.actionMsg = actionMsg;
    this.actionQRCode = actionQRCode;
    this.actionSetting = actionSetting;
    this.cpaView2 = cpaView2;
    this.myAgent = myAgent;
    this.myDiamondCard = myDiamondCard;
    this.myFinsh = myFinsh;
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
    this.myOrderOther = myOrderOther;
    this.myOrderTitle = myOrderTitle;
    this.myRank = myRank;
    this.myService = myService;
    this.myServiceCv = myServiceCv;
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
    this.myWalletRealname = myWalletRealname;
    this.myWalletShouYi = myWalletShouYi;
    this.myWalletTitle = myWalletTitle;
    this.myWalletZhaunPaiQuan = myWalletZhaunPaiQuan;
    this.myjingxiaoshang = myjingxiaoshang;
    this.recyclerViewService = recyclerViewService;
    this.recyclerViewWares = recyclerViewWares;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
    this.topPanel = topPanel;
    this.topPanelMain = topPanelMain;
    this.tuiguangjiang = tuiguangjiang;
    this.valueCard = valueCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that bind was given, never the parent passed to inflate. Callers get the
    // layout's outer view whether or not it was attached.
    return root;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach set to false. By standard LayoutInflater behaviour, the
    // layout_width and layout_height of the root element are then not turned into LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. This keeps root as the
    // inflated view itself: with attach true, inflate returns the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.mainitem_aaaaaa, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, the call below
    // throws NullPointerException before bind ever runs.
    if (attachToParent) {
      // Giving parent to inflate above lets the inflater build LayoutParams that match the
      // parent's type. addView then keeps those params instead of generating defaults.
      parent.addView(root);
    }
    // The attach happens before bind. If a view is missing, the root is already inside parent when
    // the exception is thrown, so a caller that catches it has to remove the root itself.
    return bind(root);
  }

  /**
   * rootView must be the outer view of this layout: all lookups start from it, and the final cast
   * applies to it. Passing an inner view or a view from another layout reaches the failure path or
   * throws ClassCastException.
   */
  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last id
    // assigned. Each step assigns id before its lookup, so on failure it holds the id that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block, so the constructor call at its end runs only
    // when all lookups have succeeded. Lookups run in field order, so when several views are
    // missing only the first one checked is reported.
    missingId: {
      id = R.id.actionMsg;
      // The lookup result is assigned straight to a typed local. If a view exists under this id
      // but has another class, ClassCastException is thrown at this assignment rather than a null
      // being returned.
      BGABadgeFrameLayout actionMsg = ViewFinder.findChildViewById(rootView, id);
      if (actionMsg == null) {
        break missingId;
      }

      id = R.id.actionQRCode;
      AppCompatTextView actionQRCode = ViewFinder.findChildViewById(rootView, id);
      if (actionQRCode == null) {
        break missingId;
      }

      id = R.id.actionSetting;
      FrameLayout actionSetting = ViewFinder.findChildViewById(rootView, id);
      if (actionSetting == null) {
        break missingId;
      }

      id = R.id.cpaView2;
      CardView cpaView2 = ViewFinder.findChildViewById(rootView, id);
      if (cpaView2 == null) {
        break missingId;
      }

      id = R.id.myAgent;
      ImageView myAgent = ViewFinder.findChildViewById(rootView, id);
      if (myAgent == null) {
        break missingId;
      }

      // A miss here is reported under the resource entry myDiamond_card, not the field name
      // myDiamondCard. Anyone searching the code after seeing the message has to look for the id
      // spelling.
      id = R.id.myDiamond_card;
      ImageView myDiamondCard = ViewFinder.findChildViewById(rootView, id);
      if (myDiamondCard == null) {
        break missingId;
      }

      id = R.id.myFinsh;
      ImageView myFinsh = ViewFinder.findChildViewById(rootView, id);
      if (myFinsh == null) {
        break missingId;
      }

      id = R.id.myHead;
      ImageView myHead = ViewFinder.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.myID;
      TextView myID = ViewFinder.findChildViewById(rootView, id);
      if (myID == null) {
        break missingId;
      }

      id = R.id.myIdentity;
      ImageView myIdentity = ViewFinder.findChildViewById(rootView, id);
      if (myIdentity == null) {
        break missingId;
      }

      id = R.id.myLovelyWares0;
      TextView myLovelyWares0 = ViewFinder.findChildViewById(rootView, id);
      if (myLovelyWares0 == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewFinder.findChildViewById(rootView, id);
      // Worked case: if both myName and myRank are absent, the break happens here with id still
      // equal to R.id.myName. The message names only myName, in the form package:id/myName, and
      // myRank is never checked.
      if (myName == null) {
        break missingId;
      }

      id = R.id.myOrderAction;
      LinearLayout myOrderAction = ViewFinder.findChildViewById(rootView, id);
      if (myOrderAction == null) {
        break missingId;
      }

      id = R.id.myOrderBid;
      TextView myOrderBid = ViewFinder.findChildViewById(rootView, id);
      if (myOrderBid == null) {
        break missingId;
      }

      id = R.id.myOrderBoutique;
      TextView myOrderBoutique = ViewFinder.findChildViewById(rootView, id);
      if (myOrderBoutique == null) {
        break missingId;
      }

      id = R.id.myOrderCv;
      CardView myOrderCv = ViewFinder.findChildViewById(rootView, id);
      if (myOrderCv == null) {
        break missingId;
      }

      id = R.id.myOrderDrill;
      TextView myOrderDrill = ViewFinder.findChildViewById(rootView, id);
      if (myOrderDrill == null) {
        break missingId;
      }

      id = R.id.myOrderOther;
      TextView myOrderOther = ViewFinder.findChildViewById(rootView, id);
      if (myOrderOther == null) {
        break missingId;
      }

      id = R.id.myOrderTitle;
      // myOrderTitle, myServiceTitle and myWalletTitle are typed as the app's BoldTextView.
      // Replacing that view in the layout with a plain TextView makes this assignment throw.
      BoldTextView myOrderTitle = ViewFinder.findChildViewById(rootView, id);
      if (myOrderTitle == null) {
        break missingId;
      }

      id = R.id.myRank;
      TextView myRank = ViewFinder.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.myService;
      ImageView myService = ViewFinder.findChildViewById(rootView, id);
      if (myService == null) {
        break missingId;
      }

      id = R.id.myServiceCv;
      CardView myServiceCv = ViewFinder.findChildViewById(rootView, id);
      if (myServiceCv == null) {
        break missingId;
      }

      id = R.id.myServiceTitle;
      BoldTextView myServiceTitle = ViewFinder.findChildViewById(rootView, id);
      if (myServiceTitle == null) {
        break missingId;
      }

      id = R.id.myVipAction;
      ImageView myVipAction = ViewFinder.findChildViewById(rootView, id);
      if (myVipAction == null) {
        break missingId;
      }

      id = R.id.myVipGroup;
      RelativeLayout myVipGroup = ViewFinder.findChildViewById(rootView, id);
      if (myVipGroup == null) {
        break missingId;
      }

      id = R.id.myVipTip;
      TextView myVipTip = ViewFinder.findChildViewById(rootView, id);
      if (myVipTip == null) {
        break missingId;
      }

      id = R.id.myWalletAction;
      LinearLayout myWalletAction = ViewFinder.findChildViewById(rootView, id);
      if (myWalletAction == null) {
        break missingId;
      }

      id = R.id.myWalletBalance;
      TextView myWalletBalance = ViewFinder.findChildViewById(rootView, id);
      if (myWalletBalance == null) {
        break missingId;
      }

      id = R.id.myWalletCv;
      CardView myWalletCv = ViewFinder.findChildViewById(rootView, id);
      if (myWalletCv == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondIngot;
      TextView myWalletDiamondIngot = ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondIngot == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondIntegral;
      TextView myWalletDiamondIntegral = ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondIntegral == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondRed;
      TextView myWalletDiamondRed = ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondRed == null) {
        break missingId;
      }

      id = R.id.myWalletDiamondWhite;
      TextView myWalletDiamondWhite = ViewFinder.findChildViewById(rootView, id);
      if (myWalletDiamondWhite == null) {
        break missingId;
      }

      id = R.id.myWalletRealname;
      CardView myWalletRealname = ViewFinder.findChildViewById(rootView, id);
      if (myWalletRealname == null) {
        break missingId;
      }

      id = R.id.myWalletShouYi;
      TextView myWalletShouYi = ViewFinder.findChildViewById(rootView, id);
      if (myWalletShouYi == null) {
        break missingId;
      }

      id = R.id.myWalletTitle;
      BoldTextView myWalletTitle = ViewFinder.findChildViewById(rootView, id);
      if (myWalletTitle == null) {
        break missingId;
      }

      id = R.id.myWalletZhaunPaiQuan;
      TextView myWalletZhaunPaiQuan = ViewFinder.findChildViewById(rootView, id);
      if (myWalletZhaunPaiQuan == null) {
        break missingId;
      }

      id = R.id.myjingxiaoshang;
      ImageView myjingxiaoshang = ViewFinder.findChildViewById(rootView, id);
      if (myjingxiaoshang == null) {
        break missingId;
      }

      id = R.id.recyclerViewService;
      // recyclerViewService and recyclerViewWares have the same type and sit next to each other in
      // the constructor call. Swapping them still compiles, and the only sign would be lists
      // showing up in the wrong place.
      RecyclerView recyclerViewService = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewService == null) {
        break missingId;
      }

      id = R.id.recyclerViewWares;
      RecyclerView recyclerViewWares = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewWares == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The type comes from the SmartRefresh library. The layout has to use that exact class, or a
      // subclass of it, under this id.
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // This id is the only one taken from the com.dravino.basic resource class rather than the app's
      // own R. The layout must give the view that library's id, or this lookup returns null.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      // If this library id is absent, getResourceName resolves it against the library's resource
      // package. The message therefore names that package rather than the app's.
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.topPanelMain;
      RelativeLayout topPanelMain = ViewFinder.findChildViewById(rootView, id);
      if (topPanelMain == null) {
        break missingId;
      }

      id = R.id.tuiguangjiang;
      AppCompatTextView tuiguangjiang = ViewFinder.findChildViewById(rootView, id);
      if (tuiguangjiang == null) {
        break missingId;
      }

      id = R.id.valueCard;
      AppCompatTextView valueCard = ViewFinder.findChildViewById(rootView, id);
      if (valueCard == null) {
        // Past this final check every local is non-null. That is what allows each constructor
        // parameter to be marked NonNull without any further test.
        break missingId;
      }

      // The cast assumes the root view is a LinearLayoutCompat. A different root type throws
      // ClassCastException here, after all the lookups have passed.
      return new MainItemBinding((LinearLayoutCompat) rootView, actionMsg, actionQRCode,
          actionSetting, cpaView2, myAgent, myDiamondCard, myFinsh, myHead, myID, myIdentity,
          myLovelyWares0, myName, myOrderAction, myOrderBid, myOrderBoutique, myOrderCv,
          myOrderDrill, myOrderOther, myOrderTitle, myRank, myService, myServiceCv, myServiceTitle,
          myVipAction, myVipGroup, myVipTip, myWalletAction, myWalletBalance, myWalletCv,
          myWalletDiamondIngot, myWalletDiamondIntegral, myWalletDiamondRed, myWalletDiamondWhite,
          myWalletRealname, myWalletShouYi, myWalletTitle, myWalletZhaunPaiQuan, myjingxiaoshang,
          recyclerViewService, recyclerViewWares, smartRefreshLayout, topActionIv, topPanel,
          topPanelMain, tuiguangjiang, valueCard);
    }
    // Only reached after a break, so id holds the id that failed. The resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers need no null check but
    // must make sure the layout contains every bound id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
