/*
 * Draws a touch-driven line chart of daily income values, with a highlighted label for one
 * selected day. onDraw reads details, scales each income between the list's minimum and maximum,
 * joins one point per equal-width column, writes start, middle and end date labels, and draws a
 * divider. It then calls drawIndex for the selected point. onTouchEvent maps a finger's x position
 * to a column index, stores it in movePosition and requests a redraw. When the finger lifts,
 * movePosition resets and the last point is shown again. yearSet is filled during onDraw and read
 * by drawIndex, so drawIndex's date format depends on an earlier onDraw pass.
 */
package com.teltarex.security.module.trade.apiaccount

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.teltarex.security.R
import com.teltarex.security.module.trade.apiaccount.model.InComeDetails
import com.teltarex.security.utils.ColorUtils
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils

class ApiProfitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    //数据源
    var details: MutableList<InComeDetails>? = null
    //年份集合
    var yearSet = HashSet<String>()
    //move Index
    var movePosition = -1

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val listSize = StringUtils.sizeOf(details)
        // With no items there is nothing to scale or label, and this also avoids dividing width by
        // zero below.
        if (listSize == 0) {
            return
        }
        // Each item gets an equal column and is plotted at its centre: width 300 with 10 items
        // gives 30px columns and points at x = 15, 45, 75 and so on.
        val itemWidth = width.toFloat() / listSize

        val pathPaint = Paint()
        pathPaint.color = ColorUtils.getColor(context, R.color.lm_white)
        pathPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        pathPaint.style = Paint.Style.STROKE
        pathPaint.isAntiAlias = true

        val path = Path()

        // Starts from the extremes so the first parsed income replaces both bounds.
        var maxY = -Float.MAX_VALUE
        var minY = Float.MAX_VALUE

        for (itemBean in details!!) {
            val key = DateUtils.reformatDate(itemBean.date, "yyyyMMdd", "yyyy")
            yearSet.add(key)
            val fiYield = StringUtils.parseFloat(itemBean.income)
            if (fiYield > maxY) {
                maxY = fiYield
            }
            if (fiYield < minY) {
                minY = fiYield
            }
        }

        //画字
        val fontPaint = Paint()
        fontPaint.color = ColorUtils.getColor(context, R.color.lm_white)
        fontPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        fontPaint.style = Paint.Style.FILL
        fontPaint.textSize = DisplayUtils.sp2px(context, 9f)
        fontPaint.isAntiAlias = true
        fontPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        // The measured text box sizes the label strip at the bottom, and onDraw places its chart
        // baseline two text heights above the view's bottom.
        var fontRect = ResourceUtils.getFontRect("99-99", fontPaint)
        if (yearSet.size != 1) {
            fontRect = ResourceUtils.getFontRect("9999-99-99", fontPaint)
        }
        //画折线
        for (i in 0 until details!!.size) {
            val entry = details!![i]
            val fiYield = StringUtils.parseFloat(entry.income)
            // Every point equal to the minimum goes straight to the bottom line, so a flat series,
            // where maxY == minY, never reaches the division below. Example with height 200, text
            // height 10 and 1px per dp: the bottom is 172 and the top is 20. An income halfway
            // between min and max lands at 172 - 152/2 = 96.
            val cy: Float = if (fiYield == minY) {
                height - fontRect.height() * 2f - DisplayUtils.dipToPxNoContext(8f)
            } else {
                height - fontRect.height() * 2f - DisplayUtils.dipToPxNoContext(8f) - (height - fontRect.height() * 2f - DisplayUtils.dipToPxNoContext(8f) - DisplayUtils.dipToPxNoContext(20f)) * (fiYield - minY) / (maxY - minY)
            }

            if (i == 0) {
                path.moveTo(itemWidth / 2f, cy)
            } else {
                path.lineTo(itemWidth / 2f + i * itemWidth, cy)
            }
        }

        val startDate = DateUtils.reformatDate(details!![0].date, "yyyyMMdd", "MM-dd")
        val endDate = DateUtils.reformatDate(details!![listSize - 1].date, "yyyyMMdd", "MM-dd")
        // Integer division picks the middle item; with 10 items that is index 5.
        val centerDate = DateUtils.reformatDate(details!![listSize / 2].date, "yyyyMMdd", "MM-dd")

        //画路径
        canvas!!.drawPath(path, pathPaint)
        //画字

        canvas.drawText(startDate, 0f, (height - fontRect.height()).toFloat(), fontPaint)
        canvas.drawText(centerDate, itemWidth / 2 + itemWidth * (listSize / 2 - 1) - fontRect.width() / 2f, (height - fontRect.height()).toFloat(), fontPaint)
        canvas.drawText(endDate, (width - fontRect.width()).toFloat(), (height - fontRect.height()).toFloat(), fontPaint)
        //画分割线
        pathPaint.color = ColorUtils.getColor(context, R.color.lm_4dfcf8f8)
        // Divider sits 5dp above the label strip, which is 3dp below the lowest plotted point at
        // 8dp.
        canvas.drawLine(0f, height - fontRect.height() * 2f - DisplayUtils.dipToPxNoContext(5f), width.toFloat(), height - fontRect.height() * 2f - DisplayUtils.dipToPxNoContext(5f), pathPaint)

        // With no touch, the latest item is labelled but gets no marker line.
        if (movePosition == -1) {
            drawIndex(listSize - 1, canvas, false)
        } else {
            drawIndex(movePosition, canvas, true)
        }
    }

    /**
     * 画选中的值
     */
    fun drawIndex(index: Int, canvas: Canvas?, isShowLine: Boolean) {
        val itemBean = details!![index]
        //画选中的值
        var dataValue: String
        if (yearSet.size == 1) {
            dataValue = DateUtils.reformatDate(itemBean.date, "yyyyMMdd", "MM月dd日") + " " + NumberFormatUtils.formatStringTwoDecimals(itemBean.income)
        } else {
            dataValue = DateUtils.reformatDate(itemBean.date, "yyyyMMdd", "yyyy年MM月dd日") + " " + NumberFormatUtils.formatStringTwoDecimals(itemBean.income)
        }

        val listSize = StringUtils.sizeOf(details)
        val fontPaint = Paint()
        fontPaint.color = ColorUtils.getColor(context, R.color.lm_white)
        fontPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        fontPaint.style = Paint.Style.FILL
        fontPaint.textSize = DisplayUtils.sp2px(context, 11f)
        fontPaint.isAntiAlias = true
        fontPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        val fontRect = ResourceUtils.getFontRect(dataValue, fontPaint)
        val rectPaint = Paint()
        rectPaint.color = ColorUtils.getColor(context, R.color.lm_white)
        rectPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        rectPaint.style = Paint.Style.FILL
        rectPaint.isAntiAlias = true
        //画边框
        val rectF = RectF()

        // The label box is placed on the opposite side from the point so it does not cover it.
        // With 10 items, indexes 5 to 9 put the box top-left and indexes 0 to 4 put it top-right.
        if (index >= listSize / 2) {
            rectF.left = 0f
            rectF.right = fontRect.width() + DisplayUtils.dipToPxNoContext(6f)
            rectF.top = 0f
            rectF.bottom = fontRect.height() + DisplayUtils.dipToPxNoContext(6f)
        } else {
            rectF.left = width.toFloat() - fontRect.width() - DisplayUtils.dipToPxNoContext(6f)
            rectF.right = width.toFloat()
            rectF.top = 0f
            rectF.bottom = fontRect.height() + DisplayUtils.dipToPxNoContext(6f)
        }
        canvas!!.drawRoundRect(rectF, DisplayUtils.dipToPx(context, 2f), DisplayUtils.dipToPx(context, 2f), rectPaint)

        val fontMetrics = fontPaint.fontMetrics
        // Offset from the box centre to the text baseline, so the text is centred vertically
        // within the 6dp-padded box.
        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val baseLineY = rectF.centerY() + baseline

        fontPaint.color = ColorUtils.getColor(context, R.color.lm_ffd5260e)
        if (index >= listSize / 2) {
            canvas.drawText(dataValue, DisplayUtils.dipToPxNoContext(3f), baseLineY, fontPaint)
        } else {
            canvas.drawText(dataValue, width.toFloat() - fontRect.width() - DisplayUtils.dipToPxNoContext(3f), baseLineY, fontPaint)
        }
        //画三角形
        if (isShowLine) {
            val itemWidth = width.toFloat() / listSize
            val moveX = itemWidth / 2f + itemWidth * index
            val trianglePath = Path()
            trianglePath.moveTo(moveX - DisplayUtils.dipToPxNoContext(3.5f), 0f)
            trianglePath.lineTo(moveX + DisplayUtils.dipToPxNoContext(3.5f), 0f)
            trianglePath.lineTo(moveX, DisplayUtils.dipToPxNoContext(3.5f))
            trianglePath.close()
            canvas.drawPath(trianglePath, rectPaint)
            canvas.drawLine(moveX, DisplayUtils.dipToPxNoContext(3.5f), moveX, height - fontRect.height() * 2f - DisplayUtils.dipToPxNoContext(8f), rectPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Lifting or cancelling clears the selection so the next draw falls back to the last item.
        if (event!!.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            movePosition = -1
            postInvalidate()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val moveX = event.x
            val listSize = StringUtils.sizeOf(details)
            if (listSize == 0) {
                return true
            }
            val itemWidth = width.toFloat() / listSize

            // Truncation maps x to its column: with 30px columns, x = 95 gives index 3. Clamping
            // keeps touches dragged past either edge on the first or last item.
            var i = (moveX / itemWidth).toInt()
            if (i < 0) {
                i = 0
            } else if (i > listSize - 1) {
                i = listSize - 1
            }

            this.movePosition = i

            postInvalidate()
        }

        // The view always claims the event, so it keeps receiving the MOVE events that follow a
        // DOWN even though DOWN itself changes nothing.
        return true
    }
}
