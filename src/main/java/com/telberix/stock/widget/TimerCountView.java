/*
 * Text view that shows a prefix followed by DateUtil.formatTime(timestamp − ticks) and draws it
 * again every mDelay milliseconds. The view itself is the Runnable posted on an MHandler; each run
 * redraws the text, adds one tick and posts itself again. setTextData or detaching from the window
 * removes the callbacks and sets the handler to null, and that ends the loop because run checks
 * for null.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.tools.util.DateUtil;

import java.lang.ref.WeakReference;

public class TimerCountView extends FontTextView implements Runnable {
    private String mDescribe;
    private int mDelay = 1000;
    /**
     * Tick count, reset only by setTextData. Because setTimerData does not reset it, after 5 ticks
     * a call to setTimerData(d, 100) shows formatTime(95).
     */
    private long mTimerCount = 0;
    private long mtTmestamp;
    MHandler mHandler;

    public TimerCountView(Context context) {
        super(context);
    }

    public TimerCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void handleMessage(Message msg) {
        setText(mDescribe + DateUtil.formatTime(mtTmestamp -mTimerCount));
    }

    public void setTimerData(String mDescribe, long mtTmestamp) {
        this.mtTmestamp = mtTmestamp;
        this.mDescribe = mDescribe;
        setText(mDescribe + DateUtil.formatTime(mtTmestamp - mTimerCount));


        //启动
        mHandler = new MHandler(this);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(this, mDelay);
    }

    public void setTextData(String txt) {
        setText(txt);
        //清理
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mTimerCount = 0;

    }


    @Override
    public void run() {
        if (mHandler != null) {
            // Calls the handler directly with a null message instead of sending one; MHandler
            // skips the update if the view has been collected.
            mHandler.handleMessage(null);
            mTimerCount++;
            // mDelay is read on each tick, so setDelay takes effect from the next post.
            mHandler.postDelayed(this, mDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Ends the loop for good; reattaching does not restart it until setTimerData is called
        // again.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 静态内部类
     */
    private static class MHandler extends Handler {
        /**
         * The view is held weakly and the text is updated only while it is still reachable.
         */
        private final WeakReference<TimerCountView> mWeakReference;

        MHandler(TimerCountView view) {
            mWeakReference = new WeakReference<TimerCountView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            TimerCountView view = mWeakReference.get();
            if (view != null) {
                super.handleMessage(msg);
                view.handleMessage(msg);
            }
        }
    }

    /**
     * Value in milliseconds, passed straight to postDelayed.
     */
    public void setDelay(int mDelay) {
        this.mDelay = mDelay;
    }
}
