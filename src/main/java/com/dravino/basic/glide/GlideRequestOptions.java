package com.dravino.basic.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * A {@link RequestOptions} whose options return this type for chaining.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable{

  /**
   * Lazily built instances shared by every caller of the matching cached* factory. Code that
   * receives one should not change it in place, because the change would reach every other holder.
   */
  private static GlideRequestOptions dontAnimateOptions;

  private static GlideRequestOptions circleCropOptions;

  private static GlideRequestOptions centerCropOptions;

  private static GlideRequestOptions fitCenterOptions;

  private static GlideRequestOptions dontTransformOptions;

  private static GlideRequestOptions skipMemoryOptions;

  /**
   * Each non-cached factory below starts from a fresh instance. The result belongs to the caller
   * and can be chained further without affecting anyone else.
   */
  @NonNull
  @CheckResult
  public static GlideRequestOptions placeholder(@Nullable Drawable placeholder) {
    return new GlideRequestOptions().o0OOO0o(placeholder);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> type) {
    return new GlideRequestOptions().decode(type);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedCenterCrop() {
    // Built only on the first call; later calls return the same object. OooO0O0() runs last, after
    // the option this factory adds.
    if (centerCropOptions == null) {
      // Call order matters: OooO0Oo() is applied first, then OooO0O0(). Swapping them would run
      // OooO0O0() on an instance that does not yet carry the option.
      centerCropOptions = new GlideRequestOptions().OooO0Oo().OooO0O0();
    }
    return centerCropOptions;

  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
    return new GlideRequestOptions().o00000OO(transformation);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedFitCenter() {
    // Same pattern as cachedCenterCrop: build once, with OooO0O0() last, then hand out the same
    // instance on every call.
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideRequestOptions().OooOO0o().OooO0O0();
    }
    return fitCenterOptions;
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedCircleCrop() {
    // Same build-once pattern; the shared instance is created with OooOO0O() followed by
    // OooO0O0().
    if (circleCropOptions == null) {
      circleCropOptions = new GlideRequestOptions().OooOO0O().OooO0O0();
    }
    return circleCropOptions;
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideRequestOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideRequestOptions().downsample(strategy);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideRequestOptions().encodeFormat(format);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
    return new GlideRequestOptions().OooOo0o(quality);
  }

  /**
   * Overloaded with the Drawable version below. This one takes a resource id and goes through
   * OooOo(int); the other goes through OooOoO0(Drawable).
   */
  @NonNull
  @CheckResult
  public static GlideRequestOptions errorOf(@DrawableRes int id) {
    return new GlideRequestOptions().OooOo(id);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
    return new GlideRequestOptions().OooOoO0(drawable);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedDontAnimate() {
    // Same build-once pattern; the shared instance is created with OooOoo0() followed by
    // OooO0O0().
    if (dontAnimateOptions == null) {
      dontAnimateOptions = new GlideRequestOptions().OooOoo0().OooO0O0();
    }
    return dontAnimateOptions;
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions optionOf(@NonNull DecodeFormat option) {
    return new GlideRequestOptions().format(option);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions frameTimeOf(@IntRange(from = 0) long value) {
    return new GlideRequestOptions().frame(value);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedDontTransform() {
    // Same build-once pattern; the shared instance is created with OooOo00() followed by
    // OooO0O0().
    if (dontTransformOptions == null) {
      dontTransformOptions = new GlideRequestOptions().OooOo00().OooO0O0();
    }
    return dontTransformOptions;
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedSkipMemory() {
    // Same build-once pattern; the shared instance is created with OooOOoo() followed by
    // OooO0O0().
    if (skipMemoryOptions == null) {
      skipMemoryOptions = new GlideRequestOptions().OooOOoo().OooO0O0();
    }
    return skipMemoryOptions;
  }

  /**
   * The Option and the value share type T, so the compiler rejects a value whose type does not
   * match its option.
   */
  @NonNull
  @CheckResult
  public static <T> GlideRequestOptions signatureOf(@NonNull Option<T> signature,
      @NonNull T object) {
    return new GlideRequestOptions().set(signature, object);
  }

  /**
   * The single-size overload goes through o0ooOO0(int). The two-argument overload below passes
   * width and height separately to override.
   */
  @NonNull
  @CheckResult
  public static GlideRequestOptions overrideOf(@IntRange(from = 0) int size) {
    return new GlideRequestOptions().o0ooOO0(size);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions overrideOf(@IntRange(from = 0) int width,
      @IntRange(from = 0) int height) {
    return new GlideRequestOptions().override(width, height);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions fallbackOf(@DrawableRes int resourceId) {
    return new GlideRequestOptions().o0ooOoO(resourceId);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions lockedTransformOf(@NonNull Key option) {
    return new GlideRequestOptions().signature(option);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions sizeMultiplierOf(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return new GlideRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions onlyRetrieveFromCacheOf(boolean onlyRetrieveFromCache) {
    return new GlideRequestOptions().o00000(onlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions timeoutOf(@IntRange(from = 0) int value) {
    return new GlideRequestOptions().o00000O(value);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
    return new GlideRequestOptions().priority(priority);
  }


  /**
   * Every override below only narrows the return type to GlideRequestOptions so that chains keep
   * this class. Each cast succeeds only while the superclass method returns a GlideRequestOptions,
   * either this object or a copy of it.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions OooO0Oo() {
    return (GlideRequestOptions) super.OooO0Oo();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions OooOO0o() {
    return (GlideRequestOptions) super.OooOO0o();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions OooOO0O() {
    return (GlideRequestOptions) super.OooOO0O();
  }

  @CheckResult
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOOo0() {
    return (GlideRequestOptions) super.OooOOo0();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOOoo() {
    return (GlideRequestOptions) super.OooOOoo();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOo00() {
    return (GlideRequestOptions) super.OooOo00();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOo0o(
      @IntRange(from = 0, to = 100) int value) {
    return (GlideRequestOptions) super.OooOo0o(value);
  }

  @NonNull
  @Override
  public GlideRequestOptions OooO0O0() {
    return (GlideRequestOptions) super.OooO0O0();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequestOptions) super.encodeFormat(format);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOo(@DrawableRes int value) {
    return (GlideRequestOptions) super.OooOo(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOoO0(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.OooOoO0(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOoOO(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.OooOoOO(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOoO(@DrawableRes int value) {
    return (GlideRequestOptions) super.OooOoO(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions OooOoo0() {
    return (GlideRequestOptions) super.OooOoo0();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions frame(
      @IntRange(from = 0) long value) {
    return (GlideRequestOptions) super.frame(value);
  }

  @NonNull
  @Override
  public GlideRequestOptions o0OoOo0() {
    return (GlideRequestOptions) super.o0OoOo0();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions ooOO(boolean flag) {
    return (GlideRequestOptions) super.ooOO(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o00O0O() {
    return (GlideRequestOptions) super.o00O0O();
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequestOptions o00oO0O(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequestOptions) super.o00oO0O(resourceClass, transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o00Ooo() {
    return (GlideRequestOptions) super.o00Ooo();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o00Oo0() {
    return (GlideRequestOptions) super.o00Oo0();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o00o0O() {
    return (GlideRequestOptions) super.o00o0O();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions oo000o(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.oo000o(transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o0ooOO0(int value) {
    return (GlideRequestOptions) super.o0ooOO0(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o0ooOoO(@DrawableRes int value) {
    return (GlideRequestOptions) super.o0ooOoO(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o0OOO0o(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.o0OOO0o(drawable);
  }

  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequestOptions o00000oo(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestOptions) super.o00000oo(transformations);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions sizeMultiplier(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions signature(@NonNull Key transformation) {
    return (GlideRequestOptions) super.signature(transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
    return (GlideRequestOptions) super.theme(theme);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o00000O(@IntRange(from = 0) int value) {
    return (GlideRequestOptions) super.o00000O(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o00000OO(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.o00000OO(transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o0000O00(boolean flag) {
    return (GlideRequestOptions) super.o0000O00(flag);
  }

  @NonNull
  @Override
  @SafeVarargs
  @Deprecated
  @CheckResult
  public final GlideRequestOptions o0000(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestOptions) super.o0000(transformations);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o0000oo(boolean flag) {
    return (GlideRequestOptions) super.o0000oo(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequestOptions set(@NonNull Option<Y> signature,
      @NonNull Y value) {
    return (GlideRequestOptions) super.set(signature, value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions o00000(boolean flag) {
    return (GlideRequestOptions) super.o00000(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequestOptions o0000Ooo(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequestOptions) super.o0000Ooo(resourceClass, transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions format(@NonNull DecodeFormat option) {
    return (GlideRequestOptions) super.format(option);
  }
}
