/*
 * Response holder for an authorization list: message, boolean status and int statusCode wrap a
 * list of AuthorizationMineBean items, read and written only through getters and setters.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

public class BaseParseAuthorization {

    private String message;
    private boolean status;
    private int statusCode;
    /**
     * Null until setResource is called, so callers should check it before iterating.
     */
    private List<AuthorizationMineBean> resource;

    public String getMessage() {
        return message;
    }

    public List<AuthorizationMineBean> getResource() {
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

    public void setResource(List<AuthorizationMineBean> resource) {
        this.resource = resource;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
