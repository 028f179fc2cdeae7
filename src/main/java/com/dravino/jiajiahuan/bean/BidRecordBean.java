/*
 * Plain record of one bid entry, holding item, buyer, merchant and status details as flat fields
 * with a getter and setter each. It has no status or message envelope of its own and no nested
 * types. Nothing in it validates or converts a value, so whatever is stored is returned unchanged.
 */
package com.dravino.jiajiahuan.bean;

public class BidRecordBean {
    private String _id;
    private String blueType;
    /**
     * The price is kept as a String, so any arithmetic or comparison needs parsing first. For
     * example, "9.5" and "10" compared as strings put "10" first, which is the reverse of their
     * numeric order.
     */
    private String buyPrice;
    private String buyType;
    private String buyUserName;
    /**
     * Both times are long rather than int, so values above 2,147,483,647 fit without overflow, and
     * an absent value reads as 0.
     */
    private long createTime;
    private long goTime;
    private String goodsImg;
    private String goodsName;
    private String merchantId;
    private String merchant_name;
    private String realName;
    /**
     * This statusCode belongs to the record itself, not to a reply envelope. It defaults to 0 when
     * unset, so a real 0 cannot be told apart from a missing value.
     */
    private int statusCode;
    private String tihuoType;
    private String touxiang;
    private String zhuanpaiStatus;

    public String getBlueType() {
        return blueType;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getBuyUserName() {
        return buyUserName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getGoTime() {
        return goTime;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getRealName() {
        return realName;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTihuoType() {
        return tihuoType;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public String getZhuanpaiStatus() {
        return zhuanpaiStatus;
    }

    public String get_id() {
        return _id;
    }

    public void setBlueType(String blueType) {
        this.blueType = blueType;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoTime(long goTime) {
        this.goTime = goTime;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTihuoType(String tihuoType) {
        this.tihuoType = tihuoType;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public void setZhuanpaiStatus(String zhuanpaiStatus) {
        this.zhuanpaiStatus = zhuanpaiStatus;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
