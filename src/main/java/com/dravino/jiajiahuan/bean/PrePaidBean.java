/*
 * Parses a message, a status code and a list of stored-value records. Each record has a note, a
 * creation time, a gold amount held as text and an int type.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Stored-value card records; type 1 is a top-up, 2 a spend.
 */
public class PrePaidBean {

    /**
     * message and statusCode sit beside the list, so a caller can check the status before reading
     * resource.
     */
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

        private String note;
        private long createTime;
        /**
         * Text; the adapter parses it before formatting.
         */
        private String gold;
        /**
         * An absent type reads as 0, which matches neither record kind.
         */
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public String getGold() {
            return gold;
        }

        public String getNote() {
            return note;
        }

        public int getType() {
            return type;
        }
    }
}
