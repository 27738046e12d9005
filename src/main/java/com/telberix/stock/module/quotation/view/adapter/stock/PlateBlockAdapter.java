/*
 * Lists plate groups, each row showing the group's name above a nested two-column grid of its
 * stocks. The grid is a PlateStockGridAdapter that shares this adapter's field array, host
 * fragment and hideRate flag.
 */
package com.telberix.stock.module.quotation.view.adapter.stock;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter2;
import com.telberix.stock.module.home.homepage.model.block.PlateModel;

import java.util.List;

public class PlateBlockAdapter extends BaseListAdapter2<PlateModel.BlockModel> {

    private JsonArray jsonArray;
    Fragment fragment;
    /**
     * Passed unchanged to every nested grid, which hides its rate column when this is true.
     */
    boolean hideRate;//是否隐藏涨跌幅

    public PlateBlockAdapter(Context context, Fragment fragment, List<PlateModel.BlockModel> list, JsonArray jsonArray, boolean hideRate) {
        super(context, list);
        this.jsonArray = jsonArray;

        this.fragment = fragment;
        this.hideRate = hideRate;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PlateBlockViewHolder holder;
        // A new row is inflated with its holder stored as the tag; a recycled row reuses the
        // holder from its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_list_stock_plate, null);
            holder = new PlateBlockViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (PlateBlockViewHolder)view.getTag();
        }
        // Any exception while binding is swallowed, leaving the row with whatever it showed
        // before.
        try {
            PlateModel.BlockModel model = list.get(i);
            holder.tvName.setText(model.getProd_name());

            // A new grid adapter and layout manager are created on every bind, including for
            // recycled rows, so the inner grid always shows the current group's stocks.
            PlateStockGridAdapter gridAdapter = new PlateStockGridAdapter(fragment, model.getList(), jsonArray, hideRate);

            GridLayoutManager manager = new GridLayoutManager(context, 2);
            holder.recycerView.setLayoutManager(manager);
            holder.recycerView.setAdapter(gridAdapter);
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * Caches the name view and the nested RecyclerView so findViewById runs only once per inflated
     * row.
     */
    static class PlateBlockViewHolder {
        TextView tvName;
        RecyclerView recycerView;
        PlateBlockViewHolder(View view) {
            tvName = (TextView)view.findViewById(R.id.tv_name);
            recycerView = (RecyclerView)view.findViewById(R.id.recycerView);
        }

    }

}
