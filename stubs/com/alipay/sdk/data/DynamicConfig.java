// Stand-in for the Alipay SDK's dynamic configuration (com.alipay.sdk.data): one shared, default
// configuration; none is downloaded.
package com.alipay.sdk.data;

public class DynamicConfig {

    private static DynamicConfig instance;

    public static synchronized DynamicConfig getInstance() {
        if (instance == null) {
            instance = new DynamicConfig();
        }
        return instance;
    }
}
