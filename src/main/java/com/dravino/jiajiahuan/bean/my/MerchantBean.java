/*
 * Parses one merchant response: a message, a boolean status, an int status code and a ResourceBean
 * holding the merchant's profile. The profile mixes several kinds of field. Names, contact and
 * sales figures are strings, and images are strings too. States are ints and times are longs.
 * Coordinates, distance and the store amounts are doubles, and there is an optional nested
 * location. There are getters only. ResourceBean and BBean implement Serializable but the outer
 * class does not, so only the profile can go into an Intent.
 */
package com.dravino.jiajiahuan.bean.my;

import java.io.Serializable;

/**
 * One merchant (/user/merchant/info); its ResourceBean is also the row of the offline store lists.
 */
public class MerchantBean {

    private String message;
    private boolean status;
    private int statusCode;
    private ResourceBean resource;

    public String getMessage() {
        return message;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Serializable so the store screens pass it in Intents.
     */
    public static class ResourceBean implements Serializable {

        private String _id;
        private String userId;
        private String merchant_name;
        private String merchant_address;
        private String merchant_tel;
        private String merchant_brand;
        private String merchant_project;
        private String merchant_promotion;
        /**
         * Monthly sales and per-capita figures are strings, so numeric sorting must parse them
         * first.
         */
        private String merchant_monthlysales;
        private String merchant_percapita;
        /**
         * merchant_operation, businessState and zcStoreDKState are ints that read 0 when absent.
         * No value of them is interpreted here.
         */
        private int merchant_operation;
        private String merchant_logoImg;
        private String merchant_bgImg;
        private String merchant_businessImg;
        private String merchant_shipinImg;
        private long createTime;
        /**
         * The getters are getMerchat_lat and getMerchat_lng, spelled as the fields are. Both read
         * 0.0 when absent.
         */
        private double merchat_lat;
        private double merchat_lng;
        /**
         * Metres from the search point; 0 when the server did not work it out.
         */
        private double distanceNum;
        /**
         * Location of a map search result; such rows have no _id.
         */
        private BBean b;
        private int businessState;
        /**
         * startYYTime and endYYTime are longs, and a row without them reads 0 for both.
         */
        private long startYYTime;
        private long endYYTime;
        /**
         * There are three storeFull and three storeReduce doubles, told apart by their suffixes,
         * and each reads 0.0 when absent.
         */
        private double storeFull;
        private double storeFull1;
        private double storeFull2;
        private double storeReduce;
        private double storeReduce1;
        private double storeReduce2;
        private int zcStoreDKState;

        /**
         * Returns the field as stored, so a row without b gives null. Check it before reading
         * coordinates.
         */
        public BBean getB() {
            return b;
        }

        public int getBusinessState() {
            return businessState;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getDistanceNum() {
            return distanceNum;
        }

        public long getEndYYTime() {
            return endYYTime;
        }

        public String getMerchant_address() {
            return merchant_address;
        }

        public String getMerchant_bgImg() {
            return merchant_bgImg;
        }

        public String getMerchant_brand() {
            return merchant_brand;
        }

        public String getMerchant_businessImg() {
            return merchant_businessImg;
        }

        public String getMerchant_logoImg() {
            return merchant_logoImg;
        }

        public String getMerchant_monthlysales() {
            return merchant_monthlysales;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public int getMerchant_operation() {
            return merchant_operation;
        }

        public String getMerchant_percapita() {
            return merchant_percapita;
        }

        public String getMerchant_project() {
            return merchant_project;
        }

        public String getMerchant_promotion() {
            return merchant_promotion;
        }

        public String getMerchant_shipinImg() {
            return merchant_shipinImg;
        }

        public String getMerchant_tel() {
            return merchant_tel;
        }

        public double getMerchat_lat() {
            return merchat_lat;
        }

        public double getMerchat_lng() {
            return merchat_lng;
        }

        public long getStartYYTime() {
            return startYYTime;
        }

        public double getStoreFull() {
            return storeFull;
        }

        public double getStoreFull1() {
            return storeFull1;
        }

        public double getStoreFull2() {
            return storeFull2;
        }

        public double getStoreReduce() {
            return storeReduce;
        }

        public double getStoreReduce1() {
            return storeReduce1;
        }

        public double getStoreReduce2() {
            return storeReduce2;
        }

        public String getUserId() {
            return userId;
        }

        public int getZcStoreDKState() {
            return zcStoreDKState;
        }

        /**
         * Map search rows have no _id, so code that keys on it must handle those rows.
         */
        public String get_id() {
            return _id;
        }

        /**
         * Must be Serializable because it is a field of the Serializable ResourceBean. Without it,
         * writing a row that has b set would throw NotSerializableException.
         */
        public static class BBean implements Serializable {

            private double latitude;
            private double longitude;

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
