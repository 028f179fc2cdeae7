/*
 * Boutique VIP entry with no fields of its own; it only tags itself with item type 4.
 */
package com.dravino.jiajiahuan.bean.main;

public class BoutiqueVIPBean extends BoutiqueBaseBean {

    public BoutiqueVIPBean() {
        super(BoutiqueItemEnum.VIP.getType());
    }
}
