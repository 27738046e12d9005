/*
 * Renders the industry-sector column of a stock table into a TextView, with a fixed width of 140.0
 * and the tag "industry". setData reads the cell text through the inherited getString and shows
 * the lm_gang string when that text is empty. For list types 9 and 10 it appends a trailing '>'
 * and draws a right-arrow icon in its place. Every non-null view then gets a 10sp size and the
 * theme text color, after the text has been set.
 */
package com.teltarex.security.table.params

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.module_base.util.ResourceUtil
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.widget.DrawableSpan
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import java.util.regex.Pattern

/**
 * 描述： 行业板块
 */

class IndustryParams(stockListType: Int) : StockParams(stockListType) {
    fun defaultWidth(): Double {
        return 140.0
    }

    override fun getWidth(): Double? {
        return defaultWidth()
    }

    override fun setTitle(): String {
        mTitle = if (mStockListType == 10 || mStockListType == 9) "" else ""
        return mTitle
    }
    
    /**
     * The same type 9/10 check gates the arrow decoration in setData, so changing the enabled
     * types here alone makes the two disagree.
     */
    override fun isEnable(): Boolean {
        return mStockListType == 10 || mStockListType == 9
    }

    override fun setTag(): String {
        return "industry"
    }

    override fun setData(view: TextView?, element: JsonElement?) {
        if (view == null){
            return
        }
        val content = getString(element)
        if (TextUtils.isEmpty(content)) {
            view.text = view.context.getString(R.string.lm_gang)
        } else {
            view.text = content
        }

        // 用箭头图标替换文字末尾的“>”
        if (!TextUtils.isEmpty(content) && (mStockListType == 10 || mStockListType == 9)) {
            val spannable = SpannableStringBuilder()
            // Two spaces separate the content from the marker, so content "Banks" becomes "Banks
            // >" and the arrow sits after a gap.
            spannable.append("$content  >")
            val pattern = Pattern.compile(">")
            val matcher = pattern.matcher(spannable)
            val drawable = ResourceUtil.getDrawable(view.context, R.drawable.lm_arrow_right)
            // Bounds fix the icon at 6 by 10 dp, converted to pixels.
            drawable.setBounds(
                0, 0, DisplayUtils.dipToPxIntNoContext(6f), DisplayUtils.dipToPxIntNoContext(
                    10f
                )
            )
            // Only the first '>' match is replaced, so if the content itself contains '>', that
            // earlier character gets the arrow and the appended one stays as plain text.
            if (matcher.find()) spannable.setSpan(
                DrawableSpan(drawable, 2),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannable
            view.isClickable = false
        }

        view.textSize = 10f
        view.setTextColor(ThemeUtil.getAttrColor(view.context, R.attr.lm_text_color))

    }

}
