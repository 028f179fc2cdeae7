/*
 * Routes clicks on a WebViewWindow's primary and secondary buttons to its ButtonListener. It
 * disables the clicked view and posts a ReEnableRunnable for that view 256 ms later. When no
 * listener is set, clicks do nothing and the view stays enabled.
 */
package com.alipay.sdk.widget;

import android.view.View;

class WebViewButtonListener implements View.OnClickListener {

   final WebViewWindow window;

   WebViewButtonListener(WebViewWindow window) {
      this.window = window;
   }

   @Override
   public void onClick(View view) {
      WebViewWindow.ButtonListener listener = window.buttonListener;
      if (listener != null) {
         view.setEnabled(false);
         WebViewWindow.mainHandler.postDelayed(new ReEnableRunnable(this, view), 256L);
         if (view == window.primaryButton) {
            listener.onPrimaryClick(window);
         } else if (view == window.secondaryButton) {
            listener.onSecondaryClick(window);
         }
      }
   }
}
