/*
 * Countdown timer that stores the remaining time on each tick and, when it finishes, calls the
 * registered listener's onRefresh. The listener is held by a weak reference, so the caller must
 * keep its own strong reference or the callback is skipped.
 */
package com.telberix.stock.widget;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public class CountTimer extends CountDownTimer {
    /**
     * Stays 0 until the first tick and keeps its last ticked value after the timer finishes.
     */
    long millisUntilFinished;

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    WeakReference<OnListener> weakReference;

    public void setOnListener(OnListener onListener) {
        weakReference = new WeakReference<>(onListener);
    }

    /**
     * @param millisInFuture    参数 millisInFuture 表示以毫秒为单位 倒计时的总数
     *                          <p/>
     *                          例如 millisInFuture=1000 表示1秒
     * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
     *                          <p/>
     *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
     */
    public CountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // Does nothing when no listener was set or when the listener has been collected.
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().onRefresh();
        }
    }

    public interface OnListener {
        void onRefresh();
    }
}
