/*
 * Lists search results as a stock name and code per row. Each row is a JsonArray read through a
 * BaseFieldsUtil built once from the column names passed to the constructor; setList swaps in new
 * results and redraws.
 */
package com.telberix.stock.module.quotation.view.adapter.stock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter2;
import com.telberix.table.BaseFieldsUtil;

import java.util.List;

public class PlateSearchAdapter extends BaseListAdapter2<JsonArray> {

    JsonArray fields;
    BaseFieldsUtil fieldsUtil;

    public PlateSearchAdapter(Context context, List<JsonArray> list, JsonArray fields) {
        super(context, list);
        this.fields = fields;
        // Built once, so the column layout stays fixed for the adapter's lifetime, even after
        // setList.
        fieldsUtil = new BaseFieldsUtil(fields);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_plate_search, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }
        JsonArray array = list.get(i);
        holder.tvStockName.setText(fieldsUtil.getStockName(array));
        holder.tvStockCode.setText(fieldsUtil.getStockCode(array));
        return view;
    }

    /**
     * ButterKnife fills the two annotated views from the row when the holder is created.
     */
    static class ViewHolder {
        @Bind(R.id.tvStockName)
        TextView tvStockName;
        @Bind(R.id.tvStockCode)
        TextView tvStockCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference rather than copying it, so later changes by the caller show up
     * on the next redraw.
     */
    public void setList(List<JsonArray> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
