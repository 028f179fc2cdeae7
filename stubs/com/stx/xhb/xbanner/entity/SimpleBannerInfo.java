// Stands in for XBanner's com.stx.xhb.xbanner.entity.SimpleBannerInfo: the base of a banner item,
// which names the image its page shows.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
