/*
 * Renders a two-line cell from a JSON row array. The top line is a signed percentage change. The
 * bottom line shows either the trade status text or the last_px_h price, in a smaller 12dp size.
 * The whole cell is colored by the sign of px_change_rate_h through this class's getColor, with
 * extra line spacing between the two lines.
 */
package com.teltarex.security.table.params

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.teltarex.security.utils.ScreenUtils2
import com.teltarex.security.widget.chart.StockCodes
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 港股涨幅
 */
class PxChangeRateHParams : StockParams() {
    override fun setTitle(): String = "港股涨幅"

    override fun setTag(): String = "px_change_rate_h"

    override fun setData(
        view: TextView?,
        array: JsonArray?
    ) {
        if (view == null) {
            return
        }

        val context = view.context
        val pxChangeRateH = mBaseFieldsUtil.getFloat(array, "px_change_rate_h")
        val lastPxH = mBaseFieldsUtil.getString(array, "last_px_h")

        view.setTextColor(
            (getColor(
                context,
                pxChangeRateH
            ))
        )
        // Adds 5dp, converted to pixels, of extra space between lines and keeps the spacing
        // multiplier at 1.
        view.setLineSpacing(ScreenUtils2.dpToPx(context, 5f) * 1f, 1f)

        // A plain newline separates the percentage from the second line.
        val separator = SpannableString("\n")
        val formattedRate = NumberFormatUtils.formatSignedPercentWithContext(
            context,
            pxChangeRateH.toDouble()
        )
        // The raw trade_status_h field is turned into display text. A null or empty result selects
        // the price line instead.
        val tradeStatusH: CharSequence? = StockCodes.getTradeStatus(
            mBaseFieldsUtil.getString(array, "trade_status_h")
        )

        if (TextUtils.isEmpty(tradeStatusH)) {
            val lastPxHFormat =
                SpannableString(NumberFormatUtils.formatStringThreeDecimals(lastPxH))

            // AbsoluteSizeSpan with dip set to true applies 12dp across the whole second line, so
            // the percentage keeps the view's own text size.
            lastPxHFormat.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                lastPxHFormat.length,
                0
            )

            // TextUtils.concat keeps each piece's spans, so the smaller size survives in the
            // joined text.
            view.text = TextUtils.concat(
                formattedRate,
                separator,
                lastPxHFormat
            )
        } else {
            val tradeStatusHFormat = SpannableString(tradeStatusH)

            tradeStatusHFormat.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                tradeStatusHFormat.length,
                0
            )

            view.text = TextUtils.concat(
                formattedRate,
                separator,
                tradeStatusHFormat
            )
        }
    }

    /**
     * Maps the rate's sign to a theme color, e.g. 1.8 gives lm_line_red, -0.4 gives lm_line_green
     * and 0 gives lm_text_color. Without a context it returns 0.
     */
    fun getColor(context: Context?, value: Float): Int {
        if (context == null) {
            return 0
        }
        return when {
            value > 0 -> ThemeUtil.getAttrColor(
                context,
                R.attr.lm_line_red
            )
            value < 0 -> ThemeUtil.getAttrColor(
                context,
                R.attr.lm_line_green
            )
            else -> ThemeUtil.getAttrColor(
                context,
                R.attr.lm_text_color
            )
        }
    }
}
