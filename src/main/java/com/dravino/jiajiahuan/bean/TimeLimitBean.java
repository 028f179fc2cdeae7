/*
 * Holds a response envelope whose resource list carries entries with a type, a total, a start and
 * end time, and a list of item records. The classes only store and return values. Nothing here
 * checks that total matches the size of data, that startTime precedes endTime, or that any String
 * holds a number. Data flows in through setters and out through getters, one field per pair, and
 * the nested lists are kept by reference at each level. Fields start at Java defaults until set,
 * so callers walk envelope, resource entries, then data items, checking for null lists on the way.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Has the same envelope shape as SystemSetListBean (message, status, statusCode, resource) but no
 * shared supertype, so code handling both envelopes cannot treat them through one type.
 */
public class TimeLimitBean {


    private String message;
    private boolean status;
    private int statusCode;
    /**
     * Null until setResource runs. An empty list and a null one behave differently when iterated:
     * nothing happens for the first, and the second throws NullPointerException.
     */
    private List<ResourceBean> resource;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the stored list, not a copy, so edits through the result change this envelope.
     */
    public List<ResourceBean> getResource() {
        return resource;
    }

    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    /**
     * Static, so it can be built through its implicit no-argument constructor without an outer
     * instance. Its simple name clashes with SystemSetListBean.ResourceBean, so importing both
     * requires qualification.
     */
    public static class ResourceBean {

        private int type;
        /**
         * Stored independently of data. Setting data to a list of 5 items leaves total at whatever
         * was last set (0 if never set), so code must not assume total == getData().size().
         */
        private int total;
        /**
         * A long, so values larger than Integer.MAX_VALUE (2147483647) fit. Both startTime and
         * endTime default to 0 when unset, and no ordering between them is enforced.
         */
        private long startTime;
        private long endTime;
        /**
         * Null until setData runs; each DataBean in it is held by reference, so changing an item
         * fetched from the list changes it here too.
         */
        private List<DataBean> data;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Static for the same reason as ResourceBean. Fields are declared in a different order
         * from their accessors, which has no effect because each accessor names its own field
         * directly.
         */
        public static class DataBean {

            /**
             * Most fields are String, so comparing two of them as numbers requires parsing first.
             * As strings, "9".compareTo("10") is positive, so string order places 9 after 10.
             */
            private String goodsCode;
            private String goodsName;
            private String num;
            private String supplyPrice;
            private String costPrice;

            private String att1;
            private String att2;

            private String fenlei;
                /**
                 * Primitive int, so an item never given a state reads 0.
                 */
                private int state;
            private long startJPTime;
            private String times;
            private String img;
            private String codeNum;
            /**
             * Separate from ResourceBean.type. Both are ints defaulting to 0, and nothing here
             * links an item's type to its entry's type.
             */
            private int type;
            /**
             * Because the field is named isSold, the accessors are isIsSold and setIsSold.
             * Introspection strips the is prefix from isIsSold and yields the property name
             * isSold, which matches the field.
             */
            private boolean isSold;
            private String nowPrice;
            private String addPrice;
            private String enterPrice;
            /**
             * The accessors are getCTime and setCTime. Introspection keeps "CTime" unchanged
             * because its first two letters are upper case, so the property name is CTime, not
             * cTime, and tools that bind by property name will not match the field name.
             */
            private long cTime;
            private String topPrice;
            /**
             * An int, unlike the long time fields around it, so values above 2147483647 cannot be
             * stored here; no conversion between the two widths happens in this class.
             */
            private int ycTime;

            /**
             * May be null or empty. getThumbnail().get(0) throws NullPointerException on null and
             * IndexOutOfBoundsException on an empty list.
             */
            private List<String> thumbnail;
            private long showTime;
            private String shichangjia;
            private String yuanbao;
            private String text1;
            private String text2;
            private long history_goTime;
            private String joinNum;
            private String history_price;
            private long downTime;
            private String chengjiao;
            private String tgContent;
            private String goldValue;
            private String tgId;
            /**
             * An int defaulting to 0, while spaceTime beside it is a String; neither is derived
             * from the other here.
             */
            private int cycle;

            private String spaceTime;

            private long createTime;
            private String describe;
            private String attribute;
            private String goodsName2;
            private String otherCost;
            private String supplierId;
            private String supplier_name;
            private String freightValue;
            private String serviceCharge;
            private String dapaiId;
            private String onlyRedGold;
            private long goTime;
            private int goodsType;
            /**
             * Follows the same _id convention as SystemSetListBean.ResourceBean: accessors get_id
             * and set_id, property name _id.
             */
            private String _id;

            /**
             * createTime, goTime, downTime, showTime, history_goTime and startJPTime are all longs
             * that default to 0, so 0 marks "never set" only if the stored values are never 0
             * themselves.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getAttribute() {
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public String getGoodsName2() {
                return goodsName2;
            }

            public void setGoodsName2(String goodsName2) {
                this.goodsName2 = goodsName2;
            }

            public String getOtherCost() {
                return otherCost;
            }

            public void setOtherCost(String otherCost) {
                this.otherCost = otherCost;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getFreightValue() {
                return freightValue;
            }

            public void setFreightValue(String freightValue) {
                this.freightValue = freightValue;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public String getDapaiId() {
                return dapaiId;
            }

            public void setDapaiId(String dapaiId) {
                this.dapaiId = dapaiId;
            }

            public String getOnlyRedGold() {
                return onlyRedGold;
            }

            public void setOnlyRedGold(String onlyRedGold) {
                this.onlyRedGold = onlyRedGold;
            }

            public long getGoTime() {
                return goTime;
            }

            public void setGoTime(long goTime) {
                this.goTime = goTime;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getAddPrice() {
                return addPrice;
            }

            public void setAddPrice(String addPrice) {
                this.addPrice = addPrice;
            }

            public String getAtt1() {
                return att1;
            }

            public void setAtt1(String att1) {
                this.att1 = att1;
            }

            public String getAtt2() {
                return att2;
            }

            public void setAtt2(String att2) {
                this.att2 = att2;
            }

            public String getFenlei() {
                return fenlei;
            }

            public void setFenlei(String fenlei) {
                this.fenlei = fenlei;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public List<String> getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(List<String> thumbnail) {
                this.thumbnail = thumbnail;
            }

            public long getShowTime() {
                return showTime;
            }

            public void setShowTime(long showTime) {
                this.showTime = showTime;
            }

            public String getShichangjia() {
                return shichangjia;
            }

            public void setShichangjia(String shichangjia) {
                this.shichangjia = shichangjia;
            }

            public String getYuanbao() {
                return yuanbao;
            }

            public void setYuanbao(String yuanbao) {
                this.yuanbao = yuanbao;
            }

            public String getText1() {
                return text1;
            }

            public void setText1(String text1) {
                this.text1 = text1;
            }

            public String getText2() {
                return text2;
            }

            public void setText2(String text2) {
                this.text2 = text2;
            }

            public long getHistory_goTime() {
                return history_goTime;
            }

            public void setHistory_goTime(long history_goTime) {
                this.history_goTime = history_goTime;
            }

            public String getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(String joinNum) {
                this.joinNum = joinNum;
            }

            public String getHistory_price() {
                return history_price;
            }

            public void setHistory_price(String history_price) {
                this.history_price = history_price;
            }

            public long getDownTime() {
                return downTime;
            }

            public void setDownTime(long downTime) {
                this.downTime = downTime;
            }

            public String getChengjiao() {
                return chengjiao;
            }

            public void setChengjiao(String chengjiao) {
                this.chengjiao = chengjiao;
            }

            public String getTgContent() {
                return tgContent;
            }

            public void setTgContent(String tgContent) {
                this.tgContent = tgContent;
            }

            public String getGoldValue() {
                return goldValue;
            }

            public void setGoldValue(String goldValue) {
                this.goldValue = goldValue;
            }

            public String getTgId() {
                return tgId;
            }

            public void setTgId(String tgId) {
                this.tgId = tgId;
            }

            public int getYcTime() {
                return ycTime;
            }

            public void setYcTime(int ycTime) {
                this.ycTime = ycTime;
            }

            public String getTopPrice() {
                return topPrice;
            }

            public void setTopPrice(String topPrice) {
                this.topPrice = topPrice;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(String supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public long getStartJPTime() {
                return startJPTime;
            }

            public void setStartJPTime(long startJPTime) {
                this.startJPTime = startJPTime;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getCodeNum() {
                return codeNum;
            }

            public void setCodeNum(String codeNum) {
                this.codeNum = codeNum;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * For example, after setIsSold(true) this returns true; a fresh item returns false,
             * the same as an explicit false.
             */
            public boolean isIsSold() {
                return isSold;
            }

            public void setIsSold(boolean isSold) {
                this.isSold = isSold;
            }

            public String getNowPrice() {
                return nowPrice;
            }

            public void setNowPrice(String nowPrice) {
                this.nowPrice = nowPrice;
            }

            public String getEnterPrice() {
                return enterPrice;
            }

            public void setEnterPrice(String enterPrice) {
                this.enterPrice = enterPrice;
            }

            /**
             * Reads the field named cTime; see the field's note on how introspection names this
             * property.
             */
            public long getCTime() {
                return cTime;
            }

            public void setCTime(long cTime) {
                this.cTime = cTime;
            }

            public int getCycle() {
                return cycle;
            }

            public void setCycle(int cycle) {
                this.cycle = cycle;
            }

            /**
             * Returns the String as stored, null on a fresh item. Setting it never touches cycle
             * or any other field.
             */
            public String getSpaceTime() {
                return spaceTime;
            }

            public void setSpaceTime(String spaceTime) {
                this.spaceTime = spaceTime;
            }
        }
    }
}
