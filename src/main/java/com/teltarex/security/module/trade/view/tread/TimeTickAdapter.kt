/*
 * Binds tick rows held as Gson JsonArrays to time, price and amount views, and gives callers the
 * tick index of the first and last loaded rows. tickFields must be set before binding, because
 * without it rows show placeholders and both index queries return -1. shares_per_hand may be null;
 * in hand mode the amount then falls back to the plain formatted value. displayType is read from
 * AppSettings in the constructor, and a value other than 1, 2 or 3 leaves the amount text as it
 * was. Price color comes from the change against pre_close_px, and amount color comes from the
 * direction field.
 */
package com.teltarex.security.module.trade.view.tread

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.telberix.module_base.util.DecimalCalc
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.fields.TickFields
import com.teltarex.security.widget.chart.ColorData
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import java.math.BigDecimal
import java.math.RoundingMode

class TimeTickAdapter : BaseQuickAdapter<JsonArray, BaseViewHolder> {

    // ==================== 成员变量 ====================

    var pre_close_px: Float = 0f
    /**
     * Null means the hand size is not yet known. Hand mode then shows the plain amount instead of
     * dividing.
     */
    var shares_per_hand: Long? = null
    var tickFields: TickFields? = null
    var displayType: Int = 1

    // ==================== 构造器 ====================

    constructor(data: MutableList<JsonArray>, shares_per_hand: Long?) : super(R.layout.lm_item_buy_sell, data) {
        this.shares_per_hand = shares_per_hand
        this.displayType = AppSettings.getDealDisplay()
    }

    // ==================== 数据绑定 ====================

    override fun convert(helper: BaseViewHolder, item: JsonArray) {
        bindItemView(helper, item)
    }

    // ==================== Setter 方法 ====================

    /**
     * 更新每手股数（如果变化，刷新列表）。
     */
    fun setSharesPerHand(shares: Long) {
        // A new size is taken only when it is positive and differs from the current one, or when
        // none is set yet. The whole list is then redrawn so every row is recalculated.
        if ((shares_per_hand == null || shares_per_hand != shares) && shares > 0) {
            if (shares_per_hand == null || shares_per_hand != shares) {
                shares_per_hand = shares
                notifyDataSetChanged()
            }
        }
    }

    // ==================== 核心绑定逻辑 ====================

    /**
     * 绑定项数据到视图。
     */
    protected fun bindItemView(helper: BaseViewHolder, item: JsonArray) {
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)

        val fields = tickFields
        if (fields == null) {
            tvTime.text = "- -"
            tvPrice.text = "- -"
            tvAmount.text = "- -"
            return
        }

        // 读取逐笔字段
        val price = fields.getLastPx(item)
        val amount = fields.getBusinessAmount(item)
        val timestamp = fields.getTime(item).toString()
        val direction = fields.getDirection(item)

        // 格式化时间
        val itemTime = DateUtils.reformatDate(timestamp, DateUtils.compactDateTimePattern, "HH:mm")

        // 按显示类型格式化成交量
        when (displayType) {
            1 -> {
                val formattedLong = NumberFormatUtils.formatLongAmount(amount)
                tvAmount.text = formattedLong
            }
            2 -> {
                val shares = shares_per_hand
                // A null or zero hand size falls back to the plain amount, so there is no division
                // by zero. Otherwise the amount is rounded up to whole hands, for example 250 at
                // 100 per hand gives 3. This result is not passed through NumberFormatUtils.
                if (shares != null && shares != 0L) {
                    val bigAmount = BigDecimal(amount)
                    val bigShares = BigDecimal(shares)
                    tvAmount.text = bigAmount
                        .divide(bigShares, 0, RoundingMode.UP)
                        .toString()
                } else {
                    tvAmount.text = NumberFormatUtils.formatLongAmount(amount)
                }
            }
            3 -> {
                // Turnover is amount times price. For example, 300 at 8.2 gives 2460 before
                // formatting.
                val calcResult = DecimalCalc.multiply(amount.toString(), price.toString())
                val formattedCalc = NumberFormatUtils.formatStringAmount(calcResult.toString())
                tvAmount.text = formattedCalc
            }
        }

        // 填充其他 UI
        tvTime.text = itemTime
        val formattedPrice = NumberFormatUtils.formatThreeDecimals(price.toDouble())
        tvPrice.text = formattedPrice
        val priceDiff = price - pre_close_px
        // A positive, negative or zero difference from the previous close picks the price color.
        val priceColor = ColorUtils.getChangeColor(mContext, priceDiff)
        tvPrice.setTextColor(priceColor)

        // 颜色设置
        when (direction) {
            -1 -> tvAmount.setTextColor(ColorData.getInstance().greenColor)
            // Direction 0 uses a theme attribute, so its color follows the active theme. Direction
            // -1 is green, 1 is red and any other value is the default color. Unlike TickAdapter,
            // there is no large-trade highlight here.
            0 -> tvAmount.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_white_black))
            1 -> tvAmount.setTextColor(ColorData.getInstance().redColor)
            else -> tvAmount.setTextColor(ColorData.getInstance().defaultColor)
        }
    }

    // ==================== 索引查询（对外 API） ====================

    /**
     * 获取列表第一项的索引。
     */
    fun getFirstIndex(): Long {
        // Returns -1 when the list is empty or no field mapping is set. Otherwise it returns the
        // index that tickFields reads from the first row.
        return if (StringUtils.sizeOf(data) == 0) -1
        else tickFields?.getIndex(data[0]) ?: -1
    }

    /**
     * 获取列表最后一项的索引。
     */
    fun getLastIndex(): Long {
        // Together with getFirstIndex, this gives the index range of the loaded rows, with -1 when
        // the range cannot be read.
        val size = StringUtils.sizeOf(data)
        return if (size == 0) -1
        else tickFields?.getIndex(data[size - 1]) ?: -1
    }
}
