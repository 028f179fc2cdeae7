/*
 * Holds one single-record response. A message, an int status code and a boolean status wrap a
 * ResourceBean, which nests a ProductBean, a TgCateBean and an SspConfigInfo. The product in turn
 * carries lists of ModelBean and SpecificationsBean entries. Every class here is a mutable holder:
 * each getter returns exactly what the matching setter last stored, with no checks, conversion or
 * copying. Reading goes top-down through getResource() into the nested beans, so any level left
 * unset yields null for object fields and 0 or false for primitives, and each step needs a null
 * check.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Outer holder of the response; a new instance has null message and resource, statusCode 0 and
 * status false until its setters run.
 */
public class DetailsBean {

    private String message;
    /**
     * Null until setResource is called; the product, category and config beans are only reachable
     * through it, so a missing resource cuts off all of them at once.
     */
    private ResourceBean resource;
    /**
     * statusCode and status are stored independently and nothing here keeps them consistent, so a
     * caller judging success must pick which one to test; an unset instance reports 0 and false.
     */
    private int statusCode;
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
    /**
     * Boolean getter uses the is- prefix, so under bean naming the property reads as status rather
     * than isStatus.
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created and filled without an enclosing DetailsBean; it
     * groups the product with its category, the start/end window and several scalar values.
     */
    public static class ResourceBean {
        /**
         * choujiangquan and yuanbao are kept as strings while shengyu and yipin are ints, so
         * arithmetic on the first two needs parsing and must cope with text that is not numeric.
         */
        private String choujiangquan;
        private ProductBean product;
        private String rule;
        /**
         * A primitive int has no null state: a shengyu of 0 cannot be told apart from one that was
         * never set, and the same holds for yipin.
         */
        private int shengyu;
        private SspConfigInfo sspConfigInfo;
        private TgCateBean tgCate;
        private int yipin;
        private String yuanbao;

        public String getChoujiangquan() {
            return choujiangquan;
        }
        /**
         * Returns the stored ProductBean object itself, so edits made through the returned
         * reference change what this resource holds.
         */
        public ProductBean getProduct() {
            return product;
        }
        public String getRule() {
            return rule;
        }
        public int getShengyu() {
            return shengyu;
        }
        public SspConfigInfo getSspConfigInfo() {
            return sspConfigInfo;
        }
        public TgCateBean getTgCate() {
            return tgCate;
        }
        public int getYipin() {
            return yipin;
        }
        public String getYuanbao() {
            return yuanbao;
        }

        public void setChoujiangquan(String choujiangquan) {
            this.choujiangquan = choujiangquan;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setShengyu(int shengyu) {
            this.shengyu = shengyu;
        }

        public void setSspConfigInfo(SspConfigInfo sspConfigInfo) {
            this.sspConfigInfo = sspConfigInfo;
        }

        public void setTgCate(TgCateBean tgCate) {
            this.tgCate = tgCate;
        }

        public void setYipin(int yipin) {
            this.yipin = yipin;
        }

        public void setYuanbao(String yuanbao) {
            this.yuanbao = yuanbao;
        }

        /**
         * Describes a window bounded by startTime and endTime plus an int state and a note.
         * Nothing here checks that startTime is not after endTime, so a caller testing whether a
         * moment falls inside, e.g. start <= t && t <= end, gets false for every t when the bounds
         * are inverted.
         */
        public static class SspConfigInfo {
            /**
             * Both bounds are long and read 0 when never set, so an unset window looks like a
             * zero-length range at 0 rather than a missing one.
             */
            private long endTime;
            private String note;
            private long startTime;
            private int state;

            public long getEndTime() {
                return endTime;
            }
            public String getNote() {
                return note;
            }
            public long getStartTime() {
                return startTime;
            }
            public int getState() {
                return state;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setState(int state) {
                this.state = state;
            }
        }

        /**
         * Category record attached to the resource; its counters are ints and its two amounts are
         * doubles.
         */
        public static class TgCateBean {
            /**
             * The leading underscore carries into the accessor names, so the pair is get_id and
             * set_id rather than getId and setId.
             */
            private String _id;
            /**
             * codeNum, num, pinzhong and type are ints that default to 0, so an unset field and a
             * real 0 look the same to callers.
             */
            private int codeNum;
            private String content;
            /**
             * fanhuan and price are doubles, so sums carry binary rounding, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004; compare with a tolerance or format before display.
             */
            private double fanhuan;
            private String name;
            private int num;
            private int pinzhong;
            private double price;
            private int type;

            public String get_id() {
                return _id;
            }
            public int getCodeNum() {
                return codeNum;
            }
            public String getContent() {
                return content;
            }
            public double getFanhuan() {
                return fanhuan;
            }
            public String getName() {
                return name;
            }
            public int getNum() {
                return num;
            }
            public int getPinzhong() {
                return pinzhong;
            }
            public double getPrice() {
                return price;
            }
            public int getType() {
                return type;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setCodeNum(int codeNum) {
                this.codeNum = codeNum;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFanhuan(double fanhuan) {
                this.fanhuan = fanhuan;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPinzhong(int pinzhong) {
                this.pinzhong = pinzhong;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * The largest holder here: identity and codes, merchant and supplier details, price-like
         * figures, counters, free text and three lists. Price-like fields are split between int
         * (costPrice, freightValue, goldValue, otherCost, serviceCharge) and double (chengjiao,
         * shichangjia, supplyPrice), while yuanbao is a String. Mixing an int and a double in one
         * expression promotes the int to double. For example, costPrice 3 plus supplyPrice 2.5
         * gives 5.5.
         */
        public static class ProductBean {
            private String _id;
            private int att1;
            private int att2;
            private int attribute;
            private double chengjiao;
            private int codeNum;
            private int costPrice;
            /**
             * A long with no null state; an unset createTime reads 0.
             */
            private long createTime;
            private String describe;
            private String fenlei;
            private int freightValue;
            private int goldValue;
            private String goodsCode;
            private String goodsName;
            private int goodsType;
            private String img;
            private String merchantId;
            private String merchant_brand;
            private String merchant_logoImg;
            private String merchant_name;
            private int num;
            private int otherCost;
            private int serviceCharge;
            private double shichangjia;
            private int state;
            private String supplierId;
            private String supplier_name;
            private double supplyPrice;
            private String text1;
            private String text2;
            private String tgContent;
            private String tgId;
            private int type;
            private int views;
            private String yuanbao;
            /**
             * The three list fields stay null until set. The setters store the caller's list
             * reference and the getters return that same reference, so a change made through
             * either side is seen by both. Iterating an unset list throws NullPointerException.
             */
            private List<ModelBean> model;
            private List<SpecificationsBean> specifications;
            private List<String> thumbnail;

            public int getAtt1() {
                return att1;
            }
            public int getAtt2() {
                return att2;
            }
            public int getAttribute() {
                return attribute;
            }
            public double getChengjiao() {
                return chengjiao;
            }
            public int getCodeNum() {
                return codeNum;
            }
            public int getCostPrice() {
                return costPrice;
            }
            public long getCreateTime() {
                return createTime;
            }
            public String getDescribe() {
                return describe;
            }
            public String getFenlei() {
                return fenlei;
            }
            public int getFreightValue() {
                return freightValue;
            }
            public int getGoldValue() {
                return goldValue;
            }
            public String getGoodsCode() {
                return goodsCode;
            }
            public String getGoodsName() {
                return goodsName;
            }
            public int getGoodsType() {
                return goodsType;
            }
            public String getImg() {
                return img;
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
            public int getNum() {
                return num;
            }
            public int getOtherCost() {
                return otherCost;
            }
            public int getServiceCharge() {
                return serviceCharge;
            }
            public double getShichangjia() {
                return shichangjia;
            }
            public int getState() {
                return state;
            }
            public String getSupplierId() {
                return supplierId;
            }
            public String getSupplier_name() {
                return supplier_name;
            }
            public double getSupplyPrice() {
                return supplyPrice;
            }
            public String getText1() {
                return text1;
            }
            public String getText2() {
                return text2;
            }
            public String getTgContent() {
                return tgContent;
            }
            public String getTgId() {
                return tgId;
            }
            public int getType() {
                return type;
            }
            public int getViews() {
                return views;
            }
            public String getYuanbao() {
                return yuanbao;
            }
            /**
             * Returns the field's list itself, not a copy, and null for a product whose model was
             * never set.
             */
            public List<ModelBean> getModel() {
                return model;
            }
            public List<SpecificationsBean> getSpecifications() {
                return specifications;
            }
            public List<String> getThumbnail() {
                return thumbnail;
            }
            /**
             * Accessor for _id, placed after the other getters; like the category bean it uses
             * get_id and set_id.
             */
            public String get_id() {
                return _id;
            }

            public void setAtt1(int att1) {
                this.att1 = att1;
            }

            public void setAtt2(int att2) {
                this.att2 = att2;
            }

            public void setAttribute(int attribute) {
                this.attribute = attribute;
            }

            public void setChengjiao(double chengjiao) {
                this.chengjiao = chengjiao;
            }

            public void setCodeNum(int codeNum) {
                this.codeNum = codeNum;
            }

            public void setCostPrice(int costPrice) {
                this.costPrice = costPrice;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setFenlei(String fenlei) {
                this.fenlei = fenlei;
            }

            public void setFreightValue(int freightValue) {
                this.freightValue = freightValue;
            }

            public void setGoldValue(int goldValue) {
                this.goldValue = goldValue;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setImg(String img) {
                this.img = img;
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

            public void setNum(int num) {
                this.num = num;
            }

            public void setOtherCost(int otherCost) {
                this.otherCost = otherCost;
            }

            public void setServiceCharge(int serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public void setShichangjia(double shichangjia) {
                this.shichangjia = shichangjia;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public void setSupplyPrice(double supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public void setText1(String text1) {
                this.text1 = text1;
            }

            public void setText2(String text2) {
                this.text2 = text2;
            }

            public void setTgContent(String tgContent) {
                this.tgContent = tgContent;
            }

            public void setTgId(String tgId) {
                this.tgId = tgId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public void setYuanbao(String yuanbao) {
                this.yuanbao = yuanbao;
            }

            /**
             * Keeps the passed reference, so later additions or removals on that list by the
             * caller show through getModel.
             */
            public void setModel(List<ModelBean> model) {
                this.model = model;
            }

            public void setSpecifications(List<SpecificationsBean> specifications) {
                this.specifications = specifications;
            }

            public void setThumbnail(List<String> thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            /**
             * One variant of the product. key is an int, while propertyCombination, both prices
             * and the stock are strings. A caller comparing stock to a quantity or adding prices
             * must parse first, e.g. Integer.parseInt("5") gives 5, while a non-numeric string
             * throws NumberFormatException.
             */
            public static class ModelBean {
                private int key;
                private String propertyCombination;
                private String propertyOriginalPrice;
                private String propertyPrice;
                private String propertyStock;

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
                /**
                 * Returns the stock text as stored; no parsing or range check happens here.
                 */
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

            /**
             * A named group of property values: goodsPropertyCategoryName labels the group, id is
             * an int that reads 0 when unset, and goodsPropertyList holds the entries. Nothing in
             * this class links these entries to ModelBean.propertyCombination, so matching a
             * chosen set of values to a variant is up to callers.
             */
            public static class SpecificationsBean {
                private String goodsPropertyCategoryName;
                private int id;
                private List<GoodsPropertyListBean> goodsPropertyList;

                public String getGoodsPropertyCategoryName() {
                    return goodsPropertyCategoryName;
                }
                public int getId() {
                    return id;
                }
                /**
                 * Returns the stored list reference, or null if setGoodsPropertyList was never
                 * called.
                 */
                public List<GoodsPropertyListBean> getGoodsPropertyList() {
                    return goodsPropertyList;
                }

                public void setGoodsPropertyCategoryName(String goodsPropertyCategoryName) {
                    this.goodsPropertyCategoryName = goodsPropertyCategoryName;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setGoodsPropertyList(List<GoodsPropertyListBean> goodsPropertyList) {
                    this.goodsPropertyList = goodsPropertyList;
                }

                /**
                 * Wraps a single name string, so reading the names of a group means calling
                 * getGoodsPropertyName on each element rather than using the list elements
                 * directly.
                 */
                public static class GoodsPropertyListBean {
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
}
