/*
 * Binds the fragment's four view fields by id from the inflated layout and clears them again on
 * unbind. findRequiredViewAsType fails with a message naming the field if a view is missing or of
 * the wrong type.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderOtherPagerOfflineFragment_ViewBinding implements Unbinder {
	private OrderOtherPagerOfflineFragment target;

	@UiThread
	public OrderOtherPagerOfflineFragment_ViewBinding(OrderOtherPagerOfflineFragment target, View source) {
		this.target = target;

		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
		target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
		target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		OrderOtherPagerOfflineFragment target = this.target;
		// target is nulled on the first unbind, so calling unbind a second time throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields drops the fragment's view references, so they must not be used after
		// unbind.
		target.mSmartRefreshLayout = null;
		target.emptyView = null;
		target.topActionIv = null;
		target.recyclerViewWares = null;
	}
}
