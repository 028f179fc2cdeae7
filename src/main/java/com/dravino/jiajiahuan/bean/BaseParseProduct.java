/*
 * Holds one parsed server reply about goods. The reply has a status flag, message, statusCode and
 * sum, several product lists, a list of banner items and a single boutique banner object. Gson
 * fills the fields by name, and the one annotated field also accepts a second key. Callers then
 * read the parts they need through the getters. The nested BannerBean lets each banner entry feed
 * the carousel, using its img value as the image source.
 */
package com.dravino.jiajiahuan.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import com.google.gson.annotations.SerializedName;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;

import java.util.List;

/**
 * 用于解析有关商品的部分数据
 */

public class BaseParseProduct {
    /**
     * Gson accepts either "resource" or "result" here. If a reply carries both keys, the value
     * read last in the JSON is the one kept, so getResource returns one of the two lists and never
     * a merge of them.
     */
    @SerializedName(value = "resource", alternate = "result")
    private List<ProductBean> resource;
    private List<MajorSonBean.ResourceBean> majorson;
    private List<ProductBean> newGoods;
    /**
     * This is different from banners below: banner is the "banner" key holding a list of
     * BannerBean, while banners holds a single BoutiqueBannerBean.
     */
    private List<BannerBean> banner;
    private List<ProductBean> tuijian;
    /**
     * Primitive fields default to false or 0 when their key is absent, so a missing status reads
     * the same as an explicit false and a missing sum reads as 0.
     */
    private boolean status;
    private String message;
    private int sum;

    private int statusCode;

    private BoutiqueBannerBean banners;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public BoutiqueBannerBean getBanners() {
        return banners;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductBean> getNewGoods() {
        return newGoods;
    }

    /**
     * Returns the stored list itself, or null when neither key was present, so changes made
     * through the returned list change this object.
     */
    public List<ProductBean> getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getSum() {
        return sum;
    }

    public List<ProductBean> getTuijian() {
        return tuijian;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setBanners(BoutiqueBannerBean banners) {
        this.banners = banners;
    }

    public void setMajorson(List<MajorSonBean.ResourceBean> majorson) {
        this.majorson = majorson;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewGoods(List<ProductBean> newGoods) {
        this.newGoods = newGoods;
    }

    public void setResource(List<ProductBean> resource) {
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

    public void setTuijian(List<ProductBean> tuijian) {
        this.tuijian = tuijian;
    }

    /**
     * Extends SimpleBannerInfo so the carousel can take these items directly; getXBannerUrl below supplies
     * the image.
     */
    public static class BannerBean extends SimpleBannerInfo {

        /**
         * img :
         * merchant_type : 1
         * type : 1
         * userId :
         * _id :
         */

        private String img;
        private int merchant_type;
        private int type;
        private String userId;
        private String _id;

        public String getImg() {
            return img;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        @Override
        public Object getXBannerUrl() {
            // Returns the raw img string, so a missing img hands the carousel null as its source.
            return img;
        }

        public String get_id() {
            return _id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

}
