package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * My coupons page; state 1 is usable, 2 and 3 are spent or expired.
 */
public class CouponBean {

    private String message;
    private int statusCode;
    /**
     * null when the response has no list, so check it before iterating.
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

    public static class ResourceBean {

        private String _id;
        private String name;
        /**
         * Text, since the adapter hands it straight to setText and on to the stored-value screen.
         */
        private String amount;
        private String code;
        /**
         * Kept as a long, not an int.
         */
        private long overdueTime;
        /**
         * Compared against 1, 2 and 3. A row without state reads as 0, which matches none of them.
         */
        private int state;

        public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public long getOverdueTime() {
            return overdueTime;
        }

        public int getState() {
            return state;
        }

        public String get_id() {
            return _id;
        }
    }
}
