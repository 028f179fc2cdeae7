package com.alipay.sdk.widget;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Asks the user (through SslErrorController) before loading a page whose certificate fails; one
 * dialog at a time.
 */
class SslCheckingClient extends WebViewClient {
   final Activity activity;
   /**
    * Set when a dialog opens and cleared only when the user chooses to continue.
    */
   boolean sslDialogShowing;

   SslCheckingClient(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Errors that arrive while a dialog is up get no dialog of their own.
      if (!sslDialogShowing) {
         sslDialogShowing = true;
         // Dialogs must be built on the UI thread.
         activity.runOnUiThread(new SslErrorController(this, handler));
      }
   }
}
