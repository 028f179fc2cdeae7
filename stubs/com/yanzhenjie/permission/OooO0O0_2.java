// Stands in for AndPermission (com.yanzhenjie.permission.AndPermission) under the short name part
// of the app calls it by.
package com.yanzhenjie.permission;

public class OooO0O0_2 extends AndPermission {
    private OooO0O0_2() {
        super(null);
    }
}
