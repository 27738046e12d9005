/*
 * Shows a list of stocks as selectable rows with a check icon and keeps the chosen keys in
 * selectedCodes. A key is the stock id, or the id plus "." plus the market when showFinanceMic is
 * set. getView and the click handler build the key the same way, so the flag should be set before
 * keys are collected. Clicking a row toggles its key and its icon, then calls the
 * OptionalChangeListener.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter2;
import com.telberix.stock.module.quotation.model.SelfGroupStock;

import java.util.ArrayList;
import java.util.List;

public class MyOptionalAllStocksAdapter extends BaseListAdapter2<SelfGroupStock> {

    /**
     * Public so callers can preset or read the selection; a key is only added when it is absent,
     * so it never appears twice.
     */
    public List<String> selectedCodes = new ArrayList<>();
    public OptionalChangeListener listener;
    private Boolean showFinanceMic = false;

    public MyOptionalAllStocksAdapter(Context context, List<SelfGroupStock> list, OptionalChangeListener listener) {
        super(context, list);
        this.listener = listener;
    }

    public void setShowFinanceMic(boolean flag) {
        this.showFinanceMic = flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are reused through the ViewHolder stored as the tag, and every field is rebound
        // below so a reused row shows the current stock.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gold_fork, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SelfGroupStock selfGroupStock = list.get(position);
        viewHolder.tvStockName.setText(selfGroupStock.getStock_name());
        String stockCode = selfGroupStock.get_id();
        String market = selfGroupStock.getFinance_mic();

        viewHolder.tvStockCode.setText(stockCode);
        // The delete icon from the shared layout is always hidden in this list.
        viewHolder.imageDelete.setVisibility(View.GONE);

        String code = "";

        if (showFinanceMic) {
            code = stockCode + "." + market;
        } else {
            code = stockCode;
        }

        // The icon reflects the selection at bind time; for example, id 000001 with market X and
        // the flag on is looked up as 000001.X.
        if (selectedCodes != null && selectedCodes.contains(code)) {
            viewHolder.imageGouxuan.setImageResource(R.drawable.lm_gouxuan_sel);
        } else {
            viewHolder.imageGouxuan.setImageResource(R.drawable.lm_gouxuan_nor);
        }

        final ViewHolder finalHolder = viewHolder;
        // A new listener is set on every bind and captures this position's stock, so a reused row
        // toggles the stock it now shows. The icon is updated directly rather than through
        // notifyDataSetChanged.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = selfGroupStock.get_id();
                String market = selfGroupStock.getFinance_mic();

                if (showFinanceMic) {
                    code = code + "." + market;
                }

                if (selectedCodes == null || !selectedCodes.contains(code)) {
                    finalHolder.imageGouxuan.setImageResource(R.drawable.lm_gouxuan_sel);
                    selectedCodes.add(code);
                } else {
                    finalHolder.imageGouxuan.setImageResource(R.drawable.lm_gouxuan_nor);
                    selectedCodes.remove(code);
                }

                listener.onOptionalChanged();
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views, bound once by ButterKnife from the inflated layout.
     */
    static class ViewHolder {
        @Bind(R.id.tv_stock_name)
        TextView tvStockName;
        @Bind(R.id.tv_stock_code)
        TextView tvStockCode;
        @Bind(R.id.image_gouxuan)
        ImageView imageGouxuan;
        @Bind(R.id.image_delete)
        ImageView imageDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OptionalChangeListener {
        void onOptionalChanged();
    }

}
