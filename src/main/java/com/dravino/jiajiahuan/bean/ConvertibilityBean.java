/*
 * Carries a parsed conversion-rate reply: the usual status, message, statusCode and sum envelope
 * around a single ResourceBean. That ResourceBean holds the bili and yuanbao values and a list of
 * RecordBean entries. Reading a record means calling getResource and then getRecord, and each step
 * returns null when its key was missing.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * 转换率
 */

public class ConvertibilityBean {

    private boolean status;
    private String message;
    private int statusCode;
    private int sum;
    /**
     * Unlike the other replies here, resource is one object rather than a list.
     */
    private ResourceBean resource;

    public String getMessage() {
        return message;
    }

    public ResourceBean getResource() {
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

    public void setResource(ResourceBean resource) {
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

        /**
         * Both values are Strings, so any rate or amount arithmetic needs parsing first. A
         * non-numeric value only surfaces as an error at that point, for example as a
         * NumberFormatException from Double.parseDouble.
         */
        private String bili;
        private String yuanbao;
        private List<RecordBean> record;

        public String getBili() {
            return bili;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public String getYuanbao() {
            return yuanbao;
        }

        public void setBili(String bili) {
            this.bili = bili;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public void setYuanbao(String yuanbao) {
            this.yuanbao = yuanbao;
        }

        /**
         * One record entry. Its bili field is separate from the one on the enclosing ResourceBean,
         * and nothing here links the two.
         */
        public static class RecordBean {

            private String _id;
            private String userId;
            private String username;
            private String bili;
            /**
             * zhishu, red and val are Strings as well and are returned exactly as stored, with no
             * trimming or parsing.
             */
            private String zhishu;
            private String red;
            private String val;
            /**
             * This is the only numeric field in the entry: a long that reads 0 when the key is
             * absent.
             */
            private long createTime;

            public String getBili() {
                return bili;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getRed() {
                return red;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getVal() {
                return val;
            }

            public String getZhishu() {
                return zhishu;
            }

            public String get_id() {
                return _id;
            }

            public void setBili(String bili) {
                this.bili = bili;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setRed(String red) {
                this.red = red;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setZhishu(String zhishu) {
                this.zhishu = zhishu;
            }

            public void set_id(String _id) {
                this._id = _id;
            }
        }
    }
}
