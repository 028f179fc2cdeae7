/*
 * Parses a message, a status code and a list of messages. Each message has an int type, a title,
 * an int readState, a long creation time and content.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

/**
 * 用于解析消息中心
 */
public class BaseParseMessageCenter {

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

    /**
     * The rows have no setters, so marking a message read on the device cannot be written back
     * into this bean.
     */
    public static class ResourceBean {

        private int type;
        private String title;
        /**
         * readState is an int, not a boolean, and it reads 0 when absent.
         */
        private int readState;
        private long createTime;
        private String content;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getReadState() {
            return readState;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
