/*
 * Checks each raw response String against a configured envelope before any typed parsing. The
 * request is subscribed on the io scheduler with the manager's default timeout and retry count.
 * The checking map sits after observeOn, so it runs on the main thread. When the body is a JSON
 * object, it is matched against the NetWorkManager's ParseInfo list, then ParseInfo.DEFAULT. If an
 * entry matches and its isSuccess test fails, the stream errors with an APIException. In every
 * other case the String passes through unchanged.
 */
package com.elvirel.retrofit.location.rxandroid;

import android.text.TextUtils;

import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.factory.JSONFactory;
import com.elvirel.retrofit.location.APICallBack;
import com.elvirel.retrofit.location.APIException;
import com.elvirel.retrofit.location.retrofit.ParseInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 预处理请求返回，包含请求异常处理，请求成功时原样返回 String
 * <p>
 * 本类根据配置的 {@link ParseInfo} 处理请求异常，失败时抛出 {@link APIException}
 * <p>
 * EG：
 * 使用此类会将返回数据解析为 JsonObject,所以会增加一部分资源消耗,优点在于可以方便数据节点的提取以及 {@link ParseInfo#isSuccess(JsonObject)}的使用
 *
 *
 */

public class NetWorkTransformer implements ObservableTransformer<String, String> {


    /**
     * Handed out by instance(); the class has no instance fields, so one copy can serve every
     * stream.
     */
    private final static NetWorkTransformer netWork = new NetWorkTransformer();

    public static ObservableTransformer<String,String> instance(){
        return netWork;
    }

    @Override
    public ObservableSource<String> apply(Observable<String> upstream) {
        // retry sits below timeout, so each resubscription gets a fresh timeout window.
        // APIExceptions thrown by the later map are not retried.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .timeout(NetWorkManager.getDefaultTimeOut(), TimeUnit.SECONDS)
                .retry(NetWorkManager.getDefaultRetry())
                .map(s -> {
                    JsonElement element = JSONFactory.parseJson(s);
                    // A top-level array or an empty body carries no envelope to check, so it
                    // passes through for the array or object parser.
                    if (!element.isJsonObject()) {
                        return s;
                    }
                    JsonObject jsonObject = element.getAsJsonObject();
                    ParseInfo parseInfo = getParseInfo(jsonObject);
                    if (parseInfo == null) {
                        return s;
                    }
                    String code = JSONFactory.getValue(element, parseInfo.getCodeKey());
                    String msg = JSONFactory.getValue(element, parseInfo.getMsgKey());
                    JSONFactory.getValue(element,parseInfo.getDataKey());
                    boolean b = parseInfo.isSuccess(jsonObject);
                    if (b) {
                        return s;
                    }
                    // An optional global callback may supply the message. If it returns empty or
                    // null, the server's own msg is used; for example, a callback returning ""
                    // leaves msg in the APIException.
                    APICallBack apiCallback = NetWorkManager.getApiCallback();
                    String callbackMsg = null;
                    if (apiCallback != null) {
                        callbackMsg = apiCallback.callback(code, msg, s);
                        if (TextUtils.isEmpty(callbackMsg)) {
                            callbackMsg = null;
                        }
                    }
                    if (TextUtils.isEmpty(callbackMsg)) {
                        callbackMsg = msg;
                    }
                    throw new APIException(code, callbackMsg);
                });
    }

    /**
     * Returns the first configured ParseInfo whose hasKey matches, so list order decides ties.
     * DEFAULT is tried only after the whole list. Null means no envelope was recognized and the
     * body is passed on as is.
     */
    private ParseInfo getParseInfo(JsonObject data) throws Exception {
        List<ParseInfo> nodeList = NetWorkManager.getParseInfo();
        for (ParseInfo node : nodeList) {
            boolean b = node.hasKey(data);
            if (b) {
                return node;
            }
        }
        ParseInfo defaultInfo = ParseInfo.DEFAULT;
        if (defaultInfo.hasKey(data)) {
            return defaultInfo;
        }
        return null;
    }

}
