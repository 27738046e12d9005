/*
 * Table column that reads a float from the row's JsonArray by mTag and shows it with
 * formatPercent, using the color ColorUtils returns for 0.0.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.NumberFormatUtils;

public class PubPmRatioColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "公开配售占比";
    }

    @Override
    protected String setTag() {
        return "pub_pm_ratio";
    }

    @Override
    public void setData(TextView textView, JsonArray array) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float value = mBaseFieldsUtil.getFloat(array, mTag);

        // The color is fixed rather than tied to the ratio's sign.
        textView.setTextColor(ColorUtils.getColor(context, 0.0));

        // Only an exact 0 shows lm_gang; a tiny value such as 0.0001f still goes to formatPercent.
        if (value == 0) {
            textView.setText(R.string.lm_gang);
        } else {
            textView.setText(NumberFormatUtils.formatPercent(value));
        }
    }
}
