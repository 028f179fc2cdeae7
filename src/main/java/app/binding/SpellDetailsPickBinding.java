/*
 * Gives typed access to eleven views of one layout, among them a Button, two RecyclerViews, a
 * CardView, a NestedScrollView and several TextViews. Its root is a LinearLayout, which bind casts
 * to and getRoot returns. inflate hands the new root to bind. bind checks the eleven ids in order
 * and throws, naming the first one not found; otherwise it builds the binding.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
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

/**
 * Binding for the {@code activity_spelldetails_pick} layout.
 */
public final class SpellDetailsPickBinding implements BindingRoot {
  /**
   * Typed LinearLayout. bind casts the incoming root to it, so a layout whose root is another
   * ViewGroup fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final RecyclerView canyuRecyclerPick;

  /**
   * Read from R.id.cardview, and sellScroll from R.id.sell. Field names need not match ids, so
   * renaming a field leaves bind's lookups unchanged.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView creaTimePick;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView pinzhongRecyclerPick;

  @NonNull
  public final NestedScrollView sellScroll;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  private SpellDetailsPickBinding(@NonNull LinearLayout rootView, @NonNull Button btnPick,
      @NonNull RecyclerView canyuRecyclerPick, @NonNull CardView cardView,
      @NonNull TextView creaTimePick, @NonNull ImageView imageView,
      @NonNull RecyclerView pinzhongRecyclerPick, @NonNull NestedScrollView sellScroll,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnPick = btnPick;
    this.canyuRecyclerPick = canyuRecyclerPick;
    this.cardView = cardView;
    this.creaTimePick = creaTimePick;
    this.imageView = imageView;
    this.pinzhongRecyclerPick = pinzhongRecyclerPick;
    this.sellScroll = sellScroll;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured in bind; repeated calls give the same LinearLayout.
    return rootView;
  }

  @NonNull
  public static SpellDetailsPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellDetailsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root rather than the parent, which bind needs. A
    // given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_spelldetails_pick, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellDetailsPickBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_pick;
      Button btnPick = ViewFinder.findChildViewById(rootView, id);
      // A null result ends the block with id naming this view. Since btnPick is checked first, its
      // absence is reported even if any of the ten later views are missing as well.
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.canyu_recycler_pick;
      RecyclerView canyuRecyclerPick = ViewFinder.findChildViewById(rootView, id);
      if (canyuRecyclerPick == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardView = ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creaTime_pick;
      TextView creaTimePick = ViewFinder.findChildViewById(rootView, id);
      if (creaTimePick == null) {
        break missingId;
      }

      // The id is R.id.imageView2 while the field is imageView, so the exception for a miss here
      // names imageView2.
      id = R.id.imageView2;
      ImageView imageView = ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pinzhong_recycler_pick;
      RecyclerView pinzhongRecyclerPick = ViewFinder.findChildViewById(rootView, id);
      if (pinzhongRecyclerPick == null) {
        break missingId;
      }

      id = R.id.sell;
      NestedScrollView sellScroll = ViewFinder.findChildViewById(rootView, id);
      if (sellScroll == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewFinder.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewFinder.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewFinder.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewFinder.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return views. The arguments follow the constructor's
      // parameter order, which bind must keep in step with.
      return new SpellDetailsPickBinding((LinearLayout) rootView, btnPick, canyuRecyclerPick,
          cardView, creaTimePick, imageView, pinzhongRecyclerPick, sellScroll, textView15,
          textView16, textView18, textView2);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
