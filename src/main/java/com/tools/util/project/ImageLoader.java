package com.tools.util.project;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide loading in the chained form the stock detail uses for its comment icon:
 * with(fragment).load(resId).applyDefaults().into(view). applyDefaults uses the resource as its
 * own placeholder and error image, as ImageLoader2 loads resources.
 */
public final class ImageLoader {
    private final GlideRequests requests;
    private GlideRequest<Drawable> request;
    private int resId;

    private ImageLoader(GlideRequests requests) {
        this.requests = requests;
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader(GlideApp.with(fragment));
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        request = requests.load(resId);
        return this;
    }

    public ImageLoader applyDefaults() {
        request = request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(resId).error(resId);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
