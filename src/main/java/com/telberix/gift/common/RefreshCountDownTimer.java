/*
 * Count-down timer that stores the remaining time on each tick and, when it ends, calls an
 * OnRefreshListener held only through a weak reference.
 */
package com.telberix.gift.common;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public class RefreshCountDownTimer extends CountDownTimer {
    long millisUntilFinished;
    WeakReference<RefreshCountDownTimer.OnRefreshListener> weakReference;

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public void setOnRefreshListener(RefreshCountDownTimer.OnRefreshListener refreshListener) {
        // The weak reference does not keep the listener alive; the caller must hold it, or it may
        // be collected and onFinish will skip it.
        weakReference=new WeakReference<>(refreshListener);
    }

    public RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public interface OnRefreshListener{
        void onRefresh();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished=millisUntilFinished;
    }

    @Override
    public void onFinish() {
        if(weakReference!=null && weakReference.get()!=null){
            weakReference.get().onRefresh();
        }

    }
}
