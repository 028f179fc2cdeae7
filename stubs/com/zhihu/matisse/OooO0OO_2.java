// Stands in for Matisse's com.zhihu.matisse.MimeType under the short name part of the app uses.
package com.zhihu.matisse;

public class OooO0OO_2 extends MimeType {
    private OooO0OO_2() {
        super(null);
    }
}
