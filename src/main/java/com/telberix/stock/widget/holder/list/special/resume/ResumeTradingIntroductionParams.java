/*
 * Shows the resume_trading_introduction text as given, or the placeholder "- -" when it is
 * missing.
 */
package com.telberix.stock.widget.holder.list.special.resume;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 复牌公告 resume_trading_introduction
 */
public class ResumeTradingIntroductionParams extends BaseTableItem {

    /**
     * Forwards isSort to the BaseTableItem constructor; the class keeps no field of its own.
     */
    public ResumeTradingIntroductionParams(boolean isSort) {
        super(isSort);
    }

    @Override
    public void setData(TextView tv, JsonElement element) {
        if (tv==null) return;
        Context context = tv.getContext();
        String t = getString(element);
        // TextUtils.isEmpty treats null and "" alike, so both show "- -".
        if(TextUtils.isEmpty(t)) {
            tv.setText("- -");
        } else {
            tv.setText(t);
        }
    }

    @Override
    protected String setTag() {
        return "resume_trading_introduction";
    }

    @Override
    protected String setTitle() {
        return "复牌公告";
    }
}
