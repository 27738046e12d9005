/*
 * Builds the limit-stock table. For each row it makes a DailyRSItem cell from the name, code,
 * marker and top fields, plus a SpannableString for the row's cause. Field names are resolved
 * through a lazily created ParamsInjector. The Context is kept only to load the prefix strings for
 * causes.
 */
package com.telberix.stock.module.table.executor;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.stock.module.table.model.DailyRSItem;
import com.telberix.table.data.BaseTableData;

import java.util.ArrayList;
import java.util.List;

public class LimitStockTable extends BaseTableData {
    private Context mContext;
    /**
     * Created on the first addField call rather than in the constructor.
     */
    private ParamsInjector helper;

    public LimitStockTable(String[] items, Context context) {
        super(items);
        this.mContext=context;
    }


    @Override
    public void setData(JsonArray fields, List<JsonArray> rows) {
        // Replaces the span list before the base setData runs, so spans from an earlier data set
        // do not carry over.
        setSpans(new ArrayList<>());
        super.setData(fields, rows);
    }


    @Override
    public void addField(String fields) {
        if (helper==null){
            helper=new ParamsInjector();
        }
        // Passes the field string together with getItems() to ParamsInjector.getStockParams.
        helper.getStockParams(fields, getItems());
    }

    @Override
    public void refreshCells() {
        // Without fields, no cell values can be looked up, so nothing is built.
        if (getFields()==null) return;
        for (int i = 0; i < getRows().size(); i++) {
            JsonArray row = getRows().get(i);
            DailyRSItem stockItem = new DailyRSItem();
            stockItem.setName(getFields().getString(row, "stock_name"));
            stockItem.setCode(getFields().getString(row, "stock_code"));
            stockItem.setTag(getFields().getLong(row, "special_marker"));
            stockItem.setTop(getFields().getInt(row, "top"));
            getCells().add(stockItem);

            String cause = getFields().getString(row, "cause");
            // A cause with stock_type 1 gets the limit_case_today prefix and type 2 gets
            // limit_open_today. For other types, no span is added.
            if (!TextUtils.isEmpty(cause)) {
                // 按类型给原因加上前缀
                int type = getFields().getInt(row, "stock_type");
                if (type == 1) {
                    getSpans().add(new SpannableString(mContext.getString(R.string.limit_case_today) + cause));
                } else if (type == 2) {
                    getSpans().add(new SpannableString(mContext.getString(R.string.limit_open_today) + cause));
                }
            } else {
                // An empty cause still adds an unprefixed span for this row.
                getSpans().add(new SpannableString(cause));
            }

        }
    }
}
