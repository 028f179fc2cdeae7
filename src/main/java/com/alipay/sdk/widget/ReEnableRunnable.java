package com.alipay.sdk.widget;

import android.view.View;

/**
 * Turns a window button back on after the pause WebViewButtonListener puts between taps.
 */
class ReEnableRunnable implements Runnable {
   final WebViewButtonListener listener;
   final View view;

   ReEnableRunnable(WebViewButtonListener listener, View view) {
      this.listener = listener;
      this.view = view;
   }

   @Override
   public void run() {
      // Touches the view, so it has to run on the main thread.
      view.setEnabled(true);
   }
}
