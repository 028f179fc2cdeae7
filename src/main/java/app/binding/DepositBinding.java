package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Holds the root of R.layout.activity_deposit and a nested binding for the view it includes.
 */
public final class DepositBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding includedLayout;

  private DepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includedLayout) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added only on request; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBinding bind(@NonNull View rootView) {
    // The included layout is required; if it is missing its id is reported below.
    int id;
    missingId: {
      id = R.id.include;
      // The found view is typed only as View, because its children are bound by
      // ToolbarBinding rather than here.
      View include = ViewFinder.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any required view missing inside the included layout makes ToolbarBinding's own
      // bind fail.
      ToolbarBinding includedLayout = ToolbarBinding.bind(include);

      return new DepositBinding((ConstraintLayout) rootView, includedLayout);
    }
    // Only the include id can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
