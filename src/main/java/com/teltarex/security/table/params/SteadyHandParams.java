/*
 * Defines a table column that shows a text value at size 12 in the default color, or the
 * placeholder string when empty. It reports itself as not enabled through isEnable, and its width
 * of 120 comes from getDefaultWidth through getWidth.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 稳中一手
 */
public final class SteadyHandParams extends BaseTableItem{

    @Override
    protected String setTag() {
        return "steady_hand";
    }

    @Override
    protected String setTitle() {
        return "稳中一手";
    }


    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public Double getWidth() {
        // The primitive 120 from getDefaultWidth is autoboxed to a Double here, so this never
        // returns null.
        return getDefaultWidth();
    }

    public double getDefaultWidth() {
        return 120;
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();
        String data = getString(jsonElement);

        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        // setTextSize(float) reads 12 as scaled pixels, so the size follows the user's font scale.
        textView.setTextSize(12);
        if (TextUtils.isEmpty(data)) {
            textView.setText(context.getString(R.string.lm_gang));
        } else {
            textView.setText(data);
        }
    }
}
