// Stands in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy under the short name
// part of the app uses.
package com.zhihu.matisse.internal.entity;

public class OooO00o_2 extends CaptureStrategy {
    public OooO00o_2(boolean isPublic, String authority) {
        super(isPublic, authority);
    }
}
