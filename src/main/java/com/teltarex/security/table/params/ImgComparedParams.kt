/*
 * Defines a column that reports itself as not enabled and renders a today-versus-yesterday
 * comparison icon instead of text. setData reads the row's code, name, MIC, special marker and
 * quote type code. When the tag is img_compared, it clears the text, sizes the view to 26 by 24
 * dp, sets the icon as the background and attaches a click handler. A click opens the warrant
 * activity with those values in a bundle.
 */
package com.teltarex.security.table.params

import android.os.Bundle
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.tread.basic.StockHKWarrantActivity
import com.module.common.IntentKeys
import com.torvalio.lib.util.DisplayUtils

/**
 * 今昨对比图
 */

class ImgComparedParams : StockParams() {
    override fun setTitle(): String {
        return "今昨对比图"
    }

    override fun isEnable(): Boolean {
        return false
    }

    override fun setTag(): String {
        return "img_compared"
    }

    override fun setData(textView: TextView, jsonArray: JsonArray) {
        val stockCode = mBaseFieldsUtil.getStockCode(jsonArray)
        val stockName = mBaseFieldsUtil.getStockName(jsonArray)
        val mic = mBaseFieldsUtil.getString(jsonArray, "finance_mic")
        val special_marker = mBaseFieldsUtil.getLong(jsonArray, "special_marker")
        val hq_typecode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code")

        // Any other tag leaves the view unchanged.
        if (mTag == "img_compared") {
            textView.text = ""
            textView.layoutParams.width = DisplayUtils.dipToPxIntNoContext(26F)
            textView.layoutParams.height = DisplayUtils.dipToPxIntNoContext(24F)
            textView.setBackgroundResource(R.drawable.lm_img_compared)
            // 窝轮点击
            textView.setOnClickListener {
                var bundle = Bundle()
                // The stock key is the code and the MIC joined by a dot.
                bundle.putString(IntentKeys.HK_STOCK,stockCode+"."+mic)
                bundle.putString(IntentKeys.INTENT_NAME_TITLE,stockName)
                bundle.putLong(IntentKeys.INTENT_SPECIAL_MARKER,special_marker)
                bundle.putString(IntentKeys.INTENT_HQ_CODE,hq_typecode)
                StockHKWarrantActivity.start(textView.context,bundle)
            }
        }
    }

}
