/*
 * Deletes everything inside the app's internal and external cache directories and keeps the
 * directories themselves. The single shared instance holds the application context rather than the
 * caller's context.
 */
package com.tools.util.project;

import android.content.Context;

import java.io.File;

/**
 * The app's file caches (internal and external cache directories, which also hold the image
 * cache); clearCache deletes what they contain.
 */
public class CacheManager {

    private static CacheManager instance;

    private final Context context;

    private CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public void clearCache() {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // The external directory can be null, and listFiles gives null for a path that isn't a
        // readable directory; both end here.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first because File.delete fails on a directory that isn't empty.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
