/*
 * Glide bitmap transformation that crops images to a circle by delegating to
 * TransformationUtils.circleCrop at the requested output size.
 */
package com.telberix.moduleforums.weight;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropCircleTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    private static final String ID =
            "jp.wasabeef.glide.transformations.CropCircleTransformation." + VERSION;

    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Every instance is equal to every other and shares ID's hash, so Glide treats any two as the
     * same transformation in memory-cache lookups.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    /**
     * Adds ID_BYTES, encoded with the charset from Glide's Key, to disk-cache keys. Changing
     * VERSION alters ID and so stops earlier cached results from matching.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }
}
