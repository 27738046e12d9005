package com.telberix.table.model;

/**
 * The fixed left cell of a table row: the stock's name and code, its market and the tag bits
 * (StockBitUtils) the labels are drawn from, as text.
 */
public class StockItem {

    private String name;
    private String code;
    private String financeMic;
    private String tag;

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
