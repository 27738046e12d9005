package com.tools.util.project;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * RequestManager whose builders are ScreenUtil, so chained calls keep that subtype.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(glide, lifecycle, treeNode);
    }

    @Override
    public <ResourceType> ScreenUtil<ResourceType> as(Class<ResourceType> resourceClass) {
        return new ScreenUtil<>(glide, this, resourceClass);
    }

    @Override
    public ScreenUtil<Bitmap> asBitmap() {
        // The casts hold because the superclass builds each builder through as(), which is
        // overridden above to return ScreenUtil.
        return (ScreenUtil<Bitmap>) super.asBitmap();
    }

    @Override
    public ScreenUtil<GifDrawable> asGif() {
        return (ScreenUtil<GifDrawable>) super.asGif();
    }

    @Override
    public ScreenUtil<Drawable> asDrawable() {
        return (ScreenUtil<Drawable>) super.asDrawable();
    }

    @Override
    public ScreenUtil<Drawable> load(Object model) {
        return (ScreenUtil<Drawable>) super.load(model);
    }

    @Override
    public ScreenUtil<File> downloadOnly() {
        return (ScreenUtil<File>) super.downloadOnly();
    }

    @Override
    public ScreenUtil<File> download(Object model)  {
        return (ScreenUtil<File>) super.download(model);
    }

    @Override
    public ScreenUtil<File> asFile() {
        return (ScreenUtil<File>) super.asFile();
    }
    
    /**
     * Keeps the stored options always a CustomRequestOptions: options of that type pass through as
     * given, and others are copied into a new one via apply.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof CustomRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new CustomRequestOptions().apply(options));
        }
    }
}
