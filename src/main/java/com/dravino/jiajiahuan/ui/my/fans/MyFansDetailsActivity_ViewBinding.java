/*
 * Connects MyFansDetailsActivity's view fields to views in its layout and clears them again. The
 * constructors look up twelve views by resource id and class and store each one in the matching
 * activity field. unbind sets all twelve back to null and can succeed only once per binding
 * object.
 */
package com.dravino.jiajiahuan.ui.my.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MyFansDetailsActivity_ViewBinding implements Unbinder {
    private MyFansDetailsActivity target;

    @UiThread
    public MyFansDetailsActivity_ViewBinding(MyFansDetailsActivity target) {
        // With no explicit root, views are searched under the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFansDetailsActivity_ViewBinding(MyFansDetailsActivity target, View source) {
        // The activity is kept so that unbind can later clear the same object's fields.
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when the id is absent under
        // source or the view is not of the requested class. Layout ids and field types must
        // therefore stay in step.
        target.userhead = Utils.findRequiredViewAsType(source, R.id.userhead, "field 'userhead'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.basicInfoAccountTv = Utils.findRequiredViewAsType(source, R.id.basicInfoAccountTv, "field 'basicInfoAccountTv'", TextView.class);
        target.basicInfoRealnameTv = Utils.findRequiredViewAsType(source, R.id.basicInfoRealnameTv, "field 'basicInfoRealnameTv'", TextView.class);
        target.basicInfoPhoneTv = Utils.findRequiredViewAsType(source, R.id.basicInfoPhoneTv, "field 'basicInfoPhoneTv'", TextView.class);
        target.basicInfoJoinTimeTv = Utils.findRequiredViewAsType(source, R.id.basicInfoJoinTimeTv, "field 'basicInfoJoinTimeTv'", TextView.class);
        target.basicDataCommunityFansTv = Utils.findRequiredViewAsType(source, R.id.basicDataCommunityFansTv, "field 'basicDataCommunityFansTv'", TextView.class);
        target.basicDataCommunityTotalTv = Utils.findRequiredViewAsType(source, R.id.basicDataCommunityTotalTv, "field 'basicDataCommunityTotalTv'", TextView.class);
        target.basicDataCommunityBiddingTv = Utils.findRequiredViewAsType(source, R.id.basicDataCommunityBiddingTv, "field 'basicDataCommunityBiddingTv'", TextView.class);
        target.basicDataPromotionFansTv = Utils.findRequiredViewAsType(source, R.id.basicDataPromotionFansTv, "field 'basicDataPromotionFansTv'", TextView.class);
        target.basicDataPromotionBiddingTv = Utils.findRequiredViewAsType(source, R.id.basicDataPromotionBiddingTv, "field 'basicDataPromotionBiddingTv'", TextView.class);
        target.basicDataPromotionTotalTv = Utils.findRequiredViewAsType(source, R.id.basicDataPromotionTotalTv, "field 'basicDataPromotionTotalTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFansDetailsActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind reaches this
        // check and throws IllegalStateException.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point, any access to these fields in the activity sees null, so no view may
        // be used after unbind.
        target.userhead = null;
        target.username = null;
        target.basicInfoAccountTv = null;
        target.basicInfoRealnameTv = null;
        target.basicInfoPhoneTv = null;
        target.basicInfoJoinTimeTv = null;
        target.basicDataCommunityFansTv = null;
        target.basicDataCommunityTotalTv = null;
        target.basicDataCommunityBiddingTv = null;
        target.basicDataPromotionFansTv = null;
        target.basicDataPromotionBiddingTv = null;
        target.basicDataPromotionTotalTv = null;
    }
}
