/*
 * Holds one resource record with an _id, name, int type, content string, icon and maxIcon strings,
 * a codeNum and a list of goods entries, wrapped with message, statusCode, sum and status. Each
 * goods entry is a flat set of forty-nine fields mixing double prices, long times, int counters
 * and strings. Every member only reads or assigns a field, with no validation, copying or
 * cross-field checks. Consistency, such as sum against goods.size() or a goods codeNum against the
 * resource codeNum, is left to callers.
 */
package com.dravino.jiajiahuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope that wraps a single resource, unlike the list envelopes in this package. This
 * class and its nested classes declare Serializable.
 */
public class MajorSonBean implements Serializable {

    /**
     * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from
     * each class's shape. Adding, removing or retyping a field changes it, and ObjectInputStream
     * then rejects instances written before the change with InvalidClassException.
     */
    private String message;
    private ResourceBean resource;
    private int statusCode;
    /**
     * sum is an int stored apart from the goods list inside resource; nothing here updates it when
     * goods changes.
     */
    private int sum;
    private boolean status;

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

    /**
     * Primitive boolean with an is-prefixed getter, so status is a JavaBeans property that reads
     * false until set.
     */
    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Must itself be Serializable because the envelope's resource field is serialized with it; a
     * non-null resource of a non-serializable type would make writeObject throw
     * NotSerializableException. Being static, it holds no reference to a MajorSonBean instance, so
     * serializing it alone does not pull in an envelope.
     */
    public static class ResourceBean implements Serializable {
        private String _id;
        private String name;
        private int type;
        private String content;
        private String icon;
        private String maxIcon;
        /**
         * Independent of the codeNum in each GoodsBean; no member here sums or compares them.
         */
        private int codeNum;
        /**
         * Serialization writes the list object actually stored, so it must be a serializable List
         * such as ArrayList, or writeObject throws NotSerializableException. The setter keeps the
         * caller's reference, so later edits to that list show up here.
         */
        private List<GoodsBean> goods;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getMaxIcon() {
            return maxIcon;
        }

        public int getCodeNum() {
            return codeNum;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMaxIcon(String maxIcon) {
            this.maxIcon = maxIcon;
        }

        public void setCodeNum(int codeNum) {
            this.codeNum = codeNum;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Static and Serializable for the same reasons as ResourceBean. Of its forty-nine fields,
         * the primitives read 0, 0.0 or false when never set, and the strings and thumbnail read
         * null. A zero price therefore cannot be told apart from a missing one.
         */
        public static class GoodsBean implements Serializable {
            private String goodsCode;
            private String goodsName;
            private String goodsName2;
            private String ycTime;
            private int goodsType;
            private String attribute;
            private int att1;
            private int att2;
            private int codeNum;
            /**
             * shichangjia, topPrice, costPrice, supplyPrice, nowPrice and enterPrice are binary
             * doubles: 0.1 + 0.2 gives 0.30000000000000004, so sums or equality tests on them need
             * rounding or BigDecimal.
             */
            private double shichangjia;
            /**
             * Fields whose names end in Time are longs except ycTime, which is a String; this
             * class fixes no unit for any of them.
             */
            private long cTime;
            private long createTime;
            private int num;
            private double topPrice;
            private String img;
            private String text1;
            private String _id;
            private int state;
            private String text2;
            private List<String> thumbnail;
            private double costPrice;
            /**
             * serviceCharge, otherCost and freightValue are ints; added to costPrice they widen to
             * double, so 10.5 + 2 + 0 + 3 gives 15.5.
             */
            private int serviceCharge;
            private int otherCost;
            private int freightValue;
            private int type;
            private String describe;
            private long showTime;
            private String dapaiId;
            /**
             * goldValue is a String even though onlyRedGold below is an int. Numeric use of
             * goldValue needs parsing, and Double.parseDouble throws NullPointerException when it
             * is null.
             */
            private String goldValue;
            private int onlyRedGold;

            private long downTime;
            private long goTime;
            private int joinNum;
            private String supplierId;
            private long nowTime;
            private String fenlei;
            private String supplier_name;
            private int times;
            private double supplyPrice;
            private long cycle;
            /**
             * addPrice is a String beside the double nowPrice, so combining them needs parsing.
             * Double.parseDouble("5") + 100.0 gives 105.0, and a non-numeric addPrice throws
             * NumberFormatException.
             */
            private String addPrice;
            private double nowPrice;
            private double enterPrice;
            private long startJPTime;
            private long spaceTime;
            private long history_goTime;
            /**
             * history_price is an int, unlike the double prices above. Storing a double into it
             * needs a cast that truncates, so 12.9 becomes 12.
             */
            private int history_price;
            private boolean isSold;
            private int chengjiao;

            public String getAddPrice() {
                return addPrice;
            }

            public void setAddPrice(String addPrice) {
                this.addPrice = addPrice;
            }

            public double getNowPrice() {
                return nowPrice;
            }

            public void setNowPrice(double nowPrice) {
                this.nowPrice = nowPrice;
            }

            public long getDownTime() {
                return downTime;
            }

            public void setDownTime(long downTime) {
                this.downTime = downTime;
            }

            public long getGoTime() {
                return goTime;
            }

            public void setGoTime(long goTime) {
                this.goTime = goTime;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public long getNowTime() {
                return nowTime;
            }

            public void setNowTime(long nowTime) {
                this.nowTime = nowTime;
            }

            public String getFenlei() {
                return fenlei;
            }

            public void setFenlei(String fenlei) {
                this.fenlei = fenlei;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public double getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(double supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public long getCycle() {
                return cycle;
            }

            public void setCycle(long cycle) {
                this.cycle = cycle;
            }

            public double getEnterPrice() {
                return enterPrice;
            }

            public void setEnterPrice(double enterPrice) {
                this.enterPrice = enterPrice;
            }

            public long getStartJPTime() {
                return startJPTime;
            }

            public void setStartJPTime(long startJPTime) {
                this.startJPTime = startJPTime;
            }

            public long getSpaceTime() {
                return spaceTime;
            }

            public void setSpaceTime(long spaceTime) {
                this.spaceTime = spaceTime;
            }

            public long getHistory_goTime() {
                return history_goTime;
            }

            public void setHistory_goTime(long history_goTime) {
                this.history_goTime = history_goTime;
            }

            public int getHistory_price() {
                return history_price;
            }

            public void setHistory_price(int history_price) {
                this.history_price = history_price;
            }

            /**
             * JavaBeans introspection derives property isSold from isIsSold, matching the field;
             * renaming the getter to isSold() would turn the property into sold.
             */
            public boolean isIsSold() {
                return isSold;
            }

            public void setIsSold(boolean isSold) {
                this.isSold = isSold;
            }

            public int getChengjiao() {
                return chengjiao;
            }

            public void setChengjiao(int chengjiao) {
                this.chengjiao = chengjiao;
            }

            public int getOnlyRedGold() {
                return onlyRedGold;
            }

            public void setOnlyRedGold(int onlyRedGold) {
                this.onlyRedGold = onlyRedGold;
            }

            public String getGoldValue() {
                return goldValue;
            }

            public void setGoldValue(String goldValue) {
                this.goldValue = goldValue;
            }

            public String getDapaiId() {
                return dapaiId;
            }

            public void setDapaiId(String dapaiId) {
                this.dapaiId = dapaiId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public long getShowTime() {
                return showTime;
            }

            public void setShowTime(long showTime) {
                this.showTime = showTime;
            }

            public double getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(double costPrice) {
                this.costPrice = costPrice;
            }

            public int getServiceCharge() {
                return serviceCharge;
            }

            public void setServiceCharge(int serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public int getOtherCost() {
                return otherCost;
            }

            public void setOtherCost(int otherCost) {
                this.otherCost = otherCost;
            }

            public int getFreightValue() {
                return freightValue;
            }

            public void setFreightValue(int freightValue) {
                this.freightValue = freightValue;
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

            public String getGoodsName2() {
                return goodsName2;
            }

            public void setGoodsName2(String goodsName2) {
                this.goodsName2 = goodsName2;
            }

            public String getYcTime() {
                return ycTime;
            }

            public void setYcTime(String ycTime) {
                this.ycTime = ycTime;
            }

            /**
             * goodsType and type are separate int fields with their own accessors; nothing here
             * keeps them consistent.
             */
            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getAttribute() {
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public int getAtt1() {
                return att1;
            }

            public void setAtt1(int att1) {
                this.att1 = att1;
            }

            public int getAtt2() {
                return att2;
            }

            public void setAtt2(int att2) {
                this.att2 = att2;
            }

            public double getShichangjia() {
                return shichangjia;
            }

            public void setShichangjia(double shichangjia) {
                this.shichangjia = shichangjia;
            }

            /**
             * Introspection leaves a name unchanged when its first two letters are capitals, so
             * getCTime and setCTime define the property CTime, not cTime. Tools that match
             * properties to fields by name will not pair them.
             */
            public long getCTime() {
                return cTime;
            }

            public void setCTime(long cTime) {
                this.cTime = cTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getTopPrice() {
                return topPrice;
            }

            public void setTopPrice(double topPrice) {
                this.topPrice = topPrice;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getText1() {
                return text1;
            }

            public void setText1(String text1) {
                this.text1 = text1;
            }

            /**
             * The goods _id is separate from ResourceBean's _id; get_id and set_id expose it as
             * property _id.
             */
            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getText2() {
                return text2;
            }

            public void setText2(String text2) {
                this.text2 = text2;
            }

            /**
             * Stores and returns the caller's list reference. As with goods, the list must be a
             * serializable implementation for this object to be written.
             */
            public List<String> getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(List<String> thumbnail) {
                this.thumbnail = thumbnail;
            }

            public int getCodeNum() {
                return codeNum;
            }

            /**
             * Last accessor. Every field declared in GoodsBean has a getter and a setter, so
             * introspection sees all forty-nine as read-write properties.
             */
            public void setCodeNum(int codeNum) {
                this.codeNum = codeNum;
            }
        }
    }
}
