package com.telberix.table.model;

/**
 * The fixed left cell of a table row: the stock's name and code, its market and the tag bits
 * (StockBitUtils) the labels are drawn from (the row's special_marker).
 */
public class StockItem {

    private String name;
    private String code;
    private String financeMic;
    private long tag;
    private Integer advice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFinanceMic() {
        return financeMic;
    }

    public void setFinanceMic(String financeMic) {
        this.financeMic = financeMic;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    /** Advice mark of the row's reason line (1 or 2 colour it), null when the row has none. */
    public Integer getAdvice() {
        return advice;
    }

    public void setAdvice(Integer advice) {
        this.advice = advice;
    }
}
