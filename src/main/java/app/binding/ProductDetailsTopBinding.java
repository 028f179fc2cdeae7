/*
 * Binding for a layout whose root is itself the image view, so no child lookup is made and bind
 * cannot report a missing ID; it fails only on a null root or one that is not an ImageView.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;

public final class ProductDetailsTopBinding implements BindingRoot {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView imageView;

  private ProductDetailsTopBinding(@NonNull ImageView root, @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ProductDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_product_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsTopBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an exception naming the parameter, despite the
    // NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and imageView fields end up referencing the same view object; a root that is not an
    // ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new ProductDetailsTopBinding((ImageView) rootView, imageView);
  }
}
