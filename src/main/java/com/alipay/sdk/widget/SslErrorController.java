package com.alipay.sdk.widget;

import android.app.AlertDialog;
import android.webkit.SslErrorHandler;

/**
 * Shows the certificate warning for one failed page: going on proceeds with the load, denying
 * (SslDeniedListener) cancels it and closes the activity.
 */
class SslErrorController implements Runnable {
   final SslCheckingClient client;
   final SslErrorHandler sslHandler;

   SslErrorController(SslCheckingClient client, SslErrorHandler sslHandler) {
      this.client = client;
      this.sslHandler = sslHandler;
   }

   @Override
   public void run() {
      new AlertDialog.Builder(client.activity)
            .setMessage("安全证书校验失败，是否继续访问？")
            .setCancelable(false)
            .setPositiveButton("继续", (dialog, which) -> {
               // Cleared before proceeding so that the next failing page can ask again.
               client.sslDialogShowing = false;
               sslHandler.proceed();
            })
            .setNegativeButton("退出", new SslDeniedListener(this))
            .show();
   }
}
