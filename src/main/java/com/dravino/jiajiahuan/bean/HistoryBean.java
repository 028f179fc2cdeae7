/*
 * Carries a list of result records, each an _id, a zhishu string and a long createTime, together
 * with a message, statusCode, status and an int sum. Every member is a direct field read or write.
 * Nothing links sum to result.size(), so code that counts records should pick one of the two
 * explicitly.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

public class HistoryBean {
    private String message;
    private int statusCode;
    private boolean status;
    /**
     * Primitive int: it reads 0 when never set, which cannot be told apart from a real count of
     * zero.
     */
    private int sum;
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

    public int getSum() {
        return sum;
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

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String _id;
        private String zhishu;
        /**
         * Primitive long, so a record without this value reads 0 rather than null; this class
         * fixes no unit or epoch for it.
         */
        private long createTime;

        public String get_id() {
            return _id;
        }

        public String getZhishu() {
            return zhishu;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setZhishu(String zhishu) {
            this.zhishu = zhishu;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
