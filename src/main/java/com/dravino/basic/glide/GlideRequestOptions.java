/*
 * Wraps Glide's RequestOptions so every option call returns GlideRequestOptions, letting a chain
 * keep this type from start to end. The static ...Of factories each create a fresh instance and
 * apply one option, so callers get an unshared object they may keep changing. The cached...
 * factories instead build one instance per option on first use, store it in a static field and
 * hand that same object to every later caller. Every instance method calls the superclass and
 * casts the result, which holds as long as the superclass returns this object or a copy made
 * through clone().
 */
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
import com.bumptech.glide.request.RequestOptions;

/**
 * A {@link RequestOptions} whose options return this type for chaining.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable{

  /**
   * Backing fields for the cached factories: each starts null, is assigned only inside its own
   * factory under a null check, and is never reset here, so one instance stays for the life of the
   * class.
   */
  private static GlideRequestOptions dontAnimateOptions;

  private static GlideRequestOptions circleCropOptions;

  private static GlideRequestOptions centerCropOptions;

  private static GlideRequestOptions fitCenterOptions;

  private static GlideRequestOptions dontTransformOptions;

  private static GlideRequestOptions centerInsideOptions;

  @NonNull
  @CheckResult
  public static GlideRequestOptions placeholderOf(@Nullable Drawable placeholder) {
    // The Drawable may be null and is passed on unchanged; the int overload further down takes a
    // resource id instead.
    return new GlideRequestOptions().placeholder(placeholder);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> type) {
    // A fresh instance per call, like every ...Of factory here; the wildcard lets any resource
    // class through, for example Bitmap.class.
    return new GlideRequestOptions().decode(type);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedCenterCrop() {
    // Built only on the first call; later calls return the same object. autoClone() runs last, after
    // the option this factory adds.
    if (centerCropOptions == null) {
      // Call order matters: centerCrop() is applied first, then autoClone(). Swapping them would run
      // autoClone() on an instance that does not yet carry the option.
      centerCropOptions = new GlideRequestOptions().centerCrop().autoClone();
    }
    return centerCropOptions;

  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
    // Takes one transformation only; to combine several, call the varargs transform on an
    // instance.
    return new GlideRequestOptions().transform(transformation);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedFitCenter() {
    // Same pattern as cachedCenterCrop: build once, with autoClone() last, then hand out the same
    // instance on every call.
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideRequestOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedCircleCrop() {
    // Same build-once pattern; the shared instance is created with circleCrop() followed by
    // autoClone().
    if (circleCropOptions == null) {
      circleCropOptions = new GlideRequestOptions().circleCrop().autoClone();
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
    // The 0 to 100 bound is a lint annotation, not a runtime check, so a value such as 150 reaches
    // encodeQuality unchanged.
    return new GlideRequestOptions().encodeQuality(quality);
  }

  /**
   * Overloaded with the Drawable version below. This one takes a resource id and goes through
   * error(int); the other goes through error(Drawable).
   */
  @NonNull
  @CheckResult
  public static GlideRequestOptions errorOf(@DrawableRes int id) {
    return new GlideRequestOptions().error(id);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
    return new GlideRequestOptions().error(drawable);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedDontAnimate() {
    // Same build-once pattern; the shared instance is created with dontAnimate() followed by
    // autoClone().
    if (dontAnimateOptions == null) {
      dontAnimateOptions = new GlideRequestOptions().dontAnimate().autoClone();
    }
    return dontAnimateOptions;
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideRequestOptions().format(format);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions frameTimeOf(@IntRange(from = 0) long value) {
    // Named frameTimeOf but calls frame(long), which Glide reads as a time in the video in
    // microseconds, so 1000000 picks the frame at one second.
    return new GlideRequestOptions().frame(value);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedDontTransform() {
    // Same build-once pattern; the shared instance is created with dontTransform() followed by
    // autoClone().
    if (dontTransformOptions == null) {
      dontTransformOptions = new GlideRequestOptions().dontTransform().autoClone();
    }
    return dontTransformOptions;
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions cachedCenterInside() {
    // Same build-once pattern; the shared instance is created with centerInside() followed by
    // autoClone().
    if (centerInsideOptions == null) {
      centerInsideOptions = new GlideRequestOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @NonNull
  @CheckResult
  public static <T> GlideRequestOptions optionOf(@NonNull Option<T> option,
      @NonNull T value) {
    // T binds the option to its value, so an Option<Boolean> accepts only a Boolean at compile
    // time.
    return new GlideRequestOptions().set(option, value);
  }

  /**
   * The single-size overload goes through override(int). The two-argument overload below passes
   * width and height separately to override.
   */
  @NonNull
  @CheckResult
  public static GlideRequestOptions overrideOf(@IntRange(from = 0) int size) {
    // override(int) uses the one number for both sides, so overrideOf(200) asks for the same
    // square target as overrideOf(200, 200).
    return new GlideRequestOptions().override(size);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions overrideOf(@IntRange(from = 0) int width,
      @IntRange(from = 0) int height) {
    return new GlideRequestOptions().override(width, height);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions placeholderOf(@DrawableRes int resourceId) {
    return new GlideRequestOptions().placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions signatureOf(@NonNull Key signature) {
    return new GlideRequestOptions().signature(signature);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions sizeMultiplierOf(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // A multiplier of 0.5 asks Glide to load at half the target width and height; the FloatRange
    // bound is only an annotation here.
    return new GlideRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideRequestOptions().skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions timeoutOf(@IntRange(from = 0) int value) {
    // Passed as is to timeout(int), which Glide reads as milliseconds, so 2500 means two and a
    // half seconds.
    return new GlideRequestOptions().timeout(value);
  }

  @NonNull
  @CheckResult
  public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
    return new GlideRequestOptions().priority(priority);
  }


  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions centerCrop() {
    // Returning the narrower type is what lets cachedCenterCrop chain autoClone() straight after
    // centerCrop() and still get a GlideRequestOptions without a cast.
    return (GlideRequestOptions) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions apply(@NonNull RequestOptions options) {
    // Merges the given options into this one; the argument may be a plain RequestOptions, yet the
    // result is still typed as this subclass.
    return (GlideRequestOptions) super.apply(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @CheckResult
  @Override
  public GlideRequestOptions clone() {
    // Unlike the other overrides this one has no @NonNull; it gives a separate copy, so a caller
    // can take a shared cached instance and change the copy without touching the original.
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
  public GlideRequestOptions disallowHardwareConfig() {
    return (GlideRequestOptions) super.disallowHardwareConfig();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions dontTransform() {
    return (GlideRequestOptions) super.dontTransform();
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
  public GlideRequestOptions encodeQuality(
      @IntRange(from = 0, to = 100) int value) {
    return (GlideRequestOptions) super.encodeQuality(value);
  }

  @NonNull
  @Override
  public GlideRequestOptions autoClone() {
    // Has no @CheckResult, since it marks this instance rather than building a new one: afterwards
    // Glide applies each option call to a clone, which keeps the shared cached instances unchanged
    // when callers chain further.
    return (GlideRequestOptions) super.autoClone();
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
  public GlideRequestOptions error(@DrawableRes int value) {
    return (GlideRequestOptions) super.error(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions error(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions fallback(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.fallback(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions fallback(@DrawableRes int value) {
    return (GlideRequestOptions) super.fallback(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions) super.dontAnimate();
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
  public GlideRequestOptions lock() {
    // Also lacks @CheckResult; after lock, Glide rejects further option calls on this instance
    // with IllegalStateException instead of copying the way autoClone does.
    return (GlideRequestOptions) super.lock();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
    // With true, the load uses only cached data and fails rather than going to the source.
    return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions optionalCenterCrop() {
    // The optional... methods differ from their plain counterparts in that Glide leaves resource
    // types without a matching transformation as they are instead of failing.
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Y ties the resource class to the transformation, so Bitmap.class must pair with a
    // Transformation<Bitmap>.
    return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.optionalTransform(transformation);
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
  public GlideRequestOptions override(int value) {
    return (GlideRequestOptions) super.override(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions placeholder(@DrawableRes int value) {
    return (GlideRequestOptions) super.placeholder(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  // Glide 4.8 has no varargs transform, so this one goes to transforms.
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequestOptions transform(
      @NonNull Transformation<Bitmap>... transformations) {
    // @SafeVarargs is allowed only on final, static or private methods at this language level,
    // hence final here and on transforms; this is a new overload, not an override, and forwards to
    // super.transforms exactly as transforms does.
    return (GlideRequestOptions) super.transforms(transformations);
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
    // The parameter named transformation is the signature Key; Glide adds it to the cache key, so
    // the same source with a different signature is loaded and cached apart.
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
    // A null theme is handed to the superclass unchanged.
    return (GlideRequestOptions) super.theme(theme);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions timeout(@IntRange(from = 0) int value) {
    return (GlideRequestOptions) super.timeout(value);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions useAnimationPool(boolean flag) {
    return (GlideRequestOptions) super.useAnimationPool(flag);
  }

  @NonNull
  @Override
  @SafeVarargs
  @Deprecated
  @CheckResult
  public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Marked @Deprecated here, so callers get a warning, while the varargs transform above reaches
    // the same super.transforms call and gives the same result.
    return (GlideRequestOptions) super.transforms(transformations);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequestOptions set(@NonNull Option<Y> signature,
      @NonNull Y value) {
    // The parameter named signature is the Option key, not a Key; Y binds it to value just as T
    // does in optionOf.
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
  public GlideRequestOptions skipMemoryCache(boolean flag) {
    // Passing true skips the memory cache for loads that use these options.
    return (GlideRequestOptions) super.skipMemoryCache(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Limits the transformation to one resource class, for example Bitmap.class with a
    // Transformation<Bitmap>, unlike the single-argument transform, which always works on Bitmap.
    return (GlideRequestOptions) super.transform(resourceClass, transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequestOptions format(@NonNull DecodeFormat option) {
    // The DecodeFormat chooses the bitmap configuration Glide prefers when decoding.
    return (GlideRequestOptions) super.format(option);
  }
}
