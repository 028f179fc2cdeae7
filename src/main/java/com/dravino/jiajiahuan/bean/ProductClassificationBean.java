/*
 * Holds one product category as strings: a name, a type, two icon references, a creation time and
 * an id. It is Serializable so it can pass through Java serialization.
 */
package com.dravino.jiajiahuan.bean;

import java.io.Serializable;

public class ProductClassificationBean implements Serializable {
    private String createTime;
    private String icon;
    private String maxIcon;
    private String name;
    private String type;
    private String _id;

    /**
     * Declaring the one-argument constructor below removes Java's implicit default constructor, so
     * this empty one keeps new ProductClassificationBean() available. Every field starts out null.
     */
    public ProductClassificationBean(){}

    public ProductClassificationBean(String name){
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getMaxIcon() {
        return maxIcon;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String get_id() {
        return _id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMaxIcon(String maxIcon) {
        this.maxIcon = maxIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
