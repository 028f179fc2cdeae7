/*
 * Reply envelope for the offline merchant list: message, status and statusCode come with every
 * reply, and the merchants arrive as a list under resource.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

/**
 * A page of offline merchants near a point.
 */
public class MerchantOfflineBean {

    private String message;
    private boolean status;
    private int statusCode;
    /**
     * Entries share MerchantBean's ResourceBean type.
     */
    private List<MerchantBean.ResourceBean> resource;

    public String getMessage() {
        return message;
    }

    public List<MerchantBean.ResourceBean> getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }
}
