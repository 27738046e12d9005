/*
 * Wraps Glide image loading for ImageViews and custom targets. Every public entry point, directly
 * or through the overload it calls, first drops the request when the context is an Activity that
 * is destroyed or finishing, because Glide.with throws for a destroyed Activity. An empty URL then
 * usually shows the placeholder resource instead of starting a load. URLs pass through doWithUrl,
 * which maps null to an empty string and, in the width variant, appends a resize query. The
 * convenience overloads end in the five-argument loadImage, which builds placeholder, error and
 * disk-cache options.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.telberix.gift.common.DisplayUtil2;
import com.torvalio.lib.UriUtil;

public class ImageLoadUtil {


    /**
     * Width-aware variant: w is passed to doWithUrl so that matching URLs request a resized image,
     * and placeholdId serves as the placeholder, the error image and the empty-URL fallback.
     */
    public static void loadImage(Context context, String url, int placeholdId, ImageView mImageView, DiskCacheStrategy diskCacheStrategy,int w) {
        if (context == null || mImageView == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older devices fall back to isFinishing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
            mImageView.setImageResource(placeholdId);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholdId)
                .error(placeholdId)
                .diskCacheStrategy(diskCacheStrategy);
        // Glide.with(context) ties the request to that context's lifecycle, so a load started from
        // an Activity is cleared when the Activity is destroyed.
        Glide.with(context)
                .load(doWithUrl(url,w))
                .apply(options)
                .into(mImageView);
    }

    /**
     * This overload has no placeholder and no empty-URL check: a null url becomes an empty string
     * in doWithUrl and is still passed to Glide.
     */
    public static void loadImage(Context context, String url, ImageView mImageView, DiskCacheStrategy diskCacheStrategy) {
        if (context == null || mImageView == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
                .diskCacheStrategy(diskCacheStrategy);
        Glide.with(context)
                .load(doWithUrl(url))
                .apply(options)
                .into(mImageView);
    }

    /**
     * w and h both size the decoded bitmap through override, and w also goes to doWithUrl as the
     * requested width.
     */
    public static void loadCircleImage(Context context, String url, int placeholdId, ImageView mImageView, int w, int h) {
        // only loads when the context is an Activity
        if (context == null || mImageView == null || !(context instanceof Activity)) return;
        Activity activity = (Activity) context;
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
            mImageView.setImageResource(placeholdId);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholdId)
                .centerCrop()
                .override(w, h)
                .transform(new CircleCrop())
                .error(placeholdId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholdId);
        Glide.with(context)
                .load(doWithUrl(url,w))
                .apply(options)
                .into(mImageView);
    }

    /**
     * Only URLs containing the marker string get the query: with w = 200 the URL ends in
     * ?imageView2/0/w/200. Other URLs are returned as they are, and null becomes an empty string.
     */
    private static String doWithUrl(String url, int w) {
        if (TextUtils.isEmpty(url)) url = "";
        if (url.contains(".imagecdn.example"))
            url += ("?imageView2/0/w/" + w);
        return url;
    }

    /**
     * Maps null to an empty string so that no load receives null.
     */
    private static String doWithUrl(String url) {
        if (TextUtils.isEmpty(url)) url = "";
        return url;
    }

    /**
     * Loads into a Drawable target supplied by the caller; an empty url returns without touching
     * the target, since there is no view to show a placeholder.
     */
    public static void loadImage(Context context, String url, SimpleTarget<Drawable> mImageView) {
        if (context == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
        Glide.with(context)
                .load(doWithUrl(url))
                .apply(options)
                .into(mImageView);
    }

    /**
     * placeholdId is itself loaded as an animated GIF resource, not used as a placeholder.
     */
    public static void loadGifImage(Context context, int placeholdId, ImageView mImageView) {
        if (context == null || mImageView == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
        Glide.with(context)
                .asGif()
                .load(placeholdId)
                .apply(options)
                .into(mImageView);
    }


    /**
     * Loads url exactly as given, without doWithUrl; an empty url shows placeholdId and stops.
     */
    public static void loadCircleImage(Context context, String url, int placeholdId, ImageView mImageView) {
        // only loads when the context is an Activity
        if (context == null || mImageView == null || !(context instanceof Activity)) return;
        Activity activity = (Activity) context;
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
            mImageView.setImageResource(placeholdId);
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new CircleCrop())
                .placeholder(placeholdId)
                .error(placeholdId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(mImageView);
    }

    /**
     * doWithUrl turns a null img into an empty string, which takes the placeholder branch of the
     * four-argument overload with resource id 0.
     */
    public static void loadCircleImage(Context context, String img, ImageView mImageView) {
        loadCircleImage(context, doWithUrl(img), 0, mImageView);
    }

    /**
     * 自定义圆角
     */
    public static void loadCustomImage(Context context, String url, int placeholdId, final ImageView imageView) {
        // An empty url or a null view returns at once, so no placeholder is shown in either case.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
            imageView.setImageResource(placeholdId);
            return;
        }
        // The corners are rounded by 5 dp, converted to pixels through DisplayUtil2.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholdId)
                .transform(new RoundedCorners(DisplayUtil2.dip2px(5)));
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Runs after the bitmap decodes; FIT_XY stretches the bitmap to whatever
                        // size the layout params end up with.
                        if (imageView == null) return false;
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // The resize uses the view's current layout params, not the bitmap's own
                        // dimensions.
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();

                        // shrink the view so it fits within 200 x 100 dp
                        float scaleW = lp.width > DisplayUtil2.dip2px(200) ? lp.width / DisplayUtil2.dip2px(200) : 1f;
                        float scaleH = lp.height > DisplayUtil2.dip2px(100) ? lp.height / DisplayUtil2.dip2px(100) : 1f;

                        // Taking the larger ratio and dividing both sides by it keeps the aspect
                        // ratio: if the width is twice the 200 dp limit and the height is within
                        // 100 dp, the scale is 2 and both sides halve.
                        float scale = Math.max(scaleW, scaleH);

                        lp.width = (int) (lp.width / scale);
                        lp.height = (int) (lp.height / scale);

                        imageView.setLayoutParams(lp);
                        // Returning false lets Glide go on and set the bitmap on the target view
                        // itself.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Shows the placeholder for an empty img before any context or view check, then delegates with
     * the AUTOMATIC disk cache strategy.
     */
    public static void loadImage(Context context, String img, int placeholdId, ImageView mImageView) {
        if (TextUtils.isEmpty(img)) {
            mImageView.setImageResource(placeholdId);
            return;
        }
        loadImage(context, doWithUrl(img), placeholdId, mImageView, DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Most other overloads end here; the caller picks the disk cache strategy, and placeholdId is
     * used while loading, on error and for an empty url.
     */
    public static void loadImage(Context context, String url, int placeholdId, ImageView mImageView, DiskCacheStrategy diskCacheStrategy) {
        if (context == null || mImageView == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
            mImageView.setImageResource(placeholdId);
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(placeholdId)
                .error(placeholdId)
                .diskCacheStrategy(diskCacheStrategy);
        Glide.with(context)
                .load(doWithUrl(url))
                .apply(options)
                .into(mImageView);
    }

    //压缩缓存
    public static void loadImage(Context context, String img, int placeholdId, ImageView mImageView, int w) {
        if (TextUtils.isEmpty(img)) {
            mImageView.setImageResource(placeholdId);
            return;
        }
        // The resize query is added here; the doWithUrl call in the target overload leaves a
        // non-empty URL unchanged.
        loadImage(context, doWithUrl(img, w), placeholdId, mImageView, DiskCacheStrategy.AUTOMATIC);
    }

    /***
     * 加载大图
     ***/
    public static void loadImageCallback(Context context, String originalUrl, RequestListener requestListener, int placeholdId, ImageView mImageView) {
        // The URI is built before the guards, so it is computed even when the method returns
        // early.
        Uri uri = UriUtil.getImageUri(doWithUrl(originalUrl));
        // Needs both a listener and a view; the listener receives Glide's success and failure
        // callbacks for the bitmap load.
        if (requestListener == null || mImageView == null) return;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            } else {
                if (activity.isFinishing()) {
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(originalUrl)) {
            mImageView.setImageResource(placeholdId);
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(placeholdId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // asBitmap makes the listener and the target work with a Bitmap rather than a Drawable.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .listener(requestListener)
                .into(mImageView);
    }


    /**
     * Loads a drawable resource id and uses the same id as the placeholder and the error image.
     */
    public static void loadImage(Context context, int placeholdId, ImageView mImageView) {
        if (context == null || mImageView == null) return;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholdId)
                .error(placeholdId);
        Glide.with(context)
                .load(placeholdId)
                .apply(options)
                .into(mImageView);
    }
}
