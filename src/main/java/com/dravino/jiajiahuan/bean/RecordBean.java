/*
 * Holds a list response made of a message, status and status code envelope, an int sum, and a list
 * of entries that each have an id, a note and two time strings. The accessors store and return
 * values as given, with no checks between fields.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

public class RecordBean {

    private String message;
    private boolean status;
    private int statusCode;
    /**
     * sum is stored apart from resource, and nothing here compares it with resource.size(), so the
     * two can disagree.
     */
    private int sum;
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

    public int getSum() {
        return sum;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResource(List<ResourceBean> resource) {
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

    public static class ResourceBean {
        private String _id;
        private String createTime;
        private String note;
        /**
         * time is kept as a String alongside createTime, which is also a String, and neither is
         * parsed here.
         */
        private String time;

        public String getCreateTime() {
            return createTime;
        }

        public String getNote() {
            return note;
        }

        public String getTime() {
            return time;
        }

        public String get_id() {
            return _id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
