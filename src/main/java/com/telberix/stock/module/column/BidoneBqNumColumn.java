/*
 * Shows the bidone_bq_num field as text. Its colour comes from a separate field of the same row,
 * call_auction_direction, rather than from the shown value itself.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

//买一席位数(家数)
public final class  BidoneBqNumColumn  extends BaseTableItem {
    @Override
    protected String setTag() {
       return "bidone_bq_num";
    }

    @Override
    protected String setTitle() {
        return "买一席位数";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if(textView == null){
            return;
        }
        Context mContext = textView.getContext();
        // The text is looked up in the row array by this column's tag, while the colour below is
        // read from another key in that same array.
        textView.setText(getString(mBaseFieldsUtil.getJsonElement(jsonArray, getTag())));
        int call_auction_direction = mBaseFieldsUtil.getInt(jsonArray, "call_auction_direction");
        // Direction 1 gives red and -1 gives green. Zero and any other value, such as 2, fall back
        // to text_color, so the case 0 and default branches end with the same colour.
        switch (call_auction_direction){
            case 1://竞价向上
                textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color_red));
                break;
            case -1://竞价向下
                textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color_green));
                break;
            case 0://否则（相等）
                textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color));
                break;
            default:
                textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color));
                break;
        }
    }
}
