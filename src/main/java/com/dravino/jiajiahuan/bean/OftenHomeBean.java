/*
 * Holds one resource object, which carries two lists. One is banners, each entry holding its own
 * list of image strings. The other is group-buy items, each with names, two price strings, a
 * description and two head counts. Every type exposes getters only, and each getter returns its
 * field as stored, null included.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Group-buy home data (/product/tgHome/data): top banners and the member goods list.
 */
public class OftenHomeBean {

    private ResourceBean resource;

    public ResourceBean getResource() {
        return resource;
    }

    public static class ResourceBean {

        private List<BannerListBean> bannerList;
        private List<VipListBean> vipList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public static class BannerListBean {

            /**
             * A banner entry carries a list of image strings rather than a single image.
             */
            private List<String> imgArr;

            public List<String> getImgArr() {
                return imgArr;
            }
        }

        /**
         * One group-buy item; ypNum of peopleNum places are taken.
         */
        public static class VipListBean {

            private String _id;
            private String img;
            private String goodsName;
            /**
             * The price fields are strings, so any arithmetic on them must parse them first.
             */
            private String goldValue;
            private String shichangjia;
            private String tgContent;
            /**
             * Both counts are ints that read 0 when absent. With peopleNum 5 and ypNum 3, two
             * places are left.
             */
            private int peopleNum;
            private int ypNum;

            public String getGoldValue() {
                return goldValue;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImg() {
                return img;
            }

            public int getPeopleNum() {
                return peopleNum;
            }

            public String getShichangjia() {
                return shichangjia;
            }

            public String getTgContent() {
                return tgContent;
            }

            public int getYpNum() {
                return ypNum;
            }

            public String get_id() {
                return _id;
            }
        }
    }
}
