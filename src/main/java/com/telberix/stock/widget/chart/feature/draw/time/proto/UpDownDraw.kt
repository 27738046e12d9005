/*
 * Plots two lines for the up and down counts of each ZdjsData record, red for the up counts and
 * green for the down counts, and builds the matching tooltip text. initCaluData stores the record
 * list. caluMaxMin widens the inherited maxPx/minPx range so it covers both counts. caluData
 * builds both point lists and sets mStatrtIndex. onDraw and getData then read that state, so
 * getData shifts positions correctly only after caluData has run.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.ZdjsData
import com.torvalio.lib.util.StringUtils

class UpDownDraw : BaseDraw2() {
    /**
     * 分时涨跌示用动对象
     */
    var mDataList: MutableList<ZdjsData>? = null
    /**
     * Rebuilt by caluData for the up counts; mDeclineDrawList is rebuilt from the same records at
     * the same time.
     */
    var mSurgedDrawList = ArrayList<PointF>(0)
    var mDeclineDrawList = ArrayList<PointF>(0)
    /**
     * Offset between chart positions and mDataList indices; both getLineList calls and getData use
     * it.
     */
    var mStatrtIndex: Int = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_UPDOWN
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true

        // Only the up list is checked, because caluData fills both lists from the same records.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }

        //绘制涨跌示意动曲线
        mPaint.color = ColorData.getInstance().redColor
        drawLine(mSurgedDrawList, mPaint, canvas)
        mPaint.color = ColorData.getInstance().greenColor
        drawLine(mDeclineDrawList, mPaint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        val surged = ArrayList<Float>(0)
        val decline = ArrayList<Float>(0)

        var time919 = false
        mStatrtIndex = 0
        if (StringUtils.sizeOf(mDataList) != 0) {
            // Only an exact "0925" in the first record's min_time sets this flag.
            time919 = StringUtils.equals(mDataList!![0].min_time, "0925")
        }
        // In call-auction mode no record is dropped; the start shifts to 10 when the first record
        // is "0925" and to 11 otherwise.
        if (isCallAuction) {
            mStatrtIndex = if (time919)
                10
            else
                11
        } else {
            if (time919) {
                // This mutates the list given to initCaluData, because mDataList holds that same
                // reference; a later caluData call drops another record if the new first one is
                // also "0925".
                mDataList?.removeAt(0)
            }
        }
        // Checked again because the removal can leave the list empty.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val entity = mDataList!![i]
            val priceup = entity.priceup.toFloat()
            val pricedown = entity.pricedown.toFloat()
            surged.add(priceup)
            decline.add(pricedown)
        }
        //计算上涨线坐标点
        mSurgedDrawList = getLineList(surged, mStatrtIndex)
        //计算下跌线坐标点
        mDeclineDrawList = getLineList(decline, mStatrtIndex)
        return
    }

    /**
     * 计算数据
     */
    fun initCaluData(dataList: MutableList<ZdjsData>) {
        // Only stores the reference; nothing is computed until caluMaxMin and caluData run.
        this.mDataList = dataList
    }

    override fun caluMaxMin() {
        // The loop only widens the inherited range, so the final range covers both counts of every
        // record.
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val entity = mDataList!![i]
            val priceup = entity.priceup.toFloat()
            val pricedown = entity.pricedown.toFloat()
            //判断最大值
            if (priceup > maxPx) {
                maxPx = priceup
            }
            //判断最小值
            if (priceup < minPx) {
                minPx = priceup
            }
            //判断最大值
            if (pricedown > maxPx) {
                maxPx = pricedown
            }
            //判断最小值
            if (pricedown < minPx) {
                minPx = pricedown
            }
        }
    }

    override fun getData(position: Int): FontData {
        val count = StringUtils.sizeOf(mDataList)
        // For example, with mStatrtIndex 11 and position 15 this gives index 4; a position below
        // 11 gives a negative value and no text.
        val positon = position - mStatrtIndex
        val fontList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)
        if (positon >= 0 && count != 0) {
            // Positions past the data are clamped to the last record, so with 3 records, index 4
            // becomes 2.
            val index = if ((positon > count - 1)) count - 1 else positon
            val entity = mDataList!![index]
            val priceup = entity.priceup
            val pricedown = entity.pricedown
            val surged = "上涨家数 : $priceup"
            val fall = "下跌家数 : $pricedown"
            fontList.add(surged)
            fontList.add(fall)
            colorList.add(ColorData.getInstance().redColor)
            colorList.add(ColorData.getInstance().greenColor)
        }
        // Returns empty lists when there is no data or the position falls before the start offset.
        return FontData(fontList, colorList)
    }

}
