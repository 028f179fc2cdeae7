/*
 * Response holder for an about-style request: message, boolean status and int statusCode sit
 * beside a result that nests a key and a list of body entries. Each body entry has a title, icon,
 * style, content and string timestamps. Values only pass in and out through plain getters and
 * setters.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

public class BaseParseAbout {

    private String message;
    /**
     * The field is named result, but its accessors are getResource and setResource. Code or tools
     * that match by accessor name see resource, while ones that match fields see result.
     */
    private ResultBean result;
    private boolean status;
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public ResultBean getResource() {
        return result;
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

    public void setResource(ResultBean resource) {
        this.result = resource;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Carries a key string and body, the list of entries; body stays null until it is set.
     */
    public static class ResultBean {

        private String key;
        private List<BodyBean> body;

        public String getKey() {
            return key;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * One body entry. updateTime and createTime are strings here, not the long values used in
         * the sort and course beans, so they need parsing before any date math.
         */
        public static class BodyBean {

            private String updateTime;
            private String createTime;
            private String title;
            private String icon;
            private String _id;
            private String style;
            private String content;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIcon() {
                return icon;
            }

            public String getStyle() {
                return style;
            }

            public String getTitle() {
                return title;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String get_id() {
                return _id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void set_id(String _id) {
                this._id = _id;
            }
        }
    }
}
