/*
 * Turns a raw response String into a List of T. The body first passes the NetWorkTransformer
 * envelope check. It is then parsed on the computation scheduler, and the list is delivered on the
 * Android main thread.
 */
package com.elvirel.retrofit.location.rxandroid;

import android.text.TextUtils;

import com.elvirel.retrofit.factory.JSONFactory;
import com.elvirel.retrofit.location.model.ParameterTypeImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 网络请求处理类，无数据节点，将返回内容整体解析为列表
 *
 *
 */

public class JsonArrayParesTransformer<T> implements ObservableTransformer<String, List<T>> {

    private Class<T> zClass;

    public JsonArrayParesTransformer(Class<T> zClass) {
        this.zClass = zClass;
    }

    @Override
    public ObservableSource<List<T>> apply(Observable<String> upstream) {
        // An empty or null body becomes "[]", so the parser gets an empty array instead of an
        // empty string. ParameterTypeImpl describes List<zClass>, so the parser knows the element
        // type despite erasure.
        return upstream.compose(new NetWorkTransformer())
                .observeOn(Schedulers.computation())
                .flatMap(s -> Observable.just((List<T>) JSONFactory.fromJson(TextUtils.isEmpty(s) ? "[]" : s
                        , new ParameterTypeImpl(List.class, new Type[]{zClass}))))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
