/*
 * Wraps the RelativeLayout root of the popup_prize layout and three children: an
 * AppCompatTextView, an AppCompatImageView and a RecyclerView. Inflating goes through bind, which
 * resolves the children in order and creates the binding only when all three exist, so the fields
 * are never null.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class PrizePopupBinding implements BindingRoot {
  /**
   * Root view passed to bind, held as a RelativeLayout after the cast and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView prizeAdd;

  @NonNull
  public final AppCompatImageView prizeFinish;

  @NonNull
  public final RecyclerView prizeRecycler;

  private PrizePopupBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView prizeAdd,
      @NonNull AppCompatImageView prizeFinish, @NonNull RecyclerView prizeRecycler) {
    this.rootView = rootView;
    this.prizeAdd = prizeAdd;
    this.prizeFinish = prizeFinish;
    this.prizeRecycler = prizeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below does that, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizePopupBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the missing child. For
      // example, if prize_finish is absent, id ends as R.id.prize_finish and prize_recyc is never
      // looked up.
      id = R.id.prize_add;
      AppCompatTextView prizeAdd = ViewFinder.findChildViewById(rootView, id);
      if (prizeAdd == null) {
        break missingId;
      }

      id = R.id.prize_finish;
      AppCompatImageView prizeFinish = ViewFinder.findChildViewById(rootView, id);
      if (prizeFinish == null) {
        break missingId;
      }

      // The RecyclerView is looked up as R.id.prize_recyc and stored in prizeRecycler.
      id = R.id.prize_recyc;
      RecyclerView prizeRecycler = ViewFinder.findChildViewById(rootView, id);
      if (prizeRecycler == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      return new PrizePopupBinding((RelativeLayout) rootView, prizeAdd, prizeFinish, prizeRecycler);
    }
    // Reached only by a break; the resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
