/*
 * Maps chart data to canvas pixels and draws lines, paths and rectangles for the chart types named
 * in the companion object. caluMaxMin resets the value range, and maxPx/minPx must then be filled
 * before initYCaluValue turns that range into caluValue, the pixels per unit. initXData sets the
 * horizontal spacing. After that, getPositionLine and getChartY convert an index and a value into
 * a point. getLineList builds point lists from values, drawLine strokes them, and onDraw copies
 * drawingCache's bitmap onto the canvas.
 */
package com.module.chart.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface

import com.module.chart.LineEnum.LineDataType
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

/**
 * Subclasses override caluData, caluMaxMin and getData to supply their own data; the coordinate
 * and paint helpers here are shared.
 */
open class BaseDraw2 : ChartDrawable {

    companion object {
        var TYPE_FS_A_TIME = "type_fs_a_time"
        var TYPE_FS_HK_TIME = "type_fs_hk_time"
        var TYPE_K_LINE = "type_k_line"

        /**
         * getTimeType and fsLineType both return TYPE_FS_A_TIME. The three keys are var, so these
         * return whatever value the keys hold at call time.
         */
        fun getTimeType() = TYPE_FS_A_TIME
        fun fsLineType() = TYPE_FS_A_TIME
        fun hkFsLineType() = TYPE_FS_HK_TIME
        fun kLineType() = TYPE_K_LINE
    }

    constructor()
    constructor(context: Context) : this() {
        this.context = context
    }

    constructor(context: Context, isShowData: Boolean) {
        this.context = context
        this.isShowData = isShowData
    }

    var maxPoint = 0//显示个数
    var lineDataType: LineDataType? = null
    /**
     * 是否显示成时间区间信息，点击成交分时里面显示其他信息
     */
    var isShowData = true
    var padding = 0f//内部所有左右内间距
    var mWidth = 0f
    var perPointWidth = 0f
    var chartHeight = 0f//绘制的高度，也是画板的高度
    var textSize = 0f
    var perAuctionWidth //集合竞价分时之前的点位
            = 0f
    var isCallAuction = false//是否是集合竞价分时/成交分时
    /**
     * maxPx and minPx start at opposite extremes so that the first real value compared against
     * them replaces both.
     */
    var maxPx = -Float.MAX_VALUE//除去padding之外价格的最大值，正常的下价格
    var minPx = Float.MAX_VALUE//除去padding之外价格的最小值，正常的下价格
    var isShowBoard = true
    var mType = TYPE_FS_A_TIME
    var yLocation //y轴所在的坐标,position是除去chartHeight底部边框的偏移量
            = 0f
    var DEFAULT_BORDER_WIDTH = DisplayUtils.dipToPxNoContext(1f)
    var scalePosition = 10f //集合竞价刻度位置
    var caluValue = 0f//数值乘以这个值为实际的高度值
    var default_border_width = DisplayUtils.dipToPxNoContext(1f)
    var context: Context? = null
    var topPadding: Float? = null
    var isKLine = false//K线图的绘制，位置按mType计算

    var drawingCache: DrawingCache? = null

    override fun caluData(){

    }
    /**
     * Call this before recomputing the range, or values from an earlier data set would widen it.
     */
    override fun caluMaxMin(){
        maxPx = -Float.MAX_VALUE
        minPx = Float.MAX_VALUE
    }

    /**
     * 初始化Y轴绘制参数，并计算数值到高度的换算比例
     */
    fun initYCaluValue(yLocation: Float, position: Float, chartHeight: Float, topPadding: Float,  textSize: Float) {
        DEFAULT_BORDER_WIDTH = DisplayUtils.dipToPxNoContext(1f)
        this.yLocation = yLocation
        this.chartHeight = chartHeight
        this.textSize = textSize
        this.topPadding = topPadding
        default_border_width = DisplayUtils.dipToPxNoContext(1f)
        // maxPx and minPx must already hold the range, since the ratio divides by their
        // difference. Example: chartHeight 300, topPadding 20, position 10, max 110 and min 10
        // give (300-20-20)/100 = 2.6 px per unit. Types other than TIME and K_LINE also subtract
        // padding from the height.
        caluValue = if (lineDataType == LineDataType.TIME) {
            (chartHeight - topPadding - position * 2) / (maxPx - minPx)
        } else if (lineDataType == LineDataType.K_LINE) {
            (chartHeight - topPadding - position * 2) / (maxPx - minPx)
        } else {
            (chartHeight - topPadding - position * 2 - padding) / (maxPx - minPx)
        }
    }

    fun initXData(isCallAuction: Boolean, padding: Float, perPointWidth: Float, perAuctionWidth: Float) {
        this.isCallAuction = isCallAuction
        this.padding = padding
        this.perPointWidth = perPointWidth
        this.perAuctionWidth = perAuctionWidth
    }

    /**
     * Returns the x of the centre of slot position. This call also overwrites scalePosition as a
     * side effect.
     */
    fun getPositionLine(position: Int): Float {
        val x: Float
        if (mType == TYPE_K_LINE) {
            scalePosition = (0).toFloat()
            // Example with perPointWidth 10 and padding 5: position 2 gives 20+5+5 = 30, plus the
            // border width.
            x = position * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH
        } else if (isCallAuction) {
            if (mType == TYPE_FS_A_TIME) {
                scalePosition = 10f
            } else if (mType == TYPE_FS_HK_TIME) {
                scalePosition = 20f
            } else {
                scalePosition = (-1).toFloat()
            }
            // In call auction, slots 0 to scalePosition (10 for A shares, 20 for HK) use the
            // narrower perAuctionWidth. Later slots start after scalePosition auction slots. With
            // perAuctionWidth 4 and perPointWidth 2, position 12 gives 40+4+1 = 45, plus padding
            // and border.
            x = if (position <= scalePosition && scalePosition > 0) {
                perAuctionWidth * position + perAuctionWidth / 2 + padding + DEFAULT_BORDER_WIDTH
            } else {
                scalePosition * perAuctionWidth + (position - scalePosition) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH
            }
        } else {
            x = position * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH
        }
        return x
    }

    /**
     * minPx maps to one border width above yLocation, and larger values move up. Example:
     * yLocation 300, caluValue 2.6, minPx 10 and value 60 give 300-130 = 170, minus the border
     * width.
     */
    fun getChartY(value: Float): Float {
        return yLocation - DEFAULT_BORDER_WIDTH - (value - minPx) * caluValue
    }

    fun getChartY(value: Long): Float {
        return getChartY(value.toFloat())
    }

    /**
     * Each call builds a new Paint that uses the current textSize, so call initYCaluValue first.
     */
    fun getDefault(): Paint {
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        return paint
    }

    fun getEffectPaint(): Paint {
        val paint = Paint()
        paint.strokeWidth = DisplayUtils.dipToPxNoContext(1F)
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        val effectLength = DisplayUtils.dipToPxNoContext(4F)
        // Dashes and gaps are each 4dp, with the pattern shifted by a 2dp phase.
        paint.pathEffect = DashPathEffect(floatArrayOf(effectLength, effectLength, effectLength, effectLength), DisplayUtils.dipToPxNoContext(2F))
        return paint
    }

    fun getTextPaint(): Paint {
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        paint.typeface = font
        paint.textSize = textSize
        return paint
    }

    /**
     * Nothing is drawn unless a cache with a bitmap exists. In that case the canvas must be
     * non-null.
     */
    override fun onDraw(canvas: Canvas?) {
        if (drawingCache != null) {
            val bitmap = drawingCache!!.bitmap
            if (bitmap != null) {
                canvas!!.drawBitmap(bitmap!!, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG))
            }
        }
    }

    open fun getData(position: Int): FontData {
        return FontData()
    }

    fun drawPath(canvas: Canvas, paint: Paint, startX: Float, startY: Float, stopX: Float, stopY: Float) {
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(stopX, stopY)
        canvas.drawPath(path, paint)
    }

    /**
     * Strokes the rect's diagonal from top-left to bottom-right. It is a horizontal line when top
     * equals bottom.
     */
    fun drawPath(canvas: Canvas, paint: Paint, rectF: RectF) {
        val path = Path()
        path.moveTo(rectF.left, rectF.top)
        path.lineTo(rectF.right, rectF.bottom)
        canvas.drawPath(path, paint)
    }

    /**
     * Both overloads pass no color list, so every segment uses the paint's current color.
     */
    fun drawLine(mPointFList: ArrayList<PointF>, paint: Paint, canvas: Canvas?) {
        drawLine(mPointFList, null, paint, canvas)
    }

    fun drawLine(mPointFList: List<PointF>, paint: Paint, canvas: Canvas?) {
        drawLine(mPointFList, null, paint, canvas)
    }

    /**
     * Trace for [5,5,5,7,8] from index 0: 5 differs from lastData 0, so p0 is added. The first
     * repeat adds p1, and the second repeat adds nothing. When 7 arrives after more than one
     * repeat, p2 closes the run and p3 is added, then p4 is added as the last element. A run
     * therefore keeps its first, second and last points. Because lastData starts at 0, a leading 0
     * counts as a repeat.
     */
    fun getLineList(dataList: List<Float>, mStatrtIndex: Int): ArrayList<PointF> {
        //将数值转换为坐标点，连续相同的数值只保留首尾两端的点
        val list = ArrayList<PointF>(0)
        val size = dataList.size
        var lastData = 0f
        var sameCount = 0
        for (index in 0 until size) {
            val value = dataList[index]
            // The final element is always added, so the line reaches the last index even inside a
            // run.
            if (index == dataList.size - 1) {
                list.add(PointF(getPositionLine(index + mStatrtIndex), getChartY(value)))
            } else {
                if (value != lastData) {
                    val current = PointF()
                    current.x = getPositionLine(index + mStatrtIndex)
                    current.y = getChartY(value)
                    if (sameCount <= 1) {
                        list.add(current)
                    } else {
                        val last = PointF()
                        last.x = getPositionLine(index - 1 + mStatrtIndex)
                        last.y = getChartY(dataList[index - 1])
                        list.add(last)
                        list.add(current)
                    }
                    lastData = value
                    sameCount = 0
                } else {
                    if (sameCount == 0) {
                        list.add(PointF(getPositionLine(index + mStatrtIndex), getChartY(value)))
                    }
                    sameCount++
                }
            }
        }
        return list
    }

    /**
     * Colors are matched to points by index, and points beyond the list's end reuse its last
     * color. Points at the same y and color as lastPoint are skipped and counted. When the run
     * ends, the code draws the new segment and then one merged segment from lastPoint to the
     * previous point. Example: A and B flat, then C. First B to C is drawn, then A to B.
     */
    fun drawLine(mPointFList: List<PointF>, list: ArrayList<Int>?, paint: Paint, canvas: Canvas?) {//画曲线
        var lastCor: Int? = null
        var lastKey = StringUtils.sizeOf(mPointFList) - 1
        var lastPoint: PointF? = null
        var sameCount = 0
        // A size of zero draws nothing.
        if (StringUtils.sizeOf(mPointFList) != 0) {
            for (index in mPointFList.indices) {
                val key = StringUtils.sizeOf(list)
                if (key != 0) {
                    if (index > key - 1) {
                        paint.color = list!![key - 1]
                    } else {
                        paint.color = list!![index]
                    }
                }
                if (index == 0) {
                    lastPoint = mPointFList[index]
                    lastCor = paint.color
                } else if (index == lastKey) {
                    // On the last point, a flat same-color run is closed with one segment from its
                    // start straight to the end.
                    if (lastPoint!!.y == mPointFList[index].y &&
                            lastCor != null &&
                            lastCor == paint.color) {
                        canvas!!.drawLine(lastPoint.x, lastPoint.y, mPointFList[index].x, mPointFList[index].y, paint)
                        continue
                    }
                    canvas!!.drawLine(mPointFList[index - 1].x, mPointFList[index - 1].y, mPointFList[index].x, mPointFList[index].y, paint)
                    if (sameCount > 0) {
                        paint.color = lastCor!!
                        canvas.drawLine(lastPoint.x, lastPoint.y, mPointFList[index - 1].x, mPointFList[index - 1].y, paint)
                    }
                } else {
                    if (lastPoint!!.y == mPointFList[index].y &&
                            lastCor != null &&
                            lastCor == paint.color) {
                        sameCount++
                        continue
                    }
                    canvas!!.drawLine(mPointFList[index - 1].x, mPointFList[index - 1].y, mPointFList[index].x, mPointFList[index].y, paint)
                    if (sameCount > 0) {
                        // The merged flat segment is drawn in the color recorded at the run's
                        // start.
                        paint.color = lastCor!!
                        canvas.drawLine(lastPoint!!.x, lastPoint.y, mPointFList[index - 1].x, mPointFList[index - 1].y, paint)
                    }
                    lastPoint = mPointFList[index]
                    lastCor = paint.color
                    sameCount = 0
                }
            }
        }
    }

    /**
     * Swaps top and bottom when they arrive inverted. getChartY puts larger values at smaller y,
     * so a rectangle between two values can come in either order.
     */
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint, canvas: Canvas) {
        if (top <= bottom) {
            canvas.drawRect(left, top, right, bottom, paint)
        } else {
            canvas.drawRect(left, bottom, right, top, paint)
        }
    }

    fun drawRect(rectF: RectF, paint: Paint, canvas: Canvas) {
        if (rectF.top <= rectF.bottom) {
            canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF.bottom, paint)
        } else {
            canvas.drawRect(rectF.left, rectF.bottom, rectF.right, rectF.top, paint)
        }
    }

}
