/*
 * Holds two separate lists from one response. The first is brand sections, each with an id, a name
 * and its own goods list. The second is a flat coupon list. A coupon has the same five string
 * fields as a section's goods item, but it is a separate class. A change to one shape therefore
 * does not carry over to the other.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * 常拍专场 page: brand sections with their goods, and the coupons sold beside them.
 */
public class OftenPageBean {

    private List<ResourceBean> resource;
    private List<CouponsBean> coupons;

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }

    public static class ResourceBean {

        private String _id;
        private String name;
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }

        /**
         * Each goods item has an id, an image, a name and two price strings, all read through
         * getters.
         */
        public static class GoodsBean {

            private String _id;
            private String img;
            private String goodsName;
            /**
             * goldValue and shichangjia are text, not numbers, so parse them before comparing or
             * summing.
             */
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

    /**
     * Nested in the outer class rather than in ResourceBean, because coupons sit beside the
     * sections instead of inside any one of them.
     */
    public static class CouponsBean {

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
