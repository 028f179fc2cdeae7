/*
 * Holds one response envelope made of a message, a status flag, a status code and a resource. The
 * resource carries twelve string values in four numbered groups, each with await, pool and total
 * entries. The outer class and its getters and setters only store and return what they are given.
 * The nested class's @SerializedName annotations tie each field to its upper-case key so Gson can
 * fill it from JSON.
 */
package com.dravino.jiajiahuan.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 奖池数据
 */
public class PrizePoolBean {
    private String message;
    private ResourceBean resource;
    /**
     * status and statusCode are boxed types, so their getters return null rather than false or 0
     * when no value was ever set. A caller that unboxes them directly would then throw
     * NullPointerException.
     */
    private Boolean status;
    private Integer statusCode;

    public String getMessage() {
        return message;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * All twelve values are kept as strings, so callers must parse them before any arithmetic. A
     * key missing from the JSON leaves its field null.
     */
    public static class ResourceBean {
        /**
         * The JSON key begins with upper-case FH while the field begins with lower-case f. Gson
         * matches field names exactly by default, so without this annotation the key would not
         * bind. Each of the twelve fields carries the same kind of mapping.
         */
        @SerializedName("FH1_await")
        private String fH1_await;
        @SerializedName("FH1_pool")
        private String fH1_pool;
        @SerializedName("FH1_total")
        private String fH1_total;
        @SerializedName("FH2_await")
        private String fH2_await;
        @SerializedName("FH2_pool")
        private String fH2_pool;
        @SerializedName("FH2_total")
        private String fH2_total;
        @SerializedName("FH3_await")
        private String fH3_await;
        @SerializedName("FH3_pool")
        private String fH3_pool;
        @SerializedName("FH3_total")
        private String fH3_total;
        @SerializedName("FH4_await")
        private String fH4_await;
        @SerializedName("FH4_pool")
        private String fH4_pool;
        @SerializedName("FH4_total")
        private String fH4_total;

        public String getFH1_await() {
            return fH1_await;
        }

        public String getFH1_pool() {
            return fH1_pool;
        }

        public String getFH1_total() {
            return fH1_total;
        }

        public String getFH2_await() {
            return fH2_await;
        }

        public String getFH2_pool() {
            return fH2_pool;
        }

        public String getFH2_total() {
            return fH2_total;
        }

        public String getFH3_await() {
            return fH3_await;
        }

        public String getFH3_pool() {
            return fH3_pool;
        }

        public String getFH3_total() {
            return fH3_total;
        }

        public String getFH4_await() {
            return fH4_await;
        }

        public String getFH4_pool() {
            return fH4_pool;
        }

        public String getFH4_total() {
            return fH4_total;
        }

        public void setFH1_await(String fH1_await) {
            this.fH1_await = fH1_await;
        }

        public void setFH1_pool(String fH1_pool) {
            this.fH1_pool = fH1_pool;
        }

        public void setFH1_total(String fH1_total) {
            this.fH1_total = fH1_total;
        }

        public void setFH2_await(String fH2_await) {
            this.fH2_await = fH2_await;
        }

        public void setFH2_pool(String fH2_pool) {
            this.fH2_pool = fH2_pool;
        }

        public void setFH2_total(String fH2_total) {
            this.fH2_total = fH2_total;
        }

        public void setFH3_await(String fH3_await) {
            this.fH3_await = fH3_await;
        }

        public void setFH3_pool(String fH3_pool) {
            this.fH3_pool = fH3_pool;
        }

        public void setFH3_total(String fH3_total) {
            this.fH3_total = fH3_total;
        }

        public void setFH4_await(String fH4_await) {
            this.fH4_await = fH4_await;
        }

        public void setFH4_pool(String fH4_pool) {
            this.fH4_pool = fH4_pool;
        }

        public void setFH4_total(String fH4_total) {
            this.fH4_total = fH4_total;
        }
    }
}
