package com.dravino.jiajiahuan.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings the app's web pages need: scripts and DOM storage, file access for the upload
 * chooser, pages fitted to the screen. Images wait until the page has loaded: the caller's
 * onPageFinished turns them back on.
 */
public class WebViewTool {

    @SuppressLint("SetJavaScriptEnabled")
    public static void webSettings(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        // Applies to every page this WebView loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Pages show no images until the caller re-enables them, usually in onPageFinished.
        settings.setLoadsImagesAutomatically(false);
    }
}
