/*
 * Column definition tagged payment_date; isEnable is true only for mStockListType 15, and setData
 * writes the value in the theme's lm_text_color.
 */
package com.teltarex.security.module.quotation.view.activity.dividend

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class PaymentDateParams(statusType: Int)
	: BaseTableItem(statusType) {

	override fun setTag(): String {
		return "payment_date"
	}

	override fun setTitle(): String {
		return "派息日期"
	}

	override fun isEnable(): Boolean {
		return mStockListType == 15
	}

	override fun setData(tvContent: TextView?, jsonElement: JsonElement?) {
		tvContent ?: return
		val context = tvContent.context
		val text = getString(jsonElement)
		tvContent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
		// Empty text is swapped for the lm_gang string rather than leaving the cell blank.
		tvContent.text = if (text.isEmpty()) context.getString(R.string.lm_gang) else text
	}
}
