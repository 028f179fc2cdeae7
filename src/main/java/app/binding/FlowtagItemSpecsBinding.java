/*
 * Binds layout_flowtag_item_specs, a LinearLayout root with one required TextView, tv_tag. It uses
 * the same id and steps as FlowtagItemSearchBinding but inflates a different layout resource.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class FlowtagItemSpecsBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private FlowtagItemSpecsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowtagItemSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowtagItemSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the return value the
    // item root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_flowtag_item_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowtagItemSpecsBinding bind(@NonNull View rootView) {
    // Succeeds only for a LinearLayout root whose tree yields a TextView for tv_tag. Otherwise it
    // throws NullPointerException with the id's name, or ClassCastException on the cast below.
    TextView tvTag = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_tag);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FlowtagItemSpecsBinding((LinearLayout) rootView, tvTag);
  }
}
