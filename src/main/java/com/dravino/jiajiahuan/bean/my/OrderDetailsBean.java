/*
 * Wraps a single-order reply. It holds a boolean status, an int statusCode and a message alongside
 * one OrderBean in resource, all read and written through plain accessors.
 */
package com.dravino.jiajiahuan.bean.my;

public class OrderDetailsBean {

    private int statusCode;
    private OrderBean resource;
    private boolean status;
    private String message;


    public String getMessage() {
        return message;
    }

    /**
     * Returns null until setResource is called. Callers must check it before reading any order
     * fields.
     */
    public OrderBean getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResource(OrderBean resource) {
        this.resource = resource;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


}
