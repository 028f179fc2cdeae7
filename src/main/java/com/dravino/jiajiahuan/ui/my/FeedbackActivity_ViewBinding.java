/*
 * Finds FeedbackActivity's six form views by id and stores them on the activity: the description
 * input with its counter, the picture tip, the picture list, the contact input and the confirm
 * card. No listener is set here, so unbind only clears those fields and the target.
 */
package com.dravino.jiajiahuan.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

/**
 * Binds FeedbackActivity's @BindView fields, as ButterKnife's generated bindings do for its
 * neighbours.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent or the view has another type;
        // feedbackContactInput in particular must be a ClearableEditText.
        target.feedbackDescInput = Utils.findRequiredViewAsType(source, R.id.feedbackDescInput, "field 'feedbackDescInput'", EditText.class);
        target.feedbackDescNum = Utils.findRequiredViewAsType(source, R.id.feedbackDescNum, "field 'feedbackDescNum'", TextView.class);
        target.feedbackPicTip = Utils.findRequiredViewAsType(source, R.id.feedbackPicTip, "field 'feedbackPicTip'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.feedbackContactInput = Utils.findRequiredViewAsType(source, R.id.feedbackContactInput, "field 'feedbackContactInput'", ClearableEditText.class);
        target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.feedbackDescInput = null;
        target.feedbackDescNum = null;
        target.feedbackPicTip = null;
        target.mRecyclerView = null;
        target.feedbackContactInput = null;
        target.confirmSure = null;
    }
}
