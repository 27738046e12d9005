/*
 * Lists table items as title/value rows, in which each BaseTableItem writes its own value into the
 * row's tv_value TextView from the JsonArray held by the adapter. bindItem passes whatever array
 * is current, which is null until setJsonArray is called.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;

import java.util.List;

public class StockRealAdapter extends BaseQuickAdapter {
    JsonArray jsonArray;

    public StockRealAdapter(@Nullable List data) {
        super(R.layout.lm_dialog_item_stock_real, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (BaseTableItem) item);
    }

    protected void bindItem(BaseViewHolder helper, BaseTableItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
        item.setData((TextView) helper.getView(R.id.tv_value), jsonArray);
    }
    public void setJsonArray(JsonArray jsonArray) {
        // Only stores the array; rows that have already been bound show the new data only after
        // they bind again.
        this.jsonArray = jsonArray;
    }
}
