/*
 * Shows traded volume in neutral text colour. HK rows and rows with no lot size show shares; other
 * rows show lots.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.utils.StockFieldUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

class BusinessAmountParams : StockParams() {

    override fun setTag(): String {
        return "business_amount"
    }

    override fun setTitle(): String {
        return "成交量"
    }

    override fun setData(view: TextView?, array: JsonArray?) {
        if(view == null){
            return
        }
        val context = view.context

        val amountCnt = mBaseFieldsUtil.getLong(array, "business_amount")
        val exchange = mBaseFieldsUtil.getString(array, "finance_mic")
        // Despite its name, this holds shares_per_hand, the lot size.
        val stockCode = mBaseFieldsUtil.getInt(array, "shares_per_hand")

        // Zero volume shows the lm_gang string resource rather than a formatted 0.
        if (amountCnt == 0L) {
            view.setText(R.string.lm_gang)
        } else if (StringUtils.equals(exchange, "HK") || stockCode == 0) {
            // 港股 和 不展示每手的数据 都展示股
            view.text = StockFieldUtils.formatLong(amountCnt)
        } else {
            val output = if (stockCode == 0) 100 else stockCode
            // Integer division truncates to whole lots. For example, 12,050 shares at 100 per lot
            // shows 120.
            view.text = StockFieldUtils.formatLong(amountCnt / output)
        }

        // The colour is set after all branches, so all three cases share lm_text_color.
        view.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
    }
}
