/*
 * Connects the nine @BindView fields of AgentInformationDetailsActivity to the views in its layout
 * and releases them in unbind. The one-argument constructor searches from the window's decor view,
 * so the content view must already be set. The two-argument form searches from any given root
 * view. The target is held only between binding and unbind.
 */
package com.dravino.jiajiahuan.ui.my.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AgentInformationDetailsActivity_ViewBinding implements Unbinder {
    private AgentInformationDetailsActivity target;

    @UiThread
    public AgentInformationDetailsActivity_ViewBinding(AgentInformationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentInformationDetailsActivity_ViewBinding(AgentInformationDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from the source tree or the view found is
        // not of the field's type, and the error names the field. A layout change that drops one
        // of these ids therefore breaks binding rather than leaving a null field.
        target.userhead = Utils.findRequiredViewAsType(source, R.id.userhead, "field 'userhead'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.basicInfoAccountTv = Utils.findRequiredViewAsType(source, R.id.basicInfoAccountTv, "field 'basicInfoAccountTv'", TextView.class);
        target.basicInfoRealnameTv = Utils.findRequiredViewAsType(source, R.id.basicInfoRealnameTv, "field 'basicInfoRealnameTv'", TextView.class);
        target.basicInfoPhoneTv = Utils.findRequiredViewAsType(source, R.id.basicInfoPhoneTv, "field 'basicInfoPhoneTv'", TextView.class);
        target.basicInfoJoinTimeTv = Utils.findRequiredViewAsType(source, R.id.basicInfoJoinTimeTv, "field 'basicInfoJoinTimeTv'", TextView.class);
        target.teamTotalSizeTv = Utils.findRequiredViewAsType(source, R.id.teamTotalSizeTv, "field 'teamTotalSizeTv'", TextView.class);
        target.teamTotalProductTv = Utils.findRequiredViewAsType(source, R.id.teamTotalProductTv, "field 'teamTotalProductTv'", TextView.class);
        target.teamTotalBiddingTv = Utils.findRequiredViewAsType(source, R.id.teamTotalBiddingTv, "field 'teamTotalBiddingTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentInformationDetailsActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is reset to null, so the activity keeps no view references after
        // unbind.
        target.userhead = null;
        target.username = null;
        target.basicInfoAccountTv = null;
        target.basicInfoRealnameTv = null;
        target.basicInfoPhoneTv = null;
        target.basicInfoJoinTimeTv = null;
        target.teamTotalSizeTv = null;
        target.teamTotalProductTv = null;
        target.teamTotalBiddingTv = null;
    }
}
