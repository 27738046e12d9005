/*
 * Renders the 5-minute main-force net buy column. setData reads "inflow5Min" plus hq_type_code,
 * stock_code and finance_mic from the row. Rating funds and indexes that StockCodeUtils.isBigIndex
 * turns down show "- -" in the theme text color. Every other row gets the amount through
 * StockFieldUtils.formatDecimal, colored from that amount.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

/**
 * 描述:5分钟主力净买额
 */
public class Inflow5MinField extends BaseTableItem {

    @Override
    protected String setTag() {
        return "inflow5Min";
    }

    @Override
    protected String setTitle() {
        return "5分钟主力净买额";
    }

    @Override
    public void setData(TextView textView, JsonArray field) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float inflowDay = mBaseFieldsUtil.getFloat(field, "inflow5Min");
        String hq_type_code = mBaseFieldsUtil.getString(field, "hq_type_code");
        String stock_code = mBaseFieldsUtil.getString(field, "stock_code");
        String finance_mic = mBaseFieldsUtil.getString(field, "finance_mic");
        // 分级基金与指数中只有大盘指数显示数值，其余显示占位符
        if ((StockCodeUtils.isRatingFund(hq_type_code) || StockCodeUtils.isIndex(hq_type_code))) {
            if (!StockCodeUtils.isBigIndex(stock_code, finance_mic)) {
                textView.setText("- -");
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                return;
            }
        }
        // Ordinary securities and big indexes land here. The raw 5-minute amount drives both the
        // formatted text and the color lookup.
        textView.setText(StockFieldUtils.formatDecimal(inflowDay));
        textView.setTextColor(QuoteFormatUtils.getColor(context, inflowDay));
    }

}
