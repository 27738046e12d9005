/*
 * Shows the current time as a live clock that redraws itself about every 10 ms while the view is
 * attached. setTimerData starts a loop in which run draws one frame through TimerHandler and then
 * posts itself again. onDetachedFromWindow ends the loop by clearing the handler, which run checks
 * before each tick. Each frame enlarges the two characters before the last dot to 2 units above
 * textSize.
 */
package com.teltarex.security.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.telberix.module_base.util.DateFormats;
import com.telberix.module_base.util.TextPaints;
import com.teltarex.security.R;
import com.torvalio.lib.util.DateUtils;

import java.lang.ref.WeakReference;

public class TimerView extends AppCompatTextView implements Runnable {
    /**
     * Base size in sp. The enlarged span uses this value plus 2, in dip. Only setZoomTextSize
     * changes it, so call that before the timer starts to keep both sizes in step.
     */
    float textSize = 10;
    TimerHandler timerHandler;
    /**
     * Only this constructor turns on uniform auto-sizing; the other two keep a fixed text size.
     */
    @SuppressLint("RestrictedApi")
    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
    public TimerView(Context context) {
        super(context);
    }
    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Needs the formatted time to contain a dot at index 2 or later. For a dot at index 8, the
     * enlarged span covers indices 6 and 7.
     */
    private void handleMessage(Message msg){
        String formatMillis = DateUtils.formatMillis(DateFormats.TIMER_PATTERN,System.currentTimeMillis());
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(formatMillis);
        int index = formatMillis.lastIndexOf(".");
        int start = index - 2;
        builder.setSpan(new AbsoluteSizeSpan((int)(textSize+2), true), start, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextColor(TextPaints.getColor(getContext(), R.color.lm_white));
        setText(builder);
    }

    public void setZoomTextSize(float textSize){
        this.textSize = textSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
    /**
     * The first tick runs about 10 ms later, on the looper of the calling thread, because the
     * handler is built here without a looper argument.
     */
    public void setTimerData(){
        timerHandler = new TimerHandler(this);
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.postDelayed(this,10);
    }
    @Override
    public void run() {
        if (timerHandler!=null) {
            timerHandler.handleMessage(null);
            timerHandler.postDelayed(this,10);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerHandler!=null){
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }
    /**
     * Holds the view through a WeakReference and forwards to it only while the reference is still
     * set.
     */
    private static class TimerHandler extends Handler {
        private final WeakReference<TimerView> mWeakReference;
        TimerHandler(TimerView textView) {
            mWeakReference = new WeakReference<>(textView);
        }
        @Override
        public void handleMessage(Message msg) {
            TimerView textView = mWeakReference.get();
            if (textView != null) {
                super.handleMessage(msg);
                textView.handleMessage(msg);
            }
        }
    }
}
