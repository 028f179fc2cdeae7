/*
 * Butter Knife binding for SettingAccountActivity that looks up the five row containers and their
 * value views by id and assigns each to the activity's matching field. unbind nulls them all, and
 * it can run only once.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class SettingAccountActivity_ViewBinding implements Unbinder {
	private SettingAccountActivity target;

	@UiThread
	public SettingAccountActivity_ViewBinding(SettingAccountActivity target) {
		// Binding from the window's decor view lets the lookups reach every view in the activity's
		// content, so the content view must be set before this constructor runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SettingAccountActivity_ViewBinding(SettingAccountActivity target, View source) {
		this.target = target;

		// Each required lookup throws when its id is absent or the view is not the named class, so
		// a layout that lacks any of these ten views fails here rather than later in loadUserInfo.
		target.userhead = Utils.findRequiredViewAsType(source, R.id.userhead, "field 'userhead'", FrameLayout.class);
		target.userheadIv = Utils.findRequiredViewAsType(source, R.id.userheadIv, "field 'userheadIv'", ImageView.class);
		target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", FrameLayout.class);
		target.usernameRight = Utils.findRequiredViewAsType(source, R.id.usernameRight, "field 'usernameRight'", TextView.class);
		target.userId = Utils.findRequiredViewAsType(source, R.id.userId, "field 'userId'", FrameLayout.class);
		target.userIdRight = Utils.findRequiredViewAsType(source, R.id.userIdRight, "field 'userIdRight'", TextView.class);
		target.usertel = Utils.findRequiredViewAsType(source, R.id.usertel, "field 'usertel'", FrameLayout.class);
		target.usertelRight = Utils.findRequiredViewAsType(source, R.id.usertelRight, "field 'usertelRight'", TextView.class);
		target.userReferee = Utils.findRequiredViewAsType(source, R.id.userReferee, "field 'userReferee'", FrameLayout.class);
		target.userRefereeRight = Utils.findRequiredViewAsType(source, R.id.userRefereeRight, "field 'userRefereeRight'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingAccountActivity target = this.target;
		// Nulling target before clearing the fields makes the binding single-use: a second unbind
		// throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.userhead = null;
		target.userheadIv = null;
		target.username = null;
		target.usernameRight = null;
		target.userId = null;
		target.userIdRight = null;
		target.usertel = null;
		target.usertelRight = null;
		target.userReferee = null;
		target.userRefereeRight = null;
	}
}
