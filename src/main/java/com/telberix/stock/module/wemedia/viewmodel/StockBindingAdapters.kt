/*
 * Data-binding adapters that turn quote and trend data into view state: coloured signed
 * percentages, trend-block summaries, up, flat and down proportion bars and counts, rank badges
 * and marker icons. Several adapters choose what to show from the view itself, either by its id or
 * by matching it against fields of its ActivityDailyReversionBinding, so one attribute gives
 * different content on different views. The marker adapters call StockBitUtils.reapplyBits with
 * the code and marker before they read StockCache, so the cached values reflect that marker by the
 * time they are checked.
 */
@file:JvmName("StockBindingAdapters")

package com.telberix.stock.module.wemedia.viewmodel

import android.databinding.BindingAdapter
import android.databinding.DataBindingUtil
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.databinding.ActivityDailyReversionBinding
import com.telberix.stock.module.home.trend.model.BestTrendBean
import com.telberix.stock.module.quotation.model.stock.Chg
import com.telberix.table.TableBridge
import com.telberix.table.stock.StockBitUtils
import com.telberix.table.stock.StockCache
import com.teltarex.security.widget.ShapeView
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.ScreenUtil
import com.tools.util.TextPaintUtil
import com.tools.util.project.StockFieldUtils
import java.text.NumberFormat

@BindingAdapter("rateUp")
fun TextView.setRateUpColor(rate: String) {
    if (rate.toDouble() > 0) {
        setTextColor(ContextCompat.getColor(context, R.color.rise_red))
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.line_green))
    }
    text = QuoteFormatUtils.formatSignedPercentValue(rate.toDouble())
}

@BindingAdapter("rateDown")
fun TextView.setRateDownColor(rate: String) {
    // The colours are the inverse of rateUp: positive is green, zero or negative is red. The text
    // is the same signed percent.
    if (rate.toDouble() > 0) {
        setTextColor(ContextCompat.getColor(context, R.color.line_green))
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.rise_red))
    }
    text = QuoteFormatUtils.formatSignedPercentValue(rate.toDouble())
}

@BindingAdapter("trendText")
fun TextView.setTrendText(bean: BestTrendBean?) {
    val block = bean?.block
    var item: BestTrendBean.BlockBean? = null
    var colors = IntArray(0)
    // tv_stock2 shows block[0], tv_stock1 block[1] and tv_stock3 block[2], and each index is
    // guarded by a sizeOf check before it is used. A missing block shows "暂无" and returns. A view
    // with any other id leaves item null, so its text is not changed.
    when (id) {
        R.id.tv_stock1 -> {
            if (StringUtils.sizeOf(block) > 1) {
                item = block!![1]
                colors = intArrayOf(13, 10, 8)
            } else {
                text = "暂无"
                return
            }
        }
        R.id.tv_stock2 -> {
            if (StringUtils.sizeOf(block) > 0) {
                item = block!![0]
                colors = intArrayOf(15, 13, 10)
            } else {
                text = "暂无"
                return
            }

        }
        R.id.tv_stock3 -> {
            if (StringUtils.sizeOf(block) > 2) {
                item = block!![2]
                colors = intArrayOf(13, 10, 8)
            } else {
                text = "暂无"
                return
            }
        }
    }
    item?.let {
        val name = it.block_name
        val text1 = "${name}\n"
        val text2 =
            "${QuoteFormatUtils.formatSignedPercentValue(it.weighted_px_change_rate)} ${StockFieldUtils.formatLong(
                it.inflow
            )}\n"
        val text3 = "一字板: ${it.line}  自然板: ${it.nature}"
        val stringBuilder =
            text1 + text2 + text3
        // Boundaries are the start of each of the three text parts plus the end of the whole
        // string, one segment per value in colors. For example, lengths 3, 10 and 14 give [0, 3,
        // 13, 27].
        val textRowColor =
            EmptyViewHelper.buildSpannable(
                stringBuilder,
                colors,
                intArrayOf(
                    0,
                    text1.length,
                    text1.length + text2.length,
                    text1.length + text2.length + text3.length
                )
            )
        text = textRowColor
    }
}

@BindingAdapter("upDownText")
fun TextView.setUpDownText(list: List<Chg>?) {
    val ct = context
    // A null or empty list returns early and leaves the text and width unchanged.
    if (list == null || list.isEmpty()) {
        return
    }
    var upCount = 0
    var downCount = 0
    var ordinaryCount = 0
    // Each Chg adds its count to up, down or flat according to the sign of chg.
    list.forEach {
        if (it.chg > 0) {
            upCount += it.count
        } else if (it.chg < 0) {
            downCount += it.count
        } else {
            ordinaryCount += it.count
        }
    }
    val format = NumberFormat.getInstance()
    format.maximumFractionDigits = 2
    val sumCount = (upCount + ordinaryCount + downCount).toFloat()
    // Percentages are formatted with at most two decimals and later parsed back for widths. For
    // example, 1 up out of 3 gives "33.33".
    val up = format.format(upCount / sumCount * 100)
    val down = format.format(downCount / sumCount * 100)
    var layoutParams = layoutParams as ConstraintLayout.LayoutParams
    // The full bar spans the screen width minus 45dp, and each bar's width is its percent of that.
    val screenWidth = ScreenUtil.getScreenWidth() - DisplayUtils.dipToPx(ct, 45f)
    var w = 0f
    // The flat bar takes 100 minus up minus down, so the three widths fill the whole bar. For
    // example, 30% up and 50% down leave 20% flat.
    val upDown = when (id) {
        R.id.sv_up_radio -> {
            w = screenWidth * up.toFloat() / 100
            "涨$upCount 占比${up}%"
        }
        R.id.sv_down_radio -> {
            w = screenWidth * down.toFloat() / 100
            "跌$downCount 占比${down}%"
        }
        else -> {
            w = screenWidth * (100 - up.toFloat() - down.toFloat()) / 100
            "平$ordinaryCount 占比${100 - up.toFloat() - down.toFloat()}%"
        }
    }
    // The width is set through ConstraintLayout.LayoutParams, so the cast fails if the view's
    // params are of another type.
    layoutParams.width = w.toInt()
    setLayoutParams(layoutParams)
    // only show the label when it fits into the bar
    if (TextPaintUtil.getTextWidth(this, upDown) < w - DisplayUtils.dipToPx(ct, 10f)) {
        // The label is kept only when its measured width is less than the bar width minus 10dp.
        // Otherwise the bar shows no text.
        text = upDown
    } else {
        text = ""
    }

}

@BindingAdapter("isRVisible", "specialMarker")
fun ImageView.setRVisible(code: String?, isSpecialMarker: Long) {
    // The bits are reapplied before the empty check, so this also runs for an empty or null code.
    StockBitUtils.reapplyBits(code, isSpecialMarker)
    if (TextUtils.isEmpty(code)) {
        visibility = View.GONE
    } else {
        val firstValue = StockCache.getInstance().getFirstValue(code)
        // The view is shown only when the cached first value is bitSlot2 or bitSlot3.
        if (firstValue == StockBitUtils.bitSlot2 || firstValue == StockBitUtils.bitSlot3) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("isHVisible", "specialMarker")
fun ImageView.setHVisible(code: String?, isSpecialMarker: Long) {
    StockBitUtils.reapplyBits(code, isSpecialMarker)
    if (TextUtils.isEmpty(code)) {
        visibility = View.GONE
    } else {
        val secondValue = StockCache.getInstance().getSecondValue(code)
        // Four slot values each map to an icon. bitSlot24 and bitSlot4 resolve theirs through
        // theme attributes, while bitSlot25 and bitSlot6 use direct resources. For any other value
        // no branch touches the view, so it keeps its earlier visibility and image.
        if (secondValue == StockBitUtils.bitSlot24) {
            visibility = View.VISIBLE
            setImageResource(ThemeUtil.getAttrResId(context, TableBridge.Companion.bitSlot24IconAttr()))
        } else if (secondValue == StockBitUtils.bitSlot4) {
            visibility = View.VISIBLE
            setImageResource(ThemeUtil.getAttrResId(context, TableBridge.Companion.bitSlot4IconAttr()))
        } else if (secondValue == StockBitUtils.bitSlot25) {
            visibility = View.VISIBLE
            setImageResource(TableBridge.Companion.bitSlot25Icon())
        } else if (secondValue == StockBitUtils.bitSlot6) {
            visibility = View.VISIBLE
            setImageResource(TableBridge.Companion.bitSlot6Icon())
        }
    }
}


@BindingAdapter("shareText")
fun TextView.setShareText(share: String) {
    // The spannable is split at index 4: the first four characters get the first value and the
    // rest get the second.
    text = EmptyViewHelper.buildSpannable(
        share,
        intArrayOf(17, 12),
        intArrayOf(0, 4, share.length)
    )
}

/**
 * Limit-down status (dec[2], the rate): signed percent, green when >= 0, red otherwise.
 */
@BindingAdapter("decStatus")
fun TextView.setDecStatus(rate: String?) {
    // A null or unparsable rate becomes 0, which counts as >= 0 and so takes the green colour.
    val value = rate?.toFloatOrNull() ?: 0f
    text = QuoteFormatUtils.formatSignedPercentScaled(value, 1)
    setTextColor(ThemeUtil.getAttrColor(context, if (value >= 0) R.attr.text_color_green else R.attr.text_color_red))
}

/**
 * Limit-up status (surs[2], the percent): signed percent, red when >= 0, green otherwise.
 */
@BindingAdapter("surgeStatus")
fun TextView.setSurgeStatus(rate: String?) {
    // A null or unparsable rate becomes 0, which takes the red colour here.
    val value = rate?.toFloatOrNull() ?: 0f
    text = QuoteFormatUtils.formatSignedPercentScaled(value, 1)
    setTextColor(ThemeUtil.getAttrColor(context, if (value >= 0) R.attr.text_color_red else R.attr.text_color_green))
}

/**
 * The badges stand like the trend podium: badge 1 is block[1], badge 2 block[0], badge 3
 * block[2]; a badge without its block is hidden.
 */
@BindingAdapter("rankBadge")
fun TextView.setRankBadge(bean: BestTrendBean?) {
    // If the view does not belong to an ActivityDailyReversionBinding, findBinding returns null
    // and the adapter does nothing.
    val binding = DataBindingUtil.findBinding<ActivityDailyReversionBinding>(this) ?: return
    // Any view of the binding other than the first two badges falls through to index 2.
    val index = when (this) {
        binding.tvRankBadge1 -> 1
        binding.tvRankBadge2 -> 0
        else -> 2
    }
    val block = bean?.block
    if (StringUtils.sizeOf(block) > index) {
        visibility = View.VISIBLE
        text = block!![index].block_name
    } else {
        visibility = View.GONE
    }
}

/**
 * First shape: rising stocks (red), second: flat, third: falling (green); each shows its count.
 */
@BindingAdapter("chgShape")
fun ShapeView.setChgShape(list: List<Chg>?) {
    val binding = DataBindingUtil.findBinding<ActivityDailyReversionBinding>(this) ?: return
    val sign = when (this) {
        binding.svChgFirst -> 1
        binding.svChgSecond -> 0
        else -> -1
    }
    // Integer.signum reduces chg to 1, 0 or -1 to match this shape's sign. For example, entries
    // with chg 5 and count 3 plus chg 2 and count 4 show 7 on the first shape. A null list shows
    // 0.
    val count = list?.filter { Integer.signum(it.chg) == sign }?.sumOf { it.count } ?: 0
    val color = when (sign) {
        1 -> R.color.rise_red
        0 -> R.color.gray
        else -> R.color.line_green
    }
    setLm_fillColor(ContextCompat.getColor(context, color))
    text = count.toString()
}

@BindingAdapter("stockLogo", "specialMarker")
fun ImageView.setStockLogo(code: String?, isSpecialMarker: Long) = setRVisible(code, isSpecialMarker)

@BindingAdapter("stockRank", "specialMarker")
fun ImageView.setStockRank(code: String?, isSpecialMarker: Long) = setHVisible(code, isSpecialMarker)
