/*
 * Counts down, records the remaining time on each tick, and on finish calls a listener that is
 * held only weakly, so a listener that has been collected is skipped.
 */
package com.teltarex.security.widget;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public class RefreshTimer extends CountDownTimer {

    /**
     * Stays 0 before the first tick and keeps the last tick's value after the timer finishes.
     */
    long millisUntilFinished;
    public long getMillisUntilFinished(){
        return millisUntilFinished;
    }

    public interface RefreshListener{
       void onRefresh();
    }

    /**
     * Null until setRefreshListener is called; the timer does not keep the listener alive.
     */
    WeakReference<RefreshListener> weakReference;
    public void setRefreshListener(RefreshListener refreshListener){
        weakReference = new WeakReference<RefreshListener>(refreshListener);
    }

    public RefreshTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        if(weakReference != null && weakReference.get() != null)
            weakReference.get().onRefresh();
    }
}
