/*
 * Defines a table column whose setData shows an amount string, passed through
 * FormatUtils.formatAmount, in the default text color; setTag and setTitle give its key and
 * header.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.FormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 一手资金
 */
public final class SingleDrawMoneyParams extends BaseTableItem{



    @Override
    protected String setTag() {
        return "single_draw_money";
    }

    @Override
    protected String setTitle() {
        return "一手资金(港币)";
    }


    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        // The raw string goes to the amount formatter unparsed, so any number parsing is left to
        // FormatUtils.
        textView.setText(FormatUtils.formatAmount(getString(jsonElement)));
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }


}
