package com.elvirel.retrofit.location.rxandroid;

import com.elvirel.retrofit.NetWorkManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Runs the request on the IO scheduler with the default timeout and retry, and hands its items to
 * the main thread unchanged (no code/message check).
 */
public class SimpleTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Order matters. retry resubscribes everything above it, so each attempt runs on IO with
        // its own timeout. A timeout counts as a failure to retry, and retry(n) allows up to n
        // more attempts.
        return upstream
                .subscribeOn(Schedulers.io())
                .timeout(NetWorkManager.getDefaultTimeOut(), TimeUnit.SECONDS)
                .retry(NetWorkManager.getDefaultRetry())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
