/*
 * Holds one watch-list group parsed by Gson: group metadata, stock rows with their column names,
 * index quotes, a statistics object and a market-closed flag with its notice. The getCommonList
 * and getCommonFields overrides pass the rows and column names to TableSource, and the other
 * getters expose the rest. Gson fills each field from the JSON key with the same name, so renaming
 * a field stops it from being read.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableSource;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选股model
 */
public class OptionStock extends TableSource {

    private String _id;
    private String group_name;
    private String _creator;
    private String __v;
    private List<JsonArray> stocks;
    private JsonArray fields;//每条数据的字段名称，跟着stocks的顺序对应每一条数据
    private List<ConditionHS.Index> index;
    private ChgRangXp stocksStat;
    private boolean isClearTime;
    private String notice;// 休市提醒

    public static OptionStock getOptionalStock(JsonElement result) {
        // A null element makes Gson return null. A JSON value of the wrong shape throws
        // JsonSyntaxException to the caller, because this parser catches nothing, unlike the
        // Stock* parsers.
        return new Gson().fromJson(result, OptionStock.class);
    }

    /**
     * Unlike getStocks and getIndex, this returns null when the response has no fields key.
     */
    private JsonArray getFields() {
        return fields;
    }

    private List<JsonArray> getStocks() {
        // A missing stocks key gives a new empty list on each call, so callers can iterate without
        // a null check, but anything added to that list is not kept.
        if (stocks == null) {
            return new ArrayList<>(0);
        }
        return stocks;
    }

    public String get__v() {
        return __v;
    }

    public String get_creator() {
        return _creator;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String get_id() {
        return _id;
    }

    public List<ConditionHS.Index> getIndex() {
        // Same rule as getStocks: a missing index key gives a new, unstored empty list.
        if (index == null) {
            return new ArrayList<>(0);
        }
        return index;
    }

    /**
     * 获取涨跌幅占比/量比占比
     */
    public ChgRangXp getStocksCount() {
        return stocksStat;
    }

    @Override
    public List<JsonArray> getCommonList() {
        return getStocks();
    }

    @Override
    public JsonArray getCommonFields() {
        return getFields();
    }

    public boolean isClearTime() {
        return isClearTime;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public String toString() {
        return "OptionStock{" +
                "_id='" + _id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", _creator='" + _creator + '\'' +
                ", __v='" + __v + '\'' +
                ", stocks=" + stocks +
                ", fields=" + fields +
                ", index=" + index +
                ", stocksStat=" + stocksStat +
                ", isClearTime=" + isClearTime +
                ", notice='" + notice + '\'' +
                '}';
    }
}
