/*
 * Carries a parsed reply for coupon conversion records. It holds a status, message, statusCode and
 * total envelope, a SumGoldBean of aggregate amounts and a list of ResourceBean entries. Callers
 * read the aggregates through getSumGold and the individual entries through getResource. Amounts
 * are stored as float throughout, unlike the String amounts in ConvertibilityBean and DetailBean,
 * so they arrive as numbers but carry float rounding.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * 转换券
 */

public class ConvertCouponBean {

    private boolean status;
    private String message;
    private int statusCode;
    /**
     * This field is named total where the other replies use sum, so code that handles several
     * reply types must read this one through getTotal.
     */
    private int total;
    /**
     * The outer field and the inner float share the name sumGold, so the float is reached as
     * getSumGold().getSumGold(). The first call returns null when the key was absent.
     */
    private SumGoldBean sumGold;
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

    public SumGoldBean getSumGold() {
        return sumGold;
    }

    public int getTotal() {
        return total;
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

    public void setSumGold(SumGoldBean sumGold) {
        this.sumGold = sumGold;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Groups two aggregate float amounts. A float keeps about seven significant digits, so for
     * example 12345678.9 is stored as 12345679.
     */
    public static class SumGoldBean {

        private float sumGold;
        private float sumLZ;

        public float getSumGold() {
            return sumGold;
        }

        public float getSumLZ() {
            return sumLZ;
        }

        public void setSumGold(float sumGold) {
            this.sumGold = sumGold;
        }

        public void setSumLZ(float sumLZ) {
            this.sumLZ = sumLZ;
        }
    }

    /**
     * One conversion entry, with its source user, goods and order link, several float amounts, and
     * type and state codes that both read 0 when unset.
     */
    public static class ResourceBean {

        /**
         * The accessors for this field are getId and setId rather than the get_id used by the
         * other beans here, while the field itself keeps the leading underscore.
         */
        private String _id;
        private String fromUserId;
        private String fromUser;
        private int type;
        private String note;
        /**
         * This is a long, so values past the int limit of 2,147,483,647 are held without overflow.
         */
        private long createTime;
        private String orderId;
        private float whiteGold;
        private float redGold;
        private float gold;
        private float number;
        /**
         * This per-entry value is separate from the aggregate in SumGoldBean despite the shared
         * name, and nothing here keeps the two in step.
         */
        private float sumGold;
        private int state;
        private String goodsImg;
        private String goodsName;
        private String goodsId;

        public long getCreateTime() {
            return createTime;
        }

        public String getFromUser() {
            return fromUser;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public float getGold() {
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

        public String getId() {
            return _id;
        }

        public String getNote() {
            return note;
        }

        public float getNumber() {
            return number;
        }

        public String getOrderId() {
            return orderId;
        }

        public float getRedGold() {
            return redGold;
        }

        public int getState() {
            return state;
        }

        public float getSumGold() {
            return sumGold;
        }

        public int getType() {
            return type;
        }

        public float getWhiteGold() {
            return whiteGold;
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

        public void setGold(float gold) {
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

        public void setId(String id) {
            this._id = id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setNumber(float number) {
            this.number = number;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRedGold(float redGold) {
            this.redGold = redGold;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSumGold(float sumGold) {
            this.sumGold = sumGold;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWhiteGold(float whiteGold) {
            this.whiteGold = whiteGold;
        }
    }
}
