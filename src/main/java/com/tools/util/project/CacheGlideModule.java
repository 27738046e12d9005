/*
 * Configures Glide for the app: the @GlideModule annotation lets Glide's annotation processor
 * generate the GlideApp API used by the loaders, and applyOptions installs an LRU memory cache of
 * 10 * 1024 * 1024 = 10,485,760 bytes.
 */
package com.tools.util.project;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 配置图片内存缓存
 */
@GlideModule
public final class CacheGlideModule extends AppGlideModule {

    public CacheGlideModule() {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style modules, so only
        // this annotated module configures it.
        return false;
    }
}
