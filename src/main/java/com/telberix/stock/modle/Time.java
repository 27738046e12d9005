/*
 * A clock time whose constructor carries whole hours out of the minute count into the hour, and
 * whose toString prints zero-padded "HH:MM".
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

public class Time extends BaseModle {
    private int startTime;
    private int minute;
    
    public Time(int startTime, int minute) {
        // Time(9, 150) gives hours 2, startTime 11 and minute 30, printed "11:30". Hours are not
        // wrapped at 24.
        int hours = minute / 60;
        this.startTime = hours + startTime;
        this.minute = minute - hours * 60;
    }
    
    public int getStartTime() {
        return startTime;
    }
    
    public int getMinute() {
        return minute;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (startTime < 10) {
            sb.append("0" + startTime);
            
        } else {
            sb.append(startTime);
        }
        sb.append(":");
        if (minute < 10) {
            sb.append("0" + minute);
        } else {
            sb.append(minute);
        }
        return sb.toString();
    }
}
