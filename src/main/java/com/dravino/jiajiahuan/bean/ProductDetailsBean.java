/*
 * Wraps a single ProductBean in a response envelope of message, status flag and status code, and
 * its accessors only store and return what they are given.
 */
package com.dravino.jiajiahuan.bean;

public class ProductDetailsBean {

    private String message;
    private ProductBean resource;
    /**
     * These are primitive types, so an unset status reads false and an unset statusCode reads 0.
     */
    private boolean status;
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public ProductBean getResource() {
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

    public void setResource(ProductBean resource) {
        this.resource = resource;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
