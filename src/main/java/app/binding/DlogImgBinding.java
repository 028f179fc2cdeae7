/*
 * Binds the dlog_img layout, whose RelativeLayout root must contain an ImageView with the id
 * image. The inflate overloads create the view and hand it to bind, which either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravino.basic.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * A view binding class for the layout "dlog_img.xml".
 */
public final class DlogImgBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  private DlogImgBinding(@NonNull RelativeLayout root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DlogImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout attributes on the root of dlog_img are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dravino.jiajiahuan.R and the child id from com.dravino.basic.R, so both
    // must resolve to the same merged resources.
    View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.dlog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlogImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that was
    // tried. The code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new DlogImgBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
