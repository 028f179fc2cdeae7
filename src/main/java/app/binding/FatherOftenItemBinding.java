/*
 * Gives typed access to the five child views of the father_often_item layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass it to bind. bind fetches each
 * required child by id, then either throws for the first one that is absent or hands them all to
 * the private constructor. Every field is assigned once there, so a holder stays tied to the
 * single tree it was bound from.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class FatherOftenItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final ProgressBar groupProgressBar;

  @NonNull
  public final AppCompatTextView oftenAstrictThirty;

  @NonNull
  public final AppCompatTextView oftenPrefectureThirty;

  @NonNull
  public final RecyclerView oftenRecyclerThirty;

  private FatherOftenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupNum,
      @NonNull ProgressBar groupProgressBar, @NonNull AppCompatTextView oftenAstrictThirty,
      @NonNull AppCompatTextView oftenPrefectureThirty,
      @NonNull RecyclerView oftenRecyclerThirty) {
    this.rootView = rootView;
    this.groupNum = groupNum;
    this.groupProgressBar = groupProgressBar;
    this.oftenAstrictThirty = oftenAstrictThirty;
    this.oftenPrefectureThirty = oftenPrefectureThirty;
    this.oftenRecyclerThirty = oftenRecyclerThirty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatherOftenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatherOftenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout parameters for root and
    // the addView below does the attaching; attachToParent set to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.father_often_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatherOftenItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a null result that breaks out of this block leaves
    // id naming the absent view; lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.group_num;
      TextView groupNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.group_ProgressBar;
      ProgressBar groupProgressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (groupProgressBar == null) {
        break missingId;
      }

      id = R.id.often_astrict_thirty;
      AppCompatTextView oftenAstrictThirty = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (oftenAstrictThirty == null) {
        break missingId;
      }

      id = R.id.often_prefecture_thirty;
      AppCompatTextView oftenPrefectureThirty = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (oftenPrefectureThirty == null) {
        break missingId;
      }

      id = R.id.often_recycler_thirty;
      RecyclerView oftenRecyclerThirty = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (oftenRecyclerThirty == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root fails here with a
      // ClassCastException instead.
      return new FatherOftenItemBinding((LinearLayout) rootView, groupNum, groupProgressBar,
          oftenAstrictThirty, oftenPrefectureThirty, oftenRecyclerThirty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
