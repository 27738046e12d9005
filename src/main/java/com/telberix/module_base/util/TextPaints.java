/*
 * Builds Paint objects and measures text. Static helpers measure a string's pixel bounds or width,
 * convert dimension units and resolve colors, with a null Context falling back to system
 * resources. A lazily created shared instance hands out new stroke, dashed and fill paints
 * configured from its public DEFAULT_BORDER_WIDTH and textSize fields. Those fields stay 0 until a
 * caller sets them, so they must be assigned before getDefault, getEffectPaint or getTextPaint is
 * called.
 */
package com.telberix.module_base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.torvalio.lib.util.DisplayUtils;

public class TextPaints {

    private static TextPaints instance;
    public float DEFAULT_BORDER_WIDTH;
    public float textSize;

    public static TextPaints getInstance() {
        // Created on the first call and then reused, so values set on its fields are seen by every
        // caller.
        if (instance == null) {
            instance = new TextPaints();
        }
        return instance;
    }

    public static Rect getFontRect(String text, float fontSize) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(fontSize);
        paint.setStrokeWidth(1f);
        Rect rect = new Rect();
        // Empty or null text returns a zero-size Rect instead of being measured.
        if (TextUtils.isEmpty(text)) {
            return rect;
        }
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public static float getTextWidthSp(Context context, String text, float fontSize) {
        Paint paint = new Paint();
        // fontSize is passed through DisplayUtils.sp2px before measuring, so the width comes back
        // in pixels; getTextWidthDip does the same through dipToPx.
        paint.setTextSize(DisplayUtils.sp2px(context, fontSize));
        return paint.measureText(text);
    }

    public static float getTextWidthDip(Context context, String text, float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtils.dipToPx(context, fontSize));
        return paint.measureText(text);
    }

    public static Rect getFontRect(String text, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            // null text is measured as an empty string, which gives an all-zero Rect.
            text = "";
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * 各种单位转换
     *
     * @param context
     * @param unit
     * @param size
     * @return
     */
    public static float getRawSize(Context context, int unit, float size) {
        Resources res = null;
        if (context == null) {
            res = Resources.getSystem();
        } else {
            res = context.getResources();
        }
        // For example, COMPLEX_UNIT_DIP with size 10 on a screen of density 2 gives 20 pixels.
        return TypedValue.applyDimension(unit, size, res.getDisplayMetrics());
    }

    public static int getColor(Context context, int id) {
        Resources res = null;
        if (context == null) {
            res = Resources.getSystem();
        } else {
            res = context.getResources();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the theme-aware overload is used, with a null theme when there is no
            // context.
            return res.getColor(id, context == null ? null : context.getTheme());
        } else {
            return res.getColor(id);
        }
    }

    public static float getTextWidth(TextView textView, String str) {
        return textView.getPaint().measureText(str);
    }

    public static float getTextWidth(View view) {
        // UNSPECIFIED with size 0 puts no limit on the view, so the result is its full natural
        // width; measuring also overwrites the view's stored measured size.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, width);

        return view.getMeasuredWidth();
    }

    public static float getTextWidth(TextView textView, SpannableString str) {
        // The TextView's text is replaced by str as a side effect before it is measured the same
        // way.
        textView.setText(str);
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(width, width);

        return textView.getMeasuredWidth();
    }


    /**
     * 获得默认空心画笔
     *
     * @return
     */
    public Paint getDefault() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * 获得默认虚线画笔
     *
     * @return
     */
    public Paint getEffectPaint() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        // Draws 10 px on and 10 px off, repeating; the phase of 1 shifts where the pattern starts
        // by one pixel.
        float[] intervals = new float[]{10, 10, 10, 10};
        PathEffect effects = new DashPathEffect(intervals, 1);//控制虚线效果
        paint.setPathEffect(effects);
        return paint;
    }


    /**
     * 获得默认实心黑色画笔
     *
     * @return
     */
    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // 常规无衬线字体
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * 获取字体大小
     *
     * @return
     */
    public float getTextSize() {
        return textSize;
    }
}
