/*
 * Binds layout_flowtag_item_search, whose LinearLayout root holds one required TextView with id
 * tv_tag. inflate creates the tree and hands it to bind, which throws a NullPointerException
 * naming tv_tag when the lookup returns null.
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

public final class FlowtagItemSearchBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private FlowtagItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowtagItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowtagItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flowtag_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowtagItemSearchBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the id is used directly in both the
    // lookup and the error message.
    TextView tvTag = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_tag);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Because of this cast, a root that is not a LinearLayout fails with ClassCastException after
    // tv_tag was found.
    return new FlowtagItemSearchBinding((LinearLayout) rootView, tvTag);
  }
}
