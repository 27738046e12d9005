/*
 * Fills the open-count cell: setData lets the base class handle the row first, then sets the
 * default text colour and shows open_count only when the inherited isToady flag is set, otherwise
 * the lm_gang string.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * @describe 打开次数
 */
public class OpenCountColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "打开次数";
    }

    @Override
    protected String setTag() {
        return "open_count";
    }

    @Override
    public void setData(TextView textView, JsonArray item) {
        // This runs before the null check, so the base receives a null view too.
        super.setData(textView, item);
        if (textView == null) {
            return;
        }
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
        long mValue = mBaseFieldsUtil.getLong(item, "open_count");
        if (isToady) {//判断当前日期是否是今天
            textView.setText(String.valueOf(mValue));
        } else {
            textView.setText(R.string.lm_gang);
        }
    }
}
