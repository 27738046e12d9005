/*
 * Builds Paint objects and measures text for chart drawing. A lazily created single instance reads
 * a text size and a stroke width from app resources once, through MyApplication's context. Its
 * three Paint factories copy those values into a fresh Paint on each call, so a caller may change
 * what it gets without affecting other callers. The static helpers convert units, fetch colors and
 * measure strings or views independently of that instance.
 */
package com.tools.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;

public class TextPaintUtil {
    
    private static TextPaintUtil instance;
    
    /**
     * Created on first use and then reused, so the resource values are fixed from that moment and
     * later resource changes are not picked up.
     */
    public static TextPaintUtil getInstance() {
        if (instance == null) {
            instance = new TextPaintUtil();
        }
        return instance;
    }
    
    /**
     * A null context falls back to system resources; e.g. unit dip, size 10 on a density of 2
     * returns 20 pixels.
     */
    public static float getRawSize(Context context, int unit, float size) {
        Resources res;
        if (context == null) {
            res = Resources.getSystem();
        } else {
            res = context.getResources();
        }
        return TypedValue.applyDimension(unit, size, res.getDisplayMetrics());
    }
    
    public float textSize;
    public float DEFAULT_BORDER_WIDTH;
    
    public TextPaintUtil() {
        int dimensionPixelOffset = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = getRawSize(MyApplication.getContext(), TypedValue.COMPLEX_UNIT_SP, dimensionPixelOffset);
        // getDimension keeps the fractional pixel value, unlike the truncated integer read just
        // above.
        DEFAULT_BORDER_WIDTH = MyApplication.getContext().getResources().getDimension(R.dimen.chart_time_board_width);
    }
    
    public static int getColor(Context context, int id) {
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and up use the theme-aware overload, with a null theme when no context was
            // given.
            return resources.getColor(id, context != null ? context.getTheme() : null);
        } else {
            return resources.getColor(id);
        }
    }
    
    public static Rect getFontRect(String text, float fontSize) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(fontSize);
        paint.setStrokeWidth(1.0f);
        Rect b = new Rect();
        // Null or empty text returns the all-zero Rect without measuring.
        if (TextUtils.isEmpty(text)) {
            return b;
        }
        paint.getTextBounds(text, 0, text.length(), b);
        return b;
    }
    
    public static float getSpTextWidth(Context context, String text, float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtils.sp2px(context, fontSize));
        float width = paint.measureText(text);
        return width;
    }
    
    public static float getDpTextWidth(Context context, String text, float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtils.dipToPx(context, fontSize));
        float width = paint.measureText(text);
        return width;
    }
    
    /**
     * 获取文字所在的矩形
     */
    public static Rect getFontRect(String text, Paint paint) {
        // Null is replaced with "" so the call below measures nothing and leaves the Rect at zero
        // instead of failing.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        Rect b = new Rect();
        paint.getTextBounds(text, 0, text.length(), b);
        return b;
    }
    
    public static float getTextWidth(TextView textView, String text) {
        Paint paint = textView.getPaint();
        return paint.measureText(text);
    }
    
    public static float getTextWidth(View view) {
        // UNSPECIFIED with size 0 lets the view report its full desired width with no parent
        // limit.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }
    
    public static float getTextWidth(TextView view, SpannableString text) {
        // Side effect: the given view's text is replaced by text before measuring.
        view.setText(text);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }
    
    public Paint getDefault() {
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        return mPaint;
    }
    
    public Paint getEffectPaint() {
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        // Dash pattern of 10 on and 10 off repeating, starting 1 pixel into the pattern.
        DashPathEffect effect = new DashPathEffect(
                new float[]{10.0f, 10.0f, 10.0f, 10.0f}, 1);
        mPaint.setPathEffect(effect);
        return mPaint;
    }
    
    public Paint getTextPaint() {
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        // FILL, unlike the two stroke paints, so glyphs are drawn solid.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        mPaint.setTextSize(textSize);
        return mPaint;
    }
    
    public float getTextSize() {
        return textSize;
    }
    
}
