// Stand-in for the Alipay SDK's dynamic configuration (com.alipay.sdk.data.OooO0OO_2): one shared,
// default configuration; none is downloaded.
package com.alipay.sdk.data;

public class OooO0OO_2 {

    private static OooO0OO_2 instance;

    public static synchronized OooO0OO_2 OooO0oO() {
        if (instance == null) {
            instance = new OooO0OO_2();
        }
        return instance;
    }
}
