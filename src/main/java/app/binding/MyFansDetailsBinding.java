/*
 * Inflates activity_my_fans_details and binds its root ConstraintLayout plus thirty-five required
 * children: twenty-three TextViews, one ImageView, one Guideline and ten plain Views named line1
 * to line10. inflate creates the hierarchy and hands its root to bind, and bind can also be called
 * directly on a view built elsewhere. bind resolves the children one by one in a fixed order and
 * stops at the first missing id with a NullPointerException that names it. Only a full set reaches
 * the private constructor. After that the fields never change, so a binding always points at one
 * hierarchy.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MyFansDetailsBinding implements BindingRoot {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Twenty-three TextView fields follow, many in pairs such as basicDataCommunityBidding and
   * basicDataCommunityBiddingTv. Each pair is two separate views with two ids, and bind requires
   * both.
   */
  @NonNull
  public final TextView basicData;

  @NonNull
  public final TextView basicDataCommunityBidding;

  @NonNull
  public final TextView basicDataCommunityBiddingTv;

  @NonNull
  public final TextView basicDataCommunityFans;

  @NonNull
  public final TextView basicDataCommunityFansTv;

  @NonNull
  public final TextView basicDataCommunityTotal;

  @NonNull
  public final TextView basicDataCommunityTotalTv;

  @NonNull
  public final TextView basicDataPromotionBidding;

  @NonNull
  public final TextView basicDataPromotionBiddingTv;

  @NonNull
  public final TextView basicDataPromotionFans;

  @NonNull
  public final TextView basicDataPromotionFansTv;

  @NonNull
  public final TextView basicDataPromotionTotal;

  @NonNull
  public final TextView basicDataPromotionTotalTv;

  @NonNull
  public final TextView basicInfo;

  @NonNull
  public final TextView basicInfoAccount;

  @NonNull
  public final TextView basicInfoAccountTv;

  @NonNull
  public final TextView basicInfoJoinTime;

  @NonNull
  public final TextView basicInfoJoinTimeTv;

  @NonNull
  public final TextView basicInfoPhone;

  @NonNull
  public final TextView basicInfoPhoneTv;

  @NonNull
  public final TextView basicInfoRealname;

  @NonNull
  public final TextView basicInfoRealnameTv;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing. bind
   * still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as plain View, so any view class under this id satisfies the binding and nothing
   * narrower is assumed.
   */
  @NonNull
  public final View line1;

  /**
   * line10 sits between line1 and line2 in the fields, the constructor parameters and the lookups
   * alike, which is text-sort order; keeping those three lists in step is what matters.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final ImageView userhead;

  @NonNull
  public final TextView username;

  /**
   * Takes thirty-five children by position after the root. Twenty-three are TextViews and ten are
   * Views, so a shuffled argument list in bind still compiles yet fills the wrong fields. Adding a
   * view means adding a field, a parameter, an assignment and a lookup, all in matching order.
   */
  private MyFansDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView basicData,
      @NonNull TextView basicDataCommunityBidding, @NonNull TextView basicDataCommunityBiddingTv,
      @NonNull TextView basicDataCommunityFans, @NonNull TextView basicDataCommunityFansTv,
      @NonNull TextView basicDataCommunityTotal, @NonNull TextView basicDataCommunityTotalTv,
      @NonNull TextView basicDataPromotionBidding, @NonNull TextView basicDataPromotionBiddingTv,
      @NonNull TextView basicDataPromotionFans, @NonNull TextView basicDataPromotionFansTv,
      @NonNull TextView basicDataPromotionTotal, @NonNull TextView basicDataPromotionTotalTv,
      @NonNull TextView basicInfo, @NonNull TextView basicInfoAccount,
      @NonNull TextView basicInfoAccountTv, @NonNull TextView basicInfoJoinTime,
      @NonNull TextView basicInfoJoinTimeTv, @NonNull TextView basicInfoPhone,
      @NonNull TextView basicInfoPhoneTv, @NonNull TextView basicInfoRealname,
      @NonNull TextView basicInfoRealnameTv, @NonNull Guideline guideline, @NonNull View line1,
      @NonNull View line10, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull View line9, @NonNull ImageView userhead, @NonNull TextView username) {
    // These assignments only copy references; no view is read or modified, so building a binding
    // leaves the hierarchy as it was.
    this.rootView = rootView;
    this.basicData = basicData;
    this.basicDataCommunityBidding = basicDataCommunityBidding;
    this.basicDataCommunityBiddingTv = basicDataCommunityBiddingTv;
    this.basicDataCommunityFans = basicDataCommunityFans;
    this.basicDataCommunityFansTv = basicDataCommunityFansTv;
    this.basicDataCommunityTotal = basicDataCommunityTotal;
    this.basicDataCommunityTotalTv = basicDataCommunityTotalTv;
    this.basicDataPromotionBidding = basicDataPromotionBidding;
    this.basicDataPromotionBiddingTv = basicDataPromotionBiddingTv;
    this.basicDataPromotionFans = basicDataPromotionFans;
    this.basicDataPromotionFansTv = basicDataPromotionFansTv;
    this.basicDataPromotionTotal = basicDataPromotionTotal;
    this.basicDataPromotionTotalTv = basicDataPromotionTotalTv;
    this.basicInfo = basicInfo;
    this.basicInfoAccount = basicInfoAccount;
    this.basicInfoAccountTv = basicInfoAccountTv;
    this.basicInfoJoinTime = basicInfoJoinTime;
    this.basicInfoJoinTimeTv = basicInfoJoinTimeTv;
    this.basicInfoPhone = basicInfoPhone;
    this.basicInfoPhoneTv = basicInfoPhoneTv;
    this.basicInfoRealname = basicInfoRealname;
    this.basicInfoRealnameTv = basicInfoRealnameTv;
    this.guideline = guideline;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.userhead = userhead;
    this.username = username;
  }

  /**
   * Returns the root held since construction, the one bound view not reachable through a public
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the inflated root rather than parent; bind
    // must receive that root. Attaching happens next by hand, and attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_my_fans_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup, so if this view is absent it is always the one reported,
      // whatever else is missing.
      id = R.id.basicData;
      TextView basicData = ViewFinder.findChildViewById(rootView, id);
      if (basicData == null) {
        break missingId;
      }

      id = R.id.basicDataCommunityBidding;
      TextView basicDataCommunityBidding = ViewFinder.findChildViewById(rootView, id);
      if (basicDataCommunityBidding == null) {
        break missingId;
      }

      id = R.id.basicDataCommunityBiddingTv;
      TextView basicDataCommunityBiddingTv = ViewFinder.findChildViewById(rootView, id);
      if (basicDataCommunityBiddingTv == null) {
        break missingId;
      }

      id = R.id.basicDataCommunityFans;
      TextView basicDataCommunityFans = ViewFinder.findChildViewById(rootView, id);
      if (basicDataCommunityFans == null) {
        break missingId;
      }

      id = R.id.basicDataCommunityFansTv;
      TextView basicDataCommunityFansTv = ViewFinder.findChildViewById(rootView, id);
      if (basicDataCommunityFansTv == null) {
        break missingId;
      }

      id = R.id.basicDataCommunityTotal;
      TextView basicDataCommunityTotal = ViewFinder.findChildViewById(rootView, id);
      if (basicDataCommunityTotal == null) {
        break missingId;
      }

      id = R.id.basicDataCommunityTotalTv;
      TextView basicDataCommunityTotalTv = ViewFinder.findChildViewById(rootView, id);
      if (basicDataCommunityTotalTv == null) {
        break missingId;
      }

      id = R.id.basicDataPromotionBidding;
      TextView basicDataPromotionBidding = ViewFinder.findChildViewById(rootView, id);
      if (basicDataPromotionBidding == null) {
        break missingId;
      }

      id = R.id.basicDataPromotionBiddingTv;
      TextView basicDataPromotionBiddingTv = ViewFinder.findChildViewById(rootView, id);
      if (basicDataPromotionBiddingTv == null) {
        break missingId;
      }

      id = R.id.basicDataPromotionFans;
      TextView basicDataPromotionFans = ViewFinder.findChildViewById(rootView, id);
      if (basicDataPromotionFans == null) {
        break missingId;
      }

      id = R.id.basicDataPromotionFansTv;
      TextView basicDataPromotionFansTv = ViewFinder.findChildViewById(rootView, id);
      if (basicDataPromotionFansTv == null) {
        break missingId;
      }

      id = R.id.basicDataPromotionTotal;
      TextView basicDataPromotionTotal = ViewFinder.findChildViewById(rootView, id);
      if (basicDataPromotionTotal == null) {
        break missingId;
      }

      id = R.id.basicDataPromotionTotalTv;
      TextView basicDataPromotionTotalTv = ViewFinder.findChildViewById(rootView, id);
      if (basicDataPromotionTotalTv == null) {
        break missingId;
      }

      // The basicInfo group is checked only after all thirteen basicData views. With
      // basicDataPromotionFans and basicInfoPhone both missing, the message names
      // basicDataPromotionFans.
      id = R.id.basicInfo;
      TextView basicInfo = ViewFinder.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.basicInfoAccount;
      TextView basicInfoAccount = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoAccount == null) {
        break missingId;
      }

      id = R.id.basicInfoAccountTv;
      TextView basicInfoAccountTv = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoAccountTv == null) {
        break missingId;
      }

      id = R.id.basicInfoJoinTime;
      TextView basicInfoJoinTime = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoJoinTime == null) {
        break missingId;
      }

      id = R.id.basicInfoJoinTimeTv;
      TextView basicInfoJoinTimeTv = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoJoinTimeTv == null) {
        break missingId;
      }

      id = R.id.basicInfoPhone;
      TextView basicInfoPhone = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoPhone == null) {
        break missingId;
      }

      id = R.id.basicInfoPhoneTv;
      TextView basicInfoPhoneTv = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoPhoneTv == null) {
        break missingId;
      }

      id = R.id.basicInfoRealname;
      TextView basicInfoRealname = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoRealname == null) {
        break missingId;
      }

      id = R.id.basicInfoRealnameTv;
      TextView basicInfoRealnameTv = ViewFinder.findChildViewById(rootView, id);
      if (basicInfoRealnameTv == null) {
        break missingId;
      }

      // The Guideline must resolve before any line view is searched, so a missing guideline hides
      // later gaps such as a missing userhead.
      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Checked second among the line views. With line2 and line10 both absent, id still holds
      // R.id.line10 when the block is left, so line10 is the one named.
      id = R.id.line10;
      View line10 = ViewFinder.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewFinder.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewFinder.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewFinder.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewFinder.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewFinder.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewFinder.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewFinder.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // Only userhead and username remain after the line views. A lookup added here must set id
      // first, or a failure would report the previous view's name.
      id = R.id.userhead;
      ImageView userhead = ViewFinder.findChildViewById(rootView, id);
      if (userhead == null) {
        break missingId;
      }

      // The last required child. Once it is found, control leaves the if-chain and reaches the
      // constructor call, the only return path of bind.
      id = R.id.username;
      TextView username = ViewFinder.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root cast runs last,
      // so a root that is not a ConstraintLayout fails with ClassCastException only once every
      // child was found.
      return new MyFansDetailsBinding((ConstraintLayout) rootView, basicData,
          basicDataCommunityBidding, basicDataCommunityBiddingTv, basicDataCommunityFans,
          basicDataCommunityFansTv, basicDataCommunityTotal, basicDataCommunityTotalTv,
          basicDataPromotionBidding, basicDataPromotionBiddingTv, basicDataPromotionFans,
          basicDataPromotionFansTv, basicDataPromotionTotal, basicDataPromotionTotalTv, basicInfo,
          basicInfoAccount, basicInfoAccountTv, basicInfoJoinTime, basicInfoJoinTimeTv,
          basicInfoPhone, basicInfoPhoneTv, basicInfoRealname, basicInfoRealnameTv, guideline,
          line1, line10, line2, line3, line4, line5, line6, line7, line8, line9, userhead, username);
    }
    // Reached only through a break. getResourceName turns id into package:type/name for the
    // message, and the exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
