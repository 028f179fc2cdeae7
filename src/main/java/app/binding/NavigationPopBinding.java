/*
 * Wraps the navigation popup layout, a LinearLayout root holding four TextViews, as typed final
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind finds each
 * text view by ID and throws a NullPointerException naming the first missing ID, if any is absent.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class NavigationPopBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduBtn;

  @NonNull
  public final TextView cancelBtn2;

  @NonNull
  public final TextView gaodeBtn;

  @NonNull
  public final TextView tencentBtn;

  private NavigationPopBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduBtn,
      @NonNull TextView cancelBtn2, @NonNull TextView gaodeBtn, @NonNull TextView tencentBtn) {
    this.rootView = rootView;
    this.baiduBtn = baiduBtn;
    this.cancelBtn2 = cancelBtn2;
    this.gaodeBtn = gaodeBtn;
    this.tencentBtn = tencentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the popup's root are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the popup root itself. When asked, the
    // separate addView attaches it, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checks run in the order baidu_btn, cancel_btn2, gaode_btn, tencent_btn, and id keeps the
      // ID being tried. So if gaode_btn and tencent_btn are both missing, the exception names
      // gaode_btn.
      id = R.id.baidu_btn;
      TextView baiduBtn = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (baiduBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn2;
      TextView cancelBtn2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cancelBtn2 == null) {
        break missingId;
      }

      id = R.id.gaode_btn;
      TextView gaodeBtn = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (gaodeBtn == null) {
        break missingId;
      }

      id = R.id.tencent_btn;
      TextView tencentBtn = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tencentBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException here
      // rather than the missing-view exception.
      return new NavigationPopBinding((LinearLayout) rootView, baiduBtn, cancelBtn2, gaodeBtn,
          tencentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
