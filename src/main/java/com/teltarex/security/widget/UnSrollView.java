/*
 * A ScrollView that ignores user touch until setEnabled(true). It reports the scroll position, and
 * the start and end of each scroll run, to one ScrollListener. Start fires on the first change
 * after the view has been idle. End is detected by a self-repeating check that waits until no
 * change has arrived for over 100 ms.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class UnSrollView extends ScrollView {

    public interface ScrollListener{
        void onScroll(float position);
        void onScrollStart();
        void onScrollEnd();
    }

    public UnSrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UnSrollView(Context context) {
        super(context);
    }

    public UnSrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private int scrollY ;
    /**
     * Interval between idle checks, in ms.
     */
    private long scrollEndDelay = 100;
    /**
     * -1 marks the idle state; otherwise this holds the time of the latest scroll change, in ms.
     */
    private long lastScrollTime = -1;

    ScrollListener scrollListener;
    /**
     * Fires for any scroll change, including changes made from code while touch is disabled.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY=getScrollY();
        if(scrollListener != null){
            scrollListener.onScroll(scrollY);
        }

        /*如果该scroller刚刚开始滑动*/
        if(lastScrollTime==-1){
            /*开启一个延迟任务，若距上次滑动已超过100ms，则判定scroller停止滑动*/
            if(scrollListener != null){
                scrollListener.onScrollStart();
            }
            // Only one check runs per scroll run, because lastScrollTime stays above -1 until the
            // check ends the run.
            postDelayed(scrollerTask, scrollEndDelay);
        }
        lastScrollTime=System.currentTimeMillis();
    }

    /**
     * Example: changes at 0, 50 and 90 ms. At 100 ms only 10 ms have passed since the last change,
     * so the check re-posts. At 200 ms, 110 ms have passed, so it resets and fires onScrollEnd.
     * The 100 ms limit is fixed here, separately from scrollEndDelay.
     */
    private Runnable scrollerTask=new Runnable() {
        @Override
        public void run() {
            if( System.currentTimeMillis()-lastScrollTime > 100 ){
                lastScrollTime=-1;
                if(scrollListener != null){
                    scrollListener.onScrollEnd();
                }
            }else{
                postDelayed(this,scrollEndDelay);
            }
        }
    };

    /**
     * Starts false, so touch scrolling is off by default; setEnabled changes only this field.
     */
    private boolean enabled = false;
    /**
     * An IllegalArgumentException from the parent is logged, and the event is reported as not
     * handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        try {
            return enabled && super.onTouchEvent(arg0);
        } catch (IllegalArgumentException ex) {
            ThrowableExtension.printStackTrace(ex);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        try {
            return enabled && super.onInterceptTouchEvent(arg0);
        } catch (IllegalArgumentException ex) {
            ThrowableExtension.printStackTrace(ex);
        }
        return false;
    }
    @Override
    public boolean isEnabled() {
        return enabled;
    }
    @Override
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setOnScrollListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }
}
