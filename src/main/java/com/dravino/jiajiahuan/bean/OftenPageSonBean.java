/*
 * Holds one resource object with a price string, the int shengyu, a content text and a goods list.
 * GoodsBean repeats the goods shape of OftenPageBean as its own nested class. The two types cannot
 * stand in for each other without mapping one to the other.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * One 时时拍 section (/product/shishi/{id}): its price, remaining chances, intro and goods.
 */
public class OftenPageSonBean {

    private ResourceBean resource;

    public ResourceBean getResource() {
        return resource;
    }

    public static class ResourceBean {

        /**
         * price is text, while shengyu is an int that reads 0 when absent.
         */
        private String price;
        private int shengyu;
        private String content;
        private List<GoodsBean> goods;

        public String getContent() {
            return content;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getPrice() {
            return price;
        }

        public int getShengyu() {
            return shengyu;
        }

        /**
         * Has the same fields as the goods item in OftenPageBean, but edits here do not change
         * that class.
         */
        public static class GoodsBean {

            private String _id;
            private String img;
            private String goodsName;
            private String goldValue;
            private String shichangjia;

            public String getGoldValue() {
                return goldValue;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImg() {
                return img;
            }

            public String getShichangjia() {
                return shichangjia;
            }

            public String get_id() {
                return _id;
            }
        }
    }
}
