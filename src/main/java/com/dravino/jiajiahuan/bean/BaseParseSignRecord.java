/*
 * Carries a parsed sign-in record reply: the same status, message, statusCode and sum envelope
 * used by the other parse classes here, wrapping a list of SignRecordBean entries in resource.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * 用于解析签到记录
 */

public class BaseParseSignRecord {

    private boolean status;
    private String message;
    private int statusCode;
    private int sum;
    /**
     * This stays null until it is set or filled from a reply that includes the key, and
     * getResource returns this same list rather than a copy.
     */
    private List<SignRecordBean> resource;

    public String getMessage() {
        return message;
    }

    public List<SignRecordBean> getResource() {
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

    public void setResource(List<SignRecordBean> resource) {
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
