/*
 * Wraps a message, a boolean status, an int status code and one order resource.
 */
package com.dravino.jiajiahuan.bean.my;

/**
 * One offline order, as placed (/offline/buyProduct) or looked up (/offline/order/info).
 */
public class ConfirmOrderOfflineBean {

    private String message;
    private boolean status;
    private int statusCode;
    /**
     * Reuses OrderOfflineBean.ResourceBean, so an order placed here has the same shape as one
     * defined there.
     */
    private OrderOfflineBean.ResourceBean resource;

    public String getMessage() {
        return message;
    }

    public OrderOfflineBean.ResourceBean getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }
}
