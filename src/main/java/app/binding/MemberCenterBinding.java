/*
 * Gives typed, non-null access to twenty-two child views of an inflated layout whose root is a
 * RelativeLayout. Callers go through one of the inflate overloads or straight to bind with an
 * existing view. bind resolves every child by id in a fixed order and builds the instance only
 * when all of them were found; otherwise it throws with the resource name of the first id that
 * came back null. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * A view binding class for the layout activity_member_center.xml.
 */
public final class MemberCenterBinding implements BindingRoot {
  /**
   * Held privately and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView accomplishFansActive;

  @NonNull
  public final AppCompatTextView accomplishFansActiveUp;

  /**
   * activeFansNum and activeFansUpNum are the only ProgressBars among the looked-up views;
   * changing the view type of either in the layout means changing it here, in the constructor and
   * in bind.
   */
  @NonNull
  public final ProgressBar activeFansNum;

  @NonNull
  public final ProgressBar activeFansUpNum;

  /**
   * Bound from R.id.appCompatImageView, so field and id names differ; search by the id when
   * tracing this view in the layout.
   */
  @NonNull
  public final AppCompatImageView appCompatImage;

  @NonNull
  public final AppCompatTextView contributeText;

  @NonNull
  public final AppCompatTextView dynamicFans;

  @NonNull
  public final AppCompatTextView dynamicFansContribute;

  @NonNull
  public final AppCompatTextView dynamicFansGerenjixiao;

  @NonNull
  public final AppCompatTextView fansActiveNum;

  @NonNull
  public final AppCompatTextView fansActiveUpNum;

  @NonNull
  public final AppCompatTextView gerenjixiaoText;

  /**
   * A nested container found under the root; it is a different view from rootView, which is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView memberGrade;

  @NonNull
  public final AppCompatImageView memberImg;

  @NonNull
  public final AppCompatTextView memberName;

  @NonNull
  public final AppCompatTextView popularizeFans;

  @NonNull
  public final AppCompatTextView popularizeVip;

  @NonNull
  public final AppCompatImageView prizePoolVip;

  @NonNull
  public final AppCompatTextView sumContribute;

  @NonNull
  public final AppCompatTextView sumFans;

  @NonNull
  public final AppCompatTextView sumText;

  /**
   * Private so instances come only from bind, after every argument has been checked for null. The
   * parameter order must match the call at the end of bind; most parameters share the type
   * AppCompatTextView, so a swapped pair would still compile and silently bind the wrong views.
   */
  private MemberCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accomplishFansActive,
      @NonNull AppCompatTextView accomplishFansActiveUp, @NonNull ProgressBar activeFansNum,
      @NonNull ProgressBar activeFansUpNum, @NonNull AppCompatImageView appCompatImage,
      @NonNull AppCompatTextView contributeText, @NonNull AppCompatTextView dynamicFans,
      @NonNull AppCompatTextView dynamicFansContribute,
      @NonNull AppCompatTextView dynamicFansGerenjixiao,
      @NonNull AppCompatTextView fansActiveNum, @NonNull AppCompatTextView fansActiveUpNum,
      @NonNull AppCompatTextView gerenjixiaoText,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView memberGrade,
      @NonNull AppCompatImageView memberImg, @NonNull AppCompatTextView memberName,
      @NonNull AppCompatTextView popularizeFans, @NonNull AppCompatTextView popularizeVip,
      @NonNull AppCompatImageView prizePoolVip, @NonNull AppCompatTextView sumContribute,
      @NonNull AppCompatTextView sumFans, @NonNull AppCompatTextView sumText) {
    this.rootView = rootView;
    this.accomplishFansActive = accomplishFansActive;
    this.accomplishFansActiveUp = accomplishFansActiveUp;
    this.activeFansNum = activeFansNum;
    this.activeFansUpNum = activeFansUpNum;
    this.appCompatImage = appCompatImage;
    this.contributeText = contributeText;
    this.dynamicFans = dynamicFans;
    this.dynamicFansContribute = dynamicFansContribute;
    this.dynamicFansGerenjixiao = dynamicFansGerenjixiao;
    this.fansActiveNum = fansActiveNum;
    this.fansActiveUpNum = fansActiveUpNum;
    this.gerenjixiaoText = gerenjixiaoText;
    this.linearLayoutCompat = linearLayoutCompat;
    this.memberGrade = memberGrade;
    this.memberImg = memberImg;
    this.memberName = memberName;
    this.popularizeFans = popularizeFans;
    this.popularizeVip = popularizeVip;
    this.prizePoolVip = prizePoolVip;
    this.sumContribute = sumContribute;
    this.sumFans = sumFans;
    this.sumText = sumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of the parent,
    // which is what bind must receive; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so the binding is built against a view
      // already in the parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookups run in field order and the first null jumps past the constructor call to the
    // throw, so later views are never looked up. Example: if member_grade and member_img are both
    // absent, the break after member_grade leaves id at R.id.member_grade and only that name is
    // reported.
    missingId: {
      id = R.id.accomplish_fans_active;
      AppCompatTextView accomplishFansActive = ViewFinder.findChildViewById(rootView, id);
      if (accomplishFansActive == null) {
        break missingId;
      }

      id = R.id.accomplish_fans_active_up;
      AppCompatTextView accomplishFansActiveUp = ViewFinder.findChildViewById(rootView, id);
      if (accomplishFansActiveUp == null) {
        break missingId;
      }

      id = R.id.active_fans_num;
      ProgressBar activeFansNum = ViewFinder.findChildViewById(rootView, id);
      if (activeFansNum == null) {
        break missingId;
      }

      id = R.id.active_fans_up_num;
      ProgressBar activeFansUpNum = ViewFinder.findChildViewById(rootView, id);
      if (activeFansUpNum == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImage = ViewFinder.findChildViewById(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = R.id.contribute_text;
      AppCompatTextView contributeText = ViewFinder.findChildViewById(rootView, id);
      if (contributeText == null) {
        break missingId;
      }

      id = R.id.dynamic_fans;
      AppCompatTextView dynamicFans = ViewFinder.findChildViewById(rootView, id);
      if (dynamicFans == null) {
        break missingId;
      }

      id = R.id.dynamic_fans_contribute;
      AppCompatTextView dynamicFansContribute = ViewFinder.findChildViewById(rootView, id);
      if (dynamicFansContribute == null) {
        break missingId;
      }

      id = R.id.dynamic_fans_gerenjixiao;
      AppCompatTextView dynamicFansGerenjixiao = ViewFinder.findChildViewById(rootView, id);
      if (dynamicFansGerenjixiao == null) {
        break missingId;
      }

      id = R.id.fans_active_num;
      AppCompatTextView fansActiveNum = ViewFinder.findChildViewById(rootView, id);
      if (fansActiveNum == null) {
        break missingId;
      }

      id = R.id.fans_active_up_num;
      AppCompatTextView fansActiveUpNum = ViewFinder.findChildViewById(rootView, id);
      if (fansActiveUpNum == null) {
        break missingId;
      }

      id = R.id.gerenjixiao_text;
      AppCompatTextView gerenjixiaoText = ViewFinder.findChildViewById(rootView, id);
      if (gerenjixiaoText == null) {
        break missingId;
      }

      // This id shares its name with the nested container field; it is looked up like any other
      // child and is not the root.
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewFinder.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.member_grade;
      AppCompatTextView memberGrade = ViewFinder.findChildViewById(rootView, id);
      if (memberGrade == null) {
        break missingId;
      }

      id = R.id.member_img;
      AppCompatImageView memberImg = ViewFinder.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.member_name;
      AppCompatTextView memberName = ViewFinder.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.popularize_fans;
      AppCompatTextView popularizeFans = ViewFinder.findChildViewById(rootView, id);
      if (popularizeFans == null) {
        break missingId;
      }

      id = R.id.popularize_vip;
      AppCompatTextView popularizeVip = ViewFinder.findChildViewById(rootView, id);
      if (popularizeVip == null) {
        break missingId;
      }

      id = R.id.prize_pool_vip;
      AppCompatImageView prizePoolVip = ViewFinder.findChildViewById(rootView, id);
      if (prizePoolVip == null) {
        break missingId;
      }

      id = R.id.sum_contribute;
      AppCompatTextView sumContribute = ViewFinder.findChildViewById(rootView, id);
      if (sumContribute == null) {
        break missingId;
      }

      id = R.id.sum_fans;
      AppCompatTextView sumFans = ViewFinder.findChildViewById(rootView, id);
      if (sumFans == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twenty-two views were found and the
      // constructor call can run.
      id = R.id.sum_text;
      AppCompatTextView sumText = ViewFinder.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a view of another type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new MemberCenterBinding((RelativeLayout) rootView, accomplishFansActive,
          accomplishFansActiveUp, activeFansNum, activeFansUpNum, appCompatImage, contributeText,
          dynamicFans, dynamicFansContribute, dynamicFansGerenjixiao, fansActiveNum,
          fansActiveUpNum, gerenjixiaoText, linearLayoutCompat, memberGrade, memberImg, memberName,
          popularizeFans, popularizeVip, prizePoolVip, sumContribute, sumFans, sumText);
    }
    // Reached only through a break, so id is always the one whose lookup returned null;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
