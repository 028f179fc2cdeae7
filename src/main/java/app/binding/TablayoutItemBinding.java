/*
 * Wraps the layout_item_tablayout layout, whose root is itself the only TextView, so root and
 * textView refer to the same view. inflate creates the layout without attaching it, adds it to the
 * parent when asked, then calls bind, which casts the root.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;

import com.dravino.jiajiahuan.R;

public final class TablayoutItemBinding implements BindingRoot {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView textView;

  private TablayoutItemBinding(@NonNull TextView root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root is the text view; a root of another type throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new TablayoutItemBinding((TextView) rootView, textView);
  }
}
