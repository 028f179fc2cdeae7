/*
 * Response holder for wallet records. Besides message, status, statusCode and a sum count, it
 * carries the string totals jifen, wrzSum, yrzSum and gold, and a list of ResourceBean records.
 * Each record mixes user, merchant, order and goods fields, and its goods list reuses the goods
 * type nested in OrderOfflineBean. All values only pass through plain getters and setters, with no
 * checks or derived fields.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

public class BaseParseWalletRecord {

    /**
     * jifen, wrzSum, yrzSum and gold are strings, so showing them needs no conversion. Any sum or
     * comparison must parse them and handle null first.
     */
    private String jifen;
    private String wrzSum;
    private String yrzSum;
    private String message;
    /**
     * sum is an int stored apart from the list and the string totals; nothing here computes it
     * from them.
     */
    private int sum;
    private int statusCode;
    private String gold;
    private boolean status;
    /**
     * Null until setResource is called. The setter keeps the given list reference itself, so
     * changes to that list show through getResource.
     */
    private List<ResourceBean> resource;

    public String getJifen() {
        return jifen;
    }

    public String getWrzSum() {
        return wrzSum;
    }

    public String getYrzSum() {
        return yrzSum;
    }

    public String getMessage() {
        return message;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getGold() {
        return gold;
    }

    public int getSum() {
        return sum;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setYrzSum(String yrzSum) {
        this.yrzSum = yrzSum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWrzSum(String wrzSum) {
        this.wrzSum = wrzSum;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    /**
     * One wallet record. Most identity fields are strings, while createTime and jiesuanTime are
     * longs. state, type and user_level are ints whose values this class leaves uninterpreted.
     */
    public static class ResourceBean {
        private String areaUserId;
        private String createDate;
        /**
         * There is a form-prefixed set of fields (formUser, formUserId, formUserName) and a
         * separate from-prefixed set (fromUser, fromUserId). A setter on one set never fills the
         * other, so readers must pick the set the data actually uses.
         */
        private String formUser;
        private String formUserId;
        private String formUserName;
        private String fromUser;
        private String fromUserId;
        /**
         * Per-record gold string, distinct from the holder's own gold total; nothing here adds
         * record values into the total.
         */
        private String gold;
        /**
         * Reuses OrderOfflineBean.ResourceBean.GoodsDataBean, so changing that nested type also
         * changes the shape of these records.
         */
        private List<OrderOfflineBean.ResourceBean.GoodsDataBean> goodsData;
        private String goodsId;
        private String goodsImg;
        private String goodsName;
        private String info;
        /**
         * Boolean field named isCheXiao whose accessors are isCheXiao and setCheXiao. Bean-style
         * property lookup sees cheXiao, while field-based mapping sees isCheXiao.
         */
        private boolean isCheXiao;
        /**
         * createTime is a long and createDate a String. Both are set separately, so they can
         * disagree, and neither is derived from the other here.
         */
        private long createTime;
        /**
         * Long that stays 0 until setJiesuanTime is called; nothing here converts it to a date.
         */
        private long jiesuanTime;
        private String merchantId;
        private String merchant_name;
        private String mobile;
        private String name;
        private String note;
        private String orderId;
        private String realName;
        /**
         * state and type are raw ints with no constants or checks here; if unset they read 0.
         */
        private int state;
        private int type;
        private String userId;
        /**
         * user_level is an int, matching the same field in the exchange record bean, and defaults
         * to 0.
         */
        private int user_level;
        private String username;
        private String _id;

        public String getAreaUserId() {
            return areaUserId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getFormUser() {
            return formUser;
        }

        public String getFormUserId() {
            return formUserId;
        }

        public String getFormUserName() {
            return formUserName;
        }

        public String getFromUser() {
            return fromUser;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getGold() {
            return gold;
        }

        public List<OrderOfflineBean.ResourceBean.GoodsDataBean> getGoodsData() {
            return goodsData;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getInfo() {
            return info;
        }

        public long getJiesuanTime() {
            return jiesuanTime;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRealName() {
            return realName;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public int getUser_level() {
            return user_level;
        }

        public String getUsername() {
            return username;
        }

        public String get_id() {
            return _id;
        }

        public boolean isCheXiao() {
            return isCheXiao;
        }

        public void setAreaUserId(String areaUserId) {
            this.areaUserId = areaUserId;
        }

        /**
         * The parameter is named cheXiao and writes the isCheXiao field directly; no this prefix
         * is needed because the names differ.
         */
        public void setCheXiao(boolean cheXiao) {
            isCheXiao = cheXiao;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFormUser(String formUser) {
            this.formUser = formUser;
        }

        public void setFormUserId(String formUserId) {
            this.formUserId = formUserId;
        }

        public void setFormUserName(String formUserName) {
            this.formUserName = formUserName;
        }

        public void setFromUser(String fromUser) {
            this.fromUser = fromUser;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setGoodsData(List<OrderOfflineBean.ResourceBean.GoodsDataBean> goodsData) {
            this.goodsData = goodsData;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setJiesuanTime(long jiesuanTime) {
            this.jiesuanTime = jiesuanTime;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
