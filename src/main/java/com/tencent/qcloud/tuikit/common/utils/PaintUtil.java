/*
 * Builds Paint objects and measures text. The static helpers measure strings with a Paint or a
 * View, and they resolve dimensions and colors from resources, using system resources when the
 * context is null. The shared instance from getInstance holds DEFAULT_BORDER_WIDTH and textSize,
 * and its Paint factories copy them at call time. Both fields should therefore be set before
 * calling the factories; until then they are 0.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class PaintUtil {

    public float DEFAULT_BORDER_WIDTH;
    public float textSize;


    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static PaintUtil instance;

    public static PaintUtil getInstance() {
        if (instance == null) {
            instance = new PaintUtil();
        }
        return instance;
    }

    public static Rect getFontRect(String value, float textSizeLoc) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSizeLoc);
        paint.setStrokeWidth(1);

        Rect rect = new Rect();
        // An empty value returns an all-zero Rect without measuring.
        if (TextUtils.isEmpty(value)) {
            return rect;
        }

        paint.getTextBounds(value, 0, value.length(), rect);
        return rect;
    }

    /**
     * 获取文字长度、宽
     */
    public static Rect getFontRect(String value, Paint paint) {
        // A null value is measured as an empty string, so value may be null but paint may not.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }

        Rect rect = new Rect();
        paint.getTextBounds(value, 0, value.length(), rect);
        return rect;
    }

    /**
     * unit is a TypedValue COMPLEX_UNIT_* constant; for example, 10 in DIP units on a density-3
     * display gives 30.
     */
    public static float getRawSize(Context context, int unit, float size) {
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    public static int getColor(Context context, @ColorRes int colorRes) {
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        // The theme-aware overload exists only from API 23; a null context passes a null theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(colorRes, context == null ? null : context.getTheme());
        } else {
            return resources.getColor(colorRes);
        }
    }


    /**
     * Measures with the view's own Paint, so no layout pass is needed.
     */
    public static float getTextWidth(TextView textView, String text) {
        Paint paint = textView.getPaint();
        return paint.measureText(text);
    }


    public Paint getDefault() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    public Paint getEffectPaint() {
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        // Draws 10 px on and 10 px off repeatedly, starting 1 px into the pattern.
        mPaint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));
        return mPaint;
    }


    public static float getTextWidth(View view) {
        // An UNSPECIFIED spec lets the view report its unconstrained width; this replaces any
        // measurement the view held before.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, w);

        return view.getMeasuredWidth();
    }

    public static float getTextWidth(TextView view, SpannableString spanString) {
        // The span stays set as the view's text after measuring.
        view.setText(spanString);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, w);
        return view.getMeasuredWidth();
    }


    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        return paint;
    }


    public float getTextSize() {
        return textSize;
    }
}
