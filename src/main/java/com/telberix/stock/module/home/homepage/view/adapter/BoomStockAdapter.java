/*
 * Binds rows of a stock list whose items are JSON arrays and can add a cumulative day count to
 * each row. The row view comes from StockListItem's boom-stock layout, built from the column set.
 * bindView writes the day count first and then hands the same row to StockListAdapter, which fills
 * the regular columns.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.StockListAdapter;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseTableItem;

import java.util.List;

public class BoomStockAdapter extends StockListAdapter {

    /**
     * Set once in the constructor; decides whether bindView writes the addup_day_count field into
     * tv_day_num.
     */
    private boolean showDayCount;

    public BoomStockAdapter(Context context, RelativeLayout scrollParent, JsonArray columns, List<JsonArray> stocks, List<BaseTableItem> tableItems, boolean showDayCount) {
        super(context, scrollParent, columns, stocks, tableItems);
        this.showDayCount = showDayCount;
    }

    @Override
    public View bindView(final int position, View convertView, List<JsonArray> list, ViewHolder viewHolder) {
        TextView tv_day_num = (TextView) viewHolder.obtainView(convertView, R.id.tv_day_num);
        JsonArray jsonArray = list.get(position);
        if (showDayCount) {
            // Reads the addup_day_count column of this row's JSON array through the inherited
            // fieldsUtil; for example, a value of 3 is shown as "3".
            tv_day_num.setText(String.valueOf(fieldsUtil.getInt(jsonArray, "addup_day_count")));
        }
        // The parent binding runs for every row, whether or not the day count is shown, and fills
        // the other columns on the same convertView.
        return super.bindView(position, convertView, list, viewHolder);
    }

    @Override
    public View createItemView() {
        StockListItem stockListItem = new StockListItem(context);
        // Builds the row from the column set given to the constructor; the last argument is null.
        return stockListItem.getBoomStockListView(StockListItem.LIST_VALUE, columns, null);
    }
}
