/*
 * Holds only the list of ProductClassificationBean entries, with no status code to check.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * 用于解析商品分类
 */
public class BaseParseClassify {

    private List<ProductClassificationBean> resource;

    public List<ProductClassificationBean> getResource() {
        return resource;
    }
}
