package com.torvalio.lib.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

/**
 * Reads the theme attributes (R.attr.*) of the given context. The white and black skins are two
 * themes that give the same attributes different colours and drawables; an activity picks one with
 * setTheme (see ThemeStore/AppSettings.saveSkinChange), so every call here follows the skin in use.
 * The several names are the ones the callers use; they come in three kinds: colour, resource id,
 * drawable.
 */
public class ThemeUtil {

    /** Resource id the attribute points at in the context's theme, 0 when it isn't set or no context. */
    public static int getAttrResId(Context context, int attr) {
        if (context == null || attr == 0) {
            return 0;
        }
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId;
    }

    /** Colour of the attribute in the context's theme (a colour value or a colour resource), else transparent. */
    public static int getAttrColor(Context context, int attr) {
        if (context == null || attr == 0) {
            return Color.TRANSPARENT;
        }
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return Color.TRANSPARENT;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, Color.TRANSPARENT);
        } finally {
            array.recycle();
        }
    }

    /** Drawable of the attribute in the context's theme, null when it isn't set. */
    public static Drawable getAttrDrawable(Context context, int attr) {
        if (context == null || attr == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public static int getColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getThemeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getColorByAttr(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getAttr(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getColorAttr(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getColorFromAttr(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getAttrResourceId(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int getThemeResId(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int getThemeAttrValue(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int getThemeAttr(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int getThemeResource(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int resolveAttr(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int resolveAttrResId(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int getThemeResourceId(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int getResourceIdByAttr(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static int getResIdByAttr(Context context, int attr) {
        return getAttrResId(context, attr);
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        return getAttrDrawable(context, attr);
    }

    public static Drawable getDrawable(Context context, int attr) {
        return getAttrDrawable(context, attr);
    }

    public static Drawable getDrawableFromAttr(Context context, int attr) {
        return getAttrDrawable(context, attr);
    }

    public static Drawable getDrawableByAttr(Context context, int attr) {
        return getAttrDrawable(context, attr);
    }
}
