/*
 * Table column for the cumulative price change since inception, shown as a signed percentage
 * colored via ColorUtils.getPriceColor. The header takes a day count from App.checkPairList when
 * the tag is present there. Otherwise it picks between two fixed titles based on the list type
 * given to the constructor.
 */
package com.teltarex.security.widget.holder;

import android.content.Context;
import android.support.v4.util.Pair;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.App;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

/**
 * 累计涨幅
 */
public class InceptionChangeRateHolder extends BaseTableItem {

    public InceptionChangeRateHolder(int stockListType) {
        super(stockListType);
    }

    @Override
    protected String setTag() {
        return "inception_px_change_rate";
    }

    @Override
    protected String setTitle() {
        // The lookup always uses the stock screening list, whatever the list type, so a match also
        // overrides the type 6 title. For example, the value "30,..." gives 累计30日涨幅.
        String value = getValue("inception_px_change_rate");
        if (value != null) {
            return "累计" + value.split(",")[0] + "日涨幅";
        }
        // Reached only when no cached pair matched: list type 6 gets 累计涨跌幅, and every other type
        // gets the default title.
        if (mStockListType == 6){
            return "累计涨跌幅";
        }
        return "累计至今涨幅";
    }

    /**
     * Runs the same first-match scan as the other holders, returning null for a null, empty or
     * non-matching list.
     */
    protected static String getValue(String tag) {
        List<Pair<String, String>> cacheList = App.checkPairList;
        if (cacheList == null || cacheList.size() == 0) {
            return null;
        }
        for (int i = 0; i < cacheList.size(); i++) {
            if (StringUtils.equals(tag, cacheList.get(i).first)) {
                return cacheList.get(i).second;
            }
        }
        return null;
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        double changeRate = getFloat(jsonElement);
        textView.setTextColor(ColorUtils.getPriceColor(context,changeRate));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, changeRate));
    }

}
