// Stand-in for the maker's payment callback (com.elvirel.easypay.callback.IPayCallback): how a
// WeChat or Alipay payment ended.
package com.elvirel.easypay.callback;

public interface IPayCallback {

    void success();

    void failed(int code, String message);

    void cancel();
}
