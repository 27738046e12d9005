/*
 * Shows one row per MonthData with its day as the title, its year-month as the date, and its fan
 * count.
 */
package com.telberix.stock.module.wemedia.view.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.MonthData;

import java.util.List;

public class FansActiveAdapter extends BaseQuickAdapter<MonthData, BaseViewHolder> {
    public FansActiveAdapter(@Nullable List<MonthData> data) {
        super(R.layout.item_fans_active, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthData item) {
        bindMonth(helper, item);
    }


    protected void bindMonth(BaseViewHolder itemView,MonthData monthData){
        TextView tvTitle = itemView.itemView.findViewById(R.id.tvTitle);
        TextView tvData  = itemView.itemView.findViewById(R.id.tvDate);
        TextView tvFans  = itemView.itemView.findViewById(R.id.tvFansActive);

        tvTitle.setText(monthData.getDay());
        tvData.setText(monthData.getYearMonth());
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        tvFans.setText(String.valueOf(monthData.getFans_count()));
    }


}
