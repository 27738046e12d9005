/*
 * Binds each tick row, held as a Gson JsonArray, to a three-column item that shows time, price and
 * traded amount. A TickFields mapping must be set before any row can show data, and rows bound
 * without one show placeholders. The amount column follows displayType: hands, turnover, or the
 * plain amount. Price color comes from the change against pre_close_px, and amount color comes
 * from the trade direction. The two setters redraw the whole list only when they get a new
 * positive value.
 */
package com.teltarex.security.module.trade.view.tread

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.telberix.module_base.util.DecimalCalc
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.fields.TickFields
import com.teltarex.security.widget.chart.ColorData
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ThemeUtil
import java.math.BigDecimal
import java.math.RoundingMode

class TickAdapter : BaseQuickAdapter<JsonArray, BaseViewHolder> {

    // ==================== 成员变量 ====================

    var tickFields: TickFields? = null
    var pre_close_px: Float = 0f
    /**
     * Read once when the adapter is built, so a later change to the setting only shows if this
     * field is reassigned.
     */
    var displayType = AppSettings.getDealDisplay()
    /**
     * Starts at 1, and setSharesPerHand accepts only positive values, so the hand calculations in
     * bindItemView begin with a non-zero divisor.
     */
    var shares_per_hand: Long = 1
    /**
     * -1 turns the large-trade highlight off. Rows with direction -1 are only checked against this
     * threshold once it is positive.
     */
    var winHandShares: Long = -1

    // ==================== 构造器 ====================

    constructor() : super(R.layout.lm_item_buy_sell)

    constructor(data: MutableList<JsonArray>?) : super(R.layout.lm_item_buy_sell, data)

    // ==================== 数据绑定 ====================

    override fun convert(helper: BaseViewHolder?, jsonElements: JsonArray?) {
        bindItemView(helper, jsonElements)
    }

    // ==================== 配置方法 ====================

    fun setWinHandShare(winHandShares: Long) {
        // Unchanged or non-positive values are ignored, so the list is not redrawn for nothing.
        if (this.winHandShares != winHandShares && winHandShares > 0L) {
            this.winHandShares = winHandShares
            notifyDataSetChanged()
        }
    }

    fun setSharesPerHand(sharesPerHand: Long) {
        if (this.shares_per_hand != sharesPerHand && sharesPerHand>0L) {
            this.shares_per_hand = sharesPerHand
            notifyDataSetChanged()
        }
    }

    // ==================== 内部绑定 ====================

    /**
     * 绑定项视图数据。
     */
    protected fun bindItemView(helper: BaseViewHolder?, item: JsonArray?) {
        val tvTime = helper!!.getView<TextView>(R.id.tvTime)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)

        // Without a field mapping the row cannot be decoded, so all three columns show
        // placeholders and binding stops.
        val fields = tickFields ?: run {
            tvTime.text = "- -"
            tvPrice.text = "- -"
            tvAmount.text = "- -"
            return
        }

        val price = fields.getLastPx(item)
        val amount = fields.getBusinessAmount(item)
        val timestamp = fields.getTime(item)
            .toString()
        val direction = fields.getDirection(item)

        // The tick time is read as HHmmss text and shown as HH:mm, for example "093015" becomes
        // "09:30".
        val itemTime = DateUtils.reformatDate(timestamp, "HHmmss", "HH:mm")

        val itemAmount = when (displayType) {
            2 -> {
                // Hands are rounded up. For example, 250 shares at 100 per hand shows as 3.
                val amount1 = BigDecimal(amount)
                val formatStringAmount = NumberFormatUtils.formatStringAmount(
                    amount1.divide(BigDecimal(shares_per_hand), 0, RoundingMode.UP).toString()
                )
                formatStringAmount
            }

            3 -> {
                // Turnover is amount times price, computed from their string forms. For example,
                // 200 at 10.5 gives 2100.
                val formatStringAmount = NumberFormatUtils.formatStringAmount(
                    DecimalCalc.multiply(amount.toString(), price.toString()).toString()
                )
                formatStringAmount
            }

            else -> {
                NumberFormatUtils.formatLongAmount(amount)
            }
        }

        tvTime.text = itemTime
        tvPrice.text = NumberFormatUtils.formatThreeDecimals(price.toDouble())
        tvAmount.text = itemAmount

        // The color follows the change from the previous close. Until pre_close_px is set, the
        // change is measured from 0.
        val priceColor = QuoteFormatUtils.getColor(mContext, price - pre_close_px)
        tvPrice.setTextColor(priceColor)

        when (direction) {
            -1 -> {
                // For direction -1, the amount is green unless its size in hands is above a
                // positive winHandShares, in which case it is purple. For example, 50000 shares at
                // 100 per hand is 500 hands, which is purple if the threshold is 300.
                val currHandShares=amount/shares_per_hand
                if(winHandShares>0&&currHandShares>winHandShares){
                    tvAmount.setTextColor(ColorData.getInstance().purpleColor)
                }else tvAmount.setTextColor(ColorData.getInstance().greenColor)
            }

            0 -> tvAmount.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_white_black))
            1 -> tvAmount.setTextColor(ColorData.getInstance().redColor)
            else -> tvAmount.setTextColor(ColorData.getInstance().defaultColor)
        }
    }
}
