/*
 * Wraps a ResponseCallback in a main-looper Handler so messages sent from any thread reach the
 * callback on the main thread.
 */
package net.jalvovia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler {

  public Handler handler;

  public CallbackHandler(Context context, final ResponseCallback callback) {
    // 在主线程回调结果
    Looper mainLooper = context.getMainLooper();
    handler = new Handler(mainLooper) {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // what 0 sends obj's text to onSuccess, 1 casts obj to Exception for onError; other codes
        // are ignored.
        if (msg.what == 0) {
          callback.onSuccess(msg.obj.toString()); // 成功
        } else if (msg.what == 1) {
          callback.onError((Exception) msg.obj); // 失败
        }
      }
    };
  }
}
