/*
 * Holds a list reply of orders. It uses the same status, statusCode and message envelope as
 * OrderDetailsBean, and adds an int sum and a List of ResourceBean entries. Each ResourceBean is
 * one order, with its own nested classes for goods lines (GoodsDataBean), the merchant
 * (MerchantInfoBean) and the address (AddressBean). Money is kept as double here, where OrderBean
 * uses String. None of these classes implements Serializable, and each simply stores whatever its
 * setters are given.
 */
package com.dravino.jiajiahuan.bean.my;

import com.dravino.jiajiahuan.bean.ProductBean;

import java.util.List;

public class OrderOfflineBean {

    private int statusCode;
    private boolean status;
    /**
     * Kept apart from resource. Nothing in this class ties sum to resource.size(), so neither
     * value can be inferred from the other.
     */
    private int sum;
    private String message;
    /**
     * Null until set. The list is stored and returned as the same object, with no copy.
     */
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

    public int getSum() {
        return sum;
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

    public void setSum(int sum) {
        this.sum = sum;
    }


    /**
     * One order in the list. Several field names match OrderBean (kdName, kdYdh, fahuoTime,
     * payTime, redGold, whiteGold) but some types differ; for example, redGold is a double here
     * and a String there. Values cannot move between the two classes without conversion.
     */
    public static class ResourceBean {

        private String _id;
        private String message;
        private String userId;
        private String reserveDate;
        /**
         * state and statusCode are both bare ints that default to 0. This class gives no meaning
         * to their values and performs no range checks.
         */
        private int state;
        private int statusCode;
        private String reservePhone;
        /**
         * The double amounts (whiteGold, redGold, payMoney, payAllMoney) read 0.0 when unset and
         * carry binary floating-point rounding. For example, 0.1 + 0.2 gives 0.30000000000000004,
         * so sums should be rounded before display or comparison.
         */
        private double whiteGold;
        private String username;
        private double redGold;
        /**
         * completeTime, fahuoTime, payTime and createTime are primitive longs, so an unset time
         * reads as 0, as in OrderBean.
         */
        private long completeTime;
        private String pickUpCode;
        private long fahuoTime;
        private String kdName;
        /**
         * Refers to ResourceBean.AddressBean declared below, which adds cityCode and names its id
         * accessors getId and setId. It is a different class from OrderBean.AddressBean.
         */
        private AddressBean address;
        private int type;
        private String orderNumber;
        private long payTime;
        private long createTime;
        private int qvHuoType;
        private String kdYdh;
        private double payMoney;
        /**
         * Null until set. Code that reads merchant details through getMerchantInfo has to check
         * for null first.
         */
        private MerchantInfoBean merchantInfo;
        private double payAllMoney;
        /**
         * Goods lines of this order, stored and returned without copying. Nothing here keeps
         * payMoney or payAllMoney in step with the lines' price times number.
         */
        private List<GoodsDataBean> goodsData;


        public AddressBean getAddress() {
            return address;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getFahuoTime() {
            return fahuoTime;
        }

        public List<GoodsDataBean> getGoodsData() {
            return goodsData;
        }

        public String getKdName() {
            return kdName;
        }

        public String getKdYdh() {
            return kdYdh;
        }

        public MerchantInfoBean getMerchantInfo() {
            return merchantInfo;
        }

        public String getMessage() {
            return message;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public double getPayAllMoney() {
            return payAllMoney;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public long getPayTime() {
            return payTime;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public int getQvHuoType() {
            return qvHuoType;
        }

        public double getRedGold() {
            return redGold;
        }

        public String getReserveDate() {
            return reserveDate;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public int getState() {
            return state;
        }

        public int getStatusCode() {
            return statusCode;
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

        public double getWhiteGold() {
            return whiteGold;
        }

        public String get_id() {
            return _id;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFahuoTime(long fahuoTime) {
            this.fahuoTime = fahuoTime;
        }

        public void setGoodsData(List<GoodsDataBean> goodsData) {
            this.goodsData = goodsData;
        }

        public void setKdName(String kdName) {
            this.kdName = kdName;
        }

        public void setKdYdh(String kdYdh) {
            this.kdYdh = kdYdh;
        }

        public void setMerchantInfo(MerchantInfoBean merchantInfo) {
            this.merchantInfo = merchantInfo;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPayAllMoney(double payAllMoney) {
            this.payAllMoney = payAllMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setPickUpCode(String pickUpCode) {
            this.pickUpCode = pickUpCode;
        }

        public void setQvHuoType(int qvHuoType) {
            this.qvHuoType = qvHuoType;
        }

        public void setRedGold(double redGold) {
            this.redGold = redGold;
        }

        public void setReserveDate(String reserveDate) {
            this.reserveDate = reserveDate;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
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

        public void setWhiteGold(double whiteGold) {
            this.whiteGold = whiteGold;
        }

        public void set_id(String _id) {
            this._id = _id;
        }


        /**
         * One goods line. price is a String while number is an int, so a line total needs the
         * price parsed first; for example, price "12.50" with number 2 gives 25.0 after
         * Double.parseDouble.
         */
        public static class GoodsDataBean {

            private String price;
            private String goodsId;
            private String goodsImg;
            private String goodsName;
            private int number;
            /**
             * The same ProductBean.ModelBean type that OrderBean stores as modal, but named model
             * here, so its accessors are getModel and setModel.
             */
            private ProductBean.ModelBean model;


            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public ProductBean.ModelBean getModel() {
                return model;
            }

            public int getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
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

            public void setModel(ProductBean.ModelBean model) {
                this.model = model;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setPrice(String price) {
                this.price = price;
            }


        }

        /**
         * Merchant details for one order. merchant_type and merchant_operation are ints that
         * default to 0. The underscore field names carry into the accessor names, such as
         * getMerchant_tel.
         */
        public static class MerchantInfoBean {

            private String merchantId;
            private String merchant_address;
            private String merchant_logoImg;
            private int merchant_type;
            private String merchant_name;
            private int merchant_operation;
            private String merchant_tel;


            public String getMerchantId() {
                return merchantId;
            }

            public String getMerchant_address() {
                return merchant_address;
            }

            public String getMerchant_logoImg() {
                return merchant_logoImg;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public int getMerchant_operation() {
                return merchant_operation;
            }

            public String getMerchant_tel() {
                return merchant_tel;
            }

            public int getMerchant_type() {
                return merchant_type;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public void setMerchant_address(String merchant_address) {
                this.merchant_address = merchant_address;
            }

            public void setMerchant_logoImg(String merchant_logoImg) {
                this.merchant_logoImg = merchant_logoImg;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public void setMerchant_operation(int merchant_operation) {
                this.merchant_operation = merchant_operation;
            }

            public void setMerchant_tel(String merchant_tel) {
                this.merchant_tel = merchant_tel;
            }

            public void setMerchant_type(int merchant_type) {
                this.merchant_type = merchant_type;
            }
        }

        /**
         * Separate from OrderBean.AddressBean. It adds cityCode and does not implement
         * Serializable.
         */
        public static class AddressBean {

            private String address;
            private String area;
            private String city;
            private long createTime;
            private boolean isDefault;
            private String province;
            private String recipient;
            private String telephone;
            private String userId;
            /**
             * Read and written through getId and setId, not get_id and set_id as in the other
             * beans of this package. Code that handles both address classes must use the different
             * accessor names.
             */
            private String _id;
            /**
             * A list of strings stored and returned as is, and null until set. Nothing here ties
             * it to the province, city or area fields.
             */
            private List<String> cityCode;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public List<String> getCityCode() {
                return cityCode;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getId() {
                return _id;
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

            public void setCityCode(List<String> cityCode) {
                this.cityCode = cityCode;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this._id = id;
            }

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
        }
    }
}
