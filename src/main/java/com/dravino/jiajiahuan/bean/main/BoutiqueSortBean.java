/*
 * Sort entry in the boutique list: the constructor tags it with SORT's item type 2, and list
 * carries BoutiqueSort items filled either through setters or through the name-and-picture
 * constructors.
 */
package com.dravino.jiajiahuan.bean.main;

import java.io.Serializable;
import java.util.List;

public class BoutiqueSortBean extends BoutiqueBaseBean {

    private List<BoutiqueSort> list;

    public List<BoutiqueSort> getList() {
        return list;
    }

    public void setList(List<BoutiqueSort> list) {
        this.list = list;
    }

    public BoutiqueSortBean() {
        super(BoutiqueItemEnum.SORT.getType());
    }


    /**
     * Implements Serializable, so it can be written to an object stream; every field is a
     * primitive or String, so this needs no extra handling as long as the fields stay that way.
     */
    public static class BoutiqueSort implements Serializable {
        private long createTime;
        private int codeNum;
        private String icon;
        private String maxIcon;
        private String name;
        private int type;
        private String _id;
        private String pic;//网络图片地址
        private int picInt;//本地图预留


        /**
         * Leaves all fields at their defaults: numbers are 0 and strings are null.
         */
        public BoutiqueSort() {

        }

        public long getCreateTime() {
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

        public String getPic() {
            return pic;
        }

        public int getPicInt() {
            return picInt;
        }

        public int getType() {
            return type;
        }

        public String get_id() {
            return _id;
        }

        public void setCreateTime(long createTime) {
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

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPicInt(int picInt) {
            this.picInt = picInt;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Sets only name and pic, so picInt stays 0; callers that need a local image use the
         * three-argument form.
         */
        public BoutiqueSort(String name, String pic) {

            this.name = name;
            this.pic = pic;
        }

        /**
         * Sets name, pic and picInt together; other fields such as _id and type stay at their
         * defaults.
         */
        public BoutiqueSort(String name, String pic, int picInt) {
            this.name = name;
            this.pic = pic;
            this.picInt = picInt;
        }
    }
}
