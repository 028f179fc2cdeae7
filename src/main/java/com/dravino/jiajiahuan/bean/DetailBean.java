/*
 * Carries a parsed detail reply: a status, message and statusCode envelope, the String-valued sum,
 * totalGold and todayGold figures, and a list of ResourceBean entries. Each entry describes one
 * recorded item with its user, goods, agent and source fields. Every value is stored as received
 * and returned unchanged, and no method derives or checks anything.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

public class DetailBean {

    private boolean status;
    private String message;
    private int statusCode;
    /**
     * sum is a String here while the other replies in this package use an int, so code that
     * expects a number must parse it, and Integer.parseInt throws NumberFormatException on text
     * such as "12.0".
     */
    private String sum;
    /**
     * Both totals are Strings too, so adding them as text concatenates: "5" + "3" yields "53"
     * rather than 8.
     */
    private String totalGold;
    private String todayGold;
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

    public String getSum() {
        return sum;
    }

    public String getTodayGold() {
        return todayGold;
    }

    public String getTotalGold() {
        return totalGold;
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

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public void setTotalGold(String totalGold) {
        this.totalGold = totalGold;
    }

    /**
     * One recorded entry. Every field except createTime is a String, including gold and type, so
     * each needs parsing before numeric use.
     */
    public static class ResourceBean {

        private String _id;
        private String goodsId;
        private String userId;
        /**
         * type is a String here, unlike the int type codes in BannerBean and ConvertCouponBean, so
         * checks must compare text, for example "1".equals(getType()) rather than a comparison
         * with 1.
         */
        private String type;
        private String mobile;
        private String username;
        private String realName;
        private String goodsName;
        private String goodsImg;
        /**
         * areaUserId and agentId are plain identifier strings, and nothing here checks them
         * against userId or fromUserId.
         */
        private String areaUserId;
        private String agentId;
        private String fromUser;
        private String fromUserId;
        /**
         * gold is a String, and the totals above are not computed from these entries here, so any
         * sum over the list must parse each value.
         */
        private String gold;
        /**
         * This is the only long field, so it holds values beyond the int range without overflow,
         * and it reads 0 when unset.
         */
        private long createTime;

        public String getAgentId() {
            return agentId;
        }

        public String getAreaUserId() {
            return areaUserId;
        }

        public long getCreateTime() {
            return createTime;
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

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String get_id() {
            return _id;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setAreaUserId(String areaUserId) {
            this.areaUserId = areaUserId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
