/*
 * Shows stocks with a check icon. A click toggles a stock in or out of a selected list and reports
 * "1" or "-1" to the listener. Every stock passed to the constructor starts selected, and
 * getList() exposes the live selection.
 */
package com.telberix.stock.module.quotation.view.adapter.stock;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.table.stock.SearchStock;

import java.util.ArrayList;
import java.util.List;

public class StockSelectAdapter extends BaseQuickAdapter<SearchStock, BaseViewHolder> {

    private OnSelectListener selectListener;

    @Override
    protected void convert(final BaseViewHolder holder, final SearchStock data) {
        bindStock(holder, data);
    }


    /**
     * The checked stocks. Membership follows SearchStock equality.
     */
    private List<SearchStock> selectedStocks = new ArrayList<>();

    /**
     * Copies every given stock into the selection, so all rows start checked.
     */
    public StockSelectAdapter(@Nullable List<SearchStock> data) {
        super(R.layout.item_gold_fork, data);
        this.selectedStocks.addAll(data);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * The icon follows current membership, so a recycled row shows the right state.
     */
    protected void bindStock(final BaseViewHolder holder, final SearchStock stock) {
        holder.setText(R.id.tv_stock_name, stock.getStockName())
                .setText(R.id.tv_stock_code, stock.getStockCode())
                .setImageResource(R.id.image_gouxuan, selectedStocks.contains(stock) ? R.drawable.ocr_sel : R.drawable.un_sel);

        holder.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on a checked stock reports "-1", unchecks it and removes it. Otherwise
                // it reports "1", checks it and adds it. The listener must be set before any
                // click.
                if (selectedStocks != null && selectedStocks.contains(stock)) {
                    selectListener.onSelect("-1");
                    holder.setImageResource(R.id.image_gouxuan, R.drawable.un_sel);
                    selectedStocks.remove(stock);
                } else {
                    selectListener.onSelect("1");
                    holder.setImageResource(R.id.image_gouxuan, R.drawable.ocr_sel);
                    selectedStocks.add(stock);
                }
            }
        });
    }

    /**
     * Returns the adapter's own list, so callers see later toggles, and their changes affect the
     * icons.
     */
    public List<SearchStock> getList() {
        return selectedStocks;
    }

    public interface OnSelectListener {
        void onSelect(String code);
    }
}
