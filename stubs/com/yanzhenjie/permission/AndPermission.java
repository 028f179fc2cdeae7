// Stands in for AndPermission (com.yanzhenjie.permission.AndPermission): the entry point of a
// runtime-permission request, made from an Activity, any Context or a support Fragment.
package com.yanzhenjie.permission;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public class AndPermission {
    private final Context context;

    AndPermission(Context context) {
        this.context = context;
    }

    public static AndPermission with(Context context) {
        return new AndPermission(context);
    }

    public static AndPermission with(Fragment fragment) {
        return new AndPermission(fragment.getActivity());
    }

    public PermissionRequest runtime() {
        return new PermissionRequest(context);
    }
}
