/*
 * Looks up the six views that AgentInformationAllActivity marks with @BindView, stores each one in
 * its matching field, and clears those fields again in unbind. The one-argument constructor
 * searches from the activity window's decor view, so it must run after the content view is set.
 */
package com.dravino.jiajiahuan.ui.my.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentInformationAllActivity_ViewBinding implements Unbinder {
    private AgentInformationAllActivity target;

    @UiThread
    public AgentInformationAllActivity_ViewBinding(AgentInformationAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentInformationAllActivity_ViewBinding(AgentInformationAllActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing under the source view or the view has
        // a different type. The field name is used in the error message.
        target.actionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'actionSearch'", CardView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is kept until unbind. A second call finds it null and throws, so the bindings
        // can be cleared only once.
        AgentInformationAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.actionSearch = null;
        target.mSmartRefreshLayout = null;
        target.nestedScrollView = null;
        target.emptyView = null;
        target.topActionIv = null;
        target.recyclerView = null;
    }
}
