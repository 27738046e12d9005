package com.telberix.stock.event;

/**
 * The time range (begin, end) and tag of the level-2 trades being traced.
 */
public class TrackEvent {

    private String begin;
    private String end;
    private int tag;

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
