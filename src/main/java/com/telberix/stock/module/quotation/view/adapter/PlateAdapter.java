/*
 * Shows one row per JsonArray with name, code and change rate, read by field name through a
 * BaseFieldsUtil built from the key field array. All three texts share one color derived from the
 * rate. Rows are inflated from item_stock_plate.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.TemplateAdapter;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class PlateAdapter extends TemplateAdapter<JsonArray> {
    /**
     * Swapped through setBaseFieldsUtil, which redraws all rows so they are read with the new
     * field indexes.
     */
    BaseFieldsUtil fieldsUtil;
    public PlateAdapter(Context context, final JsonArray keyFieldArray, List<JsonArray> dataSource) {
        super(context, dataSource);
        fieldsUtil = new BaseFieldsUtil(keyFieldArray);
    }

    public void setBaseFieldsUtil(BaseFieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
        notifyDataSetChanged();
    }

    @Override
    public View bindView(int position, View convertView, List<JsonArray> mlist, ViewHolder itemHolder) {
        TextView tvStockName = (TextView) itemHolder.obtainView(convertView, R.id.tvStockName);
        TextView tvStockCode = (TextView) itemHolder.obtainView(convertView, R.id.tvStockCode);
        TextView tvRate = (TextView) itemHolder.obtainView(convertView, R.id.tvRate);

        JsonArray jsonArray = mlist.get(position);
        // Fields are looked up by the names prod_code, prod_name and px_change_rate. The rate is
        // shown as a signed percent.
        String stock_code = fieldsUtil.getString(jsonArray,"prod_code");
        String stock_name = fieldsUtil.getString(jsonArray,"prod_name");
        float px_change_rate = fieldsUtil.getFloat(jsonArray,"px_change_rate");
        tvStockName.setText(stock_name);
        tvStockCode.setText(stock_code);
        tvRate.setText(QuoteFormatUtils.formatSignedPercentFloat(px_change_rate));

        // One color taken from the rate is applied to name, code and rate alike, so the whole row
        // shows the rate's direction.
        int color = QuoteFormatUtils.getColor(context,px_change_rate);
        tvRate.setTextColor(color);
        tvStockName.setTextColor(color);
        tvStockCode.setTextColor(color);

        return convertView;
    }

    /**
     * Expects every child of l to be a TextView and sets each to R.string.gang in the theme's
     * text_color.
     */
    private void showEmptyState(LinearLayout l) {
        for (int i = 0; i < l.getChildCount(); i++) {
            TextView tv_i = (TextView) l.getChildAt(i);
            tv_i.setText(R.string.gang);
            tv_i.setTextColor(ThemeUtil.getThemeColor(context, R.attr.text_color));
        }
    }

    @Override
    public View createItemView() {
        // Inflated with no parent, so the layout's root layout parameters are not applied from a
        // container.
        return LayoutInflater.from(context).inflate(R.layout.item_stock_plate,null);
    }
    public BaseFieldsUtil getFieldsUtil() {
        return fieldsUtil;
    }
}
