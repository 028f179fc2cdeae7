/*
 * Gives typed access to the views of activity_spelldetails under a LinearLayout root, plus a
 * nested ToolbarBinding for the included toolbar. inflate inflates the layout and passes the root
 * to bind. bind looks up each child by id in order, stops at the first one that is absent and
 * throws with its resource name; otherwise it builds the binding. The toolbar is bound last, only
 * after all the plain views were found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class SpellDetailsBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView creaTime;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  /**
   * Not a view but the binding built from the tt view by ToolbarBinding.bind. The toolbar's root
   * and children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding tt;

  private SpellDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TextView creaTime, @NonNull ImageView imageView2, @NonNull RecyclerView recycler,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView2,
      @NonNull ToolbarBinding tt) {
    this.rootView = rootView;
    this.btn = btn;
    this.creaTime = creaTime;
    this.imageView2 = imageView2;
    this.recycler = recycler;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.tt = tt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_spelldetails, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = (Button) ViewFinder.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.creaTime;
      TextView creaTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (creaTime == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tt;
      // Kept as a plain View with no cast, since it is only handed to ToolbarBinding.bind, which
      // takes a View.
      View tt = ViewFinder.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates directly and is not reported
      // through the code after the block.
      ToolbarBinding binding_tt = ToolbarBinding.bind(tt);

      // rootView is cast to LinearLayout only here, after every child lookup has succeeded.
      return new SpellDetailsBinding((LinearLayout) rootView, btn, creaTime, imageView2, recycler,
          textView15, textView16, textView2, binding_tt);
    }
    // Example: with btn present but creaTime absent, id is R.id.creaTime, and the message ends
    // with the package:id/creaTime resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
