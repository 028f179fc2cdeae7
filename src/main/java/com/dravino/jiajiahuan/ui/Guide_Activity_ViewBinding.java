/*
 * Fills Guide_Activity's three bound view fields by looking up their ids in a given view, and sets
 * them back to null on unbind. ButterKnife.bind in the activity runs this, so it must come after
 * setContentView.
 */
package com.dravino.jiajiahuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class Guide_Activity_ViewBinding implements Unbinder {
  private Guide_Activity target;

  @UiThread
  public Guide_Activity_ViewBinding(Guide_Activity target) {
    // Uses the decor view, which covers the whole window, so ids anywhere in the content layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Guide_Activity_ViewBinding(Guide_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, and names the
    // field in the message.
    target.mGuideBack = Utils.findRequiredViewAsType(source, R.id.guide_back, "field 'mGuideBack'", ImageView.class);
    target.mTopPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'mTopPanel'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Guide_Activity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideBack = null;
    target.mTopPanel = null;
    target.listView = null;
  }
}
