/*
 * Builds a vertical layout: a bar with back and refresh text buttons, above a WebView that fills
 * the remaining height and sends certificate errors to SslCheckingClient. Both buttons share one
 * WebViewButtonListener made with this window.
 */
package com.alipay.sdk.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SDK's H5 window: a bar with a back (primary) and a refresh (secondary) button over a
 * WebView whose SSL errors ask the user first.
 */
public class WebViewWindow extends LinearLayout {

   public interface ButtonListener {
      void onPrimaryClick(WebViewWindow window);

      void onSecondaryClick(WebViewWindow window);
   }

   /**
    * Static, so every window shares one Handler, and anything posted to it runs on the main
    * thread.
    */
   static final Handler mainHandler = new Handler(Looper.getMainLooper());

   final TextView primaryButton;
   final TextView secondaryButton;
   final WebView webView;
   /**
    * Stays null until setButtonListener is called.
    */
   ButtonListener buttonListener;

   public WebViewWindow(Activity activity) {
      super(activity);
      setOrientation(VERTICAL);
      LinearLayout bar = new LinearLayout(activity);
      primaryButton = new TextView(activity);
      primaryButton.setText("返回");
      secondaryButton = new TextView(activity);
      secondaryButton.setText("刷新");
      // One listener serves both buttons, so it has to tell them apart by the view it receives.
      WebViewButtonListener clicks = new WebViewButtonListener(this);
      primaryButton.setOnClickListener(clicks);
      secondaryButton.setOnClickListener(clicks);
      bar.addView(primaryButton);
      bar.addView(secondaryButton);
      addView(bar);
      webView = new WebView(activity);
      webView.setWebViewClient(new SslCheckingClient(activity));
      // A height of 0 with weight 1 gives the WebView all the space the bar leaves.
      addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
   }

   public void setButtonListener(ButtonListener listener) {
      buttonListener = listener;
   }

   public WebView getWebView() {
      return webView;
   }
}
