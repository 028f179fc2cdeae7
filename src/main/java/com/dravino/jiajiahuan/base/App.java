/*
 * Sets up the application process. Multidex is enabled first, and the default pull-to-refresh
 * header and footer are registered when the class loads. On create, the network client and the
 * analytics SDK are configured, and low-memory signals are passed on to the image cache. The
 * network client gets a base URL, retry and timeout defaults, response-parsing info and a callback
 * that turns HTTP status codes into user-facing Chinese messages.
 */
package com.dravino.jiajiahuan.base;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;

import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.retrofit.ParseInfo;
import com.dravino.basic.glide.GlideApp;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.refresh.CustomClassicsFooter;
import com.dravino.jiajiahuan.view.refresh.CustomClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    private static final String TAG = "TAG_App";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate, so that classes in secondary dex files
        // can load on older devices.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    static {
        // Runs once when the class loads, before any layout is built, so layouts that set no
        // header of their own get this one; colors are resolved from each layout's context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new CustomClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate)
                    .setPrimaryColor(ContextCompat.getColor(context, R.color.srlHeaderPrimaryColor))
                    .setAccentColor(ContextCompat.getColor(context, R.color.srlHeaderAccentColor));
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new CustomClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
                    .setPrimaryColor(ContextCompat.getColor(context, R.color.srlFooterPrimaryColor))
                    .setAccentColor(ContextCompat.getColor(context, R.color.srlFooterAccentColor));
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initNetwork();
        preInitUMConfig();
    }


    private void initNetwork() {
        // The backend address is a setting (-Djiajiahuan.baseUrl=...), so runs and tests use a local stand-in.
        NetWorkManager.init(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001"), this);
        // App-wide default retry count and timeout for requests.
        NetWorkManager.setDefaultRetry(2);
        NetWorkManager.setDefaultTimeOut(30);
        NetWorkManager.addParseInfo(new ParseInfo("statusCode", "resource", "message", "107"));
        // The code arrives as a string. The codes 400, 403, 404, 500 and 503 return fixed
        // messages, so "404" yields the resource-not-found text. Any other code, such as "401",
        // falls through the switch and returns the server's own msg.
        NetWorkManager.setApiCallBack((code, msg, log) -> {
            Logger.i(TAG, "onApiCallBack: code = " + code + " , msg = " + msg);
            switch (code) {
                case "400":
                    return "客户端请求有语法错误，不能被服务器所理解；或者请求未经授权";
                case "403":
                    return "服务器收到请求，但是拒绝提供服务";
                case "404":
                    return "服务器无法根据客户端的请求找到资源";
                case "500":
                    return "服务器发生不可预期的错误";
                case "503":
                    return "服务器当前不能处理客户端的请求，一段时间后可能恢复正常";
            }
            return msg;
        });
    }

    private void preInitUMConfig(){
        // Pre-initializes with the app id and channel read from string resources, on every process
        // start.
        UMConfigure.preInit(this, getString(R.string.umeng_appid), getString(R.string.umeng_channel));
    }


    @Override
    public void onLowMemory() {
        Logger.e("TAG_APP", "onLowMemory");
        // Lets the image library release its memory cache before the framework's default handling.
        GlideApp.get(this).onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        Logger.e("TAG_APP", "onTrimMemory");
        // Passes the trim level on so the image library can shrink its caches to match memory
        // pressure.
        GlideApp.get(this).onTrimMemory(level);
        super.onTrimMemory(level);
    }


}
