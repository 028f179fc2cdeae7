/*
 * Boutique wares entry with no fields of its own; it only tags itself with item type 7.
 */
package com.dravino.jiajiahuan.bean.main;

public class BoutiqueWaresBean extends BoutiqueBaseBean {

    public BoutiqueWaresBean() {
        super(BoutiqueItemEnum.WARES.getType());
    }
}
