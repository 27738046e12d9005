package com.telberix.module_base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Drawables and view backgrounds from resource ids (drawable or colour resources, or ids resolved
 * from theme attributes with ThemeUtil). The several names of one operation are the callers' names.
 */
public class ResourceUtil {

    /** The drawable of the resource, null without a context or id. */
    public static Drawable getDrawable(Context context, int resId) {
        if (context == null || resId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /** Sets the background of the view to the resource (a drawable or a colour). */
    public static void setBackground(Context context, View view, int resId) {
        if (view != null) {
            view.setBackground(getDrawable(context, resId));
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    public static void setBackgroundRes(Context context, View view, int resId) {
        setBackground(context, view, resId);
    }

    public static void setBackgroundResource(Context context, View view, int resId) {
        setBackground(context, view, resId);
    }

    public static void setBackgroundResource(Context context, View view, Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void setViewBackground(Context context, View view, int resId) {
        setBackground(context, view, resId);
    }

    public static void setTextBackground(Context context, View view, int resId) {
        setBackground(context, view, resId);
    }

    public static void applyBackground(Context context, View view, int resId) {
        setBackground(context, view, resId);
    }

    public static void setSelectedBackground(Context context, View view, int resId) {
        setBackground(context, view, resId);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        setBackground(view, drawable);
    }

    public static void a(View view, Drawable drawable) {
        setBackground(view, drawable);
    }

    /** Removes the background of the view. */
    public static void clearBackground(View view) {
        setBackground(view, null);
    }

    public static void resetBackground(View view) {
        setBackground(view, null);
    }

    /** Shows the drawable resource in the image view. */
    public static void setViewDrawable(Context context, ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageDrawable(getDrawable(context, resId));
        }
    }

    /** Removes the drawables set around the text of the view and its background. */
    public static void resetText(TextView textView) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setBackground(null);
        }
    }
}
