/*
 * Binds the activity_setting_motto layout's three child views to typed fields. inflate creates the
 * tree and always passes its root to bind. bind finds each ID in turn and throws with the first
 * missing ID's resource name, so a returned binding always holds non-null views.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivitySettingMottoBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A project-specific ClearableEditText, so the layout must declare this exact class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ClearableEditText mottoInput;

  @NonNull
  public final CardView mottoInputSubmission;

  @NonNull
  public final TextView mottoInputTip;

  private ActivitySettingMottoBinding(@NonNull ConstraintLayout root,
      @NonNull ClearableEditText mottoInput, @NonNull CardView mottoInputSubmission,
      @NonNull TextView mottoInputTip) {
    this.root = root;
    this.mottoInput = mottoInput;
    this.mottoInputSubmission = mottoInputSubmission;
    this.mottoInputTip = mottoInputTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingMottoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root is returned. When attachToParent is
   * true it is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static ActivitySettingMottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_motto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMottoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id naming that view. With mottoInput missing, neither
    // of the other two IDs is searched.
    missingId: {
      id = R.id.mottoInput;
      ClearableEditText mottoInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (mottoInput == null) {
        break missingId;
      }

      id = R.id.mottoInputSubmission;
      CardView mottoInputSubmission = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (mottoInputSubmission == null) {
        break missingId;
      }

      id = R.id.mottoInputTip;
      TextView mottoInputTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mottoInputTip == null) {
        break missingId;
      }

      // All three lookups succeeded, so every constructor argument is non-null.
      return new ActivitySettingMottoBinding((ConstraintLayout) rootView, mottoInput,
          mottoInputSubmission, mottoInputTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
