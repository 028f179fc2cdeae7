/*
 * Inflates the activity_my_fans layout and binds its root ConstraintLayout plus fourteen required
 * child views into public final fields: seven TextViews, two BoldTextViews, two nested
 * ConstraintLayouts, two RecyclerViews and a SmartRefreshLayout. Control runs from inflate to bind
 * to the private constructor. bind looks each id up in a fixed order and throws
 * NullPointerException naming the first absent view, so a returned binding never holds a null
 * field. The fields are assigned once and never change, so every read after construction sees the
 * same view objects.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MyFansBinding implements BindingRoot {
  /**
   * Holds the root exactly as passed to bind. It is kept private and read through getRoot, while
   * every child field is public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myFansCommunity;

  @NonNull
  public final TextView myFansCommunity1;

  @NonNull
  public final TextView myFansCommunityMore;

  @NonNull
  public final TextView myFansData;

  @NonNull
  public final ConstraintLayout myFansLeft;

  @NonNull
  public final BoldTextView myFansLeftNum;

  @NonNull
  public final TextView myFansLeftNumUnit;

  @NonNull
  public final ConstraintLayout myFansRight;

  @NonNull
  public final BoldTextView myFansRightNum;

  @NonNull
  public final TextView myFansRightNumUnit;

  @NonNull
  public final TextView myFansSale;

  @NonNull
  public final RecyclerView recyclerViewCommunity;

  @NonNull
  public final RecyclerView recyclerViewSale;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes the fourteen children by position. Seven of them share the TextView type, so the
   * argument order in bind must match this parameter order, or views land in the wrong fields with
   * no compile error.
   */
  private MyFansBinding(@NonNull ConstraintLayout rootView, @NonNull TextView myFansCommunity,
      @NonNull TextView myFansCommunity1, @NonNull TextView myFansCommunityMore,
      @NonNull TextView myFansData, @NonNull ConstraintLayout myFansLeft,
      @NonNull BoldTextView myFansLeftNum, @NonNull TextView myFansLeftNumUnit,
      @NonNull ConstraintLayout myFansRight, @NonNull BoldTextView myFansRightNum,
      @NonNull TextView myFansRightNumUnit, @NonNull TextView myFansSale,
      @NonNull RecyclerView recyclerViewCommunity, @NonNull RecyclerView recyclerViewSale,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.myFansCommunity = myFansCommunity;
    this.myFansCommunity1 = myFansCommunity1;
    this.myFansCommunityMore = myFansCommunityMore;
    this.myFansData = myFansData;
    this.myFansLeft = myFansLeft;
    this.myFansLeftNum = myFansLeftNum;
    this.myFansLeftNumUnit = myFansLeftNumUnit;
    this.myFansRight = myFansRight;
    this.myFansRightNum = myFansRightNum;
    this.myFansRightNumUnit = myFansRightNumUnit;
    this.myFansSale = myFansSale;
    this.recyclerViewCommunity = recyclerViewCommunity;
    this.recyclerViewSale = recyclerViewSale;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not parent, and bind receives the
    // right view; parent only shapes layout params. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field-declaration order. If both myFansCommunity and myFansSale are absent,
      // only myFansCommunity is reported, because the first null ends the block.
      id = R.id.myFansCommunity;
      TextView myFansCommunity = ViewFinder.findChildViewById(rootView, id);
      if (myFansCommunity == null) {
        break missingId;
      }

      id = R.id.myFansCommunity1;
      TextView myFansCommunity1 = ViewFinder.findChildViewById(rootView, id);
      if (myFansCommunity1 == null) {
        break missingId;
      }

      id = R.id.myFansCommunityMore;
      TextView myFansCommunityMore = ViewFinder.findChildViewById(rootView, id);
      if (myFansCommunityMore == null) {
        break missingId;
      }

      id = R.id.myFansData;
      TextView myFansData = ViewFinder.findChildViewById(rootView, id);
      if (myFansData == null) {
        break missingId;
      }

      id = R.id.myFansLeft;
      ConstraintLayout myFansLeft = ViewFinder.findChildViewById(rootView, id);
      if (myFansLeft == null) {
        break missingId;
      }

      id = R.id.myFansLeftNum;
      BoldTextView myFansLeftNum = ViewFinder.findChildViewById(rootView, id);
      if (myFansLeftNum == null) {
        break missingId;
      }

      id = R.id.myFansLeftNumUnit;
      TextView myFansLeftNumUnit = ViewFinder.findChildViewById(rootView, id);
      if (myFansLeftNumUnit == null) {
        break missingId;
      }

      id = R.id.myFansRight;
      ConstraintLayout myFansRight = ViewFinder.findChildViewById(rootView, id);
      if (myFansRight == null) {
        break missingId;
      }

      id = R.id.myFansRightNum;
      BoldTextView myFansRightNum = ViewFinder.findChildViewById(rootView, id);
      if (myFansRightNum == null) {
        break missingId;
      }

      id = R.id.myFansRightNumUnit;
      TextView myFansRightNumUnit = ViewFinder.findChildViewById(rootView, id);
      if (myFansRightNumUnit == null) {
        break missingId;
      }

      id = R.id.myFansSale;
      TextView myFansSale = ViewFinder.findChildViewById(rootView, id);
      if (myFansSale == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommunity;
      RecyclerView recyclerViewCommunity = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerViewSale;
      RecyclerView recyclerViewSale = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewSale == null) {
        break missingId;
      }

      // Any added lookup must assign id before its search and break missingId on null; otherwise a
      // failure would be reported under the previous view's name.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new MyFansBinding((ConstraintLayout) rootView, myFansCommunity, myFansCommunity1,
          myFansCommunityMore, myFansData, myFansLeft, myFansLeftNum, myFansLeftNumUnit, myFansRight,
          myFansRightNum, myFansRightNumUnit, myFansSale, recyclerViewCommunity, recyclerViewSale,
          smartRefreshLayout);
    }
    // Reached only by a break. id still holds the failing lookup, and getResourceName renders it
    // as package:type/name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
