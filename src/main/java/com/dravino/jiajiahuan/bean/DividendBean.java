/*
 * Models a response envelope with a message, a status flag, a status code and one nested resource
 * object of thirty-three string values. Nothing here computes, converts or validates. Each setter
 * assigns its argument as given and each getter returns the field, so status and statusCode can
 * disagree and any field can stay null. The nested values fall into nine prefix groups (mz, zm,
 * ssp, zk3, zgs, dx, xx, zk, zs), and callers that need numbers must parse the strings themselves.
 */
package com.dravino.jiajiahuan.bean;

public class DividendBean {
    private String message;
    private ResourceBean resource;
    /**
     * Boxed Boolean rather than the primitive used by the other envelopes in this package, so a
     * value that is never set stays null. A call such as if (bean.getStatus()) then throws
     * NullPointerException while unboxing; Boolean.TRUE.equals(bean.getStatus()) treats null as
     * false instead.
     */
    private Boolean status;
    /**
     * Also boxed, so it may be null. Comparing two Integer values with == compares references,
     * which holds for small cached values but can be false for equal codes above 127. Compare with
     * equals, or call intValue() after a null check.
     */
    private Integer statusCode;

    public String getMessage() {
        return message;
    }

    public ResourceBean getResource() {
        return resource;
    }

    /**
     * Named get rather than is because the JavaBeans is-prefix applies only to primitive boolean;
     * with the Boolean wrapper, getStatus is what makes status a readable property.
     */
    public Boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Flat holder of thirty-three String fields. Six prefixes (mz, zm, ssp, dx, xx, zs) each carry
     * _pool, _pool_total, jifenSum and _await, while zk3, zgs and zk have only _pool, _pool_total
     * and _await. The simple name ResourceBean is also used by nested classes in GuideBean and
     * MajorSonBean; these are unrelated types, so qualify it as DividendBean.ResourceBean when
     * more than one is in scope.
     */
    public static class ResourceBean {
        /**
         * Every value is a String, including totals and sums, so arithmetic needs parsing. For
         * example, new BigDecimal("12.50").add(new BigDecimal("3")) gives 15.50. A null field
         * throws NullPointerException and a non-numeric one throws NumberFormatException.
         */
        private String mz_pool;
        private String mz_pool_total;
        private String mzjifenSum;
        private String zm_pool;
        private String zm_pool_total;
        private String zmjifenSum;
        private String ssp_pool;
        private String ssp_pool_total;
        private String sspjifenSum;
        private String zk3_pool;
        private String zk3_pool_total;
        private String zgs_pool;
        private String dx_await;
        private String xxjifenSum;
        private String dx_pool_total;
        private String xx_await;
        private String xx_pool;
        private String ssp_await;
        private String zk_pool_total;
        private String zk_pool;
        private String zgs_pool_total;
        private String zk_await;
        private String xx_pool_total;
        private String zs_pool_total;
        private String zs_pool;
        private String zsjifenSum;
        private String dxjifenSum;
        private String dx_pool;
        private String mz_await;
        private String zm_await;
        private String zgs_await;
        private String zk3_await;
        private String zs_await;

        /**
         * Accessor names keep the field's underscores, so JavaBeans introspection reads
         * getMz_await as property mz_await, matching the field name. Renaming a getter renames the
         * property that reflection-based tools see.
         */
        public String getMz_await() {
            return mz_await;
        }

        public void setMz_await(String mz_await) {
            this.mz_await = mz_await;
        }

        public String getZm_await() {
            return zm_await;
        }

        public void setZm_await(String zm_await) {
            this.zm_await = zm_await;
        }

        public String getZgs_await() {
            return zgs_await;
        }

        public void setZgs_await(String zgs_await) {
            this.zgs_await = zgs_await;
        }

        public String getZk3_await() {
            return zk3_await;
        }

        public void setZk3_await(String zk3_await) {
            this.zk3_await = zk3_await;
        }

        public String getZs_await() {
            return zs_await;
        }

        public void setZs_await(String zs_await) {
            this.zs_await = zs_await;
        }

        public String getMz_pool() {
            return mz_pool;
        }

        public void setMz_pool(String mz_pool) {
            this.mz_pool = mz_pool;
        }

        public String getMz_pool_total() {
            return mz_pool_total;
        }

        public void setMz_pool_total(String mz_pool_total) {
            this.mz_pool_total = mz_pool_total;
        }

        /**
         * Here the suffix has no underscore: getMzjifenSum yields property mzjifenSum, and the zm,
         * ssp, xx, zs and dx groups use the same camel-case form for jifenSum.
         */
        public String getMzjifenSum() {
            return mzjifenSum;
        }

        public void setMzjifenSum(String mzjifenSum) {
            this.mzjifenSum = mzjifenSum;
        }

        public String getZm_pool() {
            return zm_pool;
        }

        public void setZm_pool(String zm_pool) {
            this.zm_pool = zm_pool;
        }

        public String getZm_pool_total() {
            return zm_pool_total;
        }

        public void setZm_pool_total(String zm_pool_total) {
            this.zm_pool_total = zm_pool_total;
        }

        public String getZmjifenSum() {
            return zmjifenSum;
        }

        public void setZmjifenSum(String zmjifenSum) {
            this.zmjifenSum = zmjifenSum;
        }

        public String getSsp_pool() {
            return ssp_pool;
        }

        public void setSsp_pool(String ssp_pool) {
            this.ssp_pool = ssp_pool;
        }

        public String getSsp_pool_total() {
            return ssp_pool_total;
        }

        public void setSsp_pool_total(String ssp_pool_total) {
            this.ssp_pool_total = ssp_pool_total;
        }

        public String getSspjifenSum() {
            return sspjifenSum;
        }

        public void setSspjifenSum(String sspjifenSum) {
            this.sspjifenSum = sspjifenSum;
        }

        /**
         * The zk3 group stops at _pool, _pool_total and _await and has no zk3jifenSum. Code that
         * walks all nine prefixes looking for a jifenSum getter must skip zk3, zgs and zk.
         */
        public String getZk3_pool() {
            return zk3_pool;
        }

        public void setZk3_pool(String zk3_pool) {
            this.zk3_pool = zk3_pool;
        }

        public String getZk3_pool_total() {
            return zk3_pool_total;
        }

        public void setZk3_pool_total(String zk3_pool_total) {
            this.zk3_pool_total = zk3_pool_total;
        }

        public String getZgs_pool() {
            return zgs_pool;
        }

        public void setZgs_pool(String zgs_pool) {
            this.zgs_pool = zgs_pool;
        }

        public String getDx_await() {
            return dx_await;
        }

        public void setDx_await(String dx_await) {
            this.dx_await = dx_await;
        }

        public String getXxjifenSum() {
            return xxjifenSum;
        }

        public void setXxjifenSum(String xxjifenSum) {
            this.xxjifenSum = xxjifenSum;
        }

        public String getDx_pool_total() {
            return dx_pool_total;
        }

        public void setDx_pool_total(String dx_pool_total) {
            this.dx_pool_total = dx_pool_total;
        }

        public String getXx_await() {
            return xx_await;
        }

        public void setXx_await(String xx_await) {
            this.xx_await = xx_await;
        }

        public String getXx_pool() {
            return xx_pool;
        }

        public void setXx_pool(String xx_pool) {
            this.xx_pool = xx_pool;
        }

        public String getSsp_await() {
            return ssp_await;
        }

        public void setSsp_await(String ssp_await) {
            this.ssp_await = ssp_await;
        }

        public String getZk_pool_total() {
            return zk_pool_total;
        }

        public void setZk_pool_total(String zk_pool_total) {
            this.zk_pool_total = zk_pool_total;
        }

        public String getZk_pool() {
            return zk_pool;
        }

        public void setZk_pool(String zk_pool) {
            this.zk_pool = zk_pool;
        }

        public String getZgs_pool_total() {
            return zgs_pool_total;
        }

        public void setZgs_pool_total(String zgs_pool_total) {
            this.zgs_pool_total = zgs_pool_total;
        }

        public String getZk_await() {
            return zk_await;
        }

        public void setZk_await(String zk_await) {
            this.zk_await = zk_await;
        }

        public String getXx_pool_total() {
            return xx_pool_total;
        }

        public void setXx_pool_total(String xx_pool_total) {
            this.xx_pool_total = xx_pool_total;
        }

        public String getZs_pool_total() {
            return zs_pool_total;
        }

        public void setZs_pool_total(String zs_pool_total) {
            this.zs_pool_total = zs_pool_total;
        }

        public String getZs_pool() {
            return zs_pool;
        }

        public void setZs_pool(String zs_pool) {
            this.zs_pool = zs_pool;
        }

        public String getZsjifenSum() {
            return zsjifenSum;
        }

        public void setZsjifenSum(String zsjifenSum) {
            this.zsjifenSum = zsjifenSum;
        }

        public String getDxjifenSum() {
            return dxjifenSum;
        }

        public void setDxjifenSum(String dxjifenSum) {
            this.dxjifenSum = dxjifenSum;
        }

        public String getDx_pool() {
            return dx_pool;
        }

        /**
         * Closes the accessor list. Each of the thirty-three fields has exactly one getter and one
         * setter, so a field added here needs both to act as a read-write property.
         */
        public void setDx_pool(String dx_pool) {
            this.dx_pool = dx_pool;
        }
    }
}
