/*
 * Shows key-value rows in which each BaseTableItem supplies the key title and fills in the value
 * view itself from the JsonArray at the same position in a parallel values list.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;

import java.util.List;

public class RealDataAdapter extends BaseQuickAdapter {
    List<JsonArray> data;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (BaseTableItem) item);
    }

    /**
     * The base adapter receives only the layout; values is kept as a row list parallel to the
     * items, indexed by position.
     */
    public RealDataAdapter(int type, @Nullable List<BaseTableItem> data, List<JsonArray> values) {
        super(R.layout.lm_item_real_data);
        this.data = values;
    }

    protected void bindItem(BaseViewHolder h, BaseTableItem item) {
        TextView tv_key = (TextView) h.getView(R.id.tv_key);
        TextView tv_value = (TextView) h.getView(R.id.tv_value);
        tv_key.setText(item.getTitle());
        // values is indexed by adapter position, so it needs an entry for every item position;
        // item.setData writes the value text into tv_value.
        int position = h.getAdapterPosition();
        JsonArray jsonArray = data.get(position);
        item.setData(tv_value, jsonArray);
    }

}
