package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.stock.MyApplication
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.QuantData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.TextPaintUtil
import java.util.ArrayList

/**
 * Draws a permission-gated indicator panel for a time chart: horizontal reference lines plus two
 * overlaid bar series built from each QuantData's dma4 and dma3, and a four-item legend built from
 * the pressure and support fields.
 */
class QuantDraw(context:Context) : BaseVipDraw(context) {

    /**
     * Stored by initCaluData without copying; caluData, caluMaxMin and getData all read it, and a
     * null or empty list leaves them with nothing to plot or show.
     */
    var mDataList: MutableList<QuantData>? = null

    /**
     * One screen point per data entry, built by caluData: x is the entry's slot position and y is
     * the chart coordinate of dma3.
     */
    var mDMA3DrawList: ArrayList<PointF>
    /**
     * Kept parallel to mDMA3DrawList, so index i holds the bar color for point i; both are cleared
     * and filled together in caluData.
     */
    var mDMA3ColorDrawList: ArrayList<Int>

    var mDMA4DrawList: ArrayList<PointF>
    /**
     * Chart slot of the first data entry; entry i is plotted at slot mStartIndex + i, and getData
     * subtracts it to map a slot back to an entry.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_QUANT

        setImageVip(R.drawable.lm_icon_level2_toptime)
        setTextVip("分时之巅")

        lineDataType = LineEnum.LineDataType.TIME_QUANT

        mDMA3DrawList = ArrayList<PointF>(0)
        mDMA3ColorDrawList = ArrayList<Int>(0)
        mDMA4DrawList = ArrayList<PointF>(0)
        this.context = context
    }

    /**
     * Drawing and legend data both require a logged-in user who owns the toptime permission;
     * otherwise onDraw draws nothing of its own and getData returns an empty FontData.
     */
    override fun getPermitted(): Boolean
    {
        return AppPrefs.isLogin() && AppPrefs.getPermissionModel().getToptime().isOwn()
    }

    override fun onClickVipIcon() {
        // Opens the web content route with the given source and type extras.
        ARouter.getInstance()
                .build("/web/content/activity")
                .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
                .withInt(IntentKeys.INTENT_TYPE, 6)
                .navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The point lists are only filled by caluData, so nothing is drawn until it has run on a
        // non-empty list.
        if (StringUtils.sizeOf(mDMA3DrawList) == 0) {
            return
        }

        if(!getPermitted()) return

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
        paint.isAntiAlias = true
        // Reference lines sit at fixed chart values 5, 1, -1 and -4; caluMaxMin keeps the range at
        // least 7 to -6 so all four stay inside the panel.
        val y5 = getChartY(5f)
        val y1 = getChartY(1f)
        val yMinus1 = getChartY(-1f)
        val yMinus4 = getChartY(-4f)
        // Lines span from the first data slot to the last slot the chart holds, not just to the
        // last data entry.
        val x0 = getPositionLine(0 + mStartIndex)
        val x1 = getPositionLine(maxPoint - 1)

        paint.color = TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_line_blue)
        canvas!!.drawLine(x0, y5, x1, y5, paint)
        paint.color = ThemeUtil.getColor(context, R.attr.line_yellow)
        canvas.drawLine(x0, y1, x1, y1, paint)
        paint.color = TextPaintUtil.getColor(context, R.color.k_average_4)
        canvas.drawLine(x0, yMinus1, x1, yMinus1, paint)
        paint.color = ThemeUtil.getColor(context, R.attr.line_green)
        canvas.drawLine(x0, yMinus4, x1, yMinus4, paint)

        paint.color = ThemeUtil.getColor(context, R.attr.line_yellow)
        val y0 = getChartY(0f)
        var i = 0
        val size = mDMA4DrawList.size
        while (i < size) {
            // Each bar is three quarters of a slot wide and centred on x; with perPointWidth 8 the
            // half-width is 3, giving a bar 6 wide.
            val left = mDMA4DrawList[i].x - 3f * perPointWidth / 8f
            val top = mDMA4DrawList[i].y
            val right = mDMA4DrawList[i].x + 3f * perPointWidth / 8f
            val bottom = y0
            // dma4 bars all share one color and run from the value's y to the zero line.
            drawRect(left, top, right, bottom, paint, canvas)
            i++
        }

        // dma3 bars are drawn after the dma4 bars, so where they overlap they cover them.
        var i1 = 0
        val size1 = mDMA3DrawList.size
        while (i1 < size1) {
            paint.color = mDMA3ColorDrawList[i1]
            drawRect(
                    mDMA3DrawList[i1].x - 3f * perPointWidth / 8f, y0,
                    mDMA3DrawList[i1].x + 3f * perPointWidth / 8f, mDMA3DrawList[i1].y,
                    paint, canvas)
            i1++
        }
    }

    override fun caluData() {
        mDMA3DrawList.clear()
        mDMA3ColorDrawList.clear()
        mDMA4DrawList.clear()

        mStartIndex = 0
        // With isCallAuction the data is shifted right by 240 - 229 = 11 slots.
        if (isCallAuction) {
            mStartIndex = 240 - 229 //集合竞价
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val size = mDataList!!.size
        for (i in 0 until size) {
            val data = mDataList!![i]
            val dma4 = data.dma4
            val dma3 = data.dma3
            val x = getPositionLine(mStartIndex + i)
            // Zero counts as non-negative and takes the red color; only strictly negative dma3
            // values are green.
            if (dma3 >= 0) {
                mDMA3ColorDrawList.add(ThemeUtil.getColor(context, R.attr.line_red))
            } else {
                mDMA3ColorDrawList.add(ThemeUtil.getColor(context, R.attr.line_green))
            }
            mDMA3DrawList.add(PointF(x, getChartY(dma3)))
            mDMA4DrawList.add(PointF(x, getChartY(dma4)))
        }
    }

    override fun getData(index: Int): FontData {
        var index = index
        val size = StringUtils.sizeOf(mDataList)
        // Converts a chart slot to a data index; with mStartIndex 11, slot 11 reads entry 0 and
        // slot 5 gives -6 and an empty result.
        index = index - mStartIndex
        if (!getPermitted()) {
            return FontData()
        }
        if (index < 0 || size == 0) {
            return FontData()
        }
        // Slots past the last entry show the last entry's values rather than nothing.
        if (index > size - 1) {
            index = size - 1
        }
        val data = mDataList!![index]
        val pressure = data.pressure
        val brace = data.brace
        val enpress = data.enpress
        val enbrace = data.enbrace
        val result = FontData()
        // A value of exactly zero is shown as a placeholder instead of a formatted number.
        var sPress: String = if (pressure == 0f) {
            "- -"
        } else {
            NumberFormatUtils.formatFloatTwoDecimals(pressure)
        }
        var sPushUp: String = if (enpress == 0f) {
            "- -"
        } else {
            NumberFormatUtils.formatFloatTwoDecimals(enpress)
        }
        var sPress2: String = if (brace == 0f) {
            "- -"
        } else {
            NumberFormatUtils.formatFloatTwoDecimals(brace)
        }
        var sPushUp2: String = if (enbrace == 0f) {
            "- -"
        } else {
            NumberFormatUtils.formatFloatTwoDecimals(enbrace)
        }
        // Pads each pair that shares a column, pressure with brace and enpress with enbrace, so
        // the shorter text gets spaces; e.g. lengths 5 and 4 give brace getSpaceData(1).
        val len1 = sPress.length
        val len2 = sPushUp.length
        val len3 = sPress2.length
        val len4 = sPushUp2.length
        sPress = "分时压力位 $sPress" + getSpaceData(len3 - len1)
        sPushUp = "   强压力位 $sPushUp" + getSpaceData(len4 - len2)
        // The newline begins the second legend row, so items one and two form the top row and
        // three and four the bottom.
        sPress2 = "\n分时支撑位 $sPress2" + getSpaceData(len1 - len3)
        sPushUp2 = "   强支撑位 $sPushUp2" + getSpaceData(len2 - len4)
        result.stringList.add(sPress)
        result.stringList.add(sPushUp)
        result.stringList.add(sPress2)
        result.stringList.add(sPushUp2)

        // Colors are added in the same order as stringList, one per legend item.
        result.colorList.add(ThemeUtil.getColor(context, R.attr.line_yellow))
        result.colorList.add(ThemeUtil.getColor(context, R.attr.text_color_blue))
        result.colorList.add(TextPaintUtil.getColor(context, R.color.k_average_4))
        result.colorList.add(ThemeUtil.getColor(context, R.attr.text_color_blue))
        return result
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // The range starts at 7 to -6 and only widens; a dma3 of 9.2 raises maxPx to 9.2, while
        // values inside the range leave it unchanged.
        maxPx = 7f
        minPx = -6f
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val size = mDataList!!.size
        for (i in 0 until size) {
            val data = mDataList!![i]
            val dma4 = data.dma4
            val dma3 = data.dma3
            if (dma4 > maxPx) {
                maxPx = dma4
            }
            if (dma4 < minPx) {
                minPx = dma4
            }
            if (dma3 > maxPx) {
                maxPx = dma3
            }
            if (dma3 < minPx) {
                minPx = dma3
            }
        }
    }

    /**
     * Returns an empty string for zero or negative differences; otherwise the inclusive range
     * appends dNumDiff + 1 copies, so a difference of 2 yields three.
     */
    fun getSpaceData(dNumDiff: Int): String {
        if (dNumDiff <= 0) {
            return ""
        }
        val sSpace = StringBuilder()
        for (i in 0..dNumDiff) {
            sSpace.append(MyApplication.getContext().getString(R.string.space_value))
        }
        return sSpace.toString()
    }

    /**
     * Only stores the reference; the point lists and range are rebuilt when caluData and
     * caluMaxMin next run.
     */
    fun initCaluData(dataList: MutableList<QuantData>?) {
        mDataList = dataList
    }
}
