/*
 * Gives each boutique entry kind a fixed item type from 1 to 7, which bean constructors pass to
 * the base class.
 */
package com.dravino.jiajiahuan.bean.main;

public enum BoutiqueItemEnum {
    BANNER(1), SORT(2), NOTICE(3), VIP(4), INTEGRAL(5), FREE_COLLAR(6),WARES(7);
    private int itemType;

    BoutiqueItemEnum(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return itemType;
    }
}
