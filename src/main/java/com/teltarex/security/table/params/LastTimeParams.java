/*
 * Table column that turns the row's time string into an hour:minute label. The label appears only
 * while the inherited isToady flag is set, and the text always uses the theme text color.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

public class LastTimeParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        final Context context = textView.getContext();
        final String lastTime = getString(jsonElement);
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));

        // Two layouts are accepted. A 14-character string takes characters 8–9 as the hour and
        // 10–11 as the minute. A 4-character string such as "0930" becomes "09:30". Any other
        // length, or isToady being false, shows "- -".
        if (isToady && lastTime.length() == 14) {
            textView.setText(lastTime.substring(8, 10) + ":" + lastTime.substring(10, 12));//14位时间串取时分
        } else if (isToady && StringUtils.length(lastTime) == 4) {
            textView.setText(lastTime.substring(0, 2) + ":" + lastTime.substring(2, 4));
        } else {
            textView.setText("- -");
        }
    }

    @Override
    protected String setTag() {
        return "last_time";
    }

    @Override
    protected String setTitle() {
        return "最新涨停时刻";
    }
}
