/*
 * Binds five view fields of MajorSuitActivity from a view tree and connects taps on the search
 * field and the back control to its onViewClicked. Each lookup is required and throws if the id is
 * missing or the view has another class. unbind clears the fields, detaches both listeners, and
 * throws if it is called a second time.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MajorSuitActivity_ViewBinding implements Unbinder {
  private MajorSuitActivity target;

  private View searchInputView;

  private View searchActionBackView;

  @UiThread
  public MajorSuitActivity_ViewBinding(MajorSuitActivity target) {
    // The one-argument form searches the whole decor view of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorSuitActivity_ViewBinding(final MajorSuitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_input_et, "field 'searchInputEt' and method 'onViewClicked'");
    // The cast throws if the view under this id is not an EditText.
    target.searchInputEt = Utils.castView(view, R.id.search_input_et, "field 'searchInputEt'", EditText.class);
    searchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMajorImg = Utils.findRequiredViewAsType(source, R.id.major_img, "field 'mMajorImg'", ImageView.class);
    // The back control is looked up only for its click, so the activity has no field for it and
    // unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.search_action_back, "method 'onViewClicked'");
    searchActionBackView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled.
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
    MajorSuitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.searchInputEt = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mMajorImg = null;

    // Detaching the listeners drops the handlers' references to the activity.
    searchInputView.setOnClickListener(null);
    searchInputView = null;
    searchActionBackView.setOnClickListener(null);
    searchActionBackView = null;
  }
}
