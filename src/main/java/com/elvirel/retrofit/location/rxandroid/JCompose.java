/*
 * Static factories for this package's stream transformers, each applied with compose to a String
 * response stream. normal() returns one shared NetWorkTransformer, while every other method builds
 * a new transformer per call.
 */
package com.elvirel.retrofit.location.rxandroid;

import io.reactivex.ObservableTransformer;

/**
 * RX 转化封装类
 *
 *
 *
 */
public class JCompose {



    public static <T> SimpleObjTransformer<T> simpleObj(Class<T> zClass){
        return new SimpleObjTransformer<T>(zClass);
    }

    public static <T>  SimpleTransformer<T> simple(){
        return new SimpleTransformer<T>();
    }


    public static <T> JsonParesTransformer<T> obj(Class<T> zClass) {
        return new JsonParesTransformer<>(zClass);
    }


    public static <T> JsonArrayParesTransformer<T> array(Class<T> zClass) {
        return new JsonArrayParesTransformer<>(zClass);
    }



    public static ObservableTransformer<String,String> normal(){
        return NetWorkTransformer.instance();
    }


}
