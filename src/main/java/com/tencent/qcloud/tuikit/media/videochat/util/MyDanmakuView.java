/*
 * addDanmu builds, places and animates one text view per call, and the end listener removes that
 * view, so the layer holds only comments still in flight; clear drops them all at once.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 弹幕层: 每条弹幕是一行文字, 从右边进入, 6 秒内移出左边后被移除; 行在 4 行里轮流.
 */
public class MyDanmakuView extends FrameLayout {

    private static final int LINES = 4;
    private int mNextLine;

    public MyDanmakuView(Context context) {
        super(context);
    }

    public MyDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDanmu(CharSequence text) {
        final TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setSingleLine(true);
        // Measured before it is added so its height can set the row and its width the exit point.
        item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Rows stack by the item's own height: with rows 40 px high, the third row (index 2)
        // starts 80 px down.
        params.topMargin = mNextLine * item.getMeasuredHeight();
        mNextLine = (mNextLine + 1) % LINES;
        addView(item, params);
        // Runs from the view's right edge to minus the item's width, so the text has left the left
        // side entirely before it is removed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", getWidth(), -item.getMeasuredWidth());
        animator.setDuration(6000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(item);
            }
        });
        animator.start();
    }

    public void clear() {
        removeAllViews();
    }
}
