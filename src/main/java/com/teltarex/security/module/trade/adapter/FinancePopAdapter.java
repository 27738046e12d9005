package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;

import java.util.List;

/**
 * The report types of the finance chart's popup (all, annual, interim, ...): one type a row, and a
 * tap on the row's text goes to the OnItemChildClickListener.
 */
public class FinancePopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FinancePopAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        helper.addOnClickListener(R.id.tv_title);
    }
}
