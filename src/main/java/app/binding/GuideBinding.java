/*
 * Inflates the activity_guide layout and binds its LinearLayoutCompat root plus three child views,
 * one of them identified by an id from the com.dravino.basic R class. inflate delegates to bind,
 * which checks the views in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class GuideBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView guideBack;

  /**
   * Holds a ListView, not a RecyclerView, bound from R.id.recyclerview in lower case, so code
   * using it must go through ListView APIs.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final RelativeLayout topPanel;

  private GuideBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView guideBack,
      @NonNull ListView recyclerView, @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.guideBack = guideBack;
    this.recyclerView = recyclerView;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break skips the return and lands on the error path, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.guide_back;
      ImageView guideBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (guideBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      ListView recyclerView = (ListView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the com.dravino.basic R class, not this module's own.
      id = com.dravino.basic.R.id.topPanel;
      RelativeLayout topPanel = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast of the root to
      // LinearLayoutCompat throws ClassCastException for any other root class.
      return new GuideBinding((LinearLayoutCompat) rootView, guideBack, recyclerView, topPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
