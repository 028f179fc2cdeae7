package com.dravino.jiajiahuan.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows one of the app's own pages (service agreement, privacy policy: HTML assets) under a
 * toolbar with its title; the showing is WebViewActivity's.
 */
public class ServiceHelpTXTWebViewActivity extends WebViewActivity {

    /**
     * Takes the title before the url, the reverse of WebViewActivity.start. The extra keys are the
     * ones that activity reads.
     */
    public static void start3(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, ServiceHelpTXTWebViewActivity.class)
                .putExtra("url", url).putExtra("title", title));
    }
}
