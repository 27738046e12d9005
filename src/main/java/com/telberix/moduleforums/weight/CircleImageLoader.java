/*
 * Loads an image from a URL into an ImageView as a circle via Glide. It shows a default drawable
 * when the URL is null or empty, and does nothing when the view, the context or the host Activity
 * is unusable.
 */
package com.telberix.moduleforums.weight;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class CircleImageLoader {

    /**
     * One shared transformation serves every load. Since all instances compare equal, sharing it
     * does not change Glide's cache keys.
     */
    static CropCircleTransformation cropCircleTransform = new CropCircleTransformation();

    public static void loadCircleImage(Context context, String url, int defaultRes, ImageView imageView) {

        // Only loads when the context is a live Activity
        if (context == null || imageView == null || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // isDestroyed exists from API 17 onward, so older devices check isFinishing instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(cropCircleTransform)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
