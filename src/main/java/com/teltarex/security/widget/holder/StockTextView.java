/*
 * AppCompatTextView subclass whose three constructors mirror the standard view constructors. It
 * can be created from code or inflated from XML, with or without a default style attribute. onDraw
 * and onMeasure only call through to the superclass, so it draws and measures exactly like its
 * parent.
 */
package com.teltarex.security.widget.holder;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class StockTextView extends AppCompatTextView {

    public StockTextView(Context context) {
        super(context);
    }

    public StockTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StockTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
