/*
 * Binds TopupActivity's six amount views, its amount field, three payment-option views and its
 * submit button to its fields. Taps on all eleven views go to a single onViewClicked(View)
 * handler. The constructor resolves each view by id, checks its type, stores it in the target's
 * field, keeps it in a field of its own and attaches a debounced listener; unbind reverses each
 * step. Every listener calls the same method with the clicked view, so the handler has to tell the
 * views apart itself.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class TopupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null means the bindings are already
   * cleared.
   */
  private TopupActivity target;

  /**
   * These view fields are kept only so that unbind can remove the listeners the constructor
   * attached.
   */
  private View topupFiveView;

  private View topupTenView;

  private View topupFifteenView;

  private View topupFiftyView;

  private View topupOneHundredView;

  private View topupTwoHundredView;

  private View topupEditView;

  private View topupPaymentAlipayView;

  private View topupPaymentWechatView;

  private View topupPayYijianView;

  private View topupBtnView;

  @UiThread
  public TopupActivity_ViewBinding(TopupActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopupActivity_ViewBinding(final TopupActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; each value is copied to its own field before the next
    // reassignment.
    View view;
    // If the layout lacks this id, binding fails here with a message naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.topup_five, "field 'mTopupFive' and method 'onViewClicked'");
    // castView rejects a view that is not a TextView, so a change of view type in the layout shows
    // up here.
    target.mTopupFive = Utils.castView(view, R.id.topup_five, "field 'mTopupFive'", TextView.class);
    topupFiveView = view;
    // Debounced, so rapid repeated taps are filtered before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through; the shared handler has no other way to learn which
        // view was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topup_ten, "field 'mTopupTen' and method 'onViewClicked'");
    target.mTopupTen = Utils.castView(view, R.id.topup_ten, "field 'mTopupTen'", TextView.class);
    topupTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topup_fifteen, "field 'mTopupFifteen' and method 'onViewClicked'");
    target.mTopupFifteen = Utils.castView(view, R.id.topup_fifteen, "field 'mTopupFifteen'", TextView.class);
    topupFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topup_fifty, "field 'mTopupFifty' and method 'onViewClicked'");
    target.mTopupFifty = Utils.castView(view, R.id.topup_fifty, "field 'mTopupFifty'", TextView.class);
    topupFiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topup_one_hundred, "field 'mTopupOneHundred' and method 'onViewClicked'");
    target.mTopupOneHundred = Utils.castView(view, R.id.topup_one_hundred, "field 'mTopupOneHundred'", TextView.class);
    topupOneHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the six fixed amount views; its steps match the five above.
    view = Utils.findRequiredView(source, R.id.topup_two_hundred, "field 'mTopupTwoHundred' and method 'onViewClicked'");
    target.mTopupTwoHundred = Utils.castView(view, R.id.topup_two_hundred, "field 'mTopupTwoHundred'", TextView.class);
    topupTwoHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field is bound as an EditText and also gets a click listener, so tapping it calls
    // the shared handler too.
    view = Utils.findRequiredView(source, R.id.topup_edit, "field 'mTopupEdit' and method 'onViewClicked'");
    target.mTopupEdit = Utils.castView(view, R.id.topup_edit, "field 'mTopupEdit'", EditText.class);
    topupEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment-option views follow, with the same lookup, type check and shared handler as the
    // amount views.
    view = Utils.findRequiredView(source, R.id.topupPaymentAlipay, "field 'mTopupPaymentAlipay' and method 'onViewClicked'");
    target.mTopupPaymentAlipay = Utils.castView(view, R.id.topupPaymentAlipay, "field 'mTopupPaymentAlipay'", TextView.class);
    topupPaymentAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topupPaymentWechat, "field 'mTopupPaymentWechat' and method 'onViewClicked'");
    target.mTopupPaymentWechat = Utils.castView(view, R.id.topupPaymentWechat, "field 'mTopupPaymentWechat'", TextView.class);
    topupPaymentWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topupPayYijian, "field 'mTopupPayYijian' and method 'onViewClicked'");
    target.mTopupPayYijian = Utils.castView(view, R.id.topupPayYijian, "field 'mTopupPayYijian'", TextView.class);
    topupPayYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound as a Button instead of a TextView, and castView enforces that
    // type.
    view = Utils.findRequiredView(source, R.id.topup_btn, "field 'mTopupBtn' and method 'onViewClicked'");
    target.mTopupBtn = Utils.castView(view, R.id.topup_btn, "field 'mTopupBtn'", Button.class);
    topupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopupFive = null;
    target.mTopupTen = null;
    target.mTopupFifteen = null;
    target.mTopupFifty = null;
    target.mTopupOneHundred = null;
    target.mTopupTwoHundred = null;
    target.mTopupEdit = null;
    target.mTopupPaymentAlipay = null;
    target.mTopupPaymentWechat = null;
    target.mTopupPayYijian = null;
    target.mTopupBtn = null;

    // Each listener is removed before its field is set to null, because that field is the only
    // reference to the view here.
    topupFiveView.setOnClickListener(null);
    topupFiveView = null;
    topupTenView.setOnClickListener(null);
    topupTenView = null;
    topupFifteenView.setOnClickListener(null);
    topupFifteenView = null;
    topupFiftyView.setOnClickListener(null);
    topupFiftyView = null;
    topupOneHundredView.setOnClickListener(null);
    topupOneHundredView = null;
    topupTwoHundredView.setOnClickListener(null);
    topupTwoHundredView = null;
    topupEditView.setOnClickListener(null);
    topupEditView = null;
    topupPaymentAlipayView.setOnClickListener(null);
    topupPaymentAlipayView = null;
    topupPaymentWechatView.setOnClickListener(null);
    topupPaymentWechatView = null;
    topupPayYijianView.setOnClickListener(null);
    topupPayYijianView = null;
    topupBtnView.setOnClickListener(null);
    topupBtnView = null;
  }
}
