/*
 * Static helpers that load images into ImageViews or Glide targets. Nearly every method runs the
 * same guards first: return on a null context or view, return when the context is an Activity that
 * is destroyed (API 17 and later) or finishing (earlier), and, for URL loads, show the default
 * resource instead of loading when the URL is empty. Calls that pass the guards build
 * RequestOptions with placeholder, error image, cache strategy and any crop, then hand the request
 * to Glide. URLs pass through doWithUrl, which turns null into an empty string and, in the width
 * variant, adds a width suffix for one image host.
 */
package com.telberix.gift.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torvalio.lib.ImageUriUtils;

public class ImageLoader2 {

    /**
     * @param strategy     设置缓存策略
     * @param width        适配后台需要
     */
    public static void loadImage(Context context, String url,
                                 int defaultImgId,
                                 ImageView imageView, DiskCacheStrategy strategy,
                                 int width) {
        // Nothing happens, not even the default image, when context or view is null.
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17; older releases can only check isFinishing.
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL shows defaultImgId directly and skips Glide.
            imageView.setImageResource(defaultImgId);
            return;
        }
        // strategy decides what Glide stores on disk; the placeholder shows during the load and
        // the error image on failure.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(strategy);
        // The URL gets the width suffix from doWithUrl before Glide loads it.
        Glide.with(context).load(doWithUrl(url, width)).apply(options).into(imageView);
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        // Returns on an empty URL before the delegate, so the view is left as it is; otherwise it
        // loads with resource 0 as placeholder and error image.
        if (TextUtils.isEmpty(url)) return;
        loadImage(context, url, 0, imageView);
    }

    public static void loadCircleImage(Context context, String url,
                                       int defaultImgId,
                                       ImageView imageView,
                                       int width, int height) {
        // Only an Activity context loads here; an Application or other Context makes the call do
        // nothing.
        if (context == null || imageView == null || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultImgId);
            return;
        }
        // override makes Glide size the result to width by height pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImgId)
                .centerCrop()
                .override(width, height)
                .transform(new CircleCrop())
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(defaultImgId);

        // width also picks the server-side width suffix in doWithUrl.
        Glide.with(context).load(doWithUrl(url, width)).apply(options).into(imageView);
    }

    /**
     * @param width 适配后台图片宽度
     */
    private static String doWithUrl(String url, int width) {
        // Null and empty both come back as an empty string.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        // Example: width 300 turns a matching URL into url + "?imageView2/0/w/300"; other URLs are
        // returned unchanged.
        if ((url != null && url.contains(".images.example"))) {
            url += "?imageView2/0/w/" + width;
        }
        return url;
    }

    private static String doWithUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        return url;
    }

    /**
     * Loads a drawable resource by id through Glide, with the same guards but no URL step.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        // The same resource serves as placeholder and error image, so a failed load still shows
        // it.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(resId)
                .error(resId);
        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads a URL into a caller's SimpleTarget rather than a view; an empty URL or a dead Activity
     * makes it do nothing.
     */
    public static void loadImage(Context context, String url, com.bumptech.glide.request.target.SimpleTarget<Drawable> target) {
        // Only context is checked for null; target is passed to Glide as given.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(doWithUrl(url)).apply(options).into(target);
    }

    public static void loadGifImage(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // asGif asks Glide to decode the resource as an animated GIF.
        Glide.with(context)
                .asGif()
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url,
                                       int defaultImgId,
                                       ImageView imageView) {
        // Like the sized variant, only an Activity context loads.
        if (context == null || imageView == null || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultImgId);
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new CircleCrop())
                .placeholder(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Loads url as given, with no doWithUrl step and no override size.
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // doWithUrl turns null into an empty string, which the delegate then treats as empty and
        // sets resource 0 on the view.
        loadCircleImage(context, doWithUrl(url), 0, imageView);
    }

    public static void loadCustomImage(Context context, final String url, final int placeholderResId, final ImageView imageView) {
        // An empty URL or null view makes the call do nothing; the placeholder is not applied.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderResId);
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(placeholderResId)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil2.dip2px(5)));
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide and the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        // Forces FIT_XY so the bitmap fills whatever bounds are set below.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // Scales the view's current layout size, not the bitmap's own size.
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        float max = 200;
                        float maxHeight = 100;
                        //保证最大宽度不超过max，最大高度不超过maxHeight
                        float widthScale = params.width > DisplayUtil2.dip2px(max) ? (float) params.width / (float) DisplayUtil2.dip2px(max) : 1;
                        float heightScale = params.height > DisplayUtil2.dip2px(maxHeight) ? (float) params.height / (float) DisplayUtil2.dip2px(maxHeight) : 1;
                        // Taking the larger scale keeps both limits met at once.
                        float scale = Math.max(widthScale, heightScale);
                        params.width = (int) ((float) params.width / scale);
                        params.height = (int) ((float) params.height / scale);
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide go on and set the bitmap into the view.
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void loadImage(Context context, String url,
                                 int defaultImgId,
                                 ImageView imageView) {
        // The empty-URL branch calls imageView before any null check, so imageView must be
        // non-null here.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultImgId);
            return;
        }
        // Passes the cleaned URL on with AUTOMATIC disk caching.
        loadImage(context, doWithUrl(url), defaultImgId, imageView, DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * @param strategy     设置缓存策略
     */
    public static void loadImage(Context context, String url,
                                 int defaultImgId,
                                 ImageView imageView, DiskCacheStrategy strategy) {
        // Same guards as the width variant, but the URL gets no width suffix.
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultImgId);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImgId)
                .error(defaultImgId)
                .diskCacheStrategy(strategy);
        Glide.with(context).load(doWithUrl(url)).apply(options).into(imageView);
    }

    public static void loadUriImage(Context context, String url, com.bumptech.glide.request.target.SimpleTarget target, int defaultImgId, ImageView imageView) {
        // The Uri is built before the guards, so it is computed even when the call then returns
        // early.
        Uri imageUri = ImageUriUtils.getImageUri(doWithUrl(url));
        if (target == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        // imageView is only used to show defaultImgId for an empty URL; the image itself goes to
        // target.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultImgId);
            return;
        }
        // centerCrop scales the bitmap to fill the target's size, cropping any excess.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImgId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // asBitmap makes the target receive a Bitmap.
        Glide.with(context).asBitmap().load(imageUri).apply(options).into(target);

    }

    /**
     * 加载图片到 targetToCompare，并通过 callback 回调加载结果
     */
    public static void loadImageCallback(Context context, String url, RequestListener callback,
                                         int defaultImgId,
                                         ImageView targetToCompare) {
        // callback sees the load result; if it returns true, Glide does not set the result into
        // targetToCompare.
        Uri imageUri = ImageUriUtils.getImageUri(doWithUrl(url));
        if (callback == null || targetToCompare == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            targetToCompare.setImageResource(defaultImgId);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImgId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).asBitmap().load(imageUri).apply(options).listener(callback).into(targetToCompare);

    }

}
