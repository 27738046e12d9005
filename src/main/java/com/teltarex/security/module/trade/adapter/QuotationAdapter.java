/*
 * Binds each QuatationDataModel into lm_item_quotation_data, with the label in tv_name and the
 * value in tv_value.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.module.trade.model.QuatationDataModel;

import java.util.List;

/**
 * The figures of a quote panel, one label and coloured value per cell.
 */
public class QuotationAdapter extends BaseQuickAdapter<QuatationDataModel, BaseViewHolder> {

    public QuotationAdapter(@Nullable List<QuatationDataModel> data) {
        super(R.layout.lm_item_quotation_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuatationDataModel item) {
        // getColor is used as a colour value, not a resource id, because setTextColor takes the
        // colour itself.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue())
                .setTextColor(R.id.tv_value, item.getColor());
    }
}
