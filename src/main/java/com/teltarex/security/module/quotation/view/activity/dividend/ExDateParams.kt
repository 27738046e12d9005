/*
 * Column definition tagged ex_date that is enabled only for mStockListType 15; setData fills the
 * cell in the theme text colour.
 */
package com.teltarex.security.module.quotation.view.activity.dividend

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class ExDateParams(statusType: Int)
	: BaseTableItem(statusType) {

	override fun setTag(): String {
		return "ex_date"
	}

	override fun setTitle(): String {
		return "除净日"
	}

	override fun isEnable(): Boolean {
		return mStockListType == 15
	}

	override fun setData(tvContent: TextView?, jsonElement: JsonElement?) {
		// Without a TextView there is nothing to fill, so the method returns at once.
		tvContent ?: return
		val context = tvContent.context
		val text = getString(jsonElement)
		tvContent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
		tvContent.text = if (text.isEmpty()) context.getString(R.string.lm_gang) else text
	}
}
