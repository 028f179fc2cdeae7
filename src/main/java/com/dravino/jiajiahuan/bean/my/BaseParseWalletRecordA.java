/*
 * Parses a message, a status code and a list of balance records. Each record has an int type and
 * state, a note, the source user's id and name, a gold amount and a creation time.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

/**
 * 用于解析余额记录
 */
public class BaseParseWalletRecordA {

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

        /**
         * type and state are ints that read 0 when absent.
         */
        private int type;
        private int state;
        private String note;
        private String formUser;
        private String formUserName;
        /**
         * gold is text, so parse it before any arithmetic. For example, "12.50" parses to 12.5.
         */
        private String gold;
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public String getFormUser() {
            return formUser;
        }

        public String getFormUserName() {
            return formUserName;
        }

        public String getGold() {
            return gold;
        }

        public String getNote() {
            return note;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }
    }
}
