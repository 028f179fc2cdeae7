// Stand-in for the Sand cashier's order reply (com.pay.paytypelibrary.base.OrderInfo).
package com.pay.paytypelibrary.base;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    String tradeNo;
    String tokenId;
    String wxAppId;
    String ghOriId;
    String pathUrl;
    String miniProgramType;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
