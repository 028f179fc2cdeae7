package com.dravino.jiajiahuan.bean.my;

import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;

import java.util.List;

/**
 * Merchant industries, under "result", as the class dialog lists them.
 */
public class MerchantClassBean {

    /**
     * Only getters here, so the fields keep their defaults (null, false, 0) unless filled from
     * outside.
     */
    private String message;
    private boolean status;
    private int statusCode;
    private List<BoutiqueSortBean.BoutiqueSort> result;
    /**
     * Notice text for the offline page.
     */
    private String offline;

    public String getMessage() {
        return message;
    }

    public String getOffline() {
        return offline;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show here too.
     */
    public List<BoutiqueSortBean.BoutiqueSort> getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }
}
