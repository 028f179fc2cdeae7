/*
 * Holds a list-shaped response. A message, an int status code, a boolean status and an int total
 * sit beside a list of ResourceBean entries, each of which may nest one ProductInfoBean. As in the
 * other holders, each getter returns exactly what the matching setter stored, with no checks or
 * copying, so unset object fields read as null and unset primitives as 0 or false. To reach
 * product details, read getResource(), iterate it and follow getProductInfo() on each entry,
 * null-checking at each step.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Outer holder; it differs from a single-record response in that resource is a list and a separate
 * total count is carried.
 */
public class DiscountBean {

    private String message;
    private int statusCode;
    private boolean status;
    /**
     * total is an int kept apart from the list, and nothing here ties the two together, so total
     * need not equal resource.size(). An unset total reads 0 even when the list has entries.
     */
    private int total;
    /**
     * Null until setResource runs; the setter keeps the caller's list reference, so later changes
     * to that list show here.
     */
    private List<ResourceBean> resource;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this response's contents.
     */
    public List<ResourceBean> getResource() {
        return resource;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    /**
     * One entry in the list: its own identifiers (_id, merchantId, productId, userId), display
     * text such as title and details, and an optional nested productInfo. productId and
     * productInfo are stored separately, and nothing here checks that they refer to the same
     * record.
     */
    public static class ResourceBean {

        private String _id;
        /**
         * createTime is a long with no null state, so an unset value reads 0.
         */
        private long createTime;
        private String details;
        private String img;
        /**
         * isShow is a String, not a boolean, so a visibility check must compare text, and its
         * accessors are getIsShow and setIsShow.
         */
        private String isShow;
        private String merchantId;
        private String productId;
        private ProductInfoBean productInfo;
        private String title;
        private String userId;
        private String username;

        public String get_id() {
            return _id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDetails() {
            return details;
        }

        public String getImg() {
            return img;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getProductId() {
            return productId;
        }

        /**
         * Returns the nested object as stored, or null when the entry carries no product details.
         */
        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Shares many field names with the product bean nested in DetailsBean, but most
         * numeric-looking ones here (att1, att2, attribute, chengjiao, codeNum, costPrice,
         * freightValue, goldValue, otherCost, serviceCharge, supplyPrice, views, state) are
         * Strings. num and type stay int and shichangjia stays double. Copying values between the
         * two classes therefore needs parsing in one direction and formatting in the other. For
         * example, codeNum "12" must become the int 12.
         */
        public static class ProductInfoBean {

            private String _id;
            private String att1;
            private String att2;
            private String attribute;
            private String chengjiao;
            private String codeNum;
            private String costPrice;
            private long createTime;
            private String describe;
            /**
             * downTime and showTime are typed Object, so their runtime type depends on whatever
             * filled them. Callers must test with instanceof before casting, and either may be
             * null.
             */
            private Object downTime;
            private String enterPrice;
            private String freightValue;
            private String global_fh;
            private String goldValue;
            private String goodsCode;
            private String goodsName;
            private String img;
            private String isCoupons;
            /**
             * The boolean field isSold gets accessors isIsSold and setIsSold; code that looks for
             * a getter named isSold() will not find one.
             */
            private boolean isSold;
            private int num;
            private String otherCost;
            /**
             * overdueTime is a long and reads 0 when unset, while times next to it is a String and
             * reads null.
             */
            private long overdueTime;
            private String serviceCharge;
            private double shichangjia;
            private Object showTime;
            private String state;
            private String supplierId;
            private String supplier_name;
            private String supplyPrice;
            private String text1;
            private String text2;
            private String tgContent;
            private String tgId;
            private String times;
            private int type;
            private String views;
            private String yuanbao;
            /**
             * Element type is unknown here (List<?>), unlike the typed lists on the DetailsBean
             * product. Elements come out as Object and must be checked before casting, and only
             * null can be added through a List<?> reference.
             */
            private List<?> model;
            private List<?> specifications;
            /**
             * Unlike model and specifications, thumbnail keeps a String element type; it is null
             * until setThumbnail runs.
             */
            private List<String> thumbnail;

            public String get_id() {
                return _id;
            }

            public String getAtt1() {
                return att1;
            }

            public String getAtt2() {
                return att2;
            }

            public String getAttribute() {
                return attribute;
            }

            public String getChengjiao() {
                return chengjiao;
            }

            public String getCodeNum() {
                return codeNum;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getDescribe() {
                return describe;
            }

            public Object getDownTime() {
                return downTime;
            }

            public String getEnterPrice() {
                return enterPrice;
            }

            public String getFreightValue() {
                return freightValue;
            }

            public String getGlobal_fh() {
                return global_fh;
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

            public String getImg() {
                return img;
            }

            public String getIsCoupons() {
                return isCoupons;
            }

            /**
             * Returns the primitive flag, so an unset isSold reads false.
             */
            public boolean isIsSold() {
                return isSold;
            }

            public int getNum() {
                return num;
            }

            public String getOtherCost() {
                return otherCost;
            }

            public long getOverdueTime() {
                return overdueTime;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }

            public double getShichangjia() {
                return shichangjia;
            }

            public Object getShowTime() {
                return showTime;
            }

            public String getState() {
                return state;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public String getSupplier_name() {
                return supplier_name;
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

            public String getTgContent() {
                return tgContent;
            }

            public String getTgId() {
                return tgId;
            }

            public String getTimes() {
                return times;
            }

            public int getType() {
                return type;
            }

            public String getViews() {
                return views;
            }

            public String getYuanbao() {
                return yuanbao;
            }

            /**
             * Returns the stored wildcard list reference unchanged; no element conversion happens
             * here.
             */
            public List<?> getModel() {
                return model;
            }

            public List<?> getSpecifications() {
                return specifications;
            }

            public List<String> getThumbnail() {
                return thumbnail;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setAtt1(String att1) {
                this.att1 = att1;
            }

            public void setAtt2(String att2) {
                this.att2 = att2;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public void setChengjiao(String chengjiao) {
                this.chengjiao = chengjiao;
            }

            public void setCodeNum(String codeNum) {
                this.codeNum = codeNum;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setDownTime(Object downTime) {
                this.downTime = downTime;
            }

            public void setEnterPrice(String enterPrice) {
                this.enterPrice = enterPrice;
            }

            public void setFreightValue(String freightValue) {
                this.freightValue = freightValue;
            }

            public void setGlobal_fh(String global_fh) {
                this.global_fh = global_fh;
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

            public void setImg(String img) {
                this.img = img;
            }

            public void setIsCoupons(String isCoupons) {
                this.isCoupons = isCoupons;
            }

            public void setIsSold(boolean isSold) {
                this.isSold = isSold;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOtherCost(String otherCost) {
                this.otherCost = otherCost;
            }

            public void setOverdueTime(long overdueTime) {
                this.overdueTime = overdueTime;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public void setShichangjia(double shichangjia) {
                this.shichangjia = shichangjia;
            }

            public void setShowTime(Object showTime) {
                this.showTime = showTime;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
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

            public void setTgContent(String tgContent) {
                this.tgContent = tgContent;
            }

            public void setTgId(String tgId) {
                this.tgId = tgId;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public void setYuanbao(String yuanbao) {
                this.yuanbao = yuanbao;
            }

            /**
             * Accepts a list of any element type, so nothing here checks what the model entries
             * are.
             */
            public void setModel(List<?> model) {
                this.model = model;
            }

            public void setSpecifications(List<?> specifications) {
                this.specifications = specifications;
            }

            /**
             * Keeps the caller's list reference; changes made to that list later are visible
             * through getThumbnail.
             */
            public void setThumbnail(List<String> thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
