/*
 * Banner entry in the boutique list: the no-arg constructor tags it with BANNER's item type 1, and
 * list holds BoutiqueBanner pictures shown through the XBanner library.
 */
package com.dravino.jiajiahuan.bean.main;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class BoutiqueBannerBean extends BoutiqueBaseBean {

    private List<BoutiqueBanner> list;

    public List<BoutiqueBanner> getList() {
        return list;
    }

    public void setList(List<BoutiqueBanner> list) {
        this.list = list;
    }

    public BoutiqueBannerBean() {
        super(BoutiqueItemEnum.BANNER.getType());
    }


    public static class BoutiqueBanner extends SimpleBannerInfo {
        String pic;

        public BoutiqueBanner() {
        }

        public String getPic() {
            return pic;
        }

        /**
         * XBanner reads the image source from this override, so it is simply pic, which stays null
         * until set through the constructor or setPic.
         */
        @Override
        public Object getXBannerUrl() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public BoutiqueBanner(String pic) {
            this.pic = pic;
        }
    }
}
