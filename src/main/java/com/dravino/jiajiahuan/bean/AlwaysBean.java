/*
 * Holds a status code and a list of id and name pairs, read through getters only.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Prefecture list of /shishi/fenlei; the list comes under "result", not "resource".
 */
public class AlwaysBean {

    private int statusCode;
    private List<ResultBean> result;

    /**
     * Returns the list as it is stored, null included, so callers must handle a null result before
     * iterating.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static class ResultBean {

        private String _id;
        private String name;

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }
    }
}
