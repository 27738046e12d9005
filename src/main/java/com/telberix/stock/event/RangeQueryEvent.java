package com.telberix.stock.event;

/**
 * A time range chosen on the capital-flow track screens (begin/end as HHmm) with the query type
 * the sender gives (the range bar sends 2); the day-list tabs reload their ranking for it, and for
 * type 1 also reset their sort field.
 */
public class RangeQueryEvent {

    private String begin;
    private String end;
    private int queryType;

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

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
