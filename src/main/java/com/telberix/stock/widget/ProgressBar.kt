/*
 * Draws a bar that shows a current count against a maximum, in red tones for buy and green tones
 * otherwise. The setters only store values. onDraw then paints a full-width background, a part
 * filled in proportion to current over max, and the current number in white at the left.
 */
package com.telberix.stock.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telberix.module_base.util.TextPaints
import com.torvalio.lib.util.DisplayUtils

/**
 * 自定义progressBar
 */
class ProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * 最大长度
     */
    private var mMaxLength: Int = 0
    /**
     * 当前长度
     */
    private var mCurrentLength: Int = 0

    /**
     * 是否是买入
     */
    private var mIsBuy: Boolean = false

    private val mPaint: Paint
    /**
     * Left inset of the number, 5dp converted to pixels.
     */
    private val MARGIN = DisplayUtils.dipToPxNoContext(5f)

    init {
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPaint.textSize = DisplayUtils.sp2px(context, 12f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            mPaint.color = if (mIsBuy) Color.parseColor("#FFCECE") else Color.parseColor("#8012b741")
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), mPaint)
            mPaint.color = if (mIsBuy) Color.parseColor("#E60000") else Color.parseColor("#ff12b741")
            // The fill width is current/max of the canvas width in float math: 30 of 120 on a
            // 400px canvas gives 100px; with max 0 the division yields infinity or NaN.
            canvas.drawRect(0f, 0f, mCurrentLength.toFloat() / mMaxLength * canvas.width, canvas.height.toFloat(), mPaint)
            mPaint.color = Color.WHITE
            // The baseline centres the text bounds vertically: a height of 40 and a text height of
            // 12 give (40-12)/2+12 = 26.
            canvas.drawText(mCurrentLength.toString() + "", MARGIN, (canvas.height - TextPaints.getFontRect(mCurrentLength.toString() + "", mPaint).height()) / 2f + TextPaints.getFontRect(mCurrentLength.toString() + "", mPaint).height(), mPaint)
        }
    }

    /**
     * The setters do not call invalidate, so new values show at the next draw.
     */
    fun setMax(value: Int) {
        mMaxLength = value
    }

    fun setCurrent(value: Int) {
        mCurrentLength = value
    }

    fun setBuy(value: Boolean) {
        mIsBuy = value
    }
}
