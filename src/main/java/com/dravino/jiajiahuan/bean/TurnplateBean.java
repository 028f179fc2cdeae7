/*
 * Parses a status code and one result object. The result holds the prize list and the int
 * choujiangquan. Each prize has a name, a note, an image and an int type.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Lucky-wheel home (/awardRecord/shouye): the prizes in wheel order and the user's tickets.
 */
public class TurnplateBean {

    private int statusCode;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static class ResultBean {

        /**
         * Returned as stored. Sorting or reordering this list changes which prize sits in which
         * slot.
         */
        private List<ZhuanpanBean> zhuanpan;
        /**
         * An int, so an absent count reads as 0.
         */
        private int choujiangquan;

        public int getChoujiangquan() {
            return choujiangquan;
        }

        public List<ZhuanpanBean> getZhuanpan() {
            return zhuanpan;
        }

        public static class ZhuanpanBean {

            private String name;
            private String note;
            private String img;
            private int type;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getNote() {
                return note;
            }

            public int getType() {
                return type;
            }
        }
    }
}
