/*
 * Finds the three views the activity annotates with @BindView and stores them in its fields;
 * Utils.findRequiredViewAsType fails if an id is missing or has another type. The one-argument
 * constructor searches the window's decor view. unbind nulls the fields and the stored target, so
 * a second call throws instead of clearing twice.
 */
package com.dravino.jiajiahuan.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.stx.xhb.xbanner.XBanner;

public class MySharingActivity_ViewBinding implements Unbinder {
  private MySharingActivity bound;

  @UiThread
  public MySharingActivity_ViewBinding(MySharingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    MySharingActivity target = bound;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    bound = null;

    target.mXBanner = null;
    target.mySharingLink = null;
    target.mySharingImg = null;
  }

  @UiThread
  public MySharingActivity_ViewBinding(MySharingActivity target, View source) {
    bound = target;

    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'mXBanner'", XBanner.class);
    target.mySharingLink = Utils.findRequiredViewAsType(source, R.id.mySharingLink, "field 'mySharingLink'", ImageView.class);
    target.mySharingImg = Utils.findRequiredViewAsType(source, R.id.mySharingImg, "field 'mySharingImg'", ImageView.class);
  }
}
