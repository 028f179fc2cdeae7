/*
 * Response holder for an address list: message, status, statusCode and a sum count wrap a list of
 * AddressBean items.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

public class BaseParseAddress {

    private List<AddressBean> resource;
    private String message;
    private int sum;
    /**
     * statusCode is a String in this holder, unlike the int used by the other response holders in
     * this package, so comparisons must use string equality.
     */
    private String statusCode;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public List<AddressBean> getResource() {
        return resource;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getSum() {
        return sum;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResource(List<AddressBean> resource) {
        this.resource = resource;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

}
