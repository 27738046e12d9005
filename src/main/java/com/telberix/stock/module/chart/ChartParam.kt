/*
 * Collects the shared settings for the time-share and K-line chart views: data-array lengths per
 * trading session, the 7:2 primary-to-subview weight pair, touch timings, dp sizes converted to
 * pixels, theme colour attributes and session time labels. Most colour fields hold attribute ids,
 * not colours, so they must be resolved against a Context's theme before painting. getDrawable
 * does that for indexed average-line colours. The nested Defaults object re-exposes a subset of
 * these values as ChartParam.defaults and adds a few that are computed on each call.
 */
package com.telberix.stock.module.chart

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.ViewConfiguration
import com.telberix.stock.R
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 分时图的参数配置
 */
class ChartParam {

    /**
     * The val properties are computed once, when the companion is first initialised. Functions
     * such as bottomTextPadding run their dp conversion again on every call.
     */
    companion object {


        /**
         * 普通分时图数组长度
         */
        const val NORMAL_LENGTH = 241f

        /**
         * 盘前交易数组长度
         */
        const val PRE_LENGTH = 253f

        /**
         * 包含回购分时图数组长度
         */
        const val REPURCHASE_LENGTH = 283f


        /**
         * Defaults.primaryRatio and Defaults.subRatio return this weight and SUBVIEW_WEIGHT, which
         * form a 7:2 pair.
         */
        val PRIMARY_WEIGHT: Int = 7

        val SUBVIEW_WEIGHT: Int = 2

        /**
         * 长按判定时间（毫秒）
         */
        val LONGPRESS_TIMEOUT: Int = ViewConfiguration.getPressedStateDuration() * 2

        /**
         * 限制偏移量 5dp
         */
        val LIMIT_OFFSET = DisplayUtils.dipToPxNoContext(5f)

        /**
         * 上涨柱状图颜色
         */
        val riseHistogramColor = R.color.k_line_red

        /**
         * 文本颜色
         */
        val chartTextColor = R.attr.text_color

        /**
         * 蓝色文本颜色
         */
        val chartTextBlueColor = R.attr.text_color_blue

        /**
         * 白/红颜色
         */
        val whiteRedColor = R.attr.white_red

        /**
         * 最新价线颜色 白/黑色
         */
        val lastLineColor = R.attr.white_black

        /**
         * 虚线颜色
         */
        val dottedLineColor = R.attr.divider_red

        /**
         * 均价线颜色 黄色
         */
        val avgLineColor = R.attr.line_yellow

        /**
         * K线红色
         */
        val kLineRed = R.attr.line_red

        /**
         * K线绿色
         */
        val kLineGreen = R.attr.line_green

        /**
         * K线文本颜色
         */
        val kLineWhite = R.attr.text_color

        /**
         * K线蓝色
         */
        val kLineBlue = R.attr.chart_blue2green

        /**
         * 十字线颜色
         */
        val crossLineColor = R.attr.chart_blue2black

        /**
         * 文本颜色 灰色
         */
        val chartTextGrayColor: Int = R.attr.text_color_gray

        /**
         * 文本颜色 金黄色
         */
        val chartTextGoldColor: Int = R.attr.text_color_gold_yellow

        /**
         * 分时图间隔高度
         */
        val scapHeight = R.dimen.chart_time_space_height

        /**
         * 底部高度
         */
        val chartBottomHeight = R.dimen.chart_time_bottom

        /**
         * 通用边距 5dp
         */
        val COMMON_MARGIN = DisplayUtils.dipToPxNoContext(5f)

        /**
         * 线宽1dp
         */
        val lineWidth = DisplayUtils.dipToPxIntNoContext(1f)

        /**
         * k线柱体横线宽度1dp
         */
        val candleLineWidth = DisplayUtils.dipToPxIntNoContext(1f)

        /**
         * 虚线宽度1dp
         */
        val dottedLineWidth = DisplayUtils.dipToPxIntNoContext(1f)

        /**
         * 实线宽度1dp
         */
        val solidLineWidth = DisplayUtils.dipToPxIntNoContext(1f)

        /**
         * 十字线宽度1dp
         */
        val crossLineWidth = DisplayUtils.dipToPxIntNoContext(1f)

        /**
         * 正常时间分段点
         */
        val dateSpan = arrayListOf("09:30", "10:30", "11:30", "14:00", "15:00")

        /**
         * 盘前时间分段点
         */
        val dateSpanPre = arrayListOf("09:15", "10:30", "11:30", "14:00", "15:00")

        /**
         * 回购时间分段点
         */
        val dateSpanRepurchase = arrayListOf("09:15", "10:30", "11:30", "14:00", "15:30")

        /**
         * 按序号返回均线颜色，未知序号返回0
         */
        fun getDrawable(context: Context, location: Int): Int {
            // Despite its name, this returns a resolved ARGB colour, not a drawable. Index 4 reads
            // a fixed colour resource through ContextCompat, so it ignores the theme; the other
            // indexes resolve theme attributes. An unknown index yields 0, which is fully
            // transparent.
            return when (location) {
                0 -> ThemeUtil.getAttrColor(context, chartTextColor)
                1 -> ThemeUtil.getAttrColor(context, avgLineColor)
                2 -> ThemeUtil.getAttrColor(context, chartTextBlueColor)
                3 -> ThemeUtil.getAttrColor(context, R.attr.line_purple)
                4 -> ContextCompat.getColor(context, R.color.k_average_4)
                5 -> ThemeUtil.getAttrColor(context, R.attr.text_color_red)
                6 -> ThemeUtil.getAttrColor(context, R.attr.text_color_green)
                7 -> ThemeUtil.getAttrColor(context, R.attr.color_k_average_7)
                8 -> ThemeUtil.getAttrColor(context, R.attr.color_k_average_8)
                else -> 0

            }
        }

        /** 通用边距（浮点） */
        val commonMargin = COMMON_MARGIN

        /** 标题标签文字颜色 */
        val chartLabelColor = chartTextGrayColor

        /**
         * This and LINE_TEXT_BLUE_COLOR alias attribute ids, so callers still need
         * ThemeUtil.getAttrColor to get a paintable colour.
         */
        val LINE_TEXT_COLOR = chartTextColor

        val LINE_TEXT_BLUE_COLOR = chartTextBlueColor

        /** 默认数据（ChartParam.defaults.xxx） */
        val defaults = Defaults

        /** 按序号返回均线颜色，同 getDrawable */
        fun getThemeColor(context: Context, location: Int): Int = getDrawable(context, location)

        /**
         * Returns the attribute id, not a resolved colour.
         */
        fun getTextColor(): Int = chartTextColor

        @JvmName("kLineRedAttr")
        fun getKLineRed(): Int = kLineRed

        @JvmName("kLineBlueAttr")
        fun getKLineBlue(): Int = kLineBlue

        @JvmName("dottedLineColorAttr")
        fun getDottedLineColor(): Int = dottedLineColor

        /**
         * This function returns Float while the lineWidth getter returns Int, but both have the
         * same JVM name and no parameters. The rename is therefore what lets the two coexist.
         */
        @JvmName("lineWidthFloat")
        fun getLineWidth(): Float = lineWidth.toFloat()

        /**
         * It has the same value as getLineWidth(). Its JVM name lineWidth does not collide with
         * the property getter.
         */
        fun lineWidth(): Float = lineWidth.toFloat()

        fun getLongpressTimeout(): Int = LONGPRESS_TIMEOUT

        /**
         * 5dp, the same conversion as COMMON_MARGIN. Defaults.touchSlop returns this too.
         */
        fun getLimitOffset(): Float = LIMIT_OFFSET

        /** 背景线条颜色 */
        fun lineColorRes(): Int = R.attr.between_line

        /** 盘前断层区域颜色 */
        fun secondaryColorRes(): Int = R.attr.base_second_bg

        /** 底部日期文字颜色 */
        fun bottomTextColorRes(): Int = chartTextGrayColor

        /** 双副图之间的间隔高度 */
        fun bottomViewHeightRes(): Int = scapHeight

        /** 底部日期文字区域高度 */
        fun bottomTxtOffsetRes(): Int = chartBottomHeight

        /**
         * Unlike the cached fields, this converts 2dp on each call.
         */
        fun bottomTextPadding(): Float = DisplayUtils.dipToPxNoContext(2f)
    }

    /**
     * Values the chart views read as ChartParam.defaults: ratios, touch timings, colour attributes
     * and line widths.
     */
    object Defaults {
        /**
         * These copy companion values when Defaults is first accessed, so they mirror whatever the
         * companion computed at its own initialisation.
         */
        val kLineRed = ChartParam.kLineRed
        val kLineGreen = ChartParam.kLineGreen
        val kLineWhite = ChartParam.kLineWhite
        val kLineBlue = ChartParam.kLineBlue
        val graduateTextColor = ChartParam.chartTextGrayColor
        val crossLineColorAttr = ChartParam.crossLineColor
        val priceLabelColorAttr = ChartParam.chartTextColor
        val topWindowBorderColorAttr = ChartParam.crossLineColor
        val bottomHeight = ChartParam.chartBottomHeight
        /**
         * The 1dp width was first converted to a whole number of pixels, then widened to Float.
         */
        val lineWidth: Float = ChartParam.lineWidth.toFloat()
        val candleLineWidth: Float = ChartParam.candleLineWidth.toFloat()
        /**
         * strokeWidth comes from the cross-line width, not the general line width.
         */
        val strokeWidth: Float = ChartParam.crossLineWidth.toFloat()
        val longpressTimeout: Int = ChartParam.LONGPRESS_TIMEOUT

        fun lineWidth(): Float = lineWidth

        fun avgLineColor(): Int = ChartParam.avgLineColor

        fun lastLineColor(): Int = ChartParam.lastLineColor

        fun getThemeColor(context: Context, location: Int): Int = ChartParam.getDrawable(context, location)

        /**
         * Returns a new ArrayList each call, so callers can edit it without changing the shared
         * dateSpan list.
         */
        fun defaultDateSpan(): ArrayList<String> = ArrayList(ChartParam.dateSpan)

        /**
         * Twice the platform pressed-state duration, whereas clickTimeout below uses the platform
         * long-press timeout. The two thresholds come from different sources.
         */
        fun longPressTime(): Int = ChartParam.LONGPRESS_TIMEOUT

        fun touchSlop(): Float = ChartParam.LIMIT_OFFSET

        fun clickTimeout(): Int = ViewConfiguration.getLongPressTimeout()

        fun primaryRatio(): Int = ChartParam.PRIMARY_WEIGHT

        fun subRatio(): Int = ChartParam.SUBVIEW_WEIGHT

        /** Same 10dp as chart_time_space_height. */
        fun subGapHeight(): Int = DisplayUtils.dipToPxIntNoContext(10f)

        /** The time-share views sit 1dp in from the chart's left edge. */
        fun breathOffsetX(): Float = DisplayUtils.dipToPxNoContext(1f)
    }
}
