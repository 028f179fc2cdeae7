/*
 * Response holder for company news items: message, status, statusCode and a sum count wrap a list
 * of CompanyDynamicsBean items.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

public class BaseParseCompanyDynamics {

    private String message;
    /**
     * Set independently of resource; nothing here derives it from the list size or checks it
     * against that size.
     */
    private int sum;
    private int statusCode;
    private boolean status;
    /**
     * Null until setResource is called, so an empty list and null are distinct states to check.
     */
    private List<CompanyDynamicsBean> resource;

    public String getMessage() {
        return message;
    }

    public List<CompanyDynamicsBean> getResource() {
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

    public void setResource(List<CompanyDynamicsBean> resource) {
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
