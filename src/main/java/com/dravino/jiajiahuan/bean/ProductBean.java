/*
 * Carries one product's data as plain fields, plus three derived getters for price, original price
 * and stock. Each prefers the first entry of the model list and falls back to a product-level
 * field when that list is null or empty, or when the entry's value is null or empty. The nested
 * ModelBean, SpecificationsBean and GoodsPropertyListBean types hold per-variant values and
 * property categories. Instances can be handed to the XBanner library as banner items, and they
 * and all the nested types are Serializable. Apart from those three getters, getViews and
 * getXBannerUrl, every accessor stores or returns its field unchanged.
 */
package com.dravino.jiajiahuan.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Extends SimpleBannerInfo so a product can be passed where XBanner expects a banner item. For
 * Java serialization to write an instance out, the nested model, modelSelect and specifications
 * types must also be Serializable, which they are.
 */
public class ProductBean extends SimpleBannerInfo implements Serializable {

    private String _id;
    private String describe;
    private String createTime;
    private String img;
    /**
     * Prices are Strings, so callers must parse them before arithmetic, and an unset price is null
     * rather than zero.
     */
    private String nowPrice;
    private String topPrice;
    private String addPrice;
    private String enterPrice;
    /**
     * These time values are longs that default to 0 when unset, while createTime above is a
     * String. Nothing in this class converts between them.
     */
    private long time;
    private long nowTime;
    private long goTime;
    private long downTime;
    /**
     * num is the value getStock returns when the model list gives no stock.
     */
    private String num;
    private String codeNum;
    /**
     * state and status are separate ints that both default to 0, and no code here links them.
     */
    private int state;
    private int status;
    private String attribute;
    private int type;
    private String text1;
    private String text2;
    /**
     * cTime is reachable through two getter/setter pairs, getCTime/setCTime and getcTime/setcTime,
     * and all four read or write this same field.
     */
    private long cTime;
    private int sectionType;
    /**
     * shichangjia is the fallback for getOriginalPrice, and goldValue below is the fallback for
     * getPrice, whenever the model list gives no value.
     */
    private String shichangjia;
    private String jifenCash;
    private String goldValue;
    private String ybGold;
    private String ztGold;
    private String goodsName;
    private String goodsName2;
    private String goodsCode;
    private String goodsType;
    private String fenlei;
    private String merchant_brand;
    private String views;
    private String storeFull;
    private String storeReduce;
    private String zengsong;
    private String serviceCharge;
    private String freightValue;
    private String zengsong_red;
    private int onlyRedGold;
    private long ycTime;
    private int spaceTime;
    private long times;
    private int att1;
    private int att2;
    private long startJPTime;
    private long cycle;
    private long updateTime;
    /**
     * These lists may be null. Their getters return the stored reference itself, so changes a
     * caller makes to a returned list show up in this object.
     */
    private List<String> thumbnail;
    /**
     * getPrice, getOriginalPrice and getStock read only element 0 of model, so later entries never
     * affect their results.
     */
    private List<ModelBean> model;
    private List<SpecificationsBean> specifications;
    /**
     * modelSelect is held apart from model. Setting it does not change what the derived getters
     * return, since they read model only.
     */
    private ModelBean modelSelect;
    private String merchant_name;
    private String merchant_logoImg;
    private String merchantId;
    private String offlineMerchant_name;
    private String offlineMerchantId;
    private int numSelect;
    private long showTime;
    /**
     * The coordinates are doubles that default to 0.0 when unset, so an unset location cannot be
     * told apart from the point (0, 0).
     */
    private double merchat_lat;
    private double merchat_lng;
    private String chengjiao;
    private String joinNum;
    private String supplyPrice;
    private long history_goTime;
    private String history_price;
    private boolean pause;
    /**
     * isSold is read through isIsSold or isSold and written through setIsSold or setSold, and all
     * four touch this one field.
     */
    private boolean isSold;
    private String storeDKState;

    public String getAddPrice() {
        return addPrice;
    }

    public int getAtt1() {
        return att1;
    }

    public int getAtt2() {
        return att2;
    }

    public String getAttribute() {
        return attribute;
    }

    public long getCTime() {
        return cTime;
    }

    public String getChengjiao() {
        return chengjiao;
    }

    public String getCodeNum() {
        return codeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCycle() {
        return cycle;
    }

    public String getDescribe() {
        return describe;
    }

    public long getDownTime() {
        return downTime;
    }

    public String getEnterPrice() {
        return enterPrice;
    }

    public String getFenlei() {
        return fenlei;
    }

    public String getFreightValue() {
        return freightValue;
    }

    public long getGoTime() {
        return goTime;
    }

    public String getGoldValue() {
        return goldValue;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsName2() {
        return goodsName2;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public long getHistory_goTime() {
        return history_goTime;
    }

    public String getHistory_price() {
        return history_price;
    }

    public String getImg() {
        return img;
    }

    public String getJifenCash() {
        return jifenCash;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchant_brand() {
        return merchant_brand;
    }

    public String getMerchant_logoImg() {
        return merchant_logoImg;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public double getMerchat_lat() {
        return merchat_lat;
    }

    public double getMerchat_lng() {
        return merchat_lng;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    public ModelBean getModelSelect() {
        return modelSelect;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getNum() {
        return num;
    }

    public int getNumSelect() {
        return numSelect;
    }

    public String getOfflineMerchantId() {
        return offlineMerchantId;
    }

    public String getOfflineMerchant_name() {
        return offlineMerchant_name;
    }

    public int getOnlyRedGold() {
        return onlyRedGold;
    }

    /**
     * Returns the first model entry's propertyOriginalPrice when model is non-empty and that value
     * is neither null nor empty, and otherwise returns shichangjia. For example, if the one entry
     * has propertyOriginalPrice "" and shichangjia is "99", the empty check sends it to the
     * fallback and the result is "99". If propertyOriginalPrice is "120", the result is "120". The
     * first entry must itself be non-null, since it is dereferenced without a check.
     */
    public String getOriginalPrice() {
        if (model != null && !model.isEmpty()) {
            String price = model.get(0).getPropertyOriginalPrice();
            if (TextUtils.isEmpty(price)) {
                return getShichangjia();
            }
            return price;
        }
        return getShichangjia();
    }

    /**
     * Uses the same selection as getOriginalPrice but reads propertyPrice, with goldValue as the
     * fallback. A null model, an empty model, or a first entry whose propertyPrice is null or ""
     * all yield goldValue. The literal text "null" does not count as empty here, so it would be
     * returned as is.
     */
    public String getPrice() {
        if (model != null && !model.isEmpty()) {
            String price = model.get(0).getPropertyPrice();
            if (TextUtils.isEmpty(price)) {
                return getGoldValue();
            }
            return price;
        }
        return getGoldValue();
    }

    public int getSectionType() {
        return sectionType;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getShichangjia() {
        return shichangjia;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getSpaceTime() {
        return spaceTime;
    }

    public List<SpecificationsBean> getSpecifications() {
        return specifications;
    }

    public long getStartJPTime() {
        return startJPTime;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the first model entry's propertyStock unless model is null or empty, or that stock
     * is null or "", in which case it returns num. For example, model holding one entry with
     * propertyStock "5" and num "20" gives "5", while an empty model with num "20" gives "20". The
     * result is still a String and may be null when num is also unset.
     */
    public String getStock() {
        if (model != null && !model.isEmpty()) {
            String stock = model.get(0).getPropertyStock();
            if (TextUtils.isEmpty(stock)) {
                return getNum();
            }
            return stock;
        }
        return getNum();
    }

    public String getStoreDKState() {
        return storeDKState;
    }

    /**
     * Overrides the XBanner hook to return null, so no banner image location comes from this
     * method.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    public String getStoreFull() {
        return storeFull;
    }

    public String getStoreReduce() {
        return storeReduce;
    }

    public String getSupplyPrice() {
        return supplyPrice;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public long getTime() {
        return time;
    }

    public long getTimes() {
        return times;
    }

    public String getTopPrice() {
        return topPrice;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Normalizes the view count for display. A null field, an empty string or the literal text
     * "null" all become "0", and any other value, even non-numeric text, is returned unchanged.
     * For example, views "null" gives "0" and views "37" gives "37".
     */
    public String getViews() {
        if ("null".equals(views) || TextUtils.isEmpty(views))
            return "0";
        else
            return views;
    }

    public String getYbGold() {
        return ybGold;
    }

    public long getYcTime() {
        return ycTime;
    }

    public String getZengsong() {
        return zengsong;
    }

    public String getZengsong_red() {
        return zengsong_red;
    }

    public String getZtGold() {
        return ztGold;
    }

    public String get_id() {
        return _id;
    }

    public long getcTime() {
        return cTime;
    }

    /**
     * Returns the same value as isSold(), since both getters read the one isSold field.
     */
    public boolean isIsSold() {
        return isSold;
    }

    public boolean isPause() {
        return pause;
    }

    public boolean isSold() {
        return isSold;
    }

    public void setAddPrice(String addPrice) {
        this.addPrice = addPrice;
    }

    public void setAtt1(int att1) {
        this.att1 = att1;
    }

    public void setAtt2(int att2) {
        this.att2 = att2;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setCTime(long cTime) {
        this.cTime = cTime;
    }

    public void setChengjiao(String chengjiao) {
        this.chengjiao = chengjiao;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCycle(long cycle) {
        this.cycle = cycle;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setEnterPrice(String enterPrice) {
        this.enterPrice = enterPrice;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public void setFreightValue(String freightValue) {
        this.freightValue = freightValue;
    }

    public void setGoTime(long goTime) {
        this.goTime = goTime;
    }

    public void setGoldValue(String goldValue) {
        this.goldValue = goldValue;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsName2(String goodsName2) {
        this.goodsName2 = goodsName2;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setHistory_goTime(long history_goTime) {
        this.history_goTime = history_goTime;
    }

    public void setHistory_price(String history_price) {
        this.history_price = history_price;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Writes the same field as setSold.
     */
    public void setIsSold(boolean isSold) {
        this.isSold = isSold;
    }

    public void setJifenCash(String jifenCash) {
        this.jifenCash = jifenCash;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchant_brand(String merchant_brand) {
        this.merchant_brand = merchant_brand;
    }

    public void setMerchant_logoImg(String merchant_logoImg) {
        this.merchant_logoImg = merchant_logoImg;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setMerchat_lat(double merchat_lat) {
        this.merchat_lat = merchat_lat;
    }

    public void setMerchat_lng(double merchat_lng) {
        this.merchat_lng = merchat_lng;
    }

    /**
     * Replacing model changes what getPrice, getOriginalPrice and getStock return on their next
     * call, since they read model each time and cache nothing.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    public void setModelSelect(ModelBean modelSelect) {
        this.modelSelect = modelSelect;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNumSelect(int numSelect) {
        this.numSelect = numSelect;
    }

    public void setOfflineMerchantId(String offlineMerchantId) {
        this.offlineMerchantId = offlineMerchantId;
    }

    public void setOfflineMerchant_name(String offlineMerchant_name) {
        this.offlineMerchant_name = offlineMerchant_name;
    }

    public void setOnlyRedGold(int onlyRedGold) {
        this.onlyRedGold = onlyRedGold;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setShichangjia(String shichangjia) {
        this.shichangjia = shichangjia;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setSold(boolean sold) {
        isSold = sold;
    }

    public void setSpaceTime(int spaceTime) {
        this.spaceTime = spaceTime;
    }

    public void setSpecifications(List<SpecificationsBean> specifications) {
        this.specifications = specifications;
    }

    public void setStartJPTime(long startJPTime) {
        this.startJPTime = startJPTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreDKState(String storeDKState) {
        this.storeDKState = storeDKState;
    }

    public void setStoreFull(String storeFull) {
        this.storeFull = storeFull;
    }

    public void setStoreReduce(String storeReduce) {
        this.storeReduce = storeReduce;
    }

    public void setSupplyPrice(String supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public void setTopPrice(String topPrice) {
        this.topPrice = topPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the raw value, even "null" or empty text, and the mapping to "0" happens only when
     * getViews reads it.
     */
    public void setViews(String views) {
        this.views = views;
    }

    public void setYbGold(String ybGold) {
        this.ybGold = ybGold;
    }

    public void setYcTime(long ycTime) {
        this.ycTime = ycTime;
    }

    public void setZengsong(String zengsong) {
        this.zengsong = zengsong;
    }

    public void setZengsong_red(String zengsong_red) {
        this.zengsong_red = zengsong_red;
    }

    public void setZtGold(String ztGold) {
        this.ztGold = ztGold;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setcTime(long cTime) {
        this.cTime = cTime;
    }

    /**
     * Holds one property category: an int id, a category name and the list of property names under
     * it. The list may be null, and its getter returns the stored reference.
     */
    public static class SpecificationsBean implements Serializable {
        private int id;
        private String goodsPropertyCategoryName;
        private List<GoodsPropertyListBean> goodsPropertyList;

        public String getGoodsPropertyCategoryName() {
            return goodsPropertyCategoryName;
        }

        public List<GoodsPropertyListBean> getGoodsPropertyList() {
            return goodsPropertyList;
        }

        public int getId() {
            return id;
        }

        public void setGoodsPropertyCategoryName(String goodsPropertyCategoryName) {
            this.goodsPropertyCategoryName = goodsPropertyCategoryName;
        }

        public void setGoodsPropertyList(List<GoodsPropertyListBean> goodsPropertyList) {
            this.goodsPropertyList = goodsPropertyList;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Holds a single property name inside a category's list. It is Serializable so the
         * enclosing SpecificationsBean can be serialized along with it.
         */
        public static class GoodsPropertyListBean implements Serializable {
            private String goodsPropertyName;

            public String getGoodsPropertyName() {
                return goodsPropertyName;
            }

            public void setGoodsPropertyName(String goodsPropertyName) {
                this.goodsPropertyName = goodsPropertyName;
            }
        }
    }

    /**
     * Holds one variant entry with a combination string, price, original price, stock and an int
     * key. ProductBean's derived getters read only the price, original price and stock of the
     * first entry, and they treat null or empty strings as absent.
     */
    public static class ModelBean implements Serializable {
        private String propertyCombination;
        private String propertyPrice;
        private String propertyOriginalPrice;
        private String propertyStock;
        /**
         * key is an int that defaults to 0 when unset, and nothing in this class checks that it is
         * unique across entries.
         */
        private int key;

        public int getKey() {
            return key;
        }

        public String getPropertyCombination() {
            return propertyCombination;
        }

        public String getPropertyOriginalPrice() {
            return propertyOriginalPrice;
        }

        public String getPropertyPrice() {
            return propertyPrice;
        }

        public String getPropertyStock() {
            return propertyStock;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setPropertyCombination(String propertyCombination) {
            this.propertyCombination = propertyCombination;
        }

        public void setPropertyOriginalPrice(String propertyOriginalPrice) {
            this.propertyOriginalPrice = propertyOriginalPrice;
        }

        public void setPropertyPrice(String propertyPrice) {
            this.propertyPrice = propertyPrice;
        }

        public void setPropertyStock(String propertyStock) {
            this.propertyStock = propertyStock;
        }
    }
}
