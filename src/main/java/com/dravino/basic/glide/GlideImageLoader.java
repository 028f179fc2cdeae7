package com.dravino.basic.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;

/**
 * Static helpers that wrap one GlideHelper.with(context) chain each. In every chain, load(picUrl)
 * comes before the options, and into(targetView) comes last, which starts the request.
 */
public class GlideImageLoader {

    /**
     * 可调整所有属性
     *
     * @param context              上下文
     * @param resizeW              调整后 图片宽
     * @param resizeH              调整后 图片高
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadFullOptions(Context context,
                                       final int resizeW,
                                       final int resizeH,
                                       Drawable phImage,
                                       Drawable errImage,
                                       Drawable fallbackImage,
                                       ImageView targetView,
                                       Object picUrl) {
        // Starts with asDrawable(), like most helpers here. loadSized and loadSimple start with
        // asBitmap() instead, so their chains differ from this one before load.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .override(resizeW, resizeH)//调整后 图片宽 高
                .priority(Priority.NORMAL)//普通优先级加载
                .centerCrop()
                .into(targetView);//imageview控件
    }

    /**
     * 仅需调整大小的
     *
     * @param context              上下文
     * @param resizeW              调整后 图片宽
     * @param resizeH              调整后 图片高
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSized(Context context,
                                 final int resizeW,
                                 final int resizeH,
                                 ImageView targetView,
                                 Object picUrl) {
        // Begins with asBitmap() and sets no placeholder, error or fallback image. Only the size
        // and the priority are applied.
        GlideHelper.with(context)
                .asBitmap()
                .load(picUrl)
                .override(resizeW, resizeH)//调整后 图片宽 高
                .priority(Priority.NORMAL)//普通优先级加载
                .into(targetView);//imageview控件
    }

    /**
     * 仅加载图片
     *
     * @param context              上下文
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSimple(Context context,
                                  ImageView targetView,
                                  Object picUrl) {
        // The minimal chain: asBitmap(), then load and priority, with no size or placeholder.
        GlideHelper.with(context)
                .asBitmap()
                .load(picUrl)
                .priority(Priority.NORMAL)//普通优先级加载
                .into(targetView);//imageview控件
    }

    /**
     * 正方型 图片加载
     *
     * @param context              上下文
     * @param resizeSquare         调整后 图片宽（和高一样）
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSquareWithFallbacks(Context context,
                                               final int resizeSquare,
                                               Drawable phImage,
                                               Drawable errImage,
                                               Drawable fallbackImage,
                                               ImageView targetView,
                                               Object picUrl) {
        // The square size is passed as both the width and the height of override. This helper sets
        // no explicit priority.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .override(resizeSquare, resizeSquare)//调整后 图片宽 高
                .centerCrop()
                .into(targetView);//imageview控件
    }

    /**
     * 正方型（大小一样） 图片单一 加载中 默认图加载
     *
     * @param context              上下文
     * @param resizeSquare         调整后 图片宽（和高一样）
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSquare(Context context,
                                  final int resizeSquare,
                                  Drawable phImage,
                                  ImageView targetView,
                                  Object picUrl) {
        // Builds the same chain as loadSquareOnce below. Any change here likely needs to be
        // mirrored there.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .override(resizeSquare, resizeSquare)//调整后 图片宽 高
                .centerCrop()
                .into(targetView);//imageview控件
    }

    /**
     * 可调整大小同时调整图片
     *
     * @param context              上下文
     * @param resizeW              调整后 图片宽
     * @param resizeH              调整后 图片高
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     * @param transformations      调整方式（可多个调整一起展示）
     */
    public static void loadSizedTransformed(Context context,
                                            final int resizeW,
                                            final int resizeH,
                                            Drawable phImage,
                                            ImageView targetView,
                                            Object picUrl,
                                            @NonNull Transformation<Bitmap>... transformations) {
        // The varargs array is handed on whole to transforms, after override and priority have been
        // set.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .override(resizeW, resizeH)//调整后 图片宽 高
                .priority(Priority.NORMAL)//普通优先级加载
                .transforms(transformations)//图片调整
                .into(targetView);//imageview控件
    }

    /**
     * 可调整大小同时调整图片
     *
     * @param context              上下文
     * @param resizeW              调整后 图片宽
     * @param resizeH              调整后 图片高
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     * @param transformations      调整方式（可多个调整一起展示）
     */
    public static void loadSizedTransformedFallbacks(Context context,
                                                     final int resizeW,
                                                     final int resizeH,
                                                     Drawable phImage,
                                                     Drawable errImage,
                                                     Drawable fallbackImage,
                                                     ImageView targetView,
                                                     Object picUrl,
                                                     @NonNull Transformation<Bitmap>... transformations) {
        // Same as loadSizedTransformed, plus the error and fallback images.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .override(resizeW, resizeH)//调整后 图片宽 高
                .priority(Priority.NORMAL)//普通优先级加载
                .transforms(transformations)//图片调整
                .into(targetView);//imageview控件
    }

    /**
     * 调整图片
     *
     * @param context              上下文
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     * @param transformations      调整方式（可多个调整一起展示）
     */
    public static void loadTransformedFallbacks(Context context,
                                                Drawable phImage,
                                                Drawable errImage,
                                                Drawable fallbackImage,
                                                ImageView targetView,
                                                Object picUrl,
                                                @NonNull Transformation<Bitmap>... transformations) {
        // No override call here, so the size is left to the defaults rather than set explicitly.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .priority(Priority.NORMAL)//普通优先级加载
                .transforms(transformations)//图片调整
                .into(targetView);//imageview控件
    }

    /**
     * 调整图片
     *
     * @param context              上下文
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     * @param transformations      调整方式（可多个调整一起展示）
     */
    public static void loadTransformed(Context context,
                                       Drawable phImage,
                                       ImageView targetView,
                                       Object picUrl,
                                       @NonNull Transformation<Bitmap>... transformations) {
        // The fewest options of the varargs helpers: a placeholder, priority and the
        // transformations only.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .priority(Priority.NORMAL)//普通优先级加载
                .transforms(transformations)//图片调整
                .into(targetView);//imageview控件
    }



    /**
     * 可调整大小&&单一图片加载&&加载中 默认图
     *
     * @param context              上下文
     * @param resizeW              调整后 图片宽
     * @param resizeH              调整后 图片高
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSizedCached(Context context,
                                       final int resizeW,
                                       final int resizeH,
                                       Drawable phImage,
                                       ImageView targetView,
                                       Object picUrl) {
        // Same chain as loadFullOptions without the error and fallback images. Despite the name,
        // it ends with centerCrop() like that method.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .override(resizeW, resizeH)//调整后 图片宽 高
                .priority(Priority.NORMAL)//普通优先级加载
                .centerCrop()
                .into(targetView);//imageview控件
    }


    /**
     * 无大小&&单一图片加载&&加载中 默认图&&地址为null 默认图
     *
     * @param context              上下文
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadFallbacks(Context context,
                                     Drawable phImage,
                                     Drawable errImage,
                                     Drawable fallbackImage,
                                     ImageView targetView,
                                     Object picUrl) {
        // No override, so the size is not fixed here. The chain ends with centerCrop() before into.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .priority(Priority.NORMAL)//普通优先级加载
                .centerCrop()
                .into(targetView);//imageview控件
    }


    /**
     * 无大小&&单一图片加载&&加载中 默认图
     *
     * @param context              上下文
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadCached(Context context,
                                  Drawable phImage,
                                  ImageView targetView,
                                  Object picUrl) {
        // Placeholder and priority only, then centerCrop() before into.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .priority(Priority.NORMAL)//普通优先级加载
                .centerCrop()
                .into(targetView);//imageview控件
    }


    /**
     *  可调整大小&&单一图片加载&&加载中 默认图
     *
     * @param context              上下文
     * @param resizeW              调整后 图片宽
     * @param resizeH              调整后 图片高
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSizedWithTransform(Context context,
                                              final int resizeW,
                                              final int resizeH,
                                              Drawable phImage,
                                              ImageView targetView,
                                              Object picUrl) {
        // Ends with dontAnimate() where the sized helpers above use centerCrop(). Keep this difference if
        // the chains are merged.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .override(resizeW, resizeH)//调整后 图片宽 高
                .priority(Priority.NORMAL)//普通优先级加载
                .dontAnimate()
                .into(targetView);//imageview控件
    }

    /**
     * 可调整大小&&单一图片加载&&加载中 默认图&&地址为null 默认图
     *
     * @param context              上下文
     * @param resizeW              调整后 图片宽
     * @param resizeH              调整后 图片高
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSizedFallbacksTransform(Context context,
                                                   final int resizeW,
                                                   final int resizeH,
                                                   Drawable phImage,
                                                   Drawable errImage,
                                                   Drawable fallbackImage,
                                                   ImageView targetView,
                                                   Object picUrl) {
        // The sized chain with error and fallback images, ending with dontAnimate().
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .override(resizeW, resizeH)//调整后 图片宽 高
                .priority(Priority.NORMAL)//普通优先级加载
                .dontAnimate()
                .into(targetView);//imageview控件
    }

    /**
     *  加载中 默认图&&加载失败 默认图&&地址为null 默认图
     *
     * @param context              上下文
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadFallbacksTransform(Context context,
                                              Drawable phImage,
                                              Drawable errImage,
                                              Drawable fallbackImage,
                                              ImageView targetView,
                                              Object picUrl) {
        // The same options as loadFallbacks, but ending with dontAnimate() instead of centerCrop().
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .priority(Priority.NORMAL)//普通优先级加载
                .dontAnimate()
                .into(targetView);//imageview控件
    }

    /**
     *  加载中 默认图
     *
     * @param context              上下文
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadTransform(Context context,
                                     Drawable phImage,
                                     ImageView targetView,
                                     Object picUrl) {
        // Placeholder and priority, then dontAnimate(). This is the dontAnimate() counterpart of
        // loadCached.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .priority(Priority.NORMAL)//普通优先级加载
                .dontAnimate()
                .into(targetView);//imageview控件
    }


    /**
     * 正方型 图片加载
     *
     * @param context              上下文
     * @param resizeSquare         调整后 图片宽（和高一样）
     * @param phImage              加载中 默认图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSquareOnce(Context context,
                                      final int resizeSquare,
                                      Drawable phImage,
                                      ImageView targetView,
                                      Object picUrl) {
        // The same chain as loadSquare. Neither one sets a priority.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .override(resizeSquare, resizeSquare)//调整后 图片宽 高
                .centerCrop()
                .into(targetView);//imageview控件
    }

    /**
     * 正方型 图片加载
     *
     * @param context              上下文
     * @param resizeSquare         调整后 图片宽（和高一样）
     * @param phImage              加载中 默认图
     * @param errImage             加载失败 显示图
     * @param fallbackImage        加载地址为null 显示图
     * @param targetView           imageview控件
     * @param picUrl               图片地址
     */
    public static void loadSquareFallbacks(Context context,
                                           final int resizeSquare,
                                           Drawable phImage,
                                           Drawable errImage,
                                           Drawable fallbackImage,
                                           ImageView targetView,
                                           Object picUrl) {
        // The same chain as loadSquareWithFallbacks.
        GlideHelper.with(context)
                .asDrawable()
                .load(picUrl)
                .placeholder(phImage)// 加载中 默认图
                .error(errImage)// 加载失败 显示图
                .fallback(fallbackImage) //加载地址为null 显示图
                .override(resizeSquare, resizeSquare)//调整后 图片宽 高
                .centerCrop()
                .into(targetView);//imageview控件
    }



}
