/*
 * Holds typed references to the views of the majorsuit_item layout, whose LinearLayout root
 * contains an image, two text views and a RecyclerView. Both inflate overloads build the layout
 * without attaching it, add it to the parent only if asked, and then hand the root to bind. bind
 * looks up each child by ID in a fixed order and returns an instance only when all four are found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class MajorSuitItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView majorImg;

  @NonNull
  public final TextView majorMore;

  @NonNull
  public final RecyclerView majorRecyclerView;

  @NonNull
  public final TextView majorTitle;

  private MajorSuitItemBinding(@NonNull LinearLayout root, @NonNull ImageView majorImg,
      @NonNull TextView majorMore, @NonNull RecyclerView majorRecyclerView,
      @NonNull TextView majorTitle) {
    this.root = root;
    this.majorImg = majorImg;
    this.majorMore = majorMore;
    this.majorRecyclerView = majorRecyclerView;
    this.majorTitle = majorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MajorSuitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorSuitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout's own
    // root, so bind searches the item rather than the parent; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.majorsuit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorSuitItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found; if major_more is absent, the message names major_more even though major_img was
    // found.
    missingId: {
      id = R.id.major_img;
      ImageView majorImg = ViewFinder.findChildViewById(rootView, id);
      if (majorImg == null) {
        break missingId;
      }

      id = R.id.major_more;
      TextView majorMore = ViewFinder.findChildViewById(rootView, id);
      if (majorMore == null) {
        break missingId;
      }

      id = R.id.major_recyclerView;
      RecyclerView majorRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (majorRecyclerView == null) {
        break missingId;
      }

      id = R.id.major_title;
      TextView majorTitle = ViewFinder.findChildViewById(rootView, id);
      if (majorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new MajorSuitItemBinding((LinearLayout) rootView, majorImg, majorMore,
          majorRecyclerView, majorTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
