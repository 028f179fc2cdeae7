// Stands in for AndPermission's com.yanzhenjie.permission.runtime.Permission: the platform's
// dangerous permissions in the groups the app asks for.
package com.yanzhenjie.permission.runtime;

import android.Manifest;

public class Permission {

    public static class Group {
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
