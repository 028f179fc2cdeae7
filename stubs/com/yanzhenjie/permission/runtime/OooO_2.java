// Stands in for AndPermission's com.yanzhenjie.permission.runtime.Permission (and its Group, as
// OooO00o_2) under the short names part of the app uses.
package com.yanzhenjie.permission.runtime;

public class OooO_2 extends Permission {

    public static class OooO00o_2 extends Permission.Group {
    }
}
