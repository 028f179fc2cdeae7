/*
 * Holds a response envelope whose resource list carries settings records, each with an optional
 * nested block of further settings. Data enters only through the setters and leaves only through
 * the getters. No method computes, validates or converts anything, so every value comes back
 * exactly as it was stored. The envelope owns the list reference, each list element owns its
 * AllSetBean reference, and all three levels follow one contract: fields start at Java defaults
 * (null, false or 0) and stay there until a setter runs. Callers therefore walk envelope, then
 * resource entries, then allSet, checking for null at each step.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Has no declared constructor, so the compiler supplies a public no-argument one. equals and
 * hashCode are not overridden, so two envelopes with identical field values compare unequal and
 * stay distinct keys in a HashSet or HashMap.
 */
public class SystemSetListBean {


    /**
     * Null until setMessage is called, so an empty string and an absent message are different
     * states that any caller showing the text must handle separately.
     */
    private String message;
    /**
     * Primitive, so an envelope that was never given a status reads false, and that cannot be told
     * apart from an explicit false.
     */
    private boolean status;
    /**
     * Also primitive, so an unset value reads 0 and a caller branching on statusCode sees 0 for a
     * missing value rather than an error.
     */
    private int statusCode;
    /**
     * Stays null until setResource runs, and it may also be set to an empty list. A loop such as
     * for (ResourceBean r : getResource()) throws NullPointerException in the first case and
     * simply does nothing in the second.
     */
    private List<ResourceBean> resource;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The boolean getter uses the is prefix, so Java Beans introspection reports the property as
     * status, matching the field name.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the stored reference itself rather than a copy, so adding to or removing from the
     * returned list changes this envelope's contents for every other holder of that list.
     */
    public List<ResourceBean> getResource() {
        return resource;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getResource.
     */
    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    /**
     * Declared static, so instances need no enclosing SystemSetListBean and can be created through
     * the implicit public no-argument constructor, which reflective instantiation requires; a
     * non-static inner class would need an outer instance. It shares its simple name with
     * TimeLimitBean.ResourceBean, so code that uses both must qualify the name with its outer
     * class.
     */
    public static class ResourceBean {

        /**
         * Every field in this class except allSet is a String, so any arithmetic on these values
         * happens in the caller after parsing. Double.parseDouble(null) throws
         * NullPointerException and a non-numeric string throws NumberFormatException, so parsing
         * needs a null check and a catch.
         */
        private String dailiBili;
        private String wechat;
        private String zhituiBili;
        private String pingtaiyingli;
        private String txBili;
        private String userBili;
        private String gonggao;
        private String jingpai_gonggao;
        private String extension_redGold_two;
        private String weibo;
        private String extension_redGold_one;
        /**
         * The only non-String field in this class. It is null until setAllSet runs, so
         * getAllSet().getIos_url() throws NullPointerException on a record that never received
         * one.
         */
        private AllSetBean allSet;
        private String recommend_redGold_rate;
        private String extension_redGold_two2;
        /**
         * The leading underscore carries into the accessor names get_id and set_id. Java Beans
         * introspection turns get_id into the property name _id, so binding by property name and
         * binding by field name agree here.
         */
        private String _id;
        private String control_twoDai;
        private String extension_redGold_one2;
        private String tel;
        private String recommend_writeGold_rate;
        private String control_oneDai;
        private String lezuan_gonggao;

        /**
         * Each accessor name is the field name with its first letter upper-cased, so introspection
         * maps getDailiBili back to dailiBili. For fields with underscores, such as
         * getJingpai_gonggao, the derived property name keeps the underscore (jingpai_gonggao).
         */
        public String getDailiBili() {
            return dailiBili;
        }

        public void setDailiBili(String dailiBili) {
            this.dailiBili = dailiBili;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getZhituiBili() {
            return zhituiBili;
        }

        public void setZhituiBili(String zhituiBili) {
            this.zhituiBili = zhituiBili;
        }

        public String getPingtaiyingli() {
            return pingtaiyingli;
        }

        public void setPingtaiyingli(String pingtaiyingli) {
            this.pingtaiyingli = pingtaiyingli;
        }

        public String getTxBili() {
            return txBili;
        }

        public void setTxBili(String txBili) {
            this.txBili = txBili;
        }

        public String getUserBili() {
            return userBili;
        }

        public void setUserBili(String userBili) {
            this.userBili = userBili;
        }

        public String getGonggao() {
            return gonggao;
        }

        public void setGonggao(String gonggao) {
            this.gonggao = gonggao;
        }

        public String getJingpai_gonggao() {
            return jingpai_gonggao;
        }

        public void setJingpai_gonggao(String jingpai_gonggao) {
            this.jingpai_gonggao = jingpai_gonggao;
        }

        public String getExtension_redGold_two() {
            return extension_redGold_two;
        }

        public void setExtension_redGold_two(String extension_redGold_two) {
            this.extension_redGold_two = extension_redGold_two;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }

        public String getExtension_redGold_one() {
            return extension_redGold_one;
        }

        public void setExtension_redGold_one(String extension_redGold_one) {
            this.extension_redGold_one = extension_redGold_one;
        }

        /**
         * Returns the nested object by reference, so setters called on the result change this
         * record directly.
         */
        public AllSetBean getAllSet() {
            return allSet;
        }

        public void setAllSet(AllSetBean allSet) {
            this.allSet = allSet;
        }

        public String getRecommend_redGold_rate() {
            return recommend_redGold_rate;
        }

        public void setRecommend_redGold_rate(String recommend_redGold_rate) {
            this.recommend_redGold_rate = recommend_redGold_rate;
        }

        public String getExtension_redGold_two2() {
            return extension_redGold_two2;
        }

        public void setExtension_redGold_two2(String extension_redGold_two2) {
            this.extension_redGold_two2 = extension_redGold_two2;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getControl_twoDai() {
            return control_twoDai;
        }

        public void setControl_twoDai(String control_twoDai) {
            this.control_twoDai = control_twoDai;
        }

        public String getExtension_redGold_one2() {
            return extension_redGold_one2;
        }

        public void setExtension_redGold_one2(String extension_redGold_one2) {
            this.extension_redGold_one2 = extension_redGold_one2;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getRecommend_writeGold_rate() {
            return recommend_writeGold_rate;
        }

        public void setRecommend_writeGold_rate(String recommend_writeGold_rate) {
            this.recommend_writeGold_rate = recommend_writeGold_rate;
        }

        public String getControl_oneDai() {
            return control_oneDai;
        }

        public void setControl_oneDai(String control_oneDai) {
            this.control_oneDai = control_oneDai;
        }

        public String getLezuan_gonggao() {
            return lezuan_gonggao;
        }

        public void setLezuan_gonggao(String lezuan_gonggao) {
            this.lezuan_gonggao = lezuan_gonggao;
        }

        /**
         * Also static, for the same instantiation reason as its enclosing class. Its fields are
         * Strings except for two ints, ios_version and android_version.
         */
        public static class AllSetBean {

            private String dzUser_yeji_rate;
            private String companyUser_yeji_rate;
            private String dzUser_self_rate;
            private String vipUser_zhitui_rate;
            /**
             * Primitive int, so an absent value reads 0. Comparing it with another int needs no
             * parsing, unlike the String fields around it, but 0 cannot signal "not provided" as
             * distinct from an explicit 0.
             */
            private int ios_version;
            private String certificate_dianzhang;
            private String companyUser_zhitui_rate;
            private String dzUser_zhitui_rate;
            private String daiLiUser_yeji_rate;
            private String ptUser_yeji_rate;
            /**
             * Holds whatever text was stored, and no format is checked here, so any caller must
             * cope with null or arbitrary text.
             */
            private String ios_url;
            private String vipUser_jiantui_rate;
            private String certificate_company;
            private String companyUser_jiantui_rate;
            private String serverUser_self_rate;
            private String merchant_apply_casy;
            private String serverUser_yeji_rate;
            private String daiLiUser_jiantui_rate;
            private String android_msg;
            private String ptUser_self_rate;
            private String dzUser_jiantui_rate;
            private String ptUser_zhitui_rate;
            private String daiLiUser_self_rate;
            private String android_url;
            private String companyUser_self_rate;
            private String vipUser_self_rate;
            private String merchant_banner2;
            private String merchant_banner3;
            private String serverUser_zhitui_rate;
            private String shandeAliPay;
            private String ptUser_jiantui_rate;
            private String certificate_daili;
            private String merchant_banner1;
            private String vipUser_yeji_rate;
            private String ios_msg;
            /**
             * Same int handling as ios_version: it reads 0 until set, and no relation between the
             * two version fields is enforced.
             */
            private int android_version;
            private String serverUser_jiantui_rate;
            private String daiLiUser_zhitui_rate;
            private String certificate_server;

            /**
             * Each accessor pair in AllSetBean reads or writes exactly one field with no checks. A
             * value set twice keeps only the last one, and setting null is accepted.
             */
            public String getDzUser_yeji_rate() {
                return dzUser_yeji_rate;
            }

            public void setDzUser_yeji_rate(String dzUser_yeji_rate) {
                this.dzUser_yeji_rate = dzUser_yeji_rate;
            }

            public String getCompanyUser_yeji_rate() {
                return companyUser_yeji_rate;
            }

            public void setCompanyUser_yeji_rate(String companyUser_yeji_rate) {
                this.companyUser_yeji_rate = companyUser_yeji_rate;
            }

            public String getDzUser_self_rate() {
                return dzUser_self_rate;
            }

            public void setDzUser_self_rate(String dzUser_self_rate) {
                this.dzUser_self_rate = dzUser_self_rate;
            }

            public String getVipUser_zhitui_rate() {
                return vipUser_zhitui_rate;
            }

            public void setVipUser_zhitui_rate(String vipUser_zhitui_rate) {
                this.vipUser_zhitui_rate = vipUser_zhitui_rate;
            }

            /**
             * For example, after setIos_version(3), getIos_version() returns 3; on a fresh
             * AllSetBean it returns 0.
             */
            public int getIos_version() {
                return ios_version;
            }

            public void setIos_version(int ios_version) {
                this.ios_version = ios_version;
            }

            public String getCertificate_dianzhang() {
                return certificate_dianzhang;
            }

            public void setCertificate_dianzhang(String certificate_dianzhang) {
                this.certificate_dianzhang = certificate_dianzhang;
            }

            public String getCompanyUser_zhitui_rate() {
                return companyUser_zhitui_rate;
            }

            public void setCompanyUser_zhitui_rate(String companyUser_zhitui_rate) {
                this.companyUser_zhitui_rate = companyUser_zhitui_rate;
            }

            public String getDzUser_zhitui_rate() {
                return dzUser_zhitui_rate;
            }

            public void setDzUser_zhitui_rate(String dzUser_zhitui_rate) {
                this.dzUser_zhitui_rate = dzUser_zhitui_rate;
            }

            public String getDaiLiUser_yeji_rate() {
                return daiLiUser_yeji_rate;
            }

            public void setDaiLiUser_yeji_rate(String daiLiUser_yeji_rate) {
                this.daiLiUser_yeji_rate = daiLiUser_yeji_rate;
            }

            public String getPtUser_yeji_rate() {
                return ptUser_yeji_rate;
            }

            public void setPtUser_yeji_rate(String ptUser_yeji_rate) {
                this.ptUser_yeji_rate = ptUser_yeji_rate;
            }

            public String getIos_url() {
                return ios_url;
            }

            public void setIos_url(String ios_url) {
                this.ios_url = ios_url;
            }

            public String getVipUser_jiantui_rate() {
                return vipUser_jiantui_rate;
            }

            public void setVipUser_jiantui_rate(String vipUser_jiantui_rate) {
                this.vipUser_jiantui_rate = vipUser_jiantui_rate;
            }

            public String getCertificate_company() {
                return certificate_company;
            }

            public void setCertificate_company(String certificate_company) {
                this.certificate_company = certificate_company;
            }

            public String getCompanyUser_jiantui_rate() {
                return companyUser_jiantui_rate;
            }

            public void setCompanyUser_jiantui_rate(String companyUser_jiantui_rate) {
                this.companyUser_jiantui_rate = companyUser_jiantui_rate;
            }

            public String getServerUser_self_rate() {
                return serverUser_self_rate;
            }

            public void setServerUser_self_rate(String serverUser_self_rate) {
                this.serverUser_self_rate = serverUser_self_rate;
            }

            public String getMerchant_apply_casy() {
                return merchant_apply_casy;
            }

            public void setMerchant_apply_casy(String merchant_apply_casy) {
                this.merchant_apply_casy = merchant_apply_casy;
            }

            public String getServerUser_yeji_rate() {
                return serverUser_yeji_rate;
            }

            public void setServerUser_yeji_rate(String serverUser_yeji_rate) {
                this.serverUser_yeji_rate = serverUser_yeji_rate;
            }

            public String getDaiLiUser_jiantui_rate() {
                return daiLiUser_jiantui_rate;
            }

            public void setDaiLiUser_jiantui_rate(String daiLiUser_jiantui_rate) {
                this.daiLiUser_jiantui_rate = daiLiUser_jiantui_rate;
            }

            public String getAndroid_msg() {
                return android_msg;
            }

            public void setAndroid_msg(String android_msg) {
                this.android_msg = android_msg;
            }

            public String getPtUser_self_rate() {
                return ptUser_self_rate;
            }

            public void setPtUser_self_rate(String ptUser_self_rate) {
                this.ptUser_self_rate = ptUser_self_rate;
            }

            public String getDzUser_jiantui_rate() {
                return dzUser_jiantui_rate;
            }

            public void setDzUser_jiantui_rate(String dzUser_jiantui_rate) {
                this.dzUser_jiantui_rate = dzUser_jiantui_rate;
            }

            public String getPtUser_zhitui_rate() {
                return ptUser_zhitui_rate;
            }

            public void setPtUser_zhitui_rate(String ptUser_zhitui_rate) {
                this.ptUser_zhitui_rate = ptUser_zhitui_rate;
            }

            public String getDaiLiUser_self_rate() {
                return daiLiUser_self_rate;
            }

            public void setDaiLiUser_self_rate(String daiLiUser_self_rate) {
                this.daiLiUser_self_rate = daiLiUser_self_rate;
            }

            public String getAndroid_url() {
                return android_url;
            }

            public void setAndroid_url(String android_url) {
                this.android_url = android_url;
            }

            public String getCompanyUser_self_rate() {
                return companyUser_self_rate;
            }

            public void setCompanyUser_self_rate(String companyUser_self_rate) {
                this.companyUser_self_rate = companyUser_self_rate;
            }

            public String getVipUser_self_rate() {
                return vipUser_self_rate;
            }

            public void setVipUser_self_rate(String vipUser_self_rate) {
                this.vipUser_self_rate = vipUser_self_rate;
            }

            public String getMerchant_banner2() {
                return merchant_banner2;
            }

            public void setMerchant_banner2(String merchant_banner2) {
                this.merchant_banner2 = merchant_banner2;
            }

            public String getMerchant_banner3() {
                return merchant_banner3;
            }

            public void setMerchant_banner3(String merchant_banner3) {
                this.merchant_banner3 = merchant_banner3;
            }

            public String getServerUser_zhitui_rate() {
                return serverUser_zhitui_rate;
            }

            public void setServerUser_zhitui_rate(String serverUser_zhitui_rate) {
                this.serverUser_zhitui_rate = serverUser_zhitui_rate;
            }

            public String getShandeAliPay() {
                return shandeAliPay;
            }

            public void setShandeAliPay(String shandeAliPay) {
                this.shandeAliPay = shandeAliPay;
            }

            public String getPtUser_jiantui_rate() {
                return ptUser_jiantui_rate;
            }

            public void setPtUser_jiantui_rate(String ptUser_jiantui_rate) {
                this.ptUser_jiantui_rate = ptUser_jiantui_rate;
            }

            public String getCertificate_daili() {
                return certificate_daili;
            }

            public void setCertificate_daili(String certificate_daili) {
                this.certificate_daili = certificate_daili;
            }

            public String getMerchant_banner1() {
                return merchant_banner1;
            }

            public void setMerchant_banner1(String merchant_banner1) {
                this.merchant_banner1 = merchant_banner1;
            }

            public String getVipUser_yeji_rate() {
                return vipUser_yeji_rate;
            }

            public void setVipUser_yeji_rate(String vipUser_yeji_rate) {
                this.vipUser_yeji_rate = vipUser_yeji_rate;
            }

            public String getIos_msg() {
                return ios_msg;
            }

            public void setIos_msg(String ios_msg) {
                this.ios_msg = ios_msg;
            }

            /**
             * Mirrors getIos_version: setAndroid_version(7) makes this return 7, and a fresh
             * object returns 0.
             */
            public int getAndroid_version() {
                return android_version;
            }

            public void setAndroid_version(int android_version) {
                this.android_version = android_version;
            }

            public String getServerUser_jiantui_rate() {
                return serverUser_jiantui_rate;
            }

            public void setServerUser_jiantui_rate(String serverUser_jiantui_rate) {
                this.serverUser_jiantui_rate = serverUser_jiantui_rate;
            }

            public String getDaiLiUser_zhitui_rate() {
                return daiLiUser_zhitui_rate;
            }

            public void setDaiLiUser_zhitui_rate(String daiLiUser_zhitui_rate) {
                this.daiLiUser_zhitui_rate = daiLiUser_zhitui_rate;
            }

            /**
             * Like every String getter here, returns null on a fresh object. Comparisons are
             * therefore safer written as "x".equals(getCertificate_server()), which yields false
             * on null, than as getCertificate_server().equals("x"), which throws
             * NullPointerException.
             */
            public String getCertificate_server() {
                return certificate_server;
            }

            public void setCertificate_server(String certificate_server) {
                this.certificate_server = certificate_server;
            }
        }
    }
}
