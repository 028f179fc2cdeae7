/*
 * Parses a list of orders. Each order has a goods name, price and image, a count, creation and
 * success times, ptFail and an optional nested detail. The detail holds its own count, yipin,
 * success time and three image lists. The bean types here implement Serializable, so a new
 * bean-typed field must do the same, or serializing an order fails.
 */
package com.dravino.jiajiahuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 时时拍 participation orders (/user/getSuncList); the list comes under "data". The entries
 * are Serializable because SpelldetailsActivity receives them through an Intent.
 */
public class OrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String _id;
        private String goodsName;
        /**
         * goodsPrice is text, so it must be parsed before any arithmetic.
         */
        private String goodsPrice;
        private String goodsImg;
        /**
         * These are the order's own num and successTime, and both also appear in XiangqingBean.
         * Read them from the order when getXiangqing() returns null.
         */
        private int num;
        private long createTime;
        private long successTime;
        /**
         * An int flag that reads 0 when absent.
         */
        private int ptFail;
        /**
         * Group detail; absent for orders not in a group, and callers fall back to the
         * order's own fields then.
         */
        private XiangqingBean xiangqing;

        public long getCreateTime() {
            return createTime;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getNum() {
            return num;
        }

        public int getPtFail() {
            return ptFail;
        }

        public long getSuccessTime() {
            return successTime;
        }

        public XiangqingBean getXiangqing() {
            return xiangqing;
        }

        public String get_id() {
            return _id;
        }

        /**
         * Has no setters. Its lists are returned as stored, so a caller that edits one changes the
         * bean.
         */
        public static class XiangqingBean implements Serializable {

            private int num;
            private int yipin;
            private long successTime;
            private List<String> pinzhongImg;
            private List<String> weizhongImg;
            private List<String> pintuanzhongImg;

            public int getNum() {
                return num;
            }

            public List<String> getPintuanzhongImg() {
                return pintuanzhongImg;
            }

            public List<String> getPinzhongImg() {
                return pinzhongImg;
            }

            public long getSuccessTime() {
                return successTime;
            }

            public List<String> getWeizhongImg() {
                return weizhongImg;
            }

            public int getYipin() {
                return yipin;
            }
        }

        public static class AddressBean implements Serializable {

            private String address;

            public String getAddress() {
                return address;
            }
        }
    }
}
