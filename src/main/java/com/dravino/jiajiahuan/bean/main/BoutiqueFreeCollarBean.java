package com.dravino.jiajiahuan.bean.main;

import com.dravino.jiajiahuan.bean.ProductBean;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * One carousel page of products; the page layout draws the grid, so it has no image of its own.
 */
public class BoutiqueFreeCollarBean extends SimpleBannerInfo {

    private List<ProductBean> list;

    /**
     * Keeps the given list itself, not a copy. Later changes to that list show in the page.
     */
    public BoutiqueFreeCollarBean(List<ProductBean> list) {
        this.list = list;
    }

    public List<ProductBean> getList() {
        return list;
    }

    @Override
    public Object getXBannerUrl() {
        // No URL for this page. The items in list fill it instead.
        return null;
    }
}
