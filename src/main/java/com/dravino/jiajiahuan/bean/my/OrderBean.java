/*
 * Holds one order as a plain, mutable record. Each private field is reached through a getter and
 * setter that read or write it directly, with no checks, defaults or derived values. The order
 * nests its delivery address, held in the static AddressBean below, and also holds a
 * ProductBean.ModelBean and a list of return-picture strings. OrderBean and its AddressBean both
 * implement Serializable, so a whole order can go through Java serialization. OrderDetailsBean
 * carries one of these in its resource field.
 */
package com.dravino.jiajiahuan.bean.my;

import com.dravino.jiajiahuan.bean.ProductBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping any field changes that value, and a stream written before the change then fails to read
 * back with an InvalidClassException.
 */
public class OrderBean implements Serializable {

    /**
     * Every time field here (createTime, shTime, returnTime, payTime, fahuoTime, refundTime,
     * detailTime, sureTime) is a primitive long. A time that was never set therefore reads as 0
     * rather than null, and callers cannot tell an unset time from a zero one.
     */
    private long createTime;
    /**
     * The int codes (type, paymentType, sectionType, goodsType) have no constants or range checks
     * in this class. An unset code reads as 0, and any value passed to its setter is kept as
     * given.
     */
    private int type;
    private String body;
    private String userId;
    private long shTime;
    /**
     * Amounts such as freightMoney, goodsPrice, buyPrice, serviceCharge, redGold and whiteGold are
     * held as String, not as numbers. Any arithmetic has to parse them first, and an unset amount
     * is null rather than zero.
     */
    private String freightMoney;
    private String jifenCash;
    private String storeFull;
    private String areaUserId;
    private String goodsName;
    private String redGold;
    private String whiteGold;
    private long returnTime;
    private String goodsImg;
    /**
     * Holds a ProductBean.ModelBean. The field is not transient, so serializing an order also
     * serializes this object, and that only succeeds if its runtime type is Serializable.
     */
    private ProductBean.ModelBean modal;
    private String returnReason;
    private String buyType;
    private int paymentType;
    private long payTime;
    private int sectionType;
    /**
     * Typed as OrderBean.AddressBean declared below, not the AddressBean inside
     * OrderOfflineBean.ResourceBean. The two share most field names but are separate classes and
     * cannot be assigned to each other.
     */
    private AddressBean address;
    private String shichangjia;
    /**
     * oldStatus, ptStatus and statusCode are bare ints with no mapping or validation here. Each
     * defaults to 0, and any value a setter receives is stored as is.
     */
    private int oldStatus;
    private String kdNameCode;
    private String storeReduceGold;
    private String goodsPrice;
    private String kdName;
    private String kdYdh;
    private String goodsCode;
    private int goodsType;
    private String message;
    private long fahuoTime;
    private String serviceCharge;
    private String tihuoType;
    private String refundReason;
    private String shishiId;
    private long refundTime;
    private int ptStatus;
    private int statusCode;
    private String blueType;
    private String buyUserName;
    private String zengsong;
    private String storeReduce;
    private String goodsId;
    private String merchantId;
    private String allJiFen;
    /**
     * Quantity kept as an int that defaults to 0. setNum accepts any value, including zero or
     * negative ones, without complaint.
     */
    private int num;
    private long detailTime;
    private long sureTime;
    private String realName;
    private String buyPrice;
    private String username;
    private String merchant_name;
    private String zengsong_red;
    private String tel;
    private String returnMessage;
    /**
     * The underscore names _id, merchant_name and zengsong_red carry straight into the accessor
     * names get_id, getMerchant_name and getZengsong_red. Renaming one of these fields means
     * renaming its accessors too.
     */
    private String _id;
    /**
     * Stays null until setReturnPicArr is called. An order with no return pictures may therefore
     * hold null rather than an empty list.
     */
    private List<String> returnPicArr;

    /**
     * Returns the stored AddressBean itself, or null when none was set. A chained call such as
     * getAddress().getCity() therefore needs a null check first.
     */
    public AddressBean getAddress() {
        return address;
    }

    public String getAllJiFen() {
        return allJiFen;
    }

    public String getAreaUserId() {
        return areaUserId;
    }

    public String getBlueType() {
        return blueType;
    }

    public String getBody() {
        return body;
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

    public long getDetailTime() {
        return detailTime;
    }

    public long getFahuoTime() {
        return fahuoTime;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public String getGoodsCode() {
        return goodsCode;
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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getJifenCash() {
        return jifenCash;
    }

    public String getKdName() {
        return kdName;
    }

    public String getKdNameCode() {
        return kdNameCode;
    }

    public String getKdYdh() {
        return kdYdh;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMessage() {
        return message;
    }

    public ProductBean.ModelBean getModal() {
        return modal;
    }

    public int getNum() {
        return num;
    }

    public int getOldStatus() {
        return oldStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getPtStatus() {
        return ptStatus;
    }

    public String getRealName() {
        return realName;
    }

    public String getRedGold() {
        return redGold;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    /**
     * Hands back the live list with no copy. Adding to or removing from the returned list changes
     * this order's pictures directly.
     */
    public List<String> getReturnPicArr() {
        return returnPicArr;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public int getSectionType() {
        return sectionType;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public long getShTime() {
        return shTime;
    }

    public String getShichangjia() {
        return shichangjia;
    }

    public String getShishiId() {
        return shishiId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStoreFull() {
        return storeFull;
    }

    public String getStoreReduce() {
        return storeReduce;
    }

    public String getStoreReduceGold() {
        return storeReduceGold;
    }

    public long getSureTime() {
        return sureTime;
    }

    public String getTel() {
        return tel;
    }

    public String getTihuoType() {
        return tihuoType;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getWhiteGold() {
        return whiteGold;
    }

    public String getZengsong() {
        return zengsong;
    }

    public String getZengsong_red() {
        return zengsong_red;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Stores the given reference, not a copy, so later edits through either reference show in
     * both. Null is accepted, and getAddress then returns null.
     */
    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAllJiFen(String allJiFen) {
        this.allJiFen = allJiFen;
    }

    public void setAreaUserId(String areaUserId) {
        this.areaUserId = areaUserId;
    }

    public void setBlueType(String blueType) {
        this.blueType = blueType;
    }

    public void setBody(String body) {
        this.body = body;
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

    public void setDetailTime(long detailTime) {
        this.detailTime = detailTime;
    }

    public void setFahuoTime(long fahuoTime) {
        this.fahuoTime = fahuoTime;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setJifenCash(String jifenCash) {
        this.jifenCash = jifenCash;
    }

    public void setKdName(String kdName) {
        this.kdName = kdName;
    }

    public void setKdNameCode(String kdNameCode) {
        this.kdNameCode = kdNameCode;
    }

    public void setKdYdh(String kdYdh) {
        this.kdYdh = kdYdh;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModal(ProductBean.ModelBean modal) {
        this.modal = modal;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOldStatus(int oldStatus) {
        this.oldStatus = oldStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPtStatus(int ptStatus) {
        this.ptStatus = ptStatus;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRedGold(String redGold) {
        this.redGold = redGold;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    /**
     * Keeps the caller's list object itself. Later changes the caller makes to that list show
     * through getReturnPicArr.
     */
    public void setReturnPicArr(List<String> returnPicArr) {
        this.returnPicArr = returnPicArr;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setShTime(long shTime) {
        this.shTime = shTime;
    }

    public void setShichangjia(String shichangjia) {
        this.shichangjia = shichangjia;
    }

    public void setShishiId(String shishiId) {
        this.shishiId = shishiId;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStoreFull(String storeFull) {
        this.storeFull = storeFull;
    }

    public void setStoreReduce(String storeReduce) {
        this.storeReduce = storeReduce;
    }

    public void setStoreReduceGold(String storeReduceGold) {
        this.storeReduceGold = storeReduceGold;
    }

    public void setSureTime(long sureTime) {
        this.sureTime = sureTime;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTihuoType(String tihuoType) {
        this.tihuoType = tihuoType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWhiteGold(String whiteGold) {
        this.whiteGold = whiteGold;
    }

    public void setZengsong(String zengsong) {
        this.zengsong = zengsong;
    }

    public void setZengsong_red(String zengsong_red) {
        this.zengsong_red = zengsong_red;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * It implements Serializable because it is a non-transient field of OrderBean. Without that,
     * serializing an order whose address is non-null would throw NotSerializableException.
     */
    public static class AddressBean  implements Serializable {

        /**
         * Primitive boolean that defaults to false. Its getter is isIsDefault, which is the is
         * prefix added to the whole field name.
         */
        private boolean isDefault;
        private String address;
        private String area;
        /**
         * Same rule as the order's times: a primitive long that reads 0 when never set.
         */
        private long createTime;
        private String province;
        private String recipient;
        private String userId;
        private String _id;
        private String city;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getProvince() {
            return province;
        }

        public String getRecipient() {
            return recipient;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserId() {
            return userId;
        }

        public String get_id() {
            return _id;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Sets only this address's flag. Nothing here clears the flag on other addresses, so
         * keeping a single default is left to callers.
         */
        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
