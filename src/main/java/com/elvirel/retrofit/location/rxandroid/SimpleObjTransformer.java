/*
 * Parses a raw response String into one T. The body first goes through SimpleTransformer<String>,
 * then is parsed into zClass on the computation scheduler. The object is delivered on the Android
 * main thread.
 */
package com.elvirel.retrofit.location.rxandroid;

import android.text.TextUtils;

import com.elvirel.retrofit.factory.JSONFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 简单的包含数据节点的处理类
 *
 *
 */
public class SimpleObjTransformer<T> implements ObservableTransformer<String, T> {

    private final Class<T> zClass;

    public SimpleObjTransformer(Class<T> zClass) {
        this.zClass = zClass;
    }

    @Override
    public ObservableSource<T> apply(Observable<String> upstream) {
        // An empty or null body is replaced with "{}", so the parser always receives a JSON object
        // text rather than an empty string.
        Observable<T> observable = upstream.compose(new SimpleTransformer<String>())
                .observeOn(Schedulers.computation())
                .flatMap(s -> Observable.just(JSONFactory.fromJson(TextUtils.isEmpty(s) ? "{}" : s, zClass)))
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
}
