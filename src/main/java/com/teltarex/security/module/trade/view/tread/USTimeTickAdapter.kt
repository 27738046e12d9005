/*
 * Shows each US trade tick as a row with its time, price and amount. The price is coloured by its
 * difference from pre_close_px, and the amount is coloured by business_direction. displayType is
 * read from AppSettings when the adapter is created, and it decides whether the amount shows
 * volume or turnover. getFirstIndex and getLastIndex return the index field of the top and bottom
 * rows, or -1 when the list is empty.
 */
package com.teltarex.security.module.trade.view.tread

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.module_base.util.DecimalCalc
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.time.USTickResponse
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

//美股明细出价
class USTimeTickAdapter(data: List<USTickResponse.Tick>)
    : BaseQuickAdapter<USTickResponse.Tick, BaseViewHolder>(R.layout.lm_item_buy_sell, data) {

    //昨日收盘价
    var pre_close_px = 0f;
    //成交显示类型
    var displayType= AppSettings.getDealDisplay()

    /**
     * The list adapter calls this for every row, and it passes the work to bindItem.
     */
    override fun convert(helper: BaseViewHolder, item: USTickResponse.Tick) {
        bindItem(helper, item)
    }

    /**
     * 绑定数据
     */
    protected fun bindItem(helper: BaseViewHolder, item: USTickResponse.Tick) {
        var tvTime = helper.getView<TextView>(R.id.tvTime)
        var tvPrice = helper.getView<TextView>(R.id.tvPrice)
        var tvAmount = helper.getView<TextView>(R.id.tvAmount)
        var last_px = item.last_px
        var business_amount = item.business_amount
        var date_time = item.date_time
        var business_direction = item.business_direction
        // date_time is turned into a string and parsed with the compact date-time pattern, and
        // only hours and minutes are kept for display.
        var date=DateUtils.reformatDate(date_time.toString(), DateUtils.compactDateTimePattern,"HH:mm")
        //显示成交量或则成交金额
        if(displayType==1||displayType==2) {
        // Types 1 and 2 show the raw traded amount.
        tvAmount.text = NumberFormatUtils.formatLongAmount(business_amount)
        }else if(displayType==3){
        // Type 3 shows turnover as amount times price, computed from decimal strings, so 200 at
        // 12.5 gives 2500.
        var ss= DecimalCalc.multiply(business_amount.toString(), last_px.toString()).toString()
        tvAmount.text = NumberFormatUtils.formatStringAmount(ss)
        }
        tvTime.text= date

        tvPrice.text= NumberFormatUtils.formatFloatAdaptive(last_px)
        // Since pre_close_px starts at 0, the difference is just last_px until a caller sets the
        // previous close.
        tvPrice.setTextColor(
            ColorUtils.getChangeColor(
                mContext,
                last_px - pre_close_px
            )
        )
        // Direction 0 uses the theme colour, -1 uses green, 1 uses red, and any other value uses
        // white.
        when (business_direction) {
            0 -> {
                tvAmount.setTextColor(ThemeUtil.getAttrColor(mContext, com.teltarex.security.R.attr.lm_white_black))
            }
            -1 -> {
                val colorData = ColorData.getInstance()
                tvAmount.setTextColor(colorData.getGreenColor())
            }
            1 -> {
                val colorData = ColorData.getInstance()
                tvAmount.setTextColor(colorData.getRedColor())
            }
            else -> {
                val colorData = ColorData.getInstance()
                tvAmount.setTextColor(colorData.getWhiteColor())
                }
        }
    }


    //获取最上面数据的编号
    fun getFirstIndex(): Long {
        // The index values come from the tick data itself, not from adapter positions.
        var p = StringUtils.sizeOf(data)
        if (p == 0) {
            return -1
        } else {
            return data[0].index
        }
    }
    //获取最下面数据的编号
    fun getLastIndex(): Long {
        var p = StringUtils.sizeOf(data)
        if (p == 0) {
            return -1
        } else {
            // p - 1 is the last element, so with 5 rows this reads data[4].
            return data[p - 1].index
        }
    }
}
