/*
 * Response holder for wallet exchange records: message, status, statusCode and a num count wrap a
 * list of ResultBean records. Each record describes one exchange with its user, bank, card and
 * alipay details, and string amounts.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

public class BaseParseWalletExchangeRecord {

    private String message;
    /**
     * num is stored apart from the list, and nothing here ties it to the list size.
     */
    private int num;
    private int statusCode;
    private boolean status;
    /**
     * Stored in a field named result but reached through getResource and setResource, so
     * accessor-based and field-based mapping see different names.
     */
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public int getNum() {
        return num;
    }

    public List<ResultBean> getResource() {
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

    public void setNum(int num) {
        this.num = num;
    }

    public void setResource(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * One exchange record. Every field except status and user_level is a String, including
     * createTime, and each starts null until set.
     */
    public static class ResultBean {

        /**
         * Integer status whose values are not interpreted anywhere in this class.
         */
        private int status;
        private int user_level;
        private String tel;
        /**
         * val, feiyongVal and realVal are strings, so any arithmetic needs parsing and must handle
         * null or non-numeric text; nothing here computes one from the others.
         */
        private String val;
        /**
         * bank, card, khh and alipay are independent strings, and nothing here requires any of
         * them to be set.
         */
        private String bank;
        private String card;
        /**
         * rejection is plain text stored independently of status; nothing here links a given
         * status value to whether it is present.
         */
        private String rejection;
        private String khh;
        private String alipay;
        private String createTime;
        /**
         * userId and username are separate strings, with no check that they refer to the same
         * user.
         */
        private String userId;
        private String name;
        private String username;
        private String feiyongVal;
        private String _id;
        private String realVal;
        public String getAlipay() {
            return alipay;
        }

        public String getBank() {
            return bank;
        }

        public String getCard() {
            return card;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFeiyongVal() {
            return feiyongVal;
        }

        public String getKhh() {
            return khh;
        }

        public String getName() {
            return name;
        }

        public String getRealVal() {
            return realVal;
        }

        public String getRejection() {
            return rejection;
        }

        public int getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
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

        public String get_id() {
            return _id;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFeiyongVal(String feiyongVal) {
            this.feiyongVal = feiyongVal;
        }

        public void setKhh(String khh) {
            this.khh = khh;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRealVal(String realVal) {
            this.realVal = realVal;
        }

        public void setRejection(String rejection) {
            this.rejection = rejection;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTel(String tel) {
            this.tel = tel;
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

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }
    }
}
