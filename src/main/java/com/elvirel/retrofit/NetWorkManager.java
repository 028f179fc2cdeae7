package com.elvirel.retrofit;

import android.app.Application;

import com.elvirel.retrofit.location.APICallBack;
import com.elvirel.retrofit.location.retrofit.ParseInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Global network setup: the Retrofit instance every request goes through, plus the retry, timeout,
 * response layouts and error callback that the transformers read.
 */
public class NetWorkManager {

    /**
     * The Date header of the last HEAD request, i.e. the server's clock.
     */
    public static String HEAD_DATE;

    /**
     * Null until init runs; JApiImpl.api() calls create on it, so init must come before any
     * request.
     */
    private static Retrofit retrofit;
    /**
     * Zero until set. SimpleTransformer reads both each time it is applied, so a change only
     * affects requests composed after it.
     */
    private static int defaultRetry;
    private static long defaultTimeOut;
    /**
     * Layouts in the order added. Duplicates are kept.
     */
    private static final List<ParseInfo> parseInfos = new ArrayList<>();
    /**
     * Null until setApiCallBack is called, so readers must allow for no hook.
     */
    private static APICallBack apiCallBack;

    /**
     * The application is not needed by the plain OkHttp client; requests go to baseUrl.
     */
    public static void init(String baseUrl, Application app) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                // Requests run synchronously; the transformers move them to the IO scheduler.
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static void setDefaultRetry(int retry) {
        defaultRetry = retry;
    }

    public static int getDefaultRetry() {
        return defaultRetry;
    }

    /**
     * In seconds.
     */
    public static void setDefaultTimeOut(long timeOut) {
        defaultTimeOut = timeOut;
    }

    public static long getDefaultTimeOut() {
        return defaultTimeOut;
    }

    public static void addParseInfo(ParseInfo parseInfo) {
        parseInfos.add(parseInfo);
    }

    public static List<ParseInfo> getParseInfo() {
        // The live list itself is returned, so callers see later additions and can change it.
        return parseInfos;
    }

    public static void setApiCallBack(APICallBack callBack) {
        apiCallBack = callBack;
    }

    public static APICallBack getApiCallback() {
        return apiCallBack;
    }
}
