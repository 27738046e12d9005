/*
 * Table column that reads a string from the row's JsonArray by mTag and shows it as is, or the
 * lm_gang resource when it is null or empty, always in the ColorUtils color for 0.0.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.ColorUtils;

public class PubPmWinningCountColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "公开配售中签情况";
    }

    @Override
    protected String setTag() {
        return "pub_pm_winning_count";
    }

    @Override
    public void setData(TextView textView, JsonArray array) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        String value = mBaseFieldsUtil.getString(array, mTag);

        textView.setTextColor(ColorUtils.getColor(context, 0.0));

        // Null and "" both count as empty here, so neither reaches setText with the raw value.
        if (TextUtils.isEmpty(value)) {
            textView.setText(R.string.lm_gang);
        } else {
            textView.setText(value);
        }
    }
}
