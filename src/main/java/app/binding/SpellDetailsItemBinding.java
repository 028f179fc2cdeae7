/*
 * Binds a single-image item layout whose root is a ConstraintLayout and whose only required child
 * is img_spelld. An inflate method creates the view and passes it to bind, and bind can also wrap
 * an existing view. If img_spelld is not found, bind throws instead of returning a binding with a
 * null image.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class SpellDetailsItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spellImage;

  private SpellDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spellImage) {
    this.rootView = rootView;
    this.spellImage = spellImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view joins it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spelldetails_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_spelld;
      ImageView spellImage = ViewFinder.findChildViewById(rootView, id);
      if (spellImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException.
      return new SpellDetailsItemBinding((ConstraintLayout) rootView, spellImage);
    }
    // With only one lookup, id here is always R.id.img_spelld.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
