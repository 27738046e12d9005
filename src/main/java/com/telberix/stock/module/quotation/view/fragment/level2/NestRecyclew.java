package com.telberix.stock.module.quotation.view.fragment.level2;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list nested in a row of a scrolling list (the order details under a Level-2 price): while it
 * is touched, its parents leave the gesture to it, so it scrolls itself.
 */
public class NestRecyclew extends RecyclerView {

    public NestRecyclew(Context context) {
        super(context);
    }

    public NestRecyclew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestRecyclew(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
