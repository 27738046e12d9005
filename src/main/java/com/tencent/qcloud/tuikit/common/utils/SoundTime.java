/*
 * Splits a duration in seconds into whole minutes and leftover seconds, then prints it: 75 gives
 * 1'15'' and 45 gives 45''.
 */
package com.tencent.qcloud.tuikit.common.utils;

public class SoundTime {

    private long mimute;
    private long mDuration;

    public SoundTime(long seconds) {
        this.mimute = seconds / 60;
        this.mDuration = seconds - this.mimute * 60;
    }

    @Override
    public String toString() {
        if (mimute == 0) {
            return (mDuration + "''");
        }
        return (mimute + "'" + mDuration + "''");
    }
}
