package com.dravino.basic.glide;

/**
 * Left empty so Glide runs with default configuration, marked by GlideModule.
 */
@com.bumptech.glide.annotation.GlideModule
public class CustomAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
