/*
 * Table column for the call_auction_up value. It splits a six-character time like "145700" into
 * "14:57:00" and shows "- -" for empty or wrong-length input. The normal theme text colour is set
 * before the text in every case.
 */
package com.teltarex.security.table.params;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 封装表格的竞价时间列
 */

public class CallAuctionUpColumn extends BaseTableItem {

    @Override
    protected String setTag() {
        return "call_auction_up";
    }

    @Override
    protected String setTitle() {
        return "试盘时刻";
    }

    @Override
    public void setData(TextView textView, JsonElement data) {
        if (textView == null) {
            return;
        }

        String result = getString(data);
        textView.setTextColor(ThemeUtil.getThemeColor(textView.getContext(), R.attr.lm_text_color));
        // Only emptiness and length are checked, not digits: "12ab56" prints "12:ab:56", while a
        // five-character "93015" falls through to "- -".
        if (!TextUtils.isEmpty(result) && result.length() == 6) {
            String hour = result.substring(0, 2);
            String minute = result.substring(2, 4);
            String second = result.substring(4, 6);
            textView.setText(hour + ":" + minute + ":" + second);
        } else {
            textView.setText("- -");
        }
    }

}
