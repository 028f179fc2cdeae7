/*
 * Carries a response whose resource is a list of entries, each holding an htmlStr string and a
 * videUrl string, beside a message, an int statusCode and a boolean status. The primitives default
 * to 0 and false when never set, so an unset status reads the same as a false one.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

public class GuideBean {
    private String message;
    private int statusCode;
    private boolean status;
    private List<ResourceBean> resource;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list appear through
     * getResource().
     */
    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    public static class ResourceBean {
        private String htmlStr;
        private String videUrl;

        public String getHtmlStr() {
            return htmlStr;
        }

        public String getVideUrl() {
            return videUrl;
        }

        public void setHtmlStr(String htmlStr) {
            this.htmlStr = htmlStr;
        }

        public void setVideUrl(String videUrl) {
            this.videUrl = videUrl;
        }
    }
}
