/*
 * Response holder for an operation course list: message, status and statusCode wrap a list of
 * ResourceBean entries. Each entry carries a state, content text, contentStr, an icon image, a
 * long createTime and a list of image strings.
 */
package com.dravino.jiajiahuan.bean.my;

import java.io.Serializable;
import java.util.List;

public class BaseParseOperationCourse {

    private String message;
    private int statusCode;
    private boolean status;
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

    /**
     * Serializable so entries can be written as object streams. Serialization succeeds only if the
     * concrete List put into imgArr is itself serializable, as ArrayList is.
     */
    public static class ResourceBean implements Serializable{

        private int state;
        private String content;
        private long createTime;
        private String iconImg;
        private String _id;
        /**
         * A second text field beside content; the two are stored independently, and neither is
         * derived from the other here.
         */
        private String contentStr;
        /**
         * Null until setImgArr is called. The list passed in is stored as the same reference, so
         * later changes to it show through getImgArr.
         */
        private List<String> imgArr;

        public int getState() {
            return state;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIconImg() {
            return iconImg;
        }

        public String get_id() {
            return _id;
        }

        public String getContentStr() {
            return contentStr;
        }

        public List<String> getImgArr() {
            return imgArr;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setContentStr(String contentStr) {
            this.contentStr = contentStr;
        }

        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }
    }
}
