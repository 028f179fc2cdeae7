/*
 * Turns each response text into an object of one class. The text first goes through
 * NetWorkTransformer, then is parsed on the computation scheduler, and the result is handed to the
 * Android main thread.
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
 * 网络请求处理类，无数据节点，将返回内容整体解析为对象
 */
public class JsonParesTransformer<T> implements ObservableTransformer<String, T> {

    private final Class<T> zClass;

    public JsonParesTransformer(Class<T> zClass) {
        this.zClass = zClass;
    }

    @Override
    public ObservableSource<T> apply(Observable<String> upstream) {
        // Empty text becomes "{}", so the parser gets an empty JSON object instead of empty input.
        // Only the parsed object moves back to the main thread.
        return upstream.compose(new NetWorkTransformer())
                .observeOn(Schedulers.computation())
                .flatMap(s -> Observable.just(JSONFactory.fromJson(TextUtils.isEmpty(s) ? "{}" : s, zClass)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
