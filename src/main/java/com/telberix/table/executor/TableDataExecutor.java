package com.telberix.table.executor;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.BaseTableItem;
import com.telberix.table.data.BaseTableData;

import java.util.List;

/**
 * A table model in the executor form the screens' view models fill: getStockParams adds the
 * column of a field name (addField), sortData builds the cells from the rows (refreshCells), and
 * setSource/addSource/refreshSource set, append or replace the rows.
 */
public abstract class TableDataExecutor extends BaseTableData {

    public TableDataExecutor(String[] names) {
        super(names);
    }

    /** Adds the column of a field name; a model that overrides addField itself leaves this out. */
    public void getStockParams(String tag) {
    }

    /** Builds the cells from the rows; a model that overrides refreshCells itself leaves this out. */
    public void sortData() {
    }

    @Override
    public void addField(String name) {
        getStockParams(name);
    }

    @Override
    public void refreshCells() {
        sortData();
    }

    public void setSource(JsonArray fields, List<JsonArray> details) {
        setData(fields, details);
    }

    public void addSource(JsonArray fields, List<JsonArray> details) {
        appendData(fields, details);
    }

    public void refreshSource(int startIndex, int lastIndex, List<JsonArray> data) {
        replaceRange(startIndex, lastIndex, data);
    }

    public BaseFieldsUtil getmUtil() {
        return getFields();
    }

    public List<BaseTableItem> getmStockParams() {
        return getItems();
    }

    public List<JsonArray> getmStockDetails() {
        return getRows();
    }

    public String[] getmOrderString() {
        return getFieldNames();
    }
}
