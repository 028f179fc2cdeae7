/*
 * Holds a record tree in the same style as MajorSuitBean but with Java serialization enabled. The
 * outer object carries status, message, statusCode, sum and a list of ResourceBean, and each
 * ResourceBean holds flat values plus three lists: thumbnail strings, ModelBean entries and
 * SpecificationsBean entries, each of the last carrying a list of GoodsPropertyListBean. Every
 * class in the tree implements Serializable, so a whole instance can be written and read back as
 * one object graph, provided each list placed in it is itself serializable. No method computes or
 * checks anything; unset fields stay null, 0 or false.
 */
package com.dravino.jiajiahuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's structure; adding, removing or retyping a field changes that value, and data
 * serialized before the change then fails to load with InvalidClassException.
 */
public class OftenDiscountBean implements Serializable {

    /**
     * The five outer fields have the same names and types as in MajorSuitBean, so code that reads
     * only status, message, statusCode, sum and the list size can treat both classes alike, though
     * the list element types differ.
     */
    private boolean status;
    private String message;
    private int statusCode;
    /**
     * Independent of resource; nothing here counts the list, so sum and resource.size() may
     * differ.
     */
    private int sum;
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
     * Returns the stored list itself, so changes made through it alter this object and everything
     * that shares it.
     */
    public List<ResourceBean> getResource() {
        return resource;
    }

    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    /**
     * Static and Serializable. Compared with MajorSuitBean.GoodsBean it adds views, peopleNum,
     * ypNum, model, specifications, tgContent and tgId, and it has only one long field,
     * createTime.
     */
    public static class ResourceBean implements Serializable {

        private String goodsName;
        /**
         * A String here but an int in MajorSuitBean.GoodsBean, so a value such as "7" needs
         * Integer.parseInt to move across, and that call throws on null.
         */
        private String chengjiao;
        private String fenlei;
        private String goodsCode;
        private int costPrice;
        private int goodsType;
        private String img;
        private String supplier_name;
        /**
         * An int here but a String in MajorSuitBean.GoodsBean; copying 3 across needs
         * String.valueOf to give "3".
         */
        private int attribute;
        private String describe;
        private String text1;
        private String text2;
        private int views;
        private String supplierId;
        private long createTime;
        /**
         * A String here but a double in MajorSuitBean.GoodsBean, so arithmetic needs
         * Double.parseDouble first.
         */
        private String goldValue;
        private int num;
        /**
         * A String here but an int in MajorSuitBean.GoodsBean.
         */
        private String otherCost;
        private int peopleNum;
        private int serviceCharge;
        /**
         * A double here but an int in MajorSuitBean.GoodsBean, so a value such as 19.9 cannot pass
         * into that field without losing its fraction.
         */
        private double shichangjia;
        private int freightValue;
        private int type;
        private int att1;
        private int att2;
        private int ypNum;
        private int codeNum;
        private String _id;
        private int state;
        /**
         * The one price-like field with the same type in both beans (double), so it can be copied
         * across directly.
         */
        private double supplyPrice;
        /**
         * This list and the model and specifications lists below stay null until set, so each
         * needs a null check before it is iterated.
         */
        private List<String> thumbnail;
        private List<ModelBean> model;
        private List<SpecificationsBean> specifications;
        private String tgContent;
        private String tgId;

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public String getTgId() {
            return tgId;
        }

        public void setTgId(String tgId) {
            this.tgId = tgId;
        }

        public String getTgContent() {
            return tgContent;
        }

        public void setTgContent(String tgContent) {
            this.tgContent = tgContent;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getChengjiao() {
            return chengjiao;
        }

        public void setChengjiao(String chengjiao) {
            this.chengjiao = chengjiao;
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

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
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

        public int getAttribute() {
            return attribute;
        }

        public void setAttribute(int attribute) {
            this.attribute = attribute;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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

        public String getGoldValue() {
            return goldValue;
        }

        public void setGoldValue(String goldValue) {
            this.goldValue = goldValue;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(String otherCost) {
            this.otherCost = otherCost;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }

        public int getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(int serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public double getShichangjia() {
            return shichangjia;
        }

        public void setShichangjia(double shichangjia) {
            this.shichangjia = shichangjia;
        }

        public int getFreightValue() {
            return freightValue;
        }

        public void setFreightValue(int freightValue) {
            this.freightValue = freightValue;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getYpNum() {
            return ypNum;
        }

        public void setYpNum(int ypNum) {
            this.ypNum = ypNum;
        }

        public int getCodeNum() {
            return codeNum;
        }

        public void setCodeNum(int codeNum) {
            this.codeNum = codeNum;
        }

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

        public double getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(double supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public List<String> getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(List<String> thumbnail) {
            this.thumbnail = thumbnail;
        }

        /**
         * Returns the stored list reference rather than a copy.
         */
        public List<ModelBean> getModel() {
            return model;
        }

        public void setModel(List<ModelBean> model) {
            this.model = model;
        }

        public List<SpecificationsBean> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<SpecificationsBean> specifications) {
            this.specifications = specifications;
        }

        /**
         * Each entry pairs an int key with stock and price values kept as Strings, so arithmetic
         * needs parsing first; for example, Integer.parseInt on "25" and "15" gives a difference
         * of 10, and a null or non-numeric value makes parseInt throw NumberFormatException.
         */
        public static class ModelBean implements Serializable {
            /**
             * key : 1
             * propertyCombination : [{"goodsPropertyName":"红"}]
             * propertyStock : 2
             * propertyPrice : 10
             * propertyOriginalPrice : 20
             */

            private int key;
            /**
             * Kept as a single String; nothing here splits it into separate property names, so
             * callers that need them must parse it themselves.
             */
            private String propertyCombination;
            private String propertyStock;
            private String propertyPrice;
            private String propertyOriginalPrice;

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getPropertyCombination() {
                return propertyCombination;
            }

            public void setPropertyCombination(String propertyCombination) {
                this.propertyCombination = propertyCombination;
            }


            public String getPropertyStock() {
                return propertyStock;
            }

            public void setPropertyStock(String propertyStock) {
                this.propertyStock = propertyStock;
            }

            public String getPropertyPrice() {
                return propertyPrice;
            }

            public void setPropertyPrice(String propertyPrice) {
                this.propertyPrice = propertyPrice;
            }

            public String getPropertyOriginalPrice() {
                return propertyOriginalPrice;
            }

            public void setPropertyOriginalPrice(String propertyOriginalPrice) {
                this.propertyOriginalPrice = propertyOriginalPrice;
            }
        }

        /**
         * Groups a category name with its list of GoodsPropertyListBean values; the int id is
         * separate from ModelBean.key, and nothing here links one to the other.
         */
        public static class SpecificationsBean implements Serializable {
            /**
             * id : 1
             * goodsPropertyCategoryName : add
             * goodsPropertyList : [{"goodsPropertyName":"红"}]
             */

            private int id;
            private String goodsPropertyCategoryName;
            /**
             * Null until set; a category with no recorded values reads as null here, not as an
             * empty list.
             */
            private List<GoodsPropertyListBean> goodsPropertyList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodsPropertyCategoryName() {
                return goodsPropertyCategoryName;
            }

            public void setGoodsPropertyCategoryName(String goodsPropertyCategoryName) {
                this.goodsPropertyCategoryName = goodsPropertyCategoryName;
            }

            public List<GoodsPropertyListBean> getGoodsPropertyList() {
                return goodsPropertyList;
            }

            public void setGoodsPropertyList(List<GoodsPropertyListBean> goodsPropertyList) {
                this.goodsPropertyList = goodsPropertyList;
            }

            /**
             * A single-string holder that is Serializable like its parents, so a
             * SpecificationsBean's property list serializes along with it.
             */
            public static class GoodsPropertyListBean implements Serializable {
                /**
                 * goodsPropertyName : 红
                 */

                private String goodsPropertyName;

                public String getGoodsPropertyName() {
                    return goodsPropertyName;
                }

                public void setGoodsPropertyName(String goodsPropertyName) {
                    this.goodsPropertyName = goodsPropertyName;
                }
            }
        }
    }
}
