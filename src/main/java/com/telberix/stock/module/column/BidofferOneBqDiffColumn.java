/*
 * Shows the bidoffer_one_bq_diff field as a signed integer in a table cell. Its colour comes from
 * the sign of the value, through a local getColor that reads theme attributes from the view's
 * context.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

//买卖席位家数差值
public final class BidofferOneBqDiffColumn extends BaseTableItem {
    @Override
    protected String setTag() {
       return "bidoffer_one_bq_diff";
    }

    @Override
    protected String setTitle() {
        return "买卖席位家数差值";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        Context mContext = textView.getContext();
        // The value is printed without formatting, so -3 shows as "-3", and the same number then
        // picks the colour.
        int dif = getInt(jsonElement);
        textView.setText(dif+"");
        textView.setTextColor(getColor(mContext,dif));
    }

    /**
     * Maps a positive difference to line_red, a negative one to line_green and zero to text_color.
     * A null context yields 0, which as an ARGB colour is fully transparent.
     */
    public int getColor(Context mContext,int dif){
        if(mContext!=null){
            if(dif>0){
                return  ThemeUtil.getAttrColor(mContext,R.attr.line_red);
            }else if(dif<0){
                return  ThemeUtil.getAttrColor(mContext,R.attr.line_green);
            }else{
                return  ThemeUtil.getAttrColor(mContext,R.attr.text_color);
            }
        }
        return 0;
    }
}
