/*
 * Describes a table column tagged detail with a fixed width of 250.0. isEnable returns false for
 * every instance, and unlike the other columns it takes no constructor argument.
 */
package com.teltarex.security.module.quotation.view.activity.dividend

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class DetailParams
	: BaseTableItem() {

	override fun setTag(): String {
		return "detail"
	}

	override fun setTitle(): String {
		return "详细资料"
	}

	open fun defaultWidth(): Double {
		return 250.0
	}

	// Delegates to defaultWidth, the one place the 250.0 width is set.
	override fun getWidth(): Double {
		return defaultWidth()
	}

	override fun isEnable(): Boolean {
		return false
	}

	override fun setData(tvContent: TextView?, jsonElement: JsonElement?) {
		tvContent ?: return
		val context = tvContent.context
		val text = getString(jsonElement)
		tvContent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
		// An empty value shows the lm_gang string instead of a blank cell.
		tvContent.text = if (text.isEmpty()) context.getString(R.string.lm_gang) else text

	}
}
