/*
 * Boutique notice entry with no fields of its own; it only tags itself with item type 3.
 */
package com.dravino.jiajiahuan.bean.main;

public class BoutiqueNoticeBean extends BoutiqueBaseBean {

    public BoutiqueNoticeBean() {
        super(BoutiqueItemEnum.NOTICE.getType());
    }
}
