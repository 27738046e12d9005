/*
 * Fills a RecyclerView list of similar pairs. Each item is a JSON array that holds a basic stock
 * and its matched similar stock, with their names, change rates, dates and a similarity score.
 * Values are read through a BaseFieldsUtil that must be set before binding, then formatted with
 * QuoteFormatUtils and DateUtil. Tapping a row opens SimilarFsDataActivity for the basic stock.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.view.activity.SimilarFsDataActivity;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.DateUtil;

import java.util.List;

public class SimilarFsAdapter extends BaseQuickAdapter {

    BaseFieldsUtil fieldsUtil;

    /**
     * Takes a raw list; convert casts each item to JsonArray, so only JSON arrays may be passed
     * in.
     */
    public SimilarFsAdapter(@Nullable List data) {
        super(R.layout.item_similar_fs, data);
    }

    public void setFieldsUtil(BaseFieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // An item that is not a JsonArray throws ClassCastException here.
        convertItem(helper, (JsonArray) item);
    }

    protected void convertItem(final BaseViewHolder holder, final JsonArray item) {
        // The code variables take the basic_name and similar_name fields; those are shown in the
        // code columns, and basic_code is passed as the name to the activity.
        final String basic_code = fieldsUtil.getString(item, "basic_name");
        String similar_code = fieldsUtil.getString(item, "similar_name");
        float basic_change = fieldsUtil.getFloat(item, "basic_px_change_rate");
        float similar_change = fieldsUtil.getFloat(item, "similar_px_change_rate");
        final String basic_date = fieldsUtil.getString(item, "basic_date");
        String similar_date = fieldsUtil.getString(item, "similar_date");
        float score = fieldsUtil.getFloat(item, "score");
        final String basic_id = fieldsUtil.getString(item,"basic_id");
        final String basic_finance_mic = fieldsUtil.getString(item,"basic_finance_mic");
        final String similar_id = fieldsUtil.getString(item,"similar_id");
        final String similar_finance_mic = fieldsUtil.getString(item,"similar_finance_mic");

        // The row number is the 1-based adapter position, so the third row shows 3. Dates go from
        // yyyyMMdd text to yyyy-MM-dd. Both change rates and the score use the signed-percent
        // format, and each rate's color comes from its own value.
        holder.setText(R.id.tv_num, String.valueOf(holder.getAdapterPosition() + 1))
                .setText(R.id.tv_code_1, basic_code)
                .setText(R.id.tv_code_2, similar_code)
                .setText(R.id.tv_rate_1, QuoteFormatUtils.formatSignedPercentFloat(basic_change))
                .setText(R.id.tv_rate_2, QuoteFormatUtils.formatSignedPercentFloat(similar_change))
                .setText(R.id.tv_time_1, DateUtil.formatDate(basic_date, "yyyyMMdd", "yyyy-MM-dd"))
                .setText(R.id.tv_time_2, DateUtil.formatDate(similar_date, "yyyyMMdd", "yyyy-MM-dd"))
                .setText(R.id.tv_similar, QuoteFormatUtils.formatSignedPercentFloat(score))
                .setTextColor(R.id.tv_rate_1, QuoteFormatUtils.getColor(holder.itemView.getContext(), basic_change))
                .setTextColor(R.id.tv_rate_2, QuoteFormatUtils.getColor(holder.itemView.getContext(), similar_change));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity gets the basic stock's id joined to its finance_mic with a dot,
                // plus its name and date.
                SimilarFsDataActivity.launchFromContext(holder.itemView.getContext(), basic_id + "." + basic_finance_mic, basic_code, basic_date);
            }
        });
    }

}
