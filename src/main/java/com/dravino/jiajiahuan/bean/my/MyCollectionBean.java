package com.dravino.jiajiahuan.bean.my;

import com.dravino.jiajiahuan.bean.ProductBean;

/**
 * One collected product.
 */
public class MyCollectionBean {

    /**
     * The goods fields have no setters and stay null unless filled from outside.
     */
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private ProductBean goodsData;
    /**
     * Ticked in the edit mode of the list; not part of the server data.
     */
    private boolean selected;

    public ProductBean getGoodsData() {
        return goodsData;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This is the only setter. Every item starts false, so a fresh list has nothing ticked.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
