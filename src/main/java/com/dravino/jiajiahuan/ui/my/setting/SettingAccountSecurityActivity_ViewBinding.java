/*
 * Butter Knife binding for SettingAccountSecurityActivity that fills its two password rows from
 * the view tree and clears them on unbind.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class SettingAccountSecurityActivity_ViewBinding implements Unbinder {
	private SettingAccountSecurityActivity target;

	@UiThread
	public SettingAccountSecurityActivity_ViewBinding(SettingAccountSecurityActivity target) {
		// Searches the window's decor view, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SettingAccountSecurityActivity_ViewBinding(SettingAccountSecurityActivity target, View source) {
		this.target = target;

		// Both rows are required ConstraintLayouts; a missing id or a different view class throws
		// during binding.
		target.settingPasswordLogin = Utils.findRequiredViewAsType(source, R.id.settingPasswordLogin, "field 'settingPasswordLogin'", ConstraintLayout.class);
		target.settingPasswordPayment = Utils.findRequiredViewAsType(source, R.id.settingPasswordPayment, "field 'settingPasswordPayment'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingAccountSecurityActivity target = this.target;
		// A second unbind finds target null and throws, so the fields are cleared only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.settingPasswordLogin = null;
		target.settingPasswordPayment = null;
	}
}
