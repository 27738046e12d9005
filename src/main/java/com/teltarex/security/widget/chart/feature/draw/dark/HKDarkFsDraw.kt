/*
 * Draws a dark-themed intraday time-share chart from rows of JSON arrays: a white latest-price
 * line, a yellow average-price line, and labels for the top value, previous close and bottom
 * value. initCaluData must be called first, because caluMaxMin, caluData and getData dereference
 * mDataList and mFieldsUtil with !!. caluMaxMin widens maxPx/minPx into a range centred on
 * pre_close_px, and caluData turns each row into points through getChartY and getPositionLine.
 * onDraw draws nothing until caluData has filled mDrawLastPxList, while getData, getIndex and
 * getRealScrollX serve the touch crosshair.
 */
package com.teltarex.security.widget.chart.feature.draw.dark

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.tencent.qcloud.tuikit.common.utils.PaintUtil
import com.teltarex.security.App
import com.teltarex.security.utils.DataUtil
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import kotlin.math.abs

open class HKDarkFsDraw : FsBaseDraw() {
    /**
     * Previous close; it is the centre of the vertical range, the fallback for zero prices and the
     * base for every percentage.
     */
    var pre_close_px = 0f
    /**
     * high_px and low_px widen the range in caluMaxMin only when both are non-zero.
     */
    var high_px = 0f
    var low_px = 0f
    /**
     * Average points are produced only for rows with index greater than this, so with 0 the first
     * row gets no average point.
     */
    var statrtIndex = 0
    /**
     * Filled by caluData in row order, one point per row; onDraw skips drawing while it is empty.
     */
    var mDrawLastPxList =
        ArrayList<PointF>(0)
    /**
     * Holds fewer points than mDrawLastPxList whenever statrtIndex is at least 0.
     */
    var mDrawAvgPxList =
        ArrayList<PointF>(0)

    var mDataList: List<JsonArray>? = null

    var mFieldsUtil: BaseFieldsUtil? = null
    override fun onDraw(canvas: Canvas?) {
        if (StringUtils.sizeOf(mDrawLastPxList) == 0) {
            return
        }

        //绘制顶部和底部文字
        drwaText(canvas)

        // drwaText runs before this line and sets textSize to 11dp, so this paint gets that size.
        val p = Paint()
        p.strokeWidth = DEFAULT_BORDER_WIDTH
        p.style = Paint.Style.STROKE
        p.textSize = textSize
        p.isAntiAlias = true

        run {
            p.color = ColorData.getInstance().getYellowColor()
            drawLine(
                mDrawAvgPxList,
                p,
                canvas
            )
        }
        // Drawn after the average line so the latest-price line lies on top where the two overlap.
        run {
            p.color = ColorData.getInstance().getWhiteColor()
            drawLine(
                mDrawLastPxList,
                p,
                canvas
            )
        }
    }

    private fun drwaText(canvas: Canvas?) {
        val textPaint = getTextPaint()
        // Assigning the shared textSize field here also affects the paint that onDraw builds
        // afterwards.
        textSize = DisplayUtils.dipToPxNoContext(11f)
        textPaint.textSize = textSize
        val space3: Float = DisplayUtils.dipToPxNoContext(3f)
        run {
            textPaint.color = ColorData.getInstance().getRedColor()

            //绘制最高价
            val strMaxPx =
                DataUtil.limitDoubleThree(maxPx)
            val rectMaxPx = PaintUtil.getFontRect(strMaxPx, textPaint)
            // Adding the text height to the y position puts the baseline below the top value, so
            // the label sits inside the chart.
            canvas!!.drawText(
                strMaxPx,
                space3,
                (getChartY(maxPx) + space3 + rectMaxPx.height()),
                textPaint
            )

            //绘制最高涨幅
            val floatMaxRate = (maxPx -
                    pre_close_px) * 100 / pre_close_px
            val strMaxRate = DataUtil.formatTwoDecimalsFloat(
               floatMaxRate
            ) + "%"
            val rectMaxRate = PaintUtil.getFontRect(strMaxRate, textPaint)
            canvas.drawText(
                strMaxRate, (getPositionLine(
                    maxPoint - 1
                ) - rectMaxRate.width() - space3), (getChartY(
                    maxPx
                ) + rectMaxPx.height() + space3), textPaint
            )
        }
        run {
            //绘制昨收
            textPaint.color = ColorData.getInstance()
                .getWhiteColor()
            val strCloseyPx =
                DataUtil.limitDoubleThree(pre_close_px)
            val rectClosePx = PaintUtil.getFontRect(strCloseyPx, textPaint)
            // Left-aligned at the previous-close level, with its baseline one text height plus 3dp
            // below that level.
            canvas!!.drawText(
                strCloseyPx,
                space3,
                (getChartY(pre_close_px) + rectClosePx.height() + space3),
                textPaint
            )
        }

        run {
            //绘制最低
            textPaint.color = ColorData.getInstance().getGreenColor()
            val strMinPx =
                DataUtil.limitDoubleThree(minPx)
            val rectMinPx = PaintUtil.getFontRect(strMinPx, textPaint)
            // Baseline 3dp above the bottom value, so the label stays inside the chart.
            canvas!!.drawText(strMinPx, space3, (getChartY(minPx) - space3), textPaint)

            //绘制最低幅
            val floatMinRate =
                (maxPx - pre_close_px) * 100 / pre_close_px
            val strMinRate = DataUtil.formatTwoDecimalsFloat(
                -floatMinRate
            ) + "%"
            val rectMinRate = PaintUtil.getFontRect(strMinRate, textPaint)
            canvas.drawText(
                strMinRate, (getPositionLine(
                    maxPoint - 1
                ) - rectMinRate.width() - space3), (getChartY(minPx) - space3), textPaint
            )
        }
    }

    /**
     * 数据计算
     */
    override fun caluData() {
        // Both lists are cleared even when there is no data, so stale points are never drawn for
        // an empty set.
        mDrawLastPxList.clear()
        mDrawAvgPxList.clear()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in mDataList!!.indices) {
            val array = mDataList!![i]
            var last_px =
                mFieldsUtil!!.getFloat(array, "last_px")
            var avg_px =
                mFieldsUtil!!.getFloat(array, "avg_px")
            val formatTime =
                mFieldsUtil!!.getTime(array)
            // A zero price puts the point on the previous-close level rather than at a zero price,
            // far outside the range.
            if (last_px == 0f)  //如果最新价为0 取昨收
                last_px = pre_close_px
            if (avg_px == 0f)  //如果均价为0 取昨收
                avg_px = pre_close_px

            //计算时间坐标值
            val x: Float = getPositionLine(i)
            var chartY = 0f
            //计算最新价坐标值
            chartY = getChartY(last_px)
            mDrawLastPxList.add(
                PointF(x, chartY)
            )
            //计算均价坐标值
            if (i > statrtIndex) {
                chartY = getChartY(avg_px)
                mDrawAvgPxList.add(
                    PointF(x, chartY)
                )
            }
        }
    }

    /**
     * Builds on the bounds set by super.caluMaxMin(), stretches them over every latest and average
     * price, then makes them symmetric around pre_close_px.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (i in mDataList!!.indices) {
            val array = mDataList!![i]
            var last_px =
                mFieldsUtil!!.getFloat(array, "last_px")
            var avg_px =
                mFieldsUtil!!.getFloat(array, "avg_px")
            if (last_px == 0f)  //如果最新价为0 取昨收
                last_px = pre_close_px
            if (avg_px == 0f)  //如果均价为0 取昨收
                avg_px = pre_close_px
            //计算最大最小值
            if (last_px > maxPx) {
                maxPx = last_px
            }
            if (last_px < minPx) {
                minPx = last_px
            }
            if (avg_px > maxPx) {
                maxPx = avg_px
            }
            if (avg_px < minPx) {
                minPx = avg_px
            }
        }

        //只考虑昨收的上下波动幅度
        var value = 0f
        // When both day high and low are known, they also count, so the range covers them even if
        // no row reached them.
        if (high_px != 0f && low_px != 0f) {
            val diff2 = abs(high_px - pre_close_px)
            val diff3 = abs(low_px - pre_close_px)
            val diff4 = abs(maxPx - pre_close_px)
            val diff5 = abs(minPx - pre_close_px)
            value = diff2
            if (diff3 > value) {
                value = diff3
            }
            if (diff4 > value) {
                value = diff4
            }
            if (diff5 > value) {
                value = diff5
            }
        } else {
            val diff1 = abs(maxPx - pre_close_px)
            val diff2 = abs(minPx - pre_close_px)
            value = diff1
            if (diff2 > value) {
                value = diff2
            }
        }
        // Example: pre_close_px 10, maxPx 10.3, minPx 9.9 gives deviations 0.3 and 0.1, so value
        // is 0.3 and the range becomes 9.7 to 10.3.
        maxPx = pre_close_px + value
        minPx = pre_close_px - value
    }

    /**
     * Only stores its inputs and computes nothing; caluMaxMin and caluData read these fields
     * later.
     */
    fun initCaluData(
        dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil,
        high_px: Float, low_px: Float, pre_close_px: Float
    ) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
        this.pre_close_px = pre_close_px
        this.high_px = high_px
        this.low_px = low_px
    }

    /**
     * Builds the crosshair caption for one row as parallel string and colour lists of eight
     * entries each, where entry i of the colours colours entry i of the strings.
     */
    override fun getData(index: Int): FontData {
        if (StringUtils.sizeOf(mDataList) == 0) {
            return FontData()
        }
        var index = index
        val last = StringUtils.sizeOf(mDataList) - 1
        // Clamps out-of-range touches, e.g. with 240 rows an index of 300 reads row 239 and -5
        // reads row 0.
        if (index > last) index = last
        if (index < 0) index = 0

        val arrayCurrent = mDataList!![index]

        val strTime =
            DateUtils.reformatDate(
                mFieldsUtil!!.getTime(arrayCurrent),
                "yyyyMMddHHmm",
                "HH:mm"
            )
        // Unlike caluData, a zero price is not replaced here.
        val floatPrice =
            mFieldsUtil!!.getFloat(arrayCurrent, "last_px")
        val floatRate = (floatPrice -
                pre_close_px) * 100 / pre_close_px
        val avg_px =
            mFieldsUtil!!.getFloat(arrayCurrent, "avg_px")
        val currentBusinessAmount =
            mFieldsUtil!!.getLong(arrayCurrent, "total_business_amount")
        //获取上个数据的总的成交量
        var preBusinessAmount: Long = 0
        if (index - 1 >= 0) {
            val arrayPre = mDataList!![index - 1]
            preBusinessAmount =
                mFieldsUtil!!.getLong(arrayPre, "total_business_amount")
        }
        val strCurrentVo =
            DataUtil.getAmount(currentBusinessAmount - preBusinessAmount)
        val list: MutableList<String> =
            ArrayList(0)
        val colors: MutableList<Int> =
            ArrayList(0)

        //时间字符串输出
        list.add(strTime)
        colors.add(ColorData.getInstance().getWhiteColor())

        list.add(" 价")
        colors.add(ColorData.getInstance().getDefaultColor())

        //价格 字符串输出 颜色类型判断输出
        list.add(
            " " + DataUtil.formatThreeDecimals(floatPrice) + " " + DataUtil.getPercent(
                App.getContext(),
                floatRate
            )
        )
        colors.add(
            ColorData.getInstance()
                .getChangeColorWithNeutral(floatPrice - pre_close_px)
        )

        //均价标题
        list.add(" 均")
        colors.add(ColorData.getInstance().getDefaultColor())

        //均价内容 字符串输出 黄色
        list.add(" " + DataUtil.formatThreeDecimals(avg_px))
        colors.add(ColorData.getInstance().getYellowColor())

        //分时量标题
        list.add(" 分时量")
        colors.add(ColorData.getInstance().getDefaultColor())

        //分时量内容
        list.add(" " + strCurrentVo)
        colors.add(ColorData.getInstance().getBlueColor())

        val data = FontData(list, colors)
        return data
    }

    override fun isNeedOnMoveWindowData(): Boolean {
        return false
    }

    override fun isVisibleData(): Boolean {
        return getSize() != 0
    }

    init {
        lineDataType = LineEnum.LineDataType.TIME
    }

    /**
     * Rounds scrollX to the nearest point, e.g. perPointWidth 4: scrollX 10 leaves part 2, so the
     * index stays 2, while scrollX 11 leaves part 3 and moves it to 3.
     */
    override fun getIndex(scrollX: Float, count: Int): Int {
        var index = (scrollX / perPointWidth).toInt()
        val part =
            scrollX - index * perPointWidth
        // 获取中间值 + 1
        if (part > perPointWidth / 2) {
            index++
        }
        // Keeps the result within 0 to count - 1.
        if (index < 0) {
            index = 0
        } else if (index > count - 1) {
            index = count - 1
        }
        return index
    }

    /**
     * Uses the same rounding and clamping as getIndex, but returns the x position of that point,
     * so the crosshair snaps onto a data point.
     */
    override fun getRealScrollX(scrollX: Float, count: Int): Float {
        var index = (scrollX / perPointWidth).toInt()
        val part =
            scrollX - index * perPointWidth
        // 获取中间值 + 1
        if (part > perPointWidth / 2) {
            index++
        }
        if (index < 0) {
            index = 0
        } else if (index > count - 1) {
            index = count - 1
        }
        return getPositionLine(
            index
        )
    }

    /**
     * Counts rows and returns 0 when mDataList is null or empty, which makes isVisibleData false.
     */
    override fun getSize(): Int {
        return StringUtils.sizeOf(mDataList)
    }
}
