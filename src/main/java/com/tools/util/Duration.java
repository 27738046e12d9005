/*
 * Splits a whole number of seconds into minutes and leftover seconds and formats them with ' and
 * '' marks, e.g. 125 becomes "2'5''" and 45 becomes "45''".
 */
package com.tools.util;

/**
 * 时长类
 *
 */
public class Duration
{

    /**
     * 分钟数
     */
    private long mimute;

    /**
     * 秒数
     */
    private long mDuration;
    
    /**
     * 构造方法
     *
     * @param duration the duration
     */
    public Duration(long duration)
    {
        mimute = duration / 60;
        this.mDuration = (long) (duration - mimute*60);
    }

    /**
     * 重载toString
     *
     * @return the string
     */
    @Override
    public String toString()
    {
        if (mimute == 0)
        {
            return mDuration + "''";
        }
        else
        {
            return mimute + "'" + mDuration + "''";
        }
    }
}
