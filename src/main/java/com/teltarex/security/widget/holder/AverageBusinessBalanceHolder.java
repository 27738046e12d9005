/*
 * Table column for the average business balance field. Its header day count is looked up in one of
 * two app-wide pair lists, chosen by the list type passed to the constructor. setTitle passes
 * getmStockListType() to getValueByType. setData formats the float cell value with
 * NumberFormatUtils.formatFloatAmount and colors it through ColorUtils.getPriceColor.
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
 * 日均成交额
 */
public class AverageBusinessBalanceHolder extends BaseTableItem {

    /**
     * BaseTableItem stores the type, and it only matters when the header is built; it does not
     * change how cell values are formatted or colored.
     */
    public AverageBusinessBalanceHolder(int stockListType) {
        super(stockListType);
    }

    @Override
    protected String setTag() {
        return "average_business_balance";
    }

    @Override
    protected String setTitle() {
        String pair = getValueByType("average_business_balance", getmStockListType());
        if (pair != null) {
            // The first comma-separated field of the matched value is the day count, so "20,..."
            // yields 近20日平均成交额. With no match, the generic title is used.
            return "近" + pair.split(",")[0] + "日平均成交额";
        }
        return "日均成交额";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        float averageBusinessBalance = getFloat(jsonElement);
        textView.setTextColor(ColorUtils.getPriceColor(context, averageBusinessBalance));
        String text = NumberFormatUtils.formatFloatAmount(averageBusinessBalance);
        textView.setText(text);
    }


    // 1 查股票筛选条件，2 查窝轮筛选条件，其余类型无标题参数
    protected static String getValueByType(String tag, int type) {
        // Both list branches below run the same first-match scan and differ only in the source
        // list. A tag present in only one list is therefore found for one type and not the other.
        if (type == 0) {
            return null;
        }else if (type == 1) {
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
        }else if (type == 2){
            List<Pair<String, String>> cacheList = App.checkPairWarrantList;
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
        return null;
    }

}
