// Stands in for Matisse (com.zhihu.matisse.Matisse) under the short name part of the app calls it by.
package com.zhihu.matisse;

public class OooO0O0_2 extends Matisse {
    private OooO0O0_2() {
        super(null);
    }
}
