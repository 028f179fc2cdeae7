/*
 * Carries a list of result records, each with an _id, an int type and two string lists, imgArr and
 * link, plus a message, statusCode and status. All members are direct field reads and writes, with
 * no checks or copying.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

public class ImgBean {

    private String message;
    private int statusCode;
    private boolean status;
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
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

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String _id;
        private int type;
        /**
         * imgArr and link are independent lists with no length check, so code that pairs them by
         * index must guard. With three images and two links, link.get(2) throws
         * IndexOutOfBoundsException.
         */
        private List<String> imgArr;
        private List<String> link;

        public String get_id() {
            return _id;
        }

        public int getType() {
            return type;
        }

        public List<String> getImgArr() {
            return imgArr;
        }

        public List<String> getLink() {
            return link;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        public void setLink(List<String> link) {
            this.link = link;
        }
    }
}
