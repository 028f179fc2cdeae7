/*
 * Copies the six views of a message-center row into its holder's fields from the inflated row, and
 * nulls them on unbind. Each lookup throws during construction if its id is missing from the
 * layout or names a view of another class.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MessageCenterAdapter$MessageCenterViewHolder_ViewBinding implements Unbinder {
    private MessageCenterAdapter.MessageCenterViewHolder target;

    @UiThread
    public MessageCenterAdapter$MessageCenterViewHolder_ViewBinding(MessageCenterAdapter.MessageCenterViewHolder target, View source) {
        this.target = target;

        target.modeIv = Utils.findRequiredViewAsType(source, R.id.modeIv, "field 'modeIv'", ImageView.class);
        target.modeTv = Utils.findRequiredViewAsType(source, R.id.modeTv, "field 'modeTv'", TextView.class);
        target.modeStatusTv = Utils.findRequiredViewAsType(source, R.id.modeStatusTv, "field 'modeStatusTv'", TextView.class);
        target.modeTime = Utils.findRequiredViewAsType(source, R.id.modeTime, "field 'modeTime'", TextView.class);
        target.modeDesc = Utils.findRequiredViewAsType(source, R.id.modeDesc, "field 'modeDesc'", TextView.class);
        // Every field that the holder declares with @BindView is assigned here, including
        // modeDetails.
        target.modeDetails = Utils.findRequiredViewAsType(source, R.id.modeDetails, "field 'modeDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterAdapter.MessageCenterViewHolder target = this.target;
        // The first unbind nulls target before it clears the views, so a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.modeIv = null;
        target.modeTv = null;
        target.modeStatusTv = null;
        target.modeTime = null;
        target.modeDesc = null;
        target.modeDetails = null;
    }
}
