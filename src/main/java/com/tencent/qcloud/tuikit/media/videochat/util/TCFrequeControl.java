package com.tencent.qcloud.tuikit.media.videochat.util;

import java.util.LinkedList;

/**
 * 频率控制: 在给定的秒数内最多放行给定的次数
 */
public class TCFrequeControl {

    private int mCounts;
    private long mPeriodMillis;
    private final LinkedList<Long> mTimes = new LinkedList<>();

    /**
     * @param counts  times allowed in each period
     * @param seconds length of the period
     */
    public void init(int counts, int seconds) {
        mCounts = counts;
        mPeriodMillis = seconds * 1000L;
        mTimes.clear();
    }

    /**
     * True when fewer than counts triggers fell in the last period; a true answer counts as one.
     */
    public synchronized boolean canTrigger() {
        long now = System.currentTimeMillis();
        while (!mTimes.isEmpty() && now - mTimes.getFirst() >= mPeriodMillis) {
            mTimes.removeFirst();
        }
        if (mTimes.size() >= mCounts) {
            return false;
        }
        mTimes.addLast(now);
        return true;
    }
}
