/*
 * Inflates the fragment_order_other_pager layout, or wraps an existing view of it, and holds its
 * ConstraintLayout root with an ImageView, a TabLayout and a ViewPager. The inflate overloads call
 * bind, which finds the children by ID in that order and throws naming the first one absent, so
 * the private constructor only receives found views.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OrderOtherPagerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private OrderOtherPagerBinding(@NonNull ConstraintLayout root, @NonNull ImageView emptyView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderOtherPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOtherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, with parent used only for layout
    // parameters. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_other_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOtherPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message. If emptyView is found but neither tabLayout nor viewPager
    // is, the break happens with id set to tabLayout's ID, so only that view is named.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new OrderOtherPagerBinding((ConstraintLayout) rootView, emptyView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
