package com.elvirel.retrofit.location.retrofit;

import com.elvirel.retrofit.factory.JSONFactory;
import com.google.gson.JsonObject;

/**
 * One response layout: which keys hold the code, the data and the message, and which code means
 * success.
 */
public class ParseInfo {

    /**
     * The layout {"code", "data", "msg"}, where code 200 means success.
     */
    public static final ParseInfo DEFAULT = new ParseInfo("code", "data", "msg", "200");

    private final String codeKey;
    private final String dataKey;
    private final String msgKey;
    private final String successCode;

    public ParseInfo(String codeKey, String dataKey, String msgKey, String successCode) {
        this.codeKey = codeKey;
        this.dataKey = dataKey;
        this.msgKey = msgKey;
        this.successCode = successCode;
    }

    /**
     * The data key is not required: error responses often carry none.
     */
    public boolean hasKey(JsonObject data) {
        // has() is also true for a key whose value is JSON null.
        return data.has(codeKey) && data.has(msgKey);
    }

    public boolean isSuccess(JsonObject data) {
        // Compares text, so 200 and "200" both succeed. A missing or null code gives null, which
        // never equals the success code.
        return successCode.equals(JSONFactory.getValue(data, codeKey));
    }

    public String getCodeKey() {
        return codeKey;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getMsgKey() {
        return msgKey;
    }
}
