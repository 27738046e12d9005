/*
 * Renders a fixed-width text column that shows a row's string field in the theme's white color at
 * 12sp.
 */
package com.telberix.stock.module.column;

import android.util.TypedValue;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.StockParams;

/**
 * @Name: BuyTopParams
 * @Description:买一营业部
 */

public class BuyTopParams extends StockParams {

    /**
     * The base constructor's boolean is the sort flag, as the isSort constructors of the other
     * columns show, so this column is not sortable.
     */
    public BuyTopParams() {
        super(false);
    }

    @Override
    public Double getWidth() {
        // A fixed width in the same dp units that the screen-derived widths of the other columns
        // return.
        return 200D;
    }

    @Override
    protected String setTag() {
        return "buy_top";
    }

    @Override
    protected String setTitle() {
        return "买一营业部";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        String s = getString(jsonElement);
        textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
        textView.setText(s);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
    }
}
