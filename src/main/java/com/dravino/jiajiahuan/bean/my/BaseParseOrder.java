package com.dravino.jiajiahuan.bean.my;

import java.util.List;

/**
 * 用于解析订单列表; the orders come under "data".
 */
public class BaseParseOrder {

    /**
     * Entries are com.dravino.jiajiahuan.bean.my.OrderBean from this package, not
     * com.dravino.jiajiahuan.bean.OrderBean.
     */
    private List<OrderBean> data;

    public List<OrderBean> getData() {
        return data;
    }
}
