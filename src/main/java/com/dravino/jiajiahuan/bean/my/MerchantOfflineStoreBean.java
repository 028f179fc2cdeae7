/*
 * Reply envelope for a single offline merchant: beside message, status and statusCode, resource
 * holds one MerchantBean.ResourceBean rather than a list as in MerchantOfflineBean.
 */
package com.dravino.jiajiahuan.bean.my;

/**
 * One offline merchant (/user/merchant/offline/{id}) with its stored-value rules.
 */
public class MerchantOfflineStoreBean {

    private String message;
    private boolean status;
    private int statusCode;
    private MerchantBean.ResourceBean resource;

    public String getMessage() {
        return message;
    }

    public MerchantBean.ResourceBean getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }
}
