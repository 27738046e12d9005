/*
 * Draws a touch-driven crosshair over a primary chart. While a finger moves, onTouchEvent snaps
 * the touch x to a data column of the PrimaryChartView given to setPrimaryView, clamps y into the
 * plot area, and reports both values plus the column index to every registered ICrossMoveEvent.
 * Each listener's returned string goes through setHintValue, which splits it into the bottom hint
 * label, four top-window values and a last close price, then measures them. onDraw then paints the
 * two lines, the hint box in the bottom strip and, when values were parsed, a side window placed
 * away from the finger. Lifting or cancelling the touch notifies listeners with index -1 and
 * clears the point, which hides everything.
 */
package com.telberix.stock.module.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telberix.stock.R
import com.telberix.stock.module.chart.listener.ICrossMoveEvent
import com.telberix.stock.module.chart.primary.ChartTimeShareView
import com.telberix.stock.module.chart.primary.PrimaryChartView
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.ScreenUtil
import com.tools.util.TextPaintUtil

class CrossView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Width and height of hintValue as measured with mTextPaint in setHintValue; they size the
     * bottom label box and are used to centre its text.
     */
    private var hintTextWidth: Float = 0f
    private var hintTextHeight: Float = 0f
    /**
     * Height of the strip reserved at the bottom for the hint label; the vertical line stops above
     * it and touch y is shifted up by it.
     */
    private val bottomViewHeight = resources.getDimension(ChartParam.defaults.bottomHeight)
    private val mPadding = DisplayUtils.dipToPxNoContext(5f)
    /**
     * Bottom label box; setHintValue replaces it and drawBottomDate sets every edge again before
     * drawing.
     */
    private var highlightRect = RectF()
    /**
     * Shared paint for lines, box fills and borders; its style and colour are reassigned before
     * each box is drawn.
     */
    private var paint = Paint()
    /**
     * Listeners are called in insertion order on every move; null entries are skipped by the safe
     * calls.
     */
    private var moveEvents: ArrayList<ICrossMoveEvent?> = ArrayList()
    private var mTextPaint = Paint()
    private var topTextPaint = Paint()
    /**
     * Source of the column x positions and spacings used to snap the touch; while it is null,
     * moves never set pointX.
     */
    private var primaryChartView: PrimaryChartView? = null
    /**
     * Text of the bottom label; a space inside it splits it into a neutral part and a coloured
     * part in drawBottomDate.
     */
    private var hintValue: String? = null
    /**
     * Snapped crosshair position; null means no touch is in progress, and onDraw then paints
     * nothing.
     */
    private var pointX: Float? = null
    private var pointY: Float? = null
    private var topWindowDate: String? = null
    /**
     * Values for the top window; null hides it. When setHintValue fills it, it holds exactly four
     * entries or none.
     */
    private var otherData: ArrayList<String>? = null
    /**
     * Window size computed by setTopWindowData from text measured with topTextPaint.
     */
    private var topWindowHeight: Float = 0f
    private var topWindowWidth: Float = 0f
    /**
     * Running text baseline while the top window is drawn; it is reset to zero at the start of
     * each draw.
     */
    private var topTxtCalculateHeight: Float = 0f

    /**
     * Row labels for the top window, indexed by each value's position in otherData, so otherData
     * may hold at most four values.
     */
    private val priceLabels = listOf("涨幅", "振幅", "开盘", "收盘")

    /**
     * Reference price parsed from the text after ?? in setHintValue; the third and fourth
     * top-window values are coloured by comparing against it.
     */
    private var lastClosePrice: Float = 0f

    init {
        paint.strokeWidth = ChartParam.defaults.strokeWidth
        paint.isAntiAlias = true
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = DisplayUtils.sp2px(context, 9f)
        val typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        mTextPaint.typeface = typeface
        topTextPaint.isAntiAlias = true
        topTextPaint.textSize = DisplayUtils.sp2px(context, 11f)
        topTextPaint.typeface = typeface
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only moves are consumed here; ACTION_DOWN and every other action fall through to
        // View.onTouchEvent.
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                var currentIndex: Int = 0
                primaryChartView?.let {
                    // With two or more columns, the touch x is turned into a column index; with
                    // exactly one column, the crosshair sits on it.
                    if (it.positionXArray.size >= 2) {
                        // Time-share charts whose maxNum exceeds 241 use two column widths, so the
                        // index needs a piecewise formula.
                        if (it is ChartTimeShareView) {
                            if (it.maxNum.toInt() - 241 > 0) {
                                // The first twelve columns are spaced evenly. The rest are factorX
                                // plus mCommonMargin apart, after twelve wider slots of factorX
                                // times specialTimes plus the margin.
                                if (it.positionXArray.size > 12) {//事件轴的个数大于等于13
                                    if (event.x < it.positionXArray[12]) {
                                        val elementXSpace = it.positionXArray[1] - it.positionXArray[0]
                                        currentIndex = Math.round(event.x / (elementXSpace))
                                    } else {
                                        val elementXSpace = it.factorX + it.mCommonMargin
                                        // For example, with factorX 2, mCommonMargin 1 and
                                        // specialTimes 5, the twelve wide slots span 132 px, so a
                                        // touch at x 150 gives round(18 / 3) + 11 = 17.
                                        currentIndex = Math.round((event.x - (it.factorX * it.specialTimes + it.mCommonMargin) * 12) / elementXSpace) + 12 - 1
                                    }
                                } else {
                                    // With fewer than thirteen columns, this scans for the first
                                    // column at or right of the touch, then steps back one if the
                                    // previous column is nearer. If no column lies at or right of
                                    // the touch, the index stays 0.
                                    for ((index, data) in it.positionXArray.withIndex()) {
                                        if (data >= event.x) {
                                            currentIndex = index
                                            if (currentIndex != 0) {
                                                if (data - event.x > event.x - it.positionXArray[currentIndex - 1]) {
                                                    currentIndex -= 1
                                                }
                                            }
                                            break
                                        }
                                    }
                                }
                            } else {
                                // Up to 241 points, every column is factorX plus mCommonMargin
                                // wide, so x divided by that width rounds to the index.
                                val elementXSpace = it.factorX + it.mCommonMargin
                                currentIndex = Math.round(event.x / elementXSpace)
                            }
                        } else {

                            // Other chart types space their columns by factorX alone.
                            val elementXSpace = it.factorX
                            currentIndex = Math.round(event.x / elementXSpace)
                        }
                        // A negative touch x can round to a negative index, which is raised to 0.
                        if (currentIndex < 0) {
                            currentIndex = 0
                        }
                        // An index past the end is still passed to the listeners unchanged, but
                        // pointX takes the last column.
                        pointX = if (currentIndex >= it.positionXArray.size) it.positionXArray[it.positionXArray.size - 1] else it.positionXArray[currentIndex]
                    } else if (it.positionXArray.size > 0) {
                        pointX = it.positionXArray[it.positionXArray.size - 1]
                    }
                }
                // Touch y is shifted up by bottomViewHeight and clamped to 0 .. height -
                // bottomViewHeight. With height 400 and a strip of 40, y 20 gives 0, y 200 gives
                // 160 and y 420 gives 360.
                pointY = when {
                    event.y <= bottomViewHeight -> 0f
                    event.y >= height -> height - bottomViewHeight
                    else -> event.y - bottomViewHeight
                }
                // Each listener's return is fed to setHintValue in turn. Null or empty returns are
                // ignored there, so the last non-empty one decides the label and window.
                if (pointX != null && pointY != null) {
                    for (q in moveEvents) {
                        setHintValue(q?.onMove(pointX!!, pointY!!, currentIndex))
                    }
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Listeners receive x = width, y = 0 and index -1 to mark the end of the touch;
                // their returns are not used.
                for (q in moveEvents) {
                    q?.onMove(width.toFloat(), 0f, -1)
                }
                // Clearing pointX makes onDraw return early, so the crosshair disappears on the
                // next frame.
                pointY = null
                pointX = null
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            if (pointX == null) return
            val x = pointX!!
            // The horizontal line is drawn only while pointY is set; the vertical one stops at the
            // top of the bottom strip.
            paint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
            pointY?.let { y ->
                canvas.drawLine(0f, y, it.width.toFloat(), y, paint)
            }
            canvas.drawLine(x, 0f, x, it.height - bottomViewHeight, paint)//十字叉的竖线
            drawBottomDate(canvas)
            // otherData is null after a hint without &&, so the top window appears only for values
            // that carried window data.
            if (otherData != null) {
                drawTopWindowData(canvas)
            }
        }
    }

    /**
     * Reads hintValue with !!, so setHintValue must have received non-empty text before any draw
     * in which pointX is set.
     */
    private fun drawBottomDate(it: Canvas) {
        pointX?.let { x ->
            val rectLeftTemp = x - hintTextWidth / 2 - mPadding / 2
            // The box is centred on x with width hintTextWidth + mPadding, then clamped to the
            // view.
            highlightRect.left = if ((rectLeftTemp) > 0) rectLeftTemp else 0f
            val rectRightTemp = x + hintTextWidth / 2 + mPadding / 2
            highlightRect.right = if (rectRightTemp > it.width.toFloat()) it.width.toFloat() else rectRightTemp
            // A box that would cross the left edge is pinned there at half a stroke width so its
            // border stays visible. For example, hint width 100, padding 10 and stroke 2 give a
            // box from 1 to 111.
            if (highlightRect.left == 0f) {
                highlightRect.left = ChartParam.defaults.strokeWidth / 2
                highlightRect.right = hintTextWidth + mPadding + ChartParam.defaults.strokeWidth / 2
            }
            // Likewise, a box that would pass the right edge is pinned inside it by half a stroke
            // width.
            if (highlightRect.right == it.width.toFloat()) {
                highlightRect.right = it.width - ChartParam.defaults.strokeWidth / 2
                highlightRect.left = it.width - hintTextWidth - mPadding - ChartParam.defaults.strokeWidth / 2
            }
            // The box starts 2dp below the top of the bottom strip and is as tall as the text plus
            // padding. The text baseline then falls 2dp above the box bottom.
            highlightRect.top = it.height - bottomViewHeight + DisplayUtils.dipToPxNoContext(2f)
            highlightRect.bottom = it.height - bottomViewHeight + DisplayUtils.dipToPxNoContext(2f) + hintTextHeight + mPadding
            // The box is filled with the background colour first, then outlined in the cross line
            // colour.
            paint.style = Paint.Style.FILL
            paint.color = ThemeUtil.getColor(context, R.attr.lm_base_bg)
            it.drawRoundRect(highlightRect, DisplayUtils.dipToPxNoContext(4f), DisplayUtils.dipToPxNoContext(4f), paint)
            paint.style = Paint.Style.STROKE
            paint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
            it.drawRoundRect(highlightRect, DisplayUtils.dipToPxNoContext(4f), DisplayUtils.dipToPxNoContext(4f), paint)
            // Which pinned case applies is detected from the edges set above, and each case places
            // the text differently.
            if (highlightRect.left == ChartParam.defaults.strokeWidth / 2) {
                // A space after the first character splits the hint. The part before it is
                // neutral. The rest, space included, is red when a + appears anywhere in the hint
                // and green otherwise, and it is drawn right after the first part's measured
                // width.
                if (hintValue!!.indexOf(" ") > 0) {
                    mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
                    // Left-pinned text starts at half the box's right edge minus half the text
                    // width; with the numbers above, that is 55.5 - 50 = 5.5.
                    it.drawText(hintValue!!.substring(0, hintValue!!.indexOf(" ")), highlightRect.right / 2 - hintTextWidth / 2, it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                    if (hintValue!!.indexOf("+") >= 0) {
                        mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineRed)
                    } else {
                        mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineGreen)
                    }
                    it.drawText(hintValue!!.substring(hintValue!!.indexOf(" ")), highlightRect.right / 2 - hintTextWidth / 2 + mTextPaint.measureText(hintValue!!.substring(0, hintValue!!.indexOf(" "))), it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                } else {
                    mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
                    it.drawText("" + hintValue, highlightRect.right / 2 - hintTextWidth / 2, it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                }
            } else if (highlightRect.right == it.width - ChartParam.defaults.strokeWidth / 2) {
                // Right-pinned text is centred on the box midpoint.
                if (hintValue!!.indexOf(" ") > 0) {
                    mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
                    it.drawText(hintValue!!.substring(0, hintValue!!.indexOf(" ")), (highlightRect.right - highlightRect.left) / 2 - hintTextWidth / 2 + highlightRect.left, it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                    if (hintValue!!.indexOf("+") >= 0) {
                        mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineRed)
                    } else {
                        mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineGreen)
                    }
                    it.drawText(hintValue!!.substring(hintValue!!.indexOf(" ")), (highlightRect.right - highlightRect.left) / 2 - hintTextWidth / 2 + highlightRect.left + mTextPaint.measureText(hintValue!!.substring(0, hintValue!!.indexOf(" "))), it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                } else {
                    mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
                    it.drawText("" + hintValue, (highlightRect.right - highlightRect.left) / 2 - hintTextWidth / 2 + highlightRect.left, it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                }
            } else {
                // Unpinned text is centred on the crosshair x.
                if (hintValue!!.indexOf(" ") > 0) {
                    mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
                    it.drawText(hintValue!!.substring(0, hintValue!!.indexOf(" ")), x - hintTextWidth / 2, it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                    if (hintValue!!.indexOf("+") >= 0) {
                        mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineRed)
                    } else {
                        mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineGreen)
                    }
                    it.drawText(hintValue!!.substring(hintValue!!.indexOf(" ")), x - hintTextWidth / 2 + mTextPaint.measureText(hintValue!!.substring(0, hintValue!!.indexOf(" "))), it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                } else {
                    mTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.crossLineColorAttr)
                    it.drawText("" + hintValue, x - hintTextWidth / 2, it.height - bottomViewHeight + hintTextHeight + mPadding, mTextPaint)
                }
            }
        }
    }

    /**
     * Reuses the shared paint, so the fill style and background colour are set before the first
     * rect.
     */
    private fun drawTopWindowData(canvas: Canvas) {
        paint.color = ThemeUtil.getColor(context, R.attr.lm_base_bg)
        paint.style = Paint.Style.FILL
        pointX?.let { x ->
            if (x < canvas.width / 2) {
                canvas.drawRect(canvas.width - topWindowWidth, 0f, canvas.width.toFloat(), topWindowHeight, paint)
                paint.color = ThemeUtil.getColor(context, ChartParam.defaults.topWindowBorderColorAttr)
                paint.style = Paint.Style.STROKE
                canvas.drawRect(canvas.width - topWindowWidth, 0f, canvas.width.toFloat(), topWindowHeight, paint)
                // The optional date row is drawn at y = mPadding, and the rows below stack from
                // there.
                topTxtCalculateHeight = 0f
                topWindowDate?.let {
                    canvas.drawText(it, canvas.width - topWindowWidth + (topWindowWidth - topTextPaint.measureText(it)) / 2, mPadding, topTextPaint)
                    topTxtCalculateHeight += mPadding + TextPaintUtil.getFontRect(it, topTextPaint).height()
                }

                // Each value takes two rows: its priceLabels entry, then the value itself, both
                // centred in the window. Each row advances the baseline by the value's text height
                // plus padding, matching the height setTopWindowData reserved.
                otherData?.let { data ->
                    var i = 0
                    data.forEach {
                        topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.priceLabelColorAttr)
                        topTxtCalculateHeight += TextPaintUtil.getFontRect(it, topTextPaint).height() + mPadding
                        canvas.drawText(priceLabels[i], canvas.width - topWindowWidth + (topWindowWidth - topTextPaint.measureText(priceLabels[i])) / 2, topTxtCalculateHeight, topTextPaint)
                        // Row 0 is red when it contains +, green when it has no - or starts with
                        // one, and neutral when a - appears only later.
                        if (i == 0) {

                            if (it.indexOf("+") >= 0) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineRed)
                            } else if (it.indexOf("-") <= 0) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineGreen)
                            } else {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineWhite)
                            }
                        }
                        // Row 1 always uses the neutral colour.
                        if (i == 1) {
                            topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineWhite)
                        }
                        // Rows 2 and 3 must parse as floats; they are red above lastClosePrice,
                        // green below it and neutral when equal.
                        if (i == 2 || i == 3) {
                            if (it.toFloat() > lastClosePrice) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineRed)
                            } else if (it.toFloat() < lastClosePrice) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineGreen)
                            } else {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineWhite)
                            }
                        }
                        topTxtCalculateHeight += mPadding + TextPaintUtil.getFontRect(it, topTextPaint).height()
                        canvas.drawText(it, canvas.width - topWindowWidth + (topWindowWidth - topTextPaint.measureText(it)) / 2, topTxtCalculateHeight, topTextPaint)
                        i++
                    }
                }
            } else {
                // Mirrors the branch above with the window at the left edge, so the value x
                // positions drop the width - topWindowWidth offset.
                canvas.drawRect(0f, 0f, topWindowWidth, topWindowHeight, paint)
                paint.color = ThemeUtil.getColor(context, ChartParam.defaults.topWindowBorderColorAttr)
                paint.style = Paint.Style.STROKE
                canvas.drawRect(0f, 0f, topWindowWidth, topWindowHeight, paint)
                topTxtCalculateHeight = 0f
                topWindowDate?.let {
                    canvas.drawText(it, paint.measureText(it) + 0, mPadding, topTextPaint)
                    topTxtCalculateHeight += mPadding + TextPaintUtil.getFontRect(it, topTextPaint).height()
                }
                otherData?.let { data ->
                    var i = 0
                    data.forEach {
                        topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.priceLabelColorAttr)
                        topTxtCalculateHeight += TextPaintUtil.getFontRect(it, topTextPaint).height() + mPadding
                        canvas.drawText(priceLabels[i], (topWindowWidth - topTextPaint.measureText(priceLabels[i])) / 2, topTxtCalculateHeight, topTextPaint)
                        if (i == 0) {

                            if (it.indexOf("+") >= 0) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineRed)
                            } else if (it.indexOf("-") <= 0) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineGreen)
                            } else {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineWhite)
                            }
                        }
                        if (i == 1) {
                            topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineWhite)
                        }
                        if (i == 2 || i == 3) {
                            if (it.toFloat() > lastClosePrice) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineRed)
                            } else if (it.toFloat() < lastClosePrice) {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineGreen)
                            } else {
                                topTextPaint.color = ThemeUtil.getColor(context, ChartParam.defaults.kLineWhite)
                            }
                        }
                        topTxtCalculateHeight += mPadding + TextPaintUtil.getFontRect(it, topTextPaint).height()
                        canvas.drawText(it, (topWindowWidth - topTextPaint.measureText(it)) / 2, topTxtCalculateHeight, topTextPaint)
                        i++
                    }
                }

            }
        }

    }

    /**
     * Listeners are appended without a duplicate check, so a listener added twice is called twice
     * per move.
     */
    fun addCrossMoveEvent(event: ICrossMoveEvent) {
        moveEvents.add(event)
    }

    fun clearMoveEvent() {
        moveEvents.clear()
    }

    /**
     * Only the reference is kept; its positionXArray and spacing fields are read fresh on each
     * move.
     */
    fun setPrimaryView(view: PrimaryChartView) {
        primaryChartView = view
    }

    /**
     * Accepts either hint&&v1 v2 v3 v4??close or a bare hint. Null or empty input leaves the
     * previous state untouched.
     */
    fun setHintValue(value: String?) {
        if (value == "" || value == null) return
        val hintTxtSpliteIndex = value.indexOf("&&")
        val topWindowTxtEndIndex = value.indexOf("??")
        // When && is present, ?? must follow it, because its index ends the values substring and
        // the text after it must parse as a float.
        if (hintTxtSpliteIndex >= 0) {
            this.hintValue = value.substring(0, hintTxtSpliteIndex)
            with(value.substring(hintTxtSpliteIndex + 2, topWindowTxtEndIndex).split(" ")) {
                otherData = ArrayList()
                // Only exactly four space-separated values fill otherData and size the window. Any
                // other count leaves an empty list, which still draws the window box at its last
                // computed size but no rows.
                if (this.size == 4) {
                    this.forEach {
                        otherData?.add(it)
                    }
                    // The window is sized without a date row, since null is passed as the date.
                    setTopWindowData(null, otherData!!)
                }
            }
            lastClosePrice = value.substring(topWindowTxtEndIndex + 2, value.length).toFloat()
        } else {
            // A bare hint clears otherData, which hides the top window.
            this.hintValue = value
            this.otherData = null
        }
        hintValue?.let {
            hintTextWidth = mTextPaint.measureText(it)
            hintTextHeight = TextPaintUtil.getFontRect(it, mTextPaint).height().toFloat()
        }
        // The rect is replaced with one sized to the text; drawBottomDate later sets every edge
        // again.
        highlightRect.top = 0f
        highlightRect = RectF(0f, 0f, hintTextWidth, hintTextHeight)
        invalidate()
    }

    /**
     * Height sums an optional date row, two rows per value (label and value, both measured by the
     * value's text), and one trailing padding. Width is the widest of the date, labels and values,
     * plus 10dp. For example, four values 30 px tall with padding 10 give 4 × 80 + 10 = 330.
     */
    fun setTopWindowData(date: String?, value: ArrayList<String>) {
        topWindowDate = date
        otherData = value
        topWindowHeight = 0f
        topWindowWidth = 0f
        topWindowDate?.let {
            topWindowHeight += TextPaintUtil.getFontRect(it, topTextPaint).height() + mPadding
            topWindowWidth = topTextPaint.measureText(it)
        }
        priceLabels.forEach {
            if (topTextPaint.measureText(it) > topWindowWidth) {
                topWindowWidth = topTextPaint.measureText(it)
            }
        }
        value.forEach {
            topWindowHeight += (TextPaintUtil.getFontRect(it, topTextPaint).height() + mPadding) * 2
            if (topTextPaint.measureText(it) > topWindowWidth) {
                topWindowWidth = topTextPaint.measureText(it)
            }
        }
        topWindowHeight += mPadding
        topWindowWidth += ScreenUtil.dip2px(context, 10f)
    }
}
