/*
 * Shows the long/short contest state (多空博弈) under the tag fight_type. It reads two fields from the
 * whole row through mBaseFieldsUtil: the integer fight_type and the hq_type_code string. The code
 * decides whether the state applies at all; if it does, fight_type picks a string resource and a
 * red or green theme color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;

/**
 * 多空博弈状态
 *
 */
public class FightTypeColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        int fightType = mBaseFieldsUtil.getInt(jsonArray, "fight_type");
        String hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        // Index and rating-fund codes always show "- -" in text_color, whatever fight_type holds.
        // So the switch runs only for other security types.
        if(StockCodeUtils.isIndex(hqTypeCode) || StockCodeUtils.isRatingFund(hqTypeCode)){
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color));
        }else {
            // Codes 1 to 3 show long_lead, long_wear_short and long_more_short_long in
            // text_color_red. Codes 4 to 6 show short_squeeze, short_wear_long and
            // long_more_short_short in text_color_green. For example, fight_type 5 gives
            // short_wear_long in green.
            switch (fightType) {
                case 1:
                    textView.setText(R.string.long_lead);
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color_red));
                    break;
                case 2:
                    textView.setText(R.string.long_wear_short);
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color_red));
                    break;
                case 3:
                    textView.setText(R.string.long_more_short_long);
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color_red));
                    break;

                case 4:
                    textView.setText(R.string.short_squeeze);
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color_green));
                    break;
                case 5:
                    textView.setText(R.string.short_wear_long);
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color_green));
                    break;
                case 6:
                    textView.setText(R.string.long_more_short_short);
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color_green));
                    break;
                // Any code outside 1 to 6, including 0, shows "- -" in the neutral text_color.
                default:
                    textView.setText("- -");
                    textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color));
                    break;
            }
        }

    }

    @Override
    protected String setTag() {
        return "fight_type";
    }

    @Override
    protected String setTitle() {
        return "多空博弈";
    }
}
