/*
 * Adapts Glide to the superclass's image-loader interface. displayImage loads into a given
 * ImageView with a placeholder, an error drawable and a fixed decode size. downloadImage fetches a
 * drawable with no view attached and hands it to the listener as a bitmap. Both methods first pass
 * the argument through the inherited getPath, and that resolved string, not the raw argument, is
 * what gets loaded and reported back to the listener.
 */
package com.teltarex.security.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class GlideImageLoader extends com.meiqia.meiqiasdk.imageloader.MQImageLoader
{
    @Override
    public void displayImage(Activity context, ImageView imageView, String imagePathOrUrl, @DrawableRes int defaultDrawable, @DrawableRes int errorDrawable, int width, int height, com.meiqia.meiqiasdk.imageloader.MQImageLoader.MQDisplayImageListener listener)
    {
       // Resolved once and kept final, so the anonymous listener reports the same string that
       // Glide was asked to load.
       final String imageUrl= getPath(imagePathOrUrl);


           // override(width, height) makes Glide decode the image at that size rather than at the
           // view's measured size; placeholder and error take drawable resource ids.
           Glide.with(context).load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().placeholder( defaultDrawable).error(errorDrawable).override(width,height ))
                   .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                       @Override
                       public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                           if(listener!=null) {
                               listener.onSuccess(imageView, imageUrl);
                           }
                           // Returning false tells Glide the event was not consumed, so it still
                           // sets the drawable on the ImageView itself.
                           return false;
                       }

                       @Override
                       public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                           // Returning false leaves Glide to show the error drawable; the display
                           // listener gets no callback on this path.
                           return false;
                       }
                   })
                   .into(imageView);

    }

    @Override
    public void downloadImage(Context context, String imagePathOrUrl, final com.meiqia.meiqiasdk.imageloader.MQImageLoader.MQDownloadImageListener listener)
    {
        final String imageUrl = getPath(imagePathOrUrl);
        // The application context ties the request to the application's lifecycle rather than the
        // caller's, and SimpleTarget has no view, so the result arrives only through the two
        // callbacks below.
        Glide.with(context.getApplicationContext()).load(imageUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>()
        {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition)
            {
                if (listener != null)
                {
                    // The download listener takes a bitmap, so the loaded drawable is converted
                    // before it is handed over.
                    listener.onSuccess(imageUrl, com.meiqia.meiqiasdk.util.MQUtils.drawableToBitmap(resource));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable drawable)
            {
                if (listener != null)
                {
                    // Failure reports the resolved path, matching what onSuccess reports.
                    listener.onFailed(imageUrl);
                }

            }
        });
    }
}
