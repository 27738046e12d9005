package com.teltarex.security.utils;

import android.widget.ImageView;

import com.tools.util.project.ImageLoader2;

/**
 * Binding helper of the self-media news item: loads the article's picture into its thumbnail.
 */
public class ImgBindingUtils {

    public static void loadImg(ImageView view, String url) {
        ImageLoader2.loadImageWithoutPlaceholder(view.getContext(), url, view);
    }
}
