/*
 * Holds typed references to the views of the activity_about layout: a LinearLayout root with one
 * plain View, one ImageView, one FrameLayout and five TextViews. Either inflate overload creates
 * the view tree and passes it to bind. bind finds every required child by id and only then calls
 * the private constructor, so a binding is only built once every lookup has returned non-null.
 * bind can also be called alone on a tree inflated elsewhere. The fields are final and set once,
 * so a new binding is needed whenever the layout is inflated again.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityAboutBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView settingAboutIcon;

  @NonNull
  public final TextView settingAboutTip0;

  @NonNull
  public final TextView settingAboutTip1;

  @NonNull
  public final FrameLayout settingAboutTip20;

  @NonNull
  public final TextView settingAboutTip21;

  @NonNull
  public final TextView settingAboutTip3;

  @NonNull
  public final TextView settingAboutTip4;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull ImageView settingAboutIcon, @NonNull TextView settingAboutTip0,
      @NonNull TextView settingAboutTip1, @NonNull FrameLayout settingAboutTip20,
      @NonNull TextView settingAboutTip21, @NonNull TextView settingAboutTip3,
      @NonNull TextView settingAboutTip4) {
    this.rootView = rootView;
    this.line1 = line1;
    this.settingAboutIcon = settingAboutIcon;
    this.settingAboutTip0 = settingAboutTip0;
    this.settingAboutTip1 = settingAboutTip1;
    this.settingAboutTip20 = settingAboutTip20;
    this.settingAboutTip21 = settingAboutTip21;
    this.settingAboutTip3 = settingAboutTip3;
    this.settingAboutTip4 = settingAboutTip4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams here and
    // the attach happens below through addView. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block is a single exit for failures: each null lookup breaks out to the throw
    // below with id still set to the view that was missing. Reaching the return means all eight
    // lookups succeeded.
    missingId: {
      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.setting_about_icon;
      ImageView settingAboutIcon = ViewFinder.findChildViewById(rootView, id);
      if (settingAboutIcon == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.setting_about_tip_0;
      TextView settingAboutTip0 = ViewFinder.findChildViewById(rootView, id);
      if (settingAboutTip0 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.setting_about_tip_1;
      TextView settingAboutTip1 = ViewFinder.findChildViewById(rootView, id);
      if (settingAboutTip1 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.setting_about_tip_20;
      FrameLayout settingAboutTip20 = ViewFinder.findChildViewById(rootView, id);
      if (settingAboutTip20 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.setting_about_tip_21;
      TextView settingAboutTip21 = ViewFinder.findChildViewById(rootView, id);
      if (settingAboutTip21 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.setting_about_tip_3;
      TextView settingAboutTip3 = ViewFinder.findChildViewById(rootView, id);
      if (settingAboutTip3 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.setting_about_tip_4;
      TextView settingAboutTip4 = ViewFinder.findChildViewById(rootView, id);
      if (settingAboutTip4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, line1, settingAboutIcon,
          settingAboutTip0, settingAboutTip1, settingAboutTip20, settingAboutTip21, settingAboutTip3,
          settingAboutTip4);
    }
    // Example: if setting_about_tip_20 is absent, the lookups stop there and the message carries
    // its full resource name; later ids such as setting_about_tip_3 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
