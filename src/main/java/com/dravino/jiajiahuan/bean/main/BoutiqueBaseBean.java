/*
 * Base for boutique list entries; the public itemType field tells entry kinds apart and stays 0
 * with the no-arg constructor.
 */
package com.dravino.jiajiahuan.bean.main;

public class BoutiqueBaseBean {
    public int itemType;

    public BoutiqueBaseBean() {

    }

    public BoutiqueBaseBean(int itemType) {
        this.itemType = itemType;
    }

}
