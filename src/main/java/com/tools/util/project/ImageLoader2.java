/*
 * Static helpers that start Glide image loads into views and targets, mostly through the generated
 * GlideApp API. Many entry points repeat one guard order: return on a null context or view, return
 * when the context is an Activity that is destroyed (API 17 and up) or finishing (older releases),
 * show the fallback resource when the URL is empty, and only then build the request. The two
 * doWithUrl overloads tidy URLs first, either trimming them or adding an imageView2 width query.
 * Several overloads funnel into the five-argument loadImage, which holds the shared placeholder,
 * error and disk cache setup.
 */
package com.tools.util.project;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ImageUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 图片加载
 */
public class ImageLoader2 {
    /**
     * Null or empty becomes an empty string and anything else is trimmed, so callers always get a
     * non-null URL; the width variant below does not trim.
     */
    private static String doWithUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        } else {
            //这里需要trim一下
            imageUrl = imageUrl.trim();
        }
        return imageUrl;
    }

    /**
     * Adds a width query unless the URL already has an imageView directive: "a.jpg" with width 200
     * becomes "a.jpg?imageView2/0/w/200". Null is first turned into an empty string so contains()
     * is never called on null.
     */
    private static String doWithUrl(String imageUrl, int width) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }

        if (!imageUrl.contains("imageView")) {
            imageUrl += ("?imageView2/0/w/" + width);
        }
        return imageUrl;
    }

    /**
     * 需要占位图
     */
    public static void loadImage(Context context, String imageUrl, int resId, ImageView imageView) {
        // An empty URL sets the resource right away, before the lifecycle checks of the overload
        // it calls.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(resId);
            return;
        }
        loadImage(context, doWithUrl(imageUrl), resId, imageView, DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Shared setup: drawableId serves both as the placeholder while loading and as the error
     * image, and the caller chooses the disk cache strategy.
     */
    public static void loadImage(Context context, String imageUrl, int drawableId, ImageView imageView, DiskCacheStrategy diskCacheStrategy) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed Activity, so the load is skipped;
        // isDestroyed only exists from API 17, so older devices check isFinishing instead.
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }

        // Checked after the lifecycle guard, so a dead Activity's view is left untouched even for
        // an empty URL.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(drawableId);
            return;
        }

        // doWithUrl runs again here, so every URL reaching this method is trimmed, even if the
        // caller already processed it.
        GlideApp.with(context)
                .load(doWithUrl(imageUrl))
                .error(drawableId)
                .placeholder(drawableId)
                .diskCacheStrategy(diskCacheStrategy)
                .into(imageView);
    }

    /**
     * Same as the four-argument overload, but adds the width query before delegating.
     */
    public static void loadImage(Context context, String imageUrl, int resId, ImageView imageView, int width) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(resId);
            return;
        }
        loadImage(context, doWithUrl(imageUrl, width), resId, imageView, DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Mirrors the five-argument overload, but adds the width query at load time instead of
     * trimming.
     */
    public static void loadImage(Context context, String imageUrl, int drawableId, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int width) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(drawableId);
            return;
        }

        GlideApp.with(context)
                .load(doWithUrl(imageUrl, width))
                .error(drawableId)
                .placeholder(drawableId)
                .diskCacheStrategy(diskCacheStrategy)
                .into(imageView);
    }

    /**
     * asGif makes Glide decode the resource as an animated GIF; no placeholder or error image is
     * set.
     */
    public static void loadGifImage(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }
        GlideApp.with(context)
                .asGif()
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 没有占位图
     */
    public static void loadImageWithoutPlaceholder(Context context, String imageUrl, ImageView imageView) {
        // An empty URL leaves the view's current image in place; otherwise 0 is passed as the
        // resource id.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        loadImage(context, imageUrl, 0, imageView);
    }

    /**
     * Adds the width query first, then delegates to the four-argument loadImage, which trims the
     * result.
     */
    public static void loadImageResized(Context context, String imageUrl, ImageView imageView, int width) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        loadImage(context, doWithUrl(imageUrl, width), 0, imageView);
    }

    /**
     * 需要占位图
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }
        GlideApp.with(context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(resId)
                .placeholder(resId)
                .into(imageView);
    }

    /**
     * 加载图片，图片返回回来时自带回调
     */
    public static void loadImageWithCallback(Context context, int resId, ImageView imageView, final SuccessCallback callback) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }
        GlideApp.with(context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(resId)
                .placeholder(resId)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The superclass puts the drawable into the view first, so the image is
                        // already shown when onSuccess runs.
                        super.onResourceReady(resource, transition);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }


    /**
     * 通过target回调返回Drawable
     */
    public static void loadImage(Context context, String imageUrl, com.bumptech.glide.request.target.SimpleTarget<Drawable> target) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
                .load(doWithUrl(imageUrl))
                .apply(options)
                .into(target);

    }

    /**
     * 加载自定义图片
     */
    public static void loadCustomImage(Context context, String path, final int resId, final ImageView imageView) {
        if (TextUtils.isEmpty(path) || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(resId);
            return;
        }
        GlideApp.with(context)
                .asBitmap()
                .load(path)
                .error(resId)
                .transform(new RoundedCornersTransformation(DisplayUtils.dipToPxIntNoContext(5.0F), 0))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false keeps Glide's normal failure handling, so the error
                        // resource is still shown.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the bitmap to the resized bounds set below.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        float scaleWidth = 1.0f;
                        float scaleHeight = 1.0f;
                        // Each ratio stays 1 unless that side exceeds the box: a 400 by 150 dp
                        // view gives ratios 2 and 1.5, scale 2, and ends at 200 by 75 dp.
                        // MATCH_PARENT and WRAP_CONTENT are negative, so they never count as
                        // exceeding.
                        if (params.width > DisplayUtils.dipToPxNoContext(200.0F)) {
                            scaleWidth = params.width / DisplayUtils.dipToPxNoContext(200.0F);
                        }

                        if (params.height > DisplayUtils.dipToPxNoContext(100.0F)) {
                            scaleHeight = params.height / DisplayUtils.dipToPxNoContext(100.0F);
                        }
                        float scale = Math.max(scaleWidth, scaleHeight);

                        // Dividing both sides by the larger ratio keeps the aspect ratio and makes
                        // both sides fit the box.
                        params.width /= scale;
                        params.height /= scale;
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide go on to set the bitmap into the view.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 同步方式加载图片
     */
    public static Bitmap loadBitmapSync(Context context, String imageUrl) {
        Bitmap bitmap = null;
        try {
            bitmap = GlideApp.with(context)
                    .asBitmap()
                    .load(doWithUrl(imageUrl))
                    .submit()
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return bitmap;
    }

    /**
     * 异步获取bitmap并在bitmap加载成功后回调
     */
    public static void loadBitmapListener(Context context, String imageUrl, ImageView imageView, RequestListener<Bitmap> listener) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        GlideApp.with(context)
                .asBitmap()
                .load(imageUrl)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 下载图片并在图片加载回来时回调
     */
    public static void loadImageCallback(Context context, String imageUrl, final RequestListener listener, int resId, ImageView imageView) {
        // The Uri is built before any check; with no listener the load is skipped entirely.
        Uri uri = ImageUtils.getImageUri(doWithUrl(imageUrl));
        if (listener == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(resId);
            return;
        }
        // The bitmap is circle-cropped, and resId is only the error image, with no placeholder.
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .circleCrop()
                .listener(listener)
                .error(resId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Called by loadImageWithCallback once the resource is in the view.
     */
    public interface SuccessCallback {
        void onSuccess();
    }

    /**
     * 加载成圆形图片，需要指定图片的width与height
     */
    public static void loadCircleImage(Context context, String imageUrl, int resId, final ImageView imageView, int width, int height) {
        // Only Activity contexts are accepted, so any other context makes this a silent no-op.
        if (context == null || imageView == null || !(context instanceof Activity)) {
            return;
        }
        Activity a = (Activity) context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (a.isDestroyed()) {
                return;
            }
        } else {
            if (a.isFinishing()) {
                return;
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(resId);
            return;
        }
        // override fixes the decoded size at width by height pixels instead of using the view's
        // measured size.
        GlideApp.with(context)
                .load(imageUrl)
                .circleCrop()
                .override(width, height)
                .transform(new com.telberix.moduleforums.weight.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(resId)
                .placeholder(resId)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String imageUrl, int resId, final ImageView imageView) {
        if (context == null || imageView == null || !(context instanceof Activity)) {
            return;
        }
        Activity a = (Activity) context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (a.isDestroyed()) {
                return;
            }
        } else {
            if (a.isFinishing()) {
                return;
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(resId);
            return;
        }
        GlideApp.with(context)
                .load(imageUrl)
                .circleCrop()
                .transform(new com.telberix.moduleforums.weight.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(resId)
                .placeholder(resId)
                .into(imageView);
    }

    /**
     * 加载成圆形图片，需要指定图片的width或height
     */
    public static void loadCircleImageSized(Context context, String imageUrl, int resId, final ImageView imageView, int width) {
        // This empty check runs before the null and lifecycle guards, so an empty URL sets the
        // placeholder even for a destroyed Activity.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(resId);
            return;
        }
        if (context == null || imageView == null || !(context instanceof Activity)) {
            return;
        }
        Activity a = (Activity) context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (a.isDestroyed()) {
                return;
            }
        } else {
            if (a.isFinishing()) {
                return;
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(resId);
            return;
        }
        // The width query is added but the URL is not trimmed.
        GlideApp.with(context)
                .load(doWithUrl(imageUrl, width))
                .circleCrop()
                .transform(new com.telberix.moduleforums.weight.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(resId)
                .placeholder(resId)
                .into(imageView);
    }

    /**
     * Trims the path and uses 0 as the placeholder and error id; the overload it calls still
     * requires an Activity context.
     */
    public static void loadCircleImage(Context context, String path, ImageView imageView) {
        loadCircleImage(context, doWithUrl(path), 0, imageView);
    }

    /**
     * 下载成圆形图片，回调返回bitmap
     */
    public static void loadCircleBitmap(Context context, String imageUrl, com.bumptech.glide.request.target.SimpleTarget<Bitmap> target) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }

        GlideApp.with(context)
                .asBitmap()
                .load(imageUrl)
                .transform(new com.telberix.moduleforums.weight.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }

    /**
     * 加载成圆形图片，回调返回bitmap
     */
    public static void loadCircleBitmapResource(Context context, int resId, com.bumptech.glide.request.target.SimpleTarget<Bitmap> target) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }

        GlideApp.with(context)
                .asBitmap()
                .load(resId)
                .circleCrop()
                .transform(new com.telberix.moduleforums.weight.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }

    /**
     * 加载成圆形图片
     */
    public static void loadCircleFile(Context context, File file, ImageView imageView) {
        // A File source needs no URL handling; no placeholder or error image is set.
        if (context == null || file == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }
        GlideApp.with(context)
                .load(file)
                .transform(new com.telberix.moduleforums.weight.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载Uri图片
     */
    public static void loadImageUri(Context context, String url, int resId, final ImageView imageView) {
        // The Uri comes from the trimmed URL and is built before the checks; the empty check below
        // looks at the raw url.
        Uri uri = ImageUtils.getImageUri(doWithUrl(url));
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (a.isDestroyed()) {
                    return;
                }
            } else {
                if (a.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(resId);
            return;
        }

        GlideApp.with(context)
                .load(uri)
                .circleCrop()
                .placeholder(resId)
                .transform(new com.telberix.moduleforums.weight.CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);


    }

    /**
     * 清空图片
     */
    public static void clearImage(Context context, View imageView) {
        // Cancels any pending load for the view and releases its resource, so a reused view does
        // not later receive an old image.
        GlideApp.with(context).clear(imageView);
    }

}
