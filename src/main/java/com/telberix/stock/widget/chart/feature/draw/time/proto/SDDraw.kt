/*
 * Plots two lines over the time axis: each record's surged count in red and its decline count in
 * green, on one shared vertical scale. Records come in through initCaluData. caluMaxMin widens the
 * inherited maxPx/minPx so the range covers both series. caluData turns the counts into points
 * with getLineList, shifted by mStatrtIndex. onDraw strokes those points, and getData maps a
 * touched chart position back to a record for the text readout.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.ZdtjsData
import com.torvalio.lib.util.StringUtils

/**
 * * 分时涨跌家数的draw对象
 */
class SDDraw : BaseDraw2() {
    var mDataList: MutableList<ZdtjsData>? = null
    var mSurgedDrawList: ArrayList<PointF>
    var mDeclineDrawList: ArrayList<PointF>

    /**
     * * 起始坐标
     */
    var mStatrtIndex = 0

    /**
     * Both point lists start empty, so onDraw draws nothing until caluData has filled them.
     */
    init {
        lineDataType = LineEnum.LineDataType.TIME_SD
        mSurgedDrawList = ArrayList(0)
        mDeclineDrawList = ArrayList(0)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the surged list is checked because caluData always fills both lists together.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        // 设置颜色
        paint.color = ColorData.getInstance().redColor
        drawLine(mSurgedDrawList, paint, canvas)
        paint.color = ColorData.getInstance().greenColor
        drawLine(mDeclineDrawList, paint, canvas)
    }


    /**
     * Picks the horizontal offset before building the points. In call-auction mode, a first record
     * of "0925" gives offset 10 and any other first record gives 11. Outside that mode the offset
     * stays 0 and a leading "0925" record is dropped.
     */
    override fun caluData() {

        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mStatrtIndex = 0

        // 首条数据是否为 0925 的数据
        val isStartPoint: Boolean = if (StringUtils.sizeOf(mDataList) != 0) {
            StringUtils.equals(mDataList!![0].min_time, "0925")
        } else {
            false
        }

        if (isCallAuction) {
            mStatrtIndex = if (isStartPoint) {
                10
            } else {
                11
            }
        } else {
            if (isStartPoint) {
                // This removes the record from the list passed to initCaluData, since mDataList
                // holds that same list. A later call then tests whatever record has become first.
                mDataList?.removeAt(0)
            }
        }

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }


        val surgeds = ArrayList<Float>(0)
        val declines = ArrayList<Float>(0)

        for (i in 0 until mDataList!!.size) {
            val data = mDataList!![i]
            val surgedNum = data.surged
            val declineNum = data.decline
            surgeds.add(surgedNum.toFloat())
            declines.add(declineNum.toFloat())

        }
        // 线的初始化
        mSurgedDrawList = getLineList(surgeds, mStatrtIndex)
        // Both lines use the same offset, so surged and decline points at one index share an x
        // position.
        mDeclineDrawList = getLineList(declines, mStatrtIndex)
    }

    /**
     * * 初始化数据
     *
     * @param dataList 原始数据
     */
    fun initCaluData(dataList: MutableList<ZdtjsData>) {
        mDataList = dataList
    }

    /**
     * * 计算最大最小值
     */
    override fun caluMaxMin() {
        // Extends whatever range super leaves with both series. For example, surged values of
        // 3..40 and decline values of 0..12 stretch it to at least 0..40.
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) return

        //取出最大和最小值
        for (i in 0 until mDataList!!.size) {
            val data = mDataList!![i]
            var surged = data.surged.toFloat()
            var decline = data.decline.toFloat()
            if (surged > maxPx) {
                maxPx = surged
            }
            if (surged < minPx) {
                minPx = surged
            }
            if (decline > maxPx) {
                maxPx = decline
            }
            if (decline < minPx) {
                minPx = decline
            }
        }
    }


    /**
     * * 获取当前点击点或者最后一个点的值
     *
     * @param position 数据位置，用于获取某一个点的值
     * @return 具体类型的数据
     */
    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // Converts the chart slot to a record index. With offset 10, position 15 reads record 5,
        // position 8 gives empty text, and any position past the end reads the last record.
        var index = position - mStatrtIndex
        var data: ZdtjsData?
        val fontList = ArrayList<String>(0)
        val fontColors = ArrayList<Int>(0)

        // An empty list or a slot before the offset leaves both lists empty, so the returned
        // FontData has no text.
        if (index < 0 || size == 0) {
        } else {
            // 最后一个值
            if (index > size - 1) index = size - 1
            data = mDataList!![index]
            val surged = data.surged
            val decline = data.decline
            fontList.add("涨停家数 : $surged")
            fontList.add("跌停家数 : $decline")
            fontColors.add(ColorData.getInstance().redColor)
            fontColors.add(ColorData.getInstance().greenColor)
        }
        return FontData(fontList, fontColors)
    }
}
