/*
 * Butter Knife binding for MyFansCommunityActivity. The constructor finds each annotated view by
 * id under the given root, by default the decor view, and assigns it to the activity's field.
 * unbind nulls those fields and the target, and a second call throws.
 */
package com.dravino.jiajiahuan.ui.my.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 社群粉丝 推广粉丝 列表
 */
public class MyFansCommunityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null means the bindings are already cleared.
     */
    private MyFansCommunityActivity target;

    @UiThread
    public MyFansCommunityActivity_ViewBinding(MyFansCommunityActivity target) {
        // Relies on setContentView having run, since views are looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFansCommunityActivity_ViewBinding(MyFansCommunityActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view has another
        // type.
        target.actionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'actionSearch'", CardView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        target.recyclerViewCommunity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommunity, "field 'recyclerViewCommunity'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFansCommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionSearch = null;
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.topActionIv = null;
        target.recyclerViewCommunity = null;
    }
}
