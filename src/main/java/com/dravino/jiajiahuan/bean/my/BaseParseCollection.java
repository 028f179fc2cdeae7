/*
 * Response holder for a collection list: message, status, statusCode and a sum count wrap a list
 * of MyCollectionBean items.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

public class BaseParseCollection {

    private String message;
    private boolean status;
    private int statusCode;
    /**
     * sum is stored apart from resource, and nothing here keeps it equal to the list's size. A
     * caller may see, say, sum 20 with only 10 items in the list.
     */
    private int sum;
    private List<MyCollectionBean> resource;

    public String getMessage() {
        return message;
    }

    public List<MyCollectionBean> getResource() {
        return resource;
    }

    public int getStatusCode() {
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

    public void setResource(List<MyCollectionBean> resource) {
        this.resource = resource;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

}
