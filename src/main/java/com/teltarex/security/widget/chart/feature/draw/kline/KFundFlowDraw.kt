/*
 * Draws a fund-flow bar chart for a K-line panel. Each JsonArray row's element at index 7 becomes
 * one bar, red when positive and green otherwise, over a red-board line drawn at value 0.
 * initCaluData must run first to supply the rows and the field helper. caluMaxMin then widens
 * minPx and maxPx using index 7 and the "i_net" and "p_net" fields, caluData turns the rows into
 * rectangles with matching colors, and onDraw paints them. getData builds the legend text and
 * colors for a chosen row.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.google.gson.JsonArray
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

/**
 * 资金流向图
 */
class KFundFlowDraw : BaseDraw2() {

    /**
     * One color per bar, filled in step with mKFoundList so that index i of each list describes
     * the same row.
     */
    private val mDrawColorList = ArrayList<Int>()
    private val mKFoundList = ArrayList<RectF>()
    /**
     * Set only by initCaluData; caluData, caluMaxMin and getData dereference it with !!, so
     * calling them first throws.
     */
    private var mJsonArrayList: List<JsonArray>? = null
    private var kLineFieldsUtil: BaseFieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.K_FUNDFLOW
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing has been laid out yet, so nothing is painted, not even the zero line.
        if (StringUtils.sizeOf(mKFoundList) == 0) {
            return
        }
        canvas?.let {
            val effectPaint = getEffectPaint()
            effectPaint.color = ColorData.getInstance().redBoardColor

            // Zero baseline spanning the full chart width.
            drawPath(
                    canvas,
                    effectPaint, 0f, getChartY(0f), mWidth, getChartY(0f)
            )
            // 封装一个画蜡烛的笔
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            //设置style style.FILL_AND_STROKE和style.FILL都是填充，区别在于前者会沿着边缘描一个边,粗细会有偏差
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH

            val size = mKFoundList.size
            for (i in 0 until size) {
                // Relies on both lists having equal size, which caluData guarantees by adding one
                // color and one rectangle per row.
                paint.color = mDrawColorList[i]
                drawRect(mKFoundList[i], paint, canvas)
            }
        }
    }

    /**
     * Rebuilds both lists from scratch and picks one of three layouts from the sign of the value
     * range computed by caluMaxMin.
     */
    override fun caluData() {
        mKFoundList.clear()
        mDrawColorList.clear()
        val chartY = getChartY(0f)
        // Whole range above zero: each bar spans horizontally from getPositionLine(i) to
        // getPositionLine(i + 1), and vertically from the value's Y to the Y of maxPx.
        if (minPx > 0) { //全增量
            for (i in mJsonArrayList!!.indices) {
                val asLong = mJsonArrayList!![i].get(7).asLong
                // 先画出左上角的点
                val top = getChartY(asLong.toFloat())
                val left = getPositionLine(i)
                val right = getPositionLine(i + 1)
                val bottom = getChartY(maxPx)
                if (asLong > 0L) {
                    mDrawColorList.add(ColorData.getInstance().redColor)
                } else {
                    mDrawColorList.add(ColorData.getInstance().greenColor)
                }

                mKFoundList.add(RectF(left, top, right, bottom))
            }
        } else if (maxPx < 0) { // 全减量
            for (i in mJsonArrayList!!.indices) {
                val asLong = mJsonArrayList!![i].get(7).asLong
                val left = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4f // 每根蜡烛的X位置
                val right = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i + 1) - perPointWidth / 4f
                val top = getChartY(asLong.toFloat())

                val bottom = getChartY(maxPx)

                if (asLong > 0L) {
                    mDrawColorList.add(ColorData.getInstance().redColor)
                } else {
                    mDrawColorList.add(ColorData.getInstance().greenColor)
                }

                mKFoundList.add(RectF(left, top, right, bottom))
            }
        } else {
            for (i in mJsonArrayList!!.indices) {
                val asLong = mJsonArrayList!![i].get(7).asLong
                val left = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4f // 每根蜡烛的X位置
                val right = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i + 1) - perPointWidth / 4f
                val top = getChartY(asLong.toFloat())


                if (asLong > 0L) {
                    mDrawColorList.add(ColorData.getInstance().redColor)
                } else {
                    mDrawColorList.add(ColorData.getInstance().greenColor)
                }

                mKFoundList.add(RectF(left, chartY, right, top))
            }

        }

    }

    /**
     * minPx and maxPx are never reset here, so the scan only widens whatever range they already
     * hold. A row shorter than 8 elements ends the whole scan rather than skipping that row,
     * leaving every later row out of the range.
     */
    override fun caluMaxMin() {
        val size = mJsonArrayList!!.size
        for (i in 0 until size) {
            val dataArr = mJsonArrayList!![i]
            val i_net = kLineFieldsUtil!!.getLong(dataArr, "i_net")
            val p_net = kLineFieldsUtil!!.getLong(dataArr, "p_net")


            if (dataArr.size() < 8) {
                return
            }
            var main = dataArr[7].asLong.toFloat()
            if (main < minPx) {
                minPx = main
            }

            // 找出最大值
            if (main > maxPx) {
                maxPx = main
            }

            if (i_net.toFloat() < minPx) {
                minPx = i_net.toFloat()
            }

            // 找出最大值
            if (i_net.toFloat() > maxPx) {
                maxPx = i_net.toFloat()
            }

            if (p_net.toFloat() < minPx) {
                minPx = p_net.toFloat()
            }

            // 找出最大值
            if (p_net.toFloat() > maxPx) {
                maxPx = p_net.toFloat()
            }
        }
    }

    /**
     * Returns an empty FontData for empty data; otherwise the position is clamped into range, e.g.
     * with 5 rows, position 9 reads row 4 and position -3 reads row 0.
     */
    override fun getData(position: Int): FontData {
        val fontData = FontData()
        var index = position
        val len = StringUtils.sizeOf(mJsonArrayList)
        if (len == 0){
            return fontData
        }

        if (index > len - 1) {
            index = len - 1
        }
        if (index < 0) {
            index = 0
        }
        val dataArr = mJsonArrayList!![index]
        if (dataArr.size() >= 8) {
            val main = dataArr[7].asLong
            val i_net: Long = kLineFieldsUtil!!.getLong(dataArr, "i_net")
            val p_net: Long = kLineFieldsUtil!!.getLong(dataArr, "p_net")
            val net = StockFieldUtils.formatLong(main)
            // 主动买入和被动买入存在空值的情况，都存在的时候才显示三个数据
            if (i_net != 0L && p_net != 0L) {
                val netDes = "主力流入:$net"
                val actived = " 主动流入:" + StockFieldUtils.formatLong(i_net)
                val passived = " 被动流入:" + StockFieldUtils.formatLong(p_net)
                fontData.stringList.add(netDes)
                fontData.stringList.add(actived)
                fontData.stringList.add(passived)
                if (main > 0L) {
                    fontData.colorList.add(ColorData.getInstance().redColor)
                } else if (main == 0L) {
                    fontData.colorList.add(ColorData.getInstance().whiteColor)
                } else {
                    fontData.colorList.add(ColorData.getInstance().greenColor)
                }
                fontData.colorList.add(ColorData.getInstance().whiteColor)
                fontData.colorList.add(ColorData.getInstance().yellowColor)
            } else {
                val netDes = "主力流入:$net"
                fontData.stringList.add(netDes)
                if (main > 0L) {
                    fontData.colorList.add(ColorData.getInstance().redColor)
                } else if (main == 0L) {
                    fontData.colorList.add(ColorData.getInstance().whiteColor)
                } else {
                    fontData.colorList.add(ColorData.getInstance().greenColor)
                }
            }
        }
        return fontData
    }

    /**
     * Keeps references to the given list and helper without copying; must precede caluMaxMin and
     * caluData.
     */
    fun initCaluData(dataList: List<JsonArray>, fieldUtil: BaseFieldsUtil) {
        this.mJsonArrayList = dataList
        kLineFieldsUtil = fieldUtil
    }

}
