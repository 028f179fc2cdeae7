/*
 * Adapts an RxJava Observer to three callbacks. Each item goes to onSuccess, and each error is
 * reduced to a code and a message for onFailure. onFinish follows both completion and any handled
 * error. onSubscribe keeps no Disposable, so this class itself cannot cancel the stream.
 */
package com.elvirel.retrofit.location.rxandroid;

import com.elvirel.retrofit.location.APIException;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * 简化的 observer 回调
 *
 *
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable throwable) {
        // Cancellation returns before both onFailure and onFinish, so neither callback fires for a
        // cut-off request.
        if (throwable instanceof CancellationException) {
            // Cut off with its screen (JApiImpl): nothing is left to tell.
            return;
        }
        // Transport, timeout and parse failures get an empty code and a fixed message. Only
        // APIException and HttpException carry a code through to onFailure.
        if (throwable instanceof SocketException) {
            onFailure("", "网络异常");
        } else if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
            onFailure("", "请求超时");
        } else if (throwable instanceof JsonParseException) {
            onFailure("", "数据解析失败");
        } else if (throwable instanceof APIException) {
            APIException exception = (APIException) throwable;
            String code = exception.getCode();
            String msg = exception.getMessage();
            // Gateway and not-found codes replace the server's message with a fixed one. For
            // example, "504" gives 网络不给力, while "500" keeps the message from the exception.
            if (code.equalsIgnoreCase("504")) {
                msg = "网络不给力";
            } else if (code.equalsIgnoreCase("502") || code.equalsIgnoreCase("404")) {
                msg = "服务器异常，请稍后再试";
            }
            onFailure(code, msg);
        } else if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            int code = exception.code();
            String msg = exception.getMessage();
            if (code == 504) {
                msg = "网络不给力";
            } else if (code == 502 || code == 404) {
                msg = "服务器异常，请稍后再试";
            }
            // The numeric HTTP status is turned into a String, so onFailure sees the same code
            // form as for APIException.
            onFailure(String.valueOf(code), msg);
        } else {
            // Any other error passes its own message, which may be null.
            onFailure("", throwable.getMessage());
        }
        // Runs once after every non-cancelled error, so onFinish marks the end of the stream on
        // both the error and the completion paths.
        onFinish();
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    public abstract void onSuccess(@NonNull T data);

    public abstract void onFailure(String code, String msg);

    public abstract void onFinish();

}
