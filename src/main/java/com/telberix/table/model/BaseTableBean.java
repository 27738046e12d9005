package com.telberix.table.model;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * A table as the quote server sends it: the field names (fields) and one JsonArray of values per
 * stock (stocks), in the same order; unfields/unstocks hold a second table of the same form where a
 * request returns one. The counts and date describe the table where the request has them.
 */
public class BaseTableBean {

    private JsonArray fields;
    private List<JsonArray> stocks;
    private JsonArray unfields;
    private List<JsonArray> unstocks;
    /** Identifies the request the table answers (sent back when asking for the next pages). */
    private String identifier;
    /** Trading date of the data, yyyyMMdd. */
    private String date;
    private Boolean is_last_page;
    private Integer open_count;
    private Integer back_count;
    private Integer line_count;

    public JsonArray getFields() {
        return fields;
    }

    public void setFields(JsonArray fields) {
        this.fields = fields;
    }

    public List<JsonArray> getStocks() {
        return stocks;
    }

    public void setStocks(List<JsonArray> stocks) {
        this.stocks = stocks;
    }

    public JsonArray getUnfields() {
        return unfields;
    }

    public List<JsonArray> getUnstocks() {
        return unstocks;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getDate() {
        return date;
    }

    /** True when no further page follows, null when the server didn't say. */
    public Boolean isLastPage() {
        return is_last_page;
    }

    public Integer getOpen_count() {
        return open_count;
    }

    public Integer getBack_count() {
        return back_count;
    }

    public Integer getLine_count() {
        return line_count;
    }
}
