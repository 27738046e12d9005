package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.QzdlData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class QZDLDraw : BaseDraw2() {

    var mDataList: MutableList<QzdlData>? = null
    var mStartIndex = 0

    // 分时线
    var qzdl_sum_iDrawList = ArrayList<PointF>(0)
    var qzdl_5_iDrawList = ArrayList<PointF>(0)
    var qzdl_10_iDrawList = ArrayList<PointF>(0)
    var qzdl_10_15_iDrawList = ArrayList<PointF>(0)
    var qzdl_10_20_iDrawList = ArrayList<PointF>(0)
    var qzdl_10_30_iDrawList = ArrayList<PointF>(0)

    var qzdl_xDrawList = ArrayList<PointF>(0)
    var qzdl_yDrawList = ArrayList<PointF>(0)

    /**
     * Each colour list holds a single entry per series. It is added once after the point loop, not
     * once per point.
     */
    var qzdl_sum_iDrawClorList = ArrayList<Int>(0)
    var qzdl_5_iDrawClorList = ArrayList<Int>(0)
    var qzdl_10_iDrawClorList = ArrayList<Int>(0)
    var qzdl_10_15_iDrawClorList = ArrayList<Int>(0)
    var qzdl_10_20_iDrawClorList = ArrayList<Int>(0)
    var qzdl_10_30_iDrawClorList = ArrayList<Int>(0)

    var mEffectPaint: Paint
    var mTextPaint1: Paint

    init {
        lineDataType = LineEnum.LineDataType.TIME_QZDL

        mEffectPaint = effectPaint
        mEffectPaint.setColor(ColorData.getInstance().redBoardColor)
        mTextPaint1 = textPaint
        mTextPaint1.setColor(ColorData.getInstance().redBoardColor)
        mTextPaint1.setTextSize(DisplayUtils.sp2px(context, 9f).toFloat())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // 没有数据的时候，不绘制
        if (StringUtils.sizeOf(mDataList) == 0)
            return

        //绘制0轴
        canvas?.drawLine(getPositionLine(mStartIndex), getChartY(0f), mWidth.toFloat(), getChartY(0f), mEffectPaint)
        // The label is right-aligned so it ends exactly at the axis start, using its measured
        // width.
        canvas?.drawText("0",  getPositionLine(mStartIndex) - mTextPaint1.measureText("0"), getChartY(0f), mTextPaint1)

        // Line style is set here per draw. Colour is left to drawLine with each series' colour
        // list.
        val paint = Paint()
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH)
        paint.setStyle(Paint.Style.STROKE)
        paint.setTextSize(textSize)
        paint.setAntiAlias(true)

        // @ 分时线
        drawLine(qzdl_sum_iDrawList, qzdl_sum_iDrawClorList, paint, canvas)
        drawLine(qzdl_5_iDrawList, qzdl_5_iDrawClorList, paint, canvas)
        drawLine(qzdl_10_iDrawList, qzdl_10_iDrawClorList, paint, canvas)
        drawLine(qzdl_10_15_iDrawList, qzdl_10_15_iDrawClorList, paint, canvas)
        drawLine(qzdl_10_20_iDrawList, qzdl_10_20_iDrawClorList, paint, canvas)
        drawLine(qzdl_10_30_iDrawList, qzdl_10_30_iDrawClorList, paint, canvas)

    }


    override fun caluData() {
        // Every list is cleared first, so points from earlier data do not remain when the new list
        // is empty or shorter.
        qzdl_sum_iDrawList.clear()
        qzdl_5_iDrawList.clear()
        qzdl_10_iDrawList.clear()
        qzdl_10_15_iDrawList.clear()
        qzdl_10_20_iDrawList.clear()
        qzdl_10_30_iDrawList.clear()
        qzdl_xDrawList.clear()
        qzdl_yDrawList.clear()

        qzdl_sum_iDrawClorList.clear()
        qzdl_5_iDrawClorList.clear()
        qzdl_10_iDrawClorList.clear()
        qzdl_10_15_iDrawClorList.clear()
        qzdl_10_20_iDrawClorList.clear()
        qzdl_10_30_iDrawClorList.clear()

        // The offset is reset and set before the empty-data return, so getData and the zero axis
        // still use the right start when there are no records.
        mStartIndex = 0;
        if (isCallAuction) {
            // 集合竞价时，数据从第11个位置开始画
            mStartIndex = 11
        }

        if (StringUtils.sizeOf(mDataList) == 0) {
            // 没有数据时不计算
            return
        }

        for (i in mDataList!!.indices) {
            val qzdl_sum_i = mDataList!![i].qzdl_sum_i
            val qzdl_5_i = mDataList!![i].qzdl_5_i
            val qzdl_10_i = mDataList!![i].qzdl_10_i
            val qzdl_10_15_i = mDataList!![i].qzdl_10_15_i
            val qzdl_10_20_i = mDataList!![i].qzdl_10_20_i
            val qzdl_10_30_i = mDataList!![i].qzdl_10_30_i

            // @ 分时线
            val xValue = getPositionLine(mStartIndex + i)
            qzdl_sum_iDrawList.add(PointF(xValue, getChartY(qzdl_sum_i)))
            qzdl_5_iDrawList.add(PointF(xValue, getChartY(qzdl_5_i)))
            qzdl_10_iDrawList.add(PointF(xValue, getChartY(qzdl_10_i)))
            qzdl_10_15_iDrawList.add(PointF(xValue, getChartY(qzdl_10_15_i)))
            qzdl_10_20_iDrawList.add(PointF(xValue, getChartY(qzdl_10_20_i)))
            qzdl_10_30_iDrawList.add(PointF(xValue, getChartY(qzdl_10_30_i)))


        }


        // @ 颜色
        qzdl_sum_iDrawClorList.add(ColorData.getInstance().redColor)
        qzdl_5_iDrawClorList.add(ColorData.getInstance().blueColor)
        qzdl_10_iDrawClorList.add(ColorData.getInstance().greenColor)
        qzdl_10_15_iDrawClorList.add(ColorData.getInstance().purpleColor)
        qzdl_10_20_iDrawClorList.add(ColorData.getInstance().yellowColor)
        qzdl_10_30_iDrawClorList.add(ColorData.getInstance().k_track_1)


    }

    /**
     * 初始化要画的数据
     */
    fun initCaluData(dataList: MutableList<QzdlData>?) {
        // Only the reference is stored. Points and range are not updated until caluMaxMin and
        // caluData run again.
        mDataList = dataList
    }


    override fun caluMaxMin() {
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        for (i in mDataList!!.indices) {
            val qzdl_sum_i = mDataList!![i].qzdl_sum_i
            val qzdl_5_i = mDataList!![i].qzdl_5_i
            val qzdl_10_i = mDataList!![i].qzdl_10_i
            val qzdl_10_15_i = mDataList!![i].qzdl_10_15_i
            val qzdl_10_20_i = mDataList!![i].qzdl_10_20_i
            val qzdl_10_30_i = mDataList!![i].qzdl_10_30_i

            //最大最小
            if (qzdl_sum_i >= maxPx) {
                maxPx = qzdl_sum_i
            }
            if (qzdl_5_i >= maxPx) {
                maxPx = qzdl_5_i
            }
            if (qzdl_10_i >= maxPx) {
                maxPx = qzdl_10_i
            }
            if (qzdl_10_15_i >= maxPx) {
                maxPx = qzdl_10_15_i
            }
            if (qzdl_10_20_i >= maxPx) {
                maxPx = qzdl_10_20_i
            }
            if (qzdl_10_30_i >= maxPx) {
                maxPx = qzdl_10_30_i
            }

            if (qzdl_sum_i <= minPx) {
                minPx = qzdl_sum_i
            }
            if (qzdl_5_i <= minPx) {
                minPx = qzdl_5_i
            }
            if (qzdl_10_i <= minPx) {
                minPx = qzdl_10_i
            }
            if (qzdl_10_15_i <= minPx) {
                minPx = qzdl_10_15_i
            }
            if (qzdl_10_20_i <= minPx) {
                minPx = qzdl_10_20_i
            }
            if (qzdl_10_30_i <= minPx) {
                minPx = qzdl_10_30_i
            }


        }

        // If every value is identical the range would be zero, so it is widened by 1 on each side.
        // For example, all values 3 give 2..4.
        if (maxPx == minPx) {
            maxPx += 1f
            minPx += -1f
        }

        // 保证范围包含0轴
        if (minPx > 0) {
            minPx = 0f
        }
    }

    override fun getData(position: Int): FontData {
        var index = position
        val size = StringUtils.sizeOf(mDataList)

        // Screen positions before mStartIndex belong to the call-auction slots and have no record,
        // so the position is shifted first. For example, with mStartIndex 11, position 11 reads
        // record 0.
        index -= mStartIndex

        // A position inside the auction offset, or an empty list, yields an empty FontData rather
        // than an out-of-range read.
        if (index < 0 || size == 0) {
            return FontData()
        }

        // A position past the last record is clamped to it. With 240 records, position 300 shows
        // record 239.
        if (index > size - 1) {
            index = size - 1
        }

        val data = mDataList!![index]

        val qzdl_sum_i = data.qzdl_sum_i
        val qzdl_5_i = data.qzdl_5_i
        val qzdl_10_i = data.qzdl_10_i
        val qzdl_10_15_i = data.qzdl_10_15_i
        val qzdl_10_20_i = data.qzdl_10_20_i
        val qzdl_10_30_i = data.qzdl_10_30_i

        //选中显示
        val f = FontData()

        f.textList.add(" 全: " + NumberFormatUtils.formatFloatTwoDecimals(qzdl_sum_i))
        f.textList.add(" 散户: " + NumberFormatUtils.formatFloatTwoDecimals(qzdl_5_i))
        f.textList.add(" 中小10: " + NumberFormatUtils.formatFloatTwoDecimals(qzdl_10_i))
        f.textList.add(" 中10_15: " + NumberFormatUtils.formatFloatTwoDecimals(qzdl_10_15_i))
        f.textList.add(" 中10_20: " + NumberFormatUtils.formatFloatTwoDecimals(qzdl_10_20_i))
        f.textList.add(" 中10_30: " + NumberFormatUtils.formatFloatTwoDecimals(qzdl_10_30_i))

        // The colours and their order match the colour lists in caluData, so tooltip row n matches
        // line n. Change both together.
        f.colorList.add(ColorData.getInstance().redColor)
        f.colorList.add(ColorData.getInstance().blueColor)
        f.colorList.add(ColorData.getInstance().greenColor)
        f.colorList.add(ColorData.getInstance().purpleColor)
        f.colorList.add(ColorData.getInstance().yellowColor)
        f.colorList.add(ColorData.getInstance().k_track_1)

        return f
    }

}
