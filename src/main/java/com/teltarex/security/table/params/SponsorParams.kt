/*
 * Builds a multi-line cell from a JSON array, with a right-arrow image after each entry and a
 * click span that reports entries through the table's item click listener. setData first assembles
 * the text, then scans it for markers to attach spans, then styles the view and enables link
 * movement so the spans respond to taps. An empty array shows a string resource instead of the
 * built text.
 */
package com.teltarex.security.table.params

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.telberix.module_base.util.ResourceUtil
import com.telberix.table.StockParams
import com.telberix.table.BaseTableItem.OnTableItemClickListener
import com.teltarex.security.R
import com.teltarex.security.widget.DrawableSpan
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import java.util.regex.Pattern

class SponsorParams(onTableItemClickListener: OnTableItemClickListener?) : StockParams(onTableItemClickListener) {
    override fun getWidth(): Double = defaultWidth

    override fun setData(view: TextView?, element: JsonElement?) {
        view ?: return
        val items = getJsonArray(element)
        val builder = SpannableStringBuilder()
        // Entries are joined by newlines and each ends with two spaces and a ">" marker, so
        // ["A","B"] gives "A  >\nB  >".
        val texts = items.map { builder.append(if (builder.isEmpty()) "" else "\n").append("${it.asString}  >") }

        // each ">" marker is replaced by an arrow and makes its line clickable
        val pattern = Pattern.compile(">")
        val m = pattern.matcher(builder)
        val drawable = ResourceUtil.getDrawable(view.context, R.drawable.lm_arrow_right)
        drawable.setBounds(0, 0, DisplayUtils.dipToPxIntNoContext(6F), DisplayUtils.dipToPxIntNoContext(10F))
        var index = 0
        while (m.find()) {
            // Each matched marker gets an image span over its single ">" character, drawn with the
            // 6 by 10 dp bounds set above.
            builder.setSpan(DrawableSpan(drawable, 2), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The click span for the n-th marker runs from offset 0 to the end of that marker and
            // carries n. In the example, the spans cover 0–4 and 0–10 with indices 0 and 1.
            builder.setSpan(MyClickableSpan(index++, view.context, items, onTableItemClickListener), 0, m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view.setLineSpacing(DisplayUtils.dipToPxNoContext(6F).toFloat(), 1F)
        view.textSize = 12F
        view.setTextColor(ThemeUtil.getAttrColor(view.context, R.attr.lm_text_color))
        if (items.size() == 0) {
            view.text = view.context.getString(R.string.lm_gang)
        } else {
            view.text = builder
        }
        // A ClickableSpan only receives taps when the TextView uses a link movement method.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.isLongClickable = false
    }

    override fun isEnable() = true

    override fun setTag(): String {
        return "sponsor"
    }

    override fun setTitle(): String {
        return "保荐人"
    }

    /**
     * Keeps the entry index and the array so onClick can pass the tapped entry, tagged "sponsor",
     * to the listener. Nothing is sent when the listener is null.
     */
    class MyClickableSpan(index: Int,
                          context: Context,
                          array: JsonArray,
                          mClickListener: OnTableItemClickListener?) : ClickableSpan() {
        var index: Int? = index
        var context: Context? = context
        var array: JsonArray? = array
        var mClickListener: OnTableItemClickListener? = mClickListener

        override fun onClick(widget: View) {
            mClickListener?.onItemClick("sponsor", array!![index!!])
        }

        /**
         * Replaces the default link look with no underline, the theme text color and no shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false  //去掉下划线
            ds.color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color)
            ds.clearShadowLayer()
        }
    }

    /**
     * Fixed width returned by getWidth.
     */
    val defaultWidth: Double
        get() = 120.0
}
