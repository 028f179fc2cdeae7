/*
 * Handles the deny choice of an SSL error dialog in this order: it cancels the pending SSL
 * handler, clears the client's dialog-showing flag, records an "SSLDenied" event, sets the cancel
 * result and finishes the owning activity.
 */
package com.alipay.sdk.widget;

import android.content.DialogInterface;

import com.alipay.sdk.app.SdkAppHelper;
import com.alipay.sdk.app.statistic.StatisticRecorder;

class SslDeniedListener implements DialogInterface.OnClickListener {
   final SslErrorController owner;

   SslDeniedListener(SslErrorController controller) {
      owner = controller;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      owner.sslHandler.cancel();
      owner.client.sslDialogShowing = false;
      StatisticRecorder.recordEvent("net", "SSLDenied", "2");
      SdkAppHelper.setResult(SdkAppHelper.cancelResult());
      owner.client.activity.finish();
   }
}
