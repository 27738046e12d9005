/*
 * Renders the call-auction direction cell of a stock table row: setData reads fields from the
 * row's JSON array and writes a label and colour into the given TextView. Indexes, rating funds,
 * plates, suspended instruments and any row whose finance_mic contains "US" get a neutral "- -".
 * HK rows always show the direction. Other rows are gated by TimeReceiver's call-auction window
 * and by the VIP checks. applyDirectionText turns the direction into text and colour, and getColor
 * supplies the colour.
 */
package com.teltarex.security.table.params

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.module_base.AppBridge
import com.telberix.table.BaseTableItem
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.receiver.TimeReceiver
import com.teltarex.security.widget.chart.StockCodes
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

class CallAuctionDirectionParams : BaseTableItem() {

    /**
     * Set by setIsVip and read only on the non-HK VIP-enabled path. Binding an HK row resets it to
     * false, so a later non-HK bind on the same instance needs setIsVip called again.
     */
    private var isVip = false

    private var isClearTime = false
    fun setIsClearTime(isClearTime: Boolean) {
        this.isClearTime = isClearTime
    }

    override fun setTitle(): String {
        return "集竞多空"
    }

    override fun setTag(): String {
        return "call_auction_direction"
    }

    override fun setData(view: TextView?, data: JsonArray?) {
        if (view == null) {
            return
        }
        try {
            val context = view.context
            // Expected to be 1, -1 or 0. Any other value falls into the placeholder branch of
            // applyDirectionText.
            val direction = mBaseFieldsUtil.getInt(data, "call_auction_direction")
            val hqTypeCode =
                mBaseFieldsUtil.getString(data, "hq_type_code")
            val financeMic = mBaseFieldsUtil.getString(data, "finance_mic")
            val tradeStatus =
                mBaseFieldsUtil.getString(data, "trade_status")
            // Checked first, so excluded instruments return before any time-window or permission
            // logic runs.
            if (
                StockCodes.isIndex(hqTypeCode)
                || StockCodes.isRatingFund(hqTypeCode)
                || StockCodes.isPlate(financeMic, hqTypeCode)
                || StockCodes.isSuspended(tradeStatus)
                || financeMic.contains("US")
            ) {
                view.text = "- -"
                view.setTextColor(
                    ThemeUtil.getAttrColor(
                        context,
                        R.attr.lm_text_color
                    )
                )
                return

            }
            // Read before the HK branch, but it only affects the non-HK path when VIP is enabled
            // and isVip is false.
            val callAuctionPermitted = AppSettings.isCallAuctionPermitted()
            if (StringUtils.equals(financeMic, "HK")) {
                // HK rows use the opening-auction window instead of isCallaction and skip every
                // VIP check.
                val hkOpen = TimeReceiver.isInOpeningAuction()
                isVip = false
                applyDirectionText(direction, context, view, hkOpen)
                return
            }
            // The same flag picks the label wording in applyDirectionText, so it is passed through
            // unchanged.
            val isCallaction = TimeReceiver.isCallaction()
            // Example: VIP enabled, isVip false, not permitted, and inside the window gives the
            // "VIP" badge. The same case outside the window shows the direction.
            if (AppBridge.isVipEnabled()) {
                if (isVip) {
                    applyDirectionText(direction, context, view, isCallaction)
                } else if (callAuctionPermitted) {
                    applyDirectionText(direction, context, view, isCallaction)
                } else {
                    if (!isCallaction) {
                        applyDirectionText(direction, context, view, isCallaction)
                    } else {
                        // During the window, the direction is replaced by a badge with a fixed
                        // colour and a font loaded from assets on each bind.
                        view.setTextColor(Color.parseColor("#febd00"))
                        val logoFont: Typeface =
                            Typeface.createFromAsset(context.assets, "fonts/gold.ttf")
                        view.typeface = logoFont
                        view.text = "VIP"
                    }
                }
            } else {
                // Without VIP support, the direction is shown only outside the window. Inside it,
                // the cell gets the neutral placeholder.
                if (!isCallaction) {
                    applyDirectionText(direction, context, view, isCallaction)
                } else {
                    view.text = "- -"
                    view.setTextColor(
                        ThemeUtil.getAttrColor(
                            context,
                            R.attr.lm_text_color
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    fun setIsVip(isVip: Boolean) {
        this.isVip = isVip
    }

    /**
     * Colour is applied first through getColor, then the text is chosen. The else branch overrides
     * that colour with the neutral text colour.
     */
    private fun applyDirectionText(
        direction: Int,
        context: Context,
        view: TextView,
        isCallaction: Boolean
    ) {
        view.setTextColor(getColor(context, direction))
        when (direction) {
            // Example: direction 1 with isCallaction true shows "AI实时看多" in lm_line_red. With
            // isCallaction false it shows "AI集竞看多".
            1 -> view.text = if (isCallaction) "AI实时看多" else "AI集竞看多"
            -1 -> view.text = if (isCallaction) "AI实时看空" else "AI集竞看空"
            0 -> view.text = if (isCallaction) "AI实时混战" else "AI集竞混战"
            else -> {
                view.text = "- -"
                view.setTextColor(
                    ThemeUtil.getAttrColor(
                        context,
                        R.attr.lm_text_color
                    )
                )
            }
        }
    }

    /**
     * The sign of value picks the colour: positive gives lm_line_red, negative gives
     * lm_line_green, and zero gives lm_text_color. A null context returns 0.
     */
    fun getColor(context: Context?, value: Int): Int {
        return context?.let {
            if (value > 0) ThemeUtil.getAttrColor(
                context,
                R.attr.lm_line_red
            ) else if (value < 0) ThemeUtil.getAttrColor(
                context,
                R.attr.lm_line_green
            ) else ThemeUtil.getAttrColor(context, R.attr.lm_text_color)
        } ?: 0
    }
}
