package com.common.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import com.torvalio.lib.util.ResourceUtils;

/**
 * The chart views' measuring helpers: ResourceUtils (colours, text rects, raw sizes) under the names
 * the charts use.
 */
public class ChartUtils extends ResourceUtils {

    /** Bounds of the text drawn with the paint. */
    public static Rect getTextBounds(String text, Paint paint) {
        return getFontRect(text, paint);
    }

    public static Rect getTextRect(String text, Paint paint) {
        return getFontRect(text, paint);
    }

    public static Rect measureText(String text, Paint paint) {
        return getFontRect(text, paint);
    }

    /** Bounds of the text at a text size in pixels. */
    public static Rect measureText(String text, float textSize) {
        return getFontRect(text, textSize);
    }

    /** A size in the unit (TypedValue.COMPLEX_UNIT_*) in pixels. */
    public static float applyDimension(Context context, int unit, float size) {
        return getRawSize(context, unit, size);
    }

    public static float spToPx(Context context, int unit, float size) {
        return getRawSize(context, unit, size);
    }

    public static float dimension(Context context, int unit, float size) {
        return getRawSize(context, unit, size);
    }

    public static float toPx(Context context, int unit, float size) {
        return getRawSize(context, unit, size);
    }
}
