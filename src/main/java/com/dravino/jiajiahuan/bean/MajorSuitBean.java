/*
 * Holds a three-level tree of plain values. The outer object carries a boolean status, a message,
 * an integer status code, a count named sum and a list of ResourceBean. Each ResourceBean carries
 * its own scalar fields and a list of GoodsBean, and each GoodsBean is a flat record of strings,
 * ints, doubles, longs and a list of strings. No method computes, checks or converts anything, so
 * a caller reads exactly what was last set, or the Java default when nothing set it: null for
 * strings and lists, 0 for numbers and false for booleans.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Unlike OftenDiscountBean, this class and its nested classes do not implement Serializable, so
 * writing an instance with ObjectOutputStream throws NotSerializableException; wrap or convert it
 * before passing it anywhere that needs Java serialization.
 */
public class MajorSuitBean {

    /**
     * Defaults to false, so a response that never sets this reads the same as one that sets it to
     * false explicitly.
     */
    private boolean status;
    private String message;
    /**
     * Held apart from status, and nothing here checks that the two agree, so code that tests one
     * cannot infer the other from it.
     */
    private int statusCode;
    /**
     * Stored independently of resource: with three items in resource, sum can still read 0 or 10,
     * because no code here counts the list or updates this value.
     */
    private int sum;
    /**
     * Null until setResource is called, so readers must check for null before iterating; a null
     * list and an empty list are distinct states here.
     */
    private List<ResourceBean> resource;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this object's contents directly.
     */
    public List<ResourceBean> getResource() {
        return resource;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that same list show
     * through getResource as well.
     */
    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    /**
     * Static nested class, so an instance needs no enclosing MajorSuitBean and can be built on its
     * own; it is the element type of resource and in turn owns a list of GoodsBean.
     */
    public static class ResourceBean {

        private int type;
        /**
         * The leading underscore carries into get_id and set_id, and under JavaBeans naming those
         * accessors describe a property called _id, which matches the field name.
         */
        private String _id;
        private String name;
        private String content;
        private String icon;
        private String maxIcon;
        /**
         * GoodsBean declares its own codeNum; the two values are separate and nothing here keeps
         * them equal or derives one from the other.
         */
        private int codeNum;
        /**
         * Null until set, so iterating the goods of a ResourceBean that never received a list
         * throws NullPointerException.
         */
        private List<GoodsBean> goods;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMaxIcon() {
            return maxIcon;
        }

        public void setMaxIcon(String maxIcon) {
            this.maxIcon = maxIcon;
        }

        public int getCodeNum() {
            return codeNum;
        }

        public void setCodeNum(int codeNum) {
            this.codeNum = codeNum;
        }

        /**
         * Returns the stored list reference, so edits through it change this ResourceBean's goods
         * for every holder of the object.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Static nested record with no behaviour; the price-like fields are split between int and
         * double types, so arithmetic that mixes costPrice with supplyPrice widens to double, e.g.
         * 12 plus 3.5 gives 15.5.
         */
        public static class GoodsBean {

            private int type;
            private String _id;
            private String goodsName;
            private String goodsName2;
            private String fenlei;
            private String goodsCode;
            /**
             * An int field holds only whole numbers, so any fractional amount has to be rounded or
             * truncated before setCostPrice can accept it; the same holds for enterPrice, addPrice
             * and the other int fields.
             */
            private int costPrice;
            private String text1;
            private String text2;
            private String img;
            private String supplier_name;
            /**
             * Declared String here but int in OftenDiscountBean.ResourceBean, so copying the value
             * between the two classes needs Integer.parseInt one way and String.valueOf the other.
             */
            private String attribute;
            private int goodsType;
            private int enterPrice;
            private long cTime;
            private long startJPTime;
            /**
             * Declared int here but double in OftenDiscountBean.ResourceBean; moving a value such
             * as 9.9 from there into this field loses its fraction on the cast.
             */
            private int shichangjia;
            /**
             * A double is binary floating point, so a value such as 0.1 is stored approximately
             * and sums of several such fields can show small rounding differences.
             */
            private double supplyPrice;
            private int addPrice;
            /**
             * Declared double here but String in OftenDiscountBean.ResourceBean, so the same-named
             * value must be parsed or formatted when moved between the two classes.
             */
            private double goldValue;
            private int codeNum;
            private int joinNum;
            private String dapaiId;
            private String describe;
            private int att1;
            private int att2;
            private String supplierId;
            private long createTime;
            private int num;
            /**
             * Declared int here but String in OftenDiscountBean.ResourceBean; copying "5" from
             * there needs Integer.parseInt, which throws NumberFormatException on null or
             * non-numeric text.
             */
            private int chengjiao;
            /**
             * Declared int here while the same-named field in OftenDiscountBean.ResourceBean is a
             * String, so the two cannot be assigned directly.
             */
            private int otherCost;
            private int serviceCharge;
            private int freightValue;
            private int times;
            private long cycle;
            private int state;
            private int onlyRedGold;
            private long nowTime;
            private long downTime;
            private long goTime;
            private long history_goTime;
            /**
             * Kept as a String, unlike the numeric price fields, so comparing it with nowPrice
             * needs parsing first and a null or malformed value makes the parse throw.
             */
            private String history_price;
            /**
             * Its accessors are isIsSold and setIsSold, which under JavaBeans naming describe a
             * boolean property called isSold, the same as the field name.
             */
            private boolean isSold;
            private long showTime;
            private long spaceTime;
            /**
             * A String, while nowPrice is a double, so comparing them means parsing this one
             * first; for example Double.parseDouble("12.50") gives 12.5.
             */
            private String topPrice;
            private double nowPrice;
            private String ycTime;
            /**
             * Null until set; an absent list and an empty list are distinct states, so readers
             * must check for null before indexing or iterating.
             */
            private List<String> thumbnail;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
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

            public String getFenlei() {
                return fenlei;
            }

            public void setFenlei(String fenlei) {
                this.fenlei = fenlei;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public int getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(int costPrice) {
                this.costPrice = costPrice;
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getAttribute() {
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public int getEnterPrice() {
                return enterPrice;
            }

            public void setEnterPrice(int enterPrice) {
                this.enterPrice = enterPrice;
            }

            /**
             * Under JavaBeans naming, getCTime and setCTime describe a property named CTime,
             * because a name whose first two letters are upper case keeps its case, whereas the
             * field itself is cTime; tools that read accessors and tools that read fields
             * therefore see different names.
             */
            public long getCTime() {
                return cTime;
            }

            public void setCTime(long cTime) {
                this.cTime = cTime;
            }

            public long getStartJPTime() {
                return startJPTime;
            }

            public void setStartJPTime(long startJPTime) {
                this.startJPTime = startJPTime;
            }

            public int getShichangjia() {
                return shichangjia;
            }

            public void setShichangjia(int shichangjia) {
                this.shichangjia = shichangjia;
            }

            public double getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(double supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public int getAddPrice() {
                return addPrice;
            }

            public void setAddPrice(int addPrice) {
                this.addPrice = addPrice;
            }

            public double getGoldValue() {
                return goldValue;
            }

            public void setGoldValue(double goldValue) {
                this.goldValue = goldValue;
            }

            public int getCodeNum() {
                return codeNum;
            }

            public void setCodeNum(int codeNum) {
                this.codeNum = codeNum;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public String getDapaiId() {
                return dapaiId;
            }

            public void setDapaiId(String dapaiId) {
                this.dapaiId = dapaiId;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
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

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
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

            public int getChengjiao() {
                return chengjiao;
            }

            public void setChengjiao(int chengjiao) {
                this.chengjiao = chengjiao;
            }

            public int getOtherCost() {
                return otherCost;
            }

            public void setOtherCost(int otherCost) {
                this.otherCost = otherCost;
            }

            public int getServiceCharge() {
                return serviceCharge;
            }

            public void setServiceCharge(int serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public int getFreightValue() {
                return freightValue;
            }

            public void setFreightValue(int freightValue) {
                this.freightValue = freightValue;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public long getCycle() {
                return cycle;
            }

            public void setCycle(long cycle) {
                this.cycle = cycle;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getOnlyRedGold() {
                return onlyRedGold;
            }

            public void setOnlyRedGold(int onlyRedGold) {
                this.onlyRedGold = onlyRedGold;
            }

            public long getNowTime() {
                return nowTime;
            }

            public void setNowTime(long nowTime) {
                this.nowTime = nowTime;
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

            public long getHistory_goTime() {
                return history_goTime;
            }

            public void setHistory_goTime(long history_goTime) {
                this.history_goTime = history_goTime;
            }

            public String getHistory_price() {
                return history_price;
            }

            public void setHistory_price(String history_price) {
                this.history_price = history_price;
            }

            public boolean isIsSold() {
                return isSold;
            }

            public void setIsSold(boolean isSold) {
                this.isSold = isSold;
            }

            public long getShowTime() {
                return showTime;
            }

            public void setShowTime(long showTime) {
                this.showTime = showTime;
            }

            public long getSpaceTime() {
                return spaceTime;
            }

            public void setSpaceTime(long spaceTime) {
                this.spaceTime = spaceTime;
            }

            public double getNowPrice() {
                return nowPrice;
            }

            public String getTopPrice() {
                return topPrice;
            }

            public void setTopPrice(String topPrice) {
                this.topPrice = topPrice;
            }

            public String getYcTime() {
                return ycTime;
            }

            public void setYcTime(String ycTime) {
                this.ycTime = ycTime;
            }

            /**
             * Returns the stored list reference, so callers that modify it change this GoodsBean
             * as well.
             */
            public List<String> getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(List<String> thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
