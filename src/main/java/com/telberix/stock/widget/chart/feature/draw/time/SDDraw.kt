/*
 * Builds and draws two intraday lines from the same rows: the surged and decline values that
 * mFieldsUtil reads from each JSON row of mDataList. initCaluData must supply the rows and field
 * reader before caluData or caluMaxMin run, since both dereference them with !!. caluData turns
 * each series into screen points through getLineList, shifted right by mStartIndex, and onDraw
 * strokes them in red and green. getData maps a chart position back to a row to give the two
 * labelled counts.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

/**
 * 分时线涨跌停家数
 */
class SDDraw : BaseDraw2() {

    var mDataList: List<JsonArray>? = null/*用于计算的数据*/

    var mFieldsUtil: FieldsUtil? = null/*从json数据中取字段*/

    /**
     * Chart slot of the first row; it is 10 when the rows begin with the 0925 auction row and
     * isCallAuction is set, 11 when they do not, and 0 otherwise.
     */
    var mStartIndex = 0/*开始画线的位置*/

    var mSurgedDrawList = ArrayList<PointF>(0)/*涨停数据*/
    var mDeclineDrawList = ArrayList<PointF>(0)/*跌停数据*/

    init {
        lineDataType = LineEnum.LineDataType.TIME_SD
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        /*没有数据不绘制*/
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) return

        var paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        /*绘制涨停*/
        paint.color = ColorData.getInstance().getRedColor()
        drawLine(mSurgedDrawList, paint, canvas)

        /*绘制跌停*/
        paint.color = ColorData.getInstance().getGreenColor()
        drawLine(mDeclineDrawList, paint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mStartIndex = 0

        /*判断第一项数据是哪个时间*/
        var hasCallAuction = false/*true 集合竞价从第0个index开始*/
        if (StringUtils.sizeOf(mDataList) != 0)
            // Only the first field of the first row is checked, so hasCallAuction stays false for
            // an empty list.
            if (mDataList!![0][0].asString.startsWith("0925")) {
                hasCallAuction = true   //包含了09:25~09:30的竞价时间
            }


        if (isCallAuction) {
            if (hasCallAuction) {
                mStartIndex = 10
            } else {
                mStartIndex = 11
            }
        } else {
            /*去掉竞价数据*/
            if (hasCallAuction) {
                // Reassigns mDataList to a shorter view that starts after the auction row, so
                // caluMaxMin and getData later read the same shortened rows.
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }

        /*添加数据*/
        var tempSurgedList = ArrayList<Float>(0)
        var tempDeclineList = ArrayList<Float>(0)
        mDataList!!.forEach {
            tempSurgedList.add(mFieldsUtil!!.getSurged(it).toFloat())
            tempDeclineList.add(mFieldsUtil!!.getDecline(it).toFloat())
        }

        // Both series get the same start offset, so matching rows line up at the same x position.
        mSurgedDrawList = getLineList(tempSurgedList, mStartIndex)
        mDeclineDrawList = getLineList(tempDeclineList, mStartIndex)
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        // Widens the range left by super.caluMaxMin so both series fit one shared scale; with
        // surged 40 and decline 3 the range covers at least 3 to 40.
        mDataList!!.forEach {
            val surged = mFieldsUtil!!.getSurged(it).toFloat()
            val decline = mFieldsUtil!!.getDecline(it).toFloat()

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

    override fun getData(position: Int): FontData {
        val dataSize = StringUtils.sizeOf(mDataList)
        // Worked example: with mStartIndex 10, position 15 reads row 5, position 9 returns empty
        // FontData, and a position past the end is clamped to the last row.
        var i = position - mStartIndex
        val dataList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)

        if (i < 0 || dataSize == 0) return FontData(dataList, colorList)

        if (i > dataSize - 1) {
            i = dataSize - 1
        }

        val jsonArray = mDataList!![i]
        // toLong drops any fractional part.
        val surged = mFieldsUtil!!.getSurged(jsonArray).toLong()
        val decline = mFieldsUtil!!.getDecline(jsonArray).toLong()

        val surgedFont = "涨停家数 : $surged"
        val declineFont = "跌停家数 : $decline"

        dataList.add(surgedFont)
        dataList.add(declineFont)
        colorList.add(ColorData.getInstance().getRedColor())
        colorList.add(ColorData.getInstance().getGreenColor())

        return FontData(dataList, colorList)
    }
}
