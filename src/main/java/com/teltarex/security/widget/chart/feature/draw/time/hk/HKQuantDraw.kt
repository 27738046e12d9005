/*
 * Draws a VIP-gated quant indicator panel for an intraday chart: two bar series, DMA3 and DMA4,
 * around a zero axis, plus four fixed horizontal reference lines at 5, 1, -1 and -4. initCaluData
 * stores the QuantData list, caluMaxMin sets the vertical value range, and caluData turns each
 * item into pixel points and a colour based on its sign. onDraw only paints those cached lists, so
 * caluData has to run again whenever the data or layout changes. getData builds the pressure and
 * support text for a touched position, and both the bars and that text are suppressed unless
 * getPermitted is true.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.teltarex.security.R
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.QuantData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * @description 香港量化指标绘制
 */
class HKQuantDraw(context: Context) : BaseVipDraw(context) {
    var mDataList: MutableList<QuantData>? = null
    /**
     * The DMA3 points, DMA3 colours and DMA4 points are parallel lists with one entry per data
     * item, filled together in caluData and read by the same index in onDraw.
     */
    var mDMA3DrawList = ArrayList<PointF>(0)
    var mDMA3ColorDrawList = ArrayList<Int>(0)
    var mDMA4DrawList = ArrayList<PointF>(0)
    /**
     * Chart position of the first data item: 0 normally, 22 when isCallAuction is set; caluData,
     * onDraw and getData all apply the same offset.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_QUANT
        imageVip = R.drawable.lm_icon_level2_toptime
        textVip = "分时之巅"
        this.context = context
    }

    /**
     * Delegates to AppBridge; false hides the bars in onDraw and makes getData return an empty
     * FontData.
     */
    override fun getPermitted(): Boolean {
        return AppBridge.isVipPermitted()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // super.onDraw has already run, so the base drawing still appears when these early returns
        // skip the indicator.
        if (StringUtils.sizeOf(mDMA3DrawList) == 0) return
        if (!getPermitted()) return

        val borderPaint = Paint()
        borderPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        borderPaint.style = Paint.Style.FILL
        borderPaint.textSize = textSize
        borderPaint.isAntiAlias = true
        // 顶部强买卖线5
        val strongBuy = getChartY(5f)
        // 顶部买卖线1
        val weakBuy = getChartY(1f)
        // 底部买卖线-1
        val weakSell = getChartY(-1f)
        // 底部强买卖线-4
        val strongSell = getChartY(-4f)
        // 指标起始坐标
        val left = getPositionLine(0 + mStartIndex)
        // Reference lines run from the first data position to the last chart position, not only to
        // the last data item.
        val right = getPositionLine(maxPoint - 1)
        // 绘制买卖线
        borderPaint.color = ThemeUtil.getColor(context, R.attr.lm_text_color_blue)
        canvas!!.drawLine(left, strongBuy, right, strongBuy, borderPaint)
        borderPaint.color = ThemeUtil.getColor(context, R.attr.lm_line_yellow)
        canvas.drawLine(left, weakBuy, right, weakBuy, borderPaint)
        borderPaint.color = ResourceUtils.getColor(
            context,
            R.color.k_average_4
        )
        canvas.drawLine(left, weakSell, right, weakSell, borderPaint)
        borderPaint.color = ThemeUtil.getColor(context, R.attr.lm_line_green)
        canvas.drawLine(left, strongSell, right, strongSell, borderPaint)
        // 0轴位置
        val zeroLine = getChartY(0f)
        // 绘制DMA4
        borderPaint.color = ThemeUtil.getColor(context, R.attr.lm_line_yellow)
        // DMA4 bars are painted first, so the DMA3 bars drawn next sit on top; each bar is 3/4 of
        // perPointWidth wide, centred on its point, and spans from the value to the zero line.
        for (i in 0 until mDMA4DrawList.size) {
            drawRect(
                mDMA4DrawList[i].x - perPointWidth * 3f / 8f,
                mDMA4DrawList[i].y,
                mDMA4DrawList[i].x + perPointWidth * 3f / 8f,
                zeroLine,
                borderPaint,
                canvas
            )
        }
        // 绘制DMA3
        for (i in 0 until mDMA3DrawList.size) {
            // Red for DMA3 >= 0 and green below, as chosen in caluData.
            borderPaint.color = mDMA3ColorDrawList[i]
            drawRect(
                mDMA3DrawList[i].x - perPointWidth * 3f / 8f,
                zeroLine,
                mDMA3DrawList[i].x + perPointWidth * 3f / 8f,
                mDMA3DrawList[i].y,
                borderPaint,
                canvas
            )
        }
    }

    /**
     * All three lists are cleared first, so repeated calls do not duplicate points; the offset is
     * reset before the empty-data return so getData never keeps an old offset.
     */
    override fun caluData() {
        mDMA3DrawList.clear()
        mDMA3ColorDrawList.clear()
        mDMA4DrawList.clear()
        mStartIndex = 0
        if (isCallAuction) {
            mStartIndex = 22
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val dataItem = mDataList!![i]
            val DMA4 = dataItem.dma4
            val DMA3 = dataItem.dma3
            // Item i sits at chart position i + mStartIndex, e.g. item 0 lands at position 22 when
            // isCallAuction is set.
            val tempX = getPositionLine(i + mStartIndex)
            if (DMA3 >= 0) {
                mDMA3ColorDrawList.add(ThemeUtil.getColor(context, R.attr.lm_line_red))
            } else {
                mDMA3ColorDrawList.add(ThemeUtil.getColor(context, R.attr.lm_line_green))
            }
            mDMA3DrawList.add(PointF(tempX, getChartY(DMA3)))
            mDMA4DrawList.add(PointF(tempX, getChartY(DMA4)))
        }
    }

    /**
     * 初始化计算数据
     */
    fun initCaluData(dataList: MutableList<QuantData>) {
        // Only stores the list; caluMaxMin and caluData must run afterwards before the new data is
        // drawn.
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // The range starts at -6..7 so the lines at 5 and -4 always fit, and can only widen: a
        // DMA3 of 9.2 raises maxPx to 9.2, while values inside the range change nothing.
        maxPx = 7f
        minPx = -6f
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val dataItem = mDataList!![i]
            val DMA4 = dataItem.dma4
            val DMA3 = dataItem.dma3
            if (DMA4 > maxPx) {
                maxPx = DMA4
            }

            if (DMA4 < minPx) {
                minPx = DMA4
            }

            if (DMA3 > maxPx) {
                maxPx = DMA3
            }

            if (DMA3 < minPx) {
                minPx = DMA3
            }
        }
    }

    override fun getData(position: Int): FontData {
        val listSize = StringUtils.sizeOf(mDataList)
        var currentIndex = position
        // Example: with mStartIndex 22, position 30 and 5 items, indexTemp is 8 and is clamped to
        // the last item, 4; a position below 22 gives a negative indexTemp and an empty FontData.
        val indexTemp = currentIndex - mStartIndex
        if (!getPermitted()) {
            return FontData()
        } else {
            if (indexTemp >= 0 && listSize != 0) {
                currentIndex = indexTemp
                if (currentIndex > listSize - 1) {
                    currentIndex = listSize - 1
                }
                val dataItem = mDataList!![currentIndex]
                val pressure = dataItem.pressure
                val brace = dataItem.brace
                val enpress = dataItem.enpress
                val enbrace = dataItem.enbrace
                val fontData = FontData()
                // A value of exactly 0 is shown as "- -" instead of a formatted number.
                val pressureShow = if (pressure == 0F) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    pressure
                )
                val enpressShow = if (enpress == 0F) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    enpress
                )
                val braceShow = if (brace == 0F) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    brace
                )
                val enbraceShow = if (enbrace == 0F) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    enbrace
                )
                // Lengths pad each column pair: if pressure shows "12.34" (5 chars) and brace
                // shows "- -" (3), the support line gets getSpaceData(2) and the pressure line
                // gets no padding.
                val length1 = pressureShow.length
                val length2 = enpressShow.length
                val length3 = braceShow.length
                val length4 = enbraceShow.length
                fontData.stringList.add("分时压力位 $pressureShow${getSpaceData(length3 - length1)}")
                fontData.stringList.add("   强压力位 $enpressShow${getSpaceData(length4 - length2)}")
                // The leading newline starts a second row, giving two rows of two entries; colours
                // are added below in the same order, one per string.
                fontData.stringList.add("\n分时支撑位 $braceShow${getSpaceData(length1 - length3)}")
                fontData.stringList.add("   强支撑位 $enbraceShow${getSpaceData(length2 - length4)}")
                fontData.colorList.add(ThemeUtil.getColor(context, R.attr.lm_line_yellow))
                fontData.colorList.add(
                    ThemeUtil.getColor(
                        context,
                        R.attr.lm_text_color_blue
                    )
                )
                fontData.colorList.add(
                    ResourceUtils.getColor(
                        context,
                        R.color.k_average_4
                    )
                )
                fontData.colorList.add(
                    ThemeUtil.getColor(
                        context,
                        R.attr.lm_text_color_blue
                    )
                )
                return fontData
            } else {
                return FontData()
            }
        }
    }

    // 用空格补齐两列文字的长度差
    fun getSpaceData(length: Int): String {
        // Zero or negative differences add nothing; a positive length appends length + 1 copies of
        // lm_space_value because 0..length is inclusive, e.g. 2 gives three copies.
        if (length > 0) {
            val stringBuilder = java.lang.StringBuilder()
            for (i in 0..length) {
                stringBuilder.append(context!!.getString(R.string.lm_space_value))
            }
            return stringBuilder.toString()
        }
        return ""
    }

    /**
     * On a VIP icon click, opens the web content route through ARouter with the two fixed extras.
     */
    override fun onClickVipIcon() {
        ARouter.getInstance()
            .build("/web/content/activity")
            .withLong(
                IntentKeys.INTENT_WEB_FROM,
                65544L
            )
            .withInt(IntentKeys.INTENT_TYPE, 6)
            .navigation()
    }
}
