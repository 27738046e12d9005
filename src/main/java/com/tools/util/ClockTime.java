package com.tools.util;

/**
 * The clock time of a minute point of the A-share time chart: point 0 is the start time, each point
 * one minute later, and points after 11:30 continue at 13:01 (the midday break has no points). With
 * the auction point, point 0 is the 09:25 auction and point 1 the 09:30 opening.
 */
public class ClockTime {

    private static final int MORNING_CLOSE = 11 * 60 + 30;
    private static final int MIDDAY_BREAK = 90;

    private final int minutes;

    public ClockTime(int startHour, int startMinute, int index) {
        this(startHour, startMinute, index, false);
    }

    public ClockTime(int startHour, int startMinute, int index, boolean withAuction) {
        int time;
        if (withAuction && index > 0) {
            time = 9 * 60 + 30 + (index - 1);
        } else {
            time = startHour * 60 + startMinute + index;
        }
        if (time > MORNING_CLOSE) {
            time += MIDDAY_BREAK;
        }
        this.minutes = time;
    }

    /** HH:mm. */
    @Override
    public String toString() {
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }
}
