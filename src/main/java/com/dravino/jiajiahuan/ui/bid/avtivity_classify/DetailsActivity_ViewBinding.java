/*
 * Wires DetailsActivity's twenty-three view fields to the views of a layout by id and attaches no
 * click listeners. The constructor assigns each field straight into the activity, so those fields
 * are usable only between construction and unbind. unbind sets them all back to null and leaves
 * the views themselves in the hierarchy. With no listeners to detach, the binding keeps no view
 * references of its own, only the target.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds DetailsActivity's views by id.
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private DetailsActivity target;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // Looks up views under the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message. A failure stops the binding part way, with the fields assigned before it left
    // set.
    target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field 'bottomPanel'", ConstraintLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.detailsBuy = Utils.findRequiredViewAsType(source, R.id.detailsBuy, "field 'detailsBuy'", TextView.class);
    target.detailsPrice = Utils.findRequiredViewAsType(source, R.id.detailsPrice, "field 'detailsPrice'", TextView.class);
    target.detailsPrice1 = Utils.findRequiredViewAsType(source, R.id.detailsPrice1, "field 'detailsPrice1'", TextView.class);
    target.detailsStore = Utils.findRequiredViewAsType(source, R.id.detailsStore, "field 'detailsStore'", TextView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.detailsName, "field 'detailsName'", TextView.class);
    target.detailsWelfare01 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare01, "field 'detailsWelfare01'", TextView.class);
    target.detailsWelfare03 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare03, "field 'detailsWelfare03'", TextView.class);
    // webViewDetail is bound as a WebView, while webViewOther below is bound as a TextView; each
    // cast must match the element the layout declares for that id.
    target.webViewDetail = Utils.findRequiredViewAsType(source, R.id.webViewDetail, "field 'webViewDetail'", WebView.class);
    target.detailsBottom = Utils.findRequiredViewAsType(source, R.id.detailsBottom, "field 'detailsBottom'", ConstraintLayout.class);
    target.detailsBidTimes = Utils.findRequiredViewAsType(source, R.id.detailsBidTimes, "field 'detailsBidTimes'", ConstraintLayout.class);
    target.detailsBottomRg = Utils.findRequiredViewAsType(source, R.id.detailsBottomRg, "field 'detailsBottomRg'", RadioGroup.class);
    target.detailsBottomRg1 = Utils.findRequiredViewAsType(source, R.id.detailsBottomRg1, "field 'detailsBottomRg1'", RadioButton.class);
    target.detailsStoreInfo = Utils.findRequiredViewAsType(source, R.id.detailsStoreInfo, "field 'detailsStoreInfo'", ConstraintLayout.class);
    target.detailsStoreEnter = Utils.findRequiredViewAsType(source, R.id.detailsStoreEnter, "field 'detailsStoreEnter'", ImageView.class);
    target.detailsStoreIv = Utils.findRequiredViewAsType(source, R.id.detailsStoreIv, "field 'detailsStoreIv'", ImageView.class);
    target.detailsStoreTv = Utils.findRequiredViewAsType(source, R.id.detailsStoreTv, "field 'detailsStoreTv'", TextView.class);
    target.detailsStoreTag = Utils.findRequiredViewAsType(source, R.id.detailsStoreTag, "field 'detailsStoreTag'", TextView.class);
    target.ruleText = Utils.findRequiredViewAsType(source, R.id.rule_text, "field 'ruleText'", TextView.class);
    target.webViewOther = Utils.findRequiredViewAsType(source, R.id.webViewOther, "field 'webViewOther'", TextView.class);
    target.detailsBidTimesTip = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesTip, "field 'detailsBidTimesTip'", TextView.class);
    // The field type is the app's BoldTextView, so the layout element with this id must be that
    // class or a subclass.
    target.mDetailsBidTimesDiv2 = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesDiv2, "field 'mDetailsBidTimesDiv2'", BoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity target = this.target;
    // Unbinding twice throws IllegalStateException; callers discard this binding after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; nothing here stops or releases the views, the
    // WebView included.
    target.bottomPanel = null;
    target.xBanner = null;
    target.detailsBuy = null;
    target.detailsPrice = null;
    target.detailsPrice1 = null;
    target.detailsStore = null;
    target.detailsName = null;
    target.detailsWelfare01 = null;
    target.detailsWelfare03 = null;
    target.webViewDetail = null;
    target.detailsBottom = null;
    target.detailsBidTimes = null;
    target.detailsBottomRg = null;
    target.detailsBottomRg1 = null;
    target.detailsStoreInfo = null;
    target.detailsStoreEnter = null;
    target.detailsStoreIv = null;
    target.detailsStoreTv = null;
    target.detailsStoreTag = null;
    target.ruleText = null;
    target.webViewOther = null;
    target.detailsBidTimesTip = null;
    target.mDetailsBidTimesDiv2 = null;
  }
}
