package com.dravino.basic.glide;

/**
 * Left empty so Glide runs with default configuration, marked by GlideConfigAnnotation.
 */
@annotation.GlideConfigAnnotation
public class CustomAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
