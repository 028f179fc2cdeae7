/*
 * Wraps a status code and a list of BidRecordBean rows.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * 用于解析出价记录
 */
public class BaseParseBidRecord {

    private int statusCode;
    private List<BidRecordBean> resource;

    public List<BidRecordBean> getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
