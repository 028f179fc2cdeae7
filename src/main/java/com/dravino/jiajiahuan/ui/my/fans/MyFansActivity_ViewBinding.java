/*
 * Butter Knife binding for MyFansActivity. The constructor looks up each annotated view by id
 * under the given root, by default the window's decor view, and stores it in the activity's field.
 * unbind clears those fields and the target, so the activity's null checks still hold afterwards
 * and a second unbind throws.
 */
package com.dravino.jiajiahuan.ui.my.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的粉丝
 */
public class MyFansActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as used up.
     */
    private MyFansActivity target;

    @UiThread
    public MyFansActivity_ViewBinding(MyFansActivity target) {
        // Uses the decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message if the id is
        // missing or the view has another type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.myFansLeftNum = Utils.findRequiredViewAsType(source, R.id.myFansLeftNum, "field 'myFansLeftNum'", BoldTextView.class);
        target.myFansRightNum = Utils.findRequiredViewAsType(source, R.id.myFansRightNum, "field 'myFansRightNum'", BoldTextView.class);
        target.recyclerViewSale = Utils.findRequiredViewAsType(source, R.id.recyclerViewSale, "field 'recyclerViewSale'", RecyclerView.class);
        target.myFansCommunity = Utils.findRequiredViewAsType(source, R.id.myFansCommunity, "field 'myFansCommunity'", TextView.class);
        target.myFansCommunity1 = Utils.findRequiredViewAsType(source, R.id.myFansCommunity1, "field 'myFansCommunity1'", TextView.class);
        target.myFansCommunityMore = Utils.findRequiredViewAsType(source, R.id.myFansCommunityMore, "field 'myFansCommunityMore'", TextView.class);
        target.recyclerViewCommunity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommunity, "field 'recyclerViewCommunity'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFansActivity target = this.target;
        // A second unbind finds no target left and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.myFansLeftNum = null;
        target.myFansRightNum = null;
        target.recyclerViewSale = null;
        target.myFansCommunity = null;
        target.myFansCommunity1 = null;
        target.myFansCommunityMore = null;
        target.recyclerViewCommunity = null;
    }
}
