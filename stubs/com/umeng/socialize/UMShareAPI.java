// Stand-in for Umeng share/auth (com.umeng.socialize.UMShareAPI). No WeChat or QQ client can be
// reached from here, so asking for the user's platform info fails as it does when the client is
// not installed; deleting an authorization succeeds, since none is ever held.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {

    static final String CLIENT_NOT_INSTALLED = "没有安装应用";

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    /** No platform screen is ever started, so no result comes back to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        mainHandler.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        mainHandler.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new Throwable(CLIENT_NOT_INSTALLED)));
    }
}
