package com.dravino.jiajiahuan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.view.webview.WebViewTool;

/**
 * Shows one web page (customer-service chat, the web app, a scanned link) under a toolbar with
 * the given title.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.contentPanel)
    FrameLayout mContentPanel;

    WebView webView;

    /**
     * onCreate reads the "url" and "title" extras back, so any launcher, a subclass's too, must
     * use these keys.
     */
    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setupToolbar(getIntent().getStringExtra("title"));
        // The WebView is made in code and added to contentPanel, so this has to come after
        // setContentView above.
        webView = new WebView(this);
        mContentPanel.addView(webView);
        // The settings go on before the client and the first load so that they apply to it.
        WebViewTool.webSettings(this, webView);
        // Links open in this screen; the images webSettings holds back load once the page is in.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
