/*
 * The outer class has no fields and only holds the row type. Each row has a type, a gold amount, a
 * goods name, a creation time and a status.
 */
package com.dravino.jiajiahuan.bean;

/**
 * Gifts received from deals (时时拍, 竞拍) and dividends, by row type.
 */
public class ReceiveBean {

    public static class ResourceBean {

        private int type;
        /**
         * gold is a double, unlike the text amounts in other beans. It needs no parsing, but it
         * can show binary rounding, as in 0.1 + 0.2.
         */
        private double gold;
        private String goodsName;
        private long createTime;
        private int status;

        public long getCreateTime() {
            return createTime;
        }

        public double getGold() {
            return gold;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
