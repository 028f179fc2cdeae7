package com.dravino.jiajiahuan.bean.my;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * A share card background; the banner loads the drawable resource itself.
 */
public class MySharingBean extends SimpleBannerInfo {

    private int imgRes;

    public MySharingBean(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    /**
     * Hands XBanner the boxed resource id, not a URL string, so its image loader must accept an
     * Integer.
     */
    @Override
    public Object getXBannerUrl() {
        return imgRes;
    }
}
