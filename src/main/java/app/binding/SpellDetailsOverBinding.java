/*
 * Gives typed access to the views of activity_spelldetails_over under a RelativeLayout root. The
 * two inflate overloads inflate that layout and delegate to bind. bind looks up each child by id
 * in a fixed order and exits at the first absent one with an exception naming its id; otherwise it
 * passes them all to the private constructor. Several fields are named differently from their ids,
 * so renaming an id in the layout means editing the lookup in bind, not the field.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class SpellDetailsOverBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as R.id.canyu_recycler_over.
   */
  @NonNull
  public final RecyclerView canyuRecycler;

  /**
   * Looked up as R.id.cardview, spelled with a lower-case v.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Looked up as R.id.creaTime_over.
   */
  @NonNull
  public final TextView creaTimeOver;

  @NonNull
  public final ImageView imageView2;

  /**
   * Looked up as R.id.pinzhong_recycler_over.
   */
  @NonNull
  public final RecyclerView pinzhongRecycler;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  /**
   * Private; only bind calls it, after every reference has been checked for null.
   */
  private SpellDetailsOverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView canyuRecycler, @NonNull CardView cardView,
      @NonNull TextView creaTimeOver, @NonNull ImageView imageView2,
      @NonNull RecyclerView pinzhongRecycler, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.canyuRecycler = canyuRecycler;
    this.cardView = cardView;
    this.creaTimeOver = creaTimeOver;
    this.imageView2 = imageView2;
    this.pinzhongRecycler = pinzhongRecycler;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellDetailsOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellDetailsOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. The
    // optional attach follows explicitly.
    View root = inflater.inflate(R.layout.activity_spelldetails_over, parent, false);
    // A true attachToParent needs a non-null parent; a null one makes addView fail with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellDetailsOverBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if canyu_recycler_over is present and cardview is absent, id holds R.id.cardview at
    // the break, and the later lookups never run.
    missingId: {
      id = R.id.canyu_recycler_over;
      RecyclerView canyuRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (canyuRecycler == null) {
        break missingId;
      }

      id = R.id.cardview;
      // A view of another class under this id fails this cast with ClassCastException, not with
      // the missing-view message below.
      CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creaTime_over;
      TextView creaTimeOver = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (creaTimeOver == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.pinzhong_recycler_over;
      RecyclerView pinzhongRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (pinzhongRecycler == null) {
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

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all the lookups have succeeded, so a wrong
      // root type shows up here as ClassCastException.
      return new SpellDetailsOverBinding((RelativeLayout) rootView, canyuRecycler, cardView,
          creaTimeOver, imageView2, pinzhongRecycler, textView15, textView16, textView18, textView2);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
