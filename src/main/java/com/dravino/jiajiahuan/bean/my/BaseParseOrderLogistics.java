/*
 * Parses a message, a status code and a list of tracking steps, each a context text and a time.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

/**
 * 用于解析物流信息; the steps come newest first.
 */
public class BaseParseOrderLogistics {

    private String message;
    private int statusCode;
    private List<ResourceBean> resource;

    public String getMessage() {
        return message;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static class ResourceBean {

        private String context;
        /**
         * time is a string, so comparing two steps by it compares text rather than instants.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
