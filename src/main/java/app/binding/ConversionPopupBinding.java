package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Holds the views of the popup_conversion layout.
 */
public final class ConversionPopupBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final TextView timeText;

  private ConversionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView finishIcon, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.finishIcon = finishIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout associated with ConversionPopupBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static ConversionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root with no layout params from a container.
    return ConversionPopupBinding.inflate(inflater, null, false);

  }

  /**
   * Inflates and binds an instance of the layout associated with ConversionPopupBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @param parent The parent whose layout params are used; the root view is attached to it only if {@code attachToParent} is true
   * @param attachToParent If true, the inflated root view in layout will get attached to {@code parent}
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static ConversionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; the root is added
    // by hand afterwards so the returned view is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.popup_conversion, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return ConversionPopupBinding.bind(root);
  }

  /**
   * Binds the root view of a view hierarchy and any associated views.
   * @param rootView The existing view hierarchy
   * @return The newly-created binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static ConversionPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on the first missing view, so only that view's ID is
    // reported.
    missingId:
    {
      // id is updated before every lookup so the error message below names the view that failed.
      id = R.id.conversionFinish;
      AppCompatImageView finishIcon = ViewFinder.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.conversionTime;
      TextView timeText = ViewFinder.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ConversionPopupBinding((ConstraintLayout) rootView, finishIcon, timeText);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
