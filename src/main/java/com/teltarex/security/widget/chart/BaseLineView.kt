/*
 * Draws a report chart card: a bordered plot area with a midline, a type label with a dropdown
 * icon, max/middle/min axis labels, x-axis labels from mMonthList, per-column values of three
 * series and a three-entry legend. Callers fill the public data fields, and each onDraw reads them
 * in a fixed order. drawChartLabels rebuilds mBrokePointXList, and drawSelection then hit-tests
 * that list against the last touch. A tap on the top-left label toggles a bubble popup of report
 * types, and choosing a new type updates currentType, notifies OnChooseTypeListener and redraws. A
 * press held past the long-press timeout without moving highlights the touched column.
 */
package com.teltarex.security.widget.chart

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.PopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daasuu.bl.BubbleLayout
import com.daasuu.bl.BubblePopupHelper
import com.teltarex.security.R
import com.teltarex.security.module.trade.adapter.FinancePopAdapter
import com.teltarex.security.utils.StockFieldUtils as StockTypeUtil
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import kotlin.math.abs

open class BaseLineView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr) {

    /**
     * Raw pixels, compared directly with event coordinate deltas and not scaled by density.
     */
    val TOUCH_SLOP = 20

    var mTextPaint: Paint
    var mLinePaint: Paint
    var mPointPaint: Paint
    var mDashPaint: Paint

    var mMarginLeft = 0f
    var mMarginRight = 0f
    /**
     * Both stay 0 until onSizeChanged runs, so drawing before layout collapses the chart to the
     * left margin.
     */
    var mChartWidth = 0f
    var mChartHeight = 0f

    /**
     * Axis label bounds: max at the top, min at the bottom, and their integer midpoint at the
     * midline.
     */
    var mMaxValue: Long = 0
    var mMinValue: Long = 0

    /**
     * Coordinates of the last ACTION_DOWN; mLastX also picks the highlighted column.
     */
    var mLastX = 0f
    var mLastY = 0f

    /**
     * Posted on every press with the long-press delay; it enables the highlight only if neither a
     * move past the slop nor a release happened meanwhile.
     */
    var mRunnable: Runnable

    var mIsMove = false
    var mIsRelease = false
    var mIsDraw = false
    /**
     * When true, onDraw draws only the border, type label and icon, with no values, legend or
     * selection.
     */
    var isEmpty = false //是否有数据为空的情况

    var popupWindow: PopupWindow? = null

    /**
     * One x-axis label per column; the same indices read mRedList, mPurpleList and mYellowList, so
     * those lists need at least as many entries when values are drawn.
     */
    var mMonthList: MutableList<String> = ArrayList()

    /**
     * Legend names; index 0 also picks how the yellow series is formatted, and fewer than three
     * entries suppresses both the values and the legend.
     */
    var mExplainList: MutableList<String> = ArrayList()

    /**
     * Centre x of each column label, rebuilt during every label pass and read by drawSelection in
     * the same frame.
     */
    var mBrokePointXList: MutableList<Float> = ArrayList()

    //各折线的数据
    var mYellowList: MutableList<Double> = ArrayList()
    var mRedList: MutableList<Double> = ArrayList()
    var mPurpleList: MutableList<Double> = ArrayList()

    var mCurrencyUnit: String = ""

    /**
     * Options shown in the popup; the adapter receives this same list, so a selected item always
     * becomes one of these strings.
     */
    var mPopData: MutableList<String> = ArrayList()

    /**
     * Starts as the first popup option and is drawn as the chart's top-left label.
     */
    var currentType = "全部"

    var mPopRecyclerView: RecyclerView? = null

    /**
     * Index of the highlighted column; -1 means none.
     */
    var mSelIndex = -1

    var brokenPaint: Paint

    var mOnChooseTypeListener: OnChooseTypeListener? = null

    init {
        mMarginLeft = DisplayUtils.dipToPxNoContext(15f)
        mMarginRight = DisplayUtils.dipToPxNoContext(15f)

        mTextPaint = Paint()
        mTextPaint.color = resources.getColor(R.color.lm_trade_888888)
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = DisplayUtils.sp2px(context, 12f).toFloat()

        mLinePaint = Paint()
        mLinePaint.color = ThemeUtil.getAttrColor(context, R.attr.lm_20252c_dddddd)
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        mLinePaint.isAntiAlias = true

        mPointPaint = Paint()
        mPointPaint.strokeCap = Paint.Cap.ROUND
        mPointPaint.strokeWidth = DisplayUtils.dipToPxNoContext(7f)
        mPointPaint.isAntiAlias = true

        brokenPaint = Paint()
        brokenPaint.isAntiAlias = true
        brokenPaint.style = Paint.Style.STROKE
        brokenPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        brokenPaint.strokeCap = Paint.Cap.ROUND

        mDashPaint = Paint()
        mDashPaint.isAntiAlias = true
        mDashPaint.color = resources.getColor(R.color.lm_trade_888888)
        mDashPaint.style = Paint.Style.STROKE
        mDashPaint.pathEffect = DashPathEffect(floatArrayOf(15f, 5f), 0f)

        // Move and release both cancel this callback, so the flag check guards the case where it
        // fires in the same cycle as those events.
        mRunnable = Runnable { mIsDraw = !mIsMove && !mIsRelease; invalidate() }

        mPopData.addAll(listOf("全部", "年报", "中报", "一季报", "三季报"))
        val contentView = LayoutInflater.from(context).inflate(R.layout.lm_bubble_layout, null) as BubbleLayout
        // The bubble arrow sits 15dp in, roughly under the type label it drops from.
        contentView.setArrowPosition(DisplayUtils.dipToPxNoContext(15f))
        popupWindow = BubblePopupHelper.create(context, contentView)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isTouchable = true
        mPopRecyclerView = contentView.findViewById(R.id.recyclerView)
        mPopRecyclerView?.layoutManager = LinearLayoutManager(context)
        val financePopAdapter = FinancePopAdapter(R.layout.lm_pop_finance_item, mPopData)
        mPopRecyclerView?.adapter = financePopAdapter
        financePopAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Tapping the current type only closes the popup; a different type is stored,
                // reported to the listener and redrawn.
                if (currentType == adapter?.data?.get(position)) {
                    popupWindow?.dismiss()
                } else {
                    currentType = adapter?.data!![position] as String
                    mOnChooseTypeListener?.onSelectedType(currentType)
                    popupWindow?.dismiss()
                    postInvalidate()
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example at density 3 with no padding: 1080 px wide minus two 45 px margins gives a chart
        // width of 990 px.
        mChartWidth = measuredWidth - paddingLeft - paddingRight - mMarginRight - mMarginLeft
        // Fixed 164:346 aspect ratio, so 990 px wide gives about 469 px high; the height does not
        // depend on the view's measured height.
        mChartHeight = mChartWidth * 164 / 346
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return

        // Labels must be drawn before the selection because drawChartLabels fills the column
        // positions that drawSelection hit-tests.
        drawBorder(canvas)
        drawChartLabels(canvas)
        if (!isEmpty) {
            drawSelection(canvas)
        }
    }

    private fun drawBorder(canvas: Canvas?) {
        if (canvas == null) return
        // 边框和中线
        canvas.drawRect(mMarginLeft, DisplayUtils.dipToPxNoContext(40f), mMarginLeft + mChartWidth, mChartHeight + DisplayUtils.dipToPxNoContext(47f), mLinePaint)
        // The plot box spans 40dp to mChartHeight + 47dp, and the midline sits at half the chart
        // height below the 47dp offset.
        val halfChartHeight = mChartHeight / 2 + DisplayUtils.dipToPxNoContext(47f)
        canvas.drawLine(mMarginLeft, halfChartHeight, mChartWidth + mMarginLeft, halfChartHeight, mLinePaint)
    }

    private fun drawChartLabels(canvas: Canvas?) {
        if (canvas == null) return
        // Colour and size are reset because drawSeriesValues, the legend and drawEmpty leave other
        // values on the shared paint.
        mTextPaint.color = resources.getColor(R.color.lm_trade_888888)
        mTextPaint.textSize = DisplayUtils.sp2px(context, 12f).toFloat()
        canvas.drawText(currentType, mMarginLeft, DisplayUtils.dipToPxNoContext(20f), mTextPaint)
        // The icon is placed after the label plus the width of two spaces, so it follows the label
        // as its length changes.
        canvas.drawBitmap(BitmapFactory.decodeResource(context.resources, R.drawable.xiala), mMarginLeft + mTextPaint.measureText(currentType + "  "), DisplayUtils.dipToPxNoContext(14f), mTextPaint)
        if (!isEmpty) {
            //单位
            canvas.drawText(mCurrencyUnit, mChartWidth + mMarginLeft - mTextPaint.measureText(mCurrencyUnit), DisplayUtils.dipToPxNoContext(20f), mTextPaint)
            mTextPaint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()
            canvas.drawText(StockTypeUtil.formatLong(mMaxValue), mMarginLeft, DisplayUtils.dipToPxNoContext(37f), mTextPaint)
            // Both branches give the integer midpoint: max 100 and min -40 give 140 / 2 - 40 = 30,
            // and max 100 and min 20 give 60; Long division truncates odd sums.
            val middleValue = if (mMinValue < 0) {
                StockTypeUtil.formatLong((mMaxValue + abs(mMinValue)) / 2 - abs(mMinValue))
            } else {
                StockTypeUtil.formatLong((mMaxValue + mMinValue) / 2)
            }
            canvas.drawText(middleValue, mMarginLeft, mChartHeight / 2 + DisplayUtils.dipToPxNoContext(45f), mTextPaint)
            // A minimum that formats as "0" is shown as "0.00" instead.
            canvas.drawText(if (StringUtils.equals(StockTypeUtil.formatLong(mMinValue), "0")) "0.00" else StockTypeUtil.formatLong(mMinValue), mMarginLeft, mChartHeight + DisplayUtils.dipToPxNoContext(45f), mTextPaint)

            mTextPaint.textSize = DisplayUtils.sp2px(context, 10f).toFloat()
            mBrokePointXList.clear()
            for (i in mMonthList.indices) {
                mTextPaint.color = resources.getColor(R.color.lm_trade_888888)
                // Columns start 35dp inside the chart and step by a fifth of the remaining width,
                // so six labels span it; at 990 px and density 3 the step is 156 px, putting i = 0
                // at 150 and i = 5 at 930. The stored point is the label's start plus half its
                // width, i.e. its centre.
                canvas.drawText(mMonthList[i], mMarginLeft + DisplayUtils.dipToPxNoContext(35f) + (mChartWidth - DisplayUtils.dipToPxNoContext(70f)) / 5 * i, mChartHeight + DisplayUtils.dipToPxNoContext(65f), mTextPaint)
                //计算x轴点位
                mBrokePointXList.add((mChartWidth - DisplayUtils.dipToPxNoContext(70f)) / 5 * i + mMarginLeft + DisplayUtils.dipToPxNoContext(35f) + mTextPaint.measureText(mMonthList[i]) / 2)
                // Three legend names are required because the legend reads indices 0 to 2; a first
                // name matching neither branch draws no values.
                if (StringUtils.sizeOf(mExplainList) > 2) {
                    // 绘制每个点的详细数据
                    when (mExplainList[0]) {
                        "总资产", "营业总收入" -> {
                            drawSeriesValues(canvas, i, 0)
                        }
                        "经营净额" -> {
                            drawSeriesValues(canvas, i, 1)
                        }
                    }
                }
            }
            mTextPaint.color = resources.getColor(R.color.lm_trade_888888)
            mTextPaint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()
            // With the round cap set in init, this width turns each drawPoint into a 7dp dot.
            mPointPaint.strokeWidth = DisplayUtils.dipToPxNoContext(7f)
            if (StringUtils.sizeOf(mExplainList) > 2) {
                mPointPaint.color = resources.getColor(R.color.lm_trade_red)
                // The three legend entries start at 105dp and are spaced by a third of the canvas
                // width minus 216dp, with each label 5dp right of its dot.
                canvas.drawPoint(DisplayUtils.dipToPxNoContext(105f), mChartHeight + DisplayUtils.dipToPxNoContext(125f), mPointPaint)
                canvas.drawText(mExplainList[0], DisplayUtils.dipToPxNoContext(110f), mChartHeight + DisplayUtils.dipToPxNoContext(128f), mTextPaint)
                mPointPaint.color = resources.getColor(R.color.lm_trade_A174ED)
                canvas.drawPoint(DisplayUtils.dipToPxNoContext(113f) + (canvas.width - DisplayUtils.dipToPxNoContext(216f)) / 3, mChartHeight + DisplayUtils.dipToPxNoContext(125f), mPointPaint)
                canvas.drawText(mExplainList[1], DisplayUtils.dipToPxNoContext(118f) + (canvas.width - DisplayUtils.dipToPxNoContext(216f)) / 3, mChartHeight + DisplayUtils.dipToPxNoContext(128f), mTextPaint)
                mPointPaint.color = resources.getColor(R.color.lm_trade_f5a623)
                canvas.drawPoint(DisplayUtils.dipToPxNoContext(116f) + (canvas.width - DisplayUtils.dipToPxNoContext(216f)) / 3 * 2, mChartHeight + DisplayUtils.dipToPxNoContext(125f), mPointPaint)
                canvas.drawText(mExplainList[2], DisplayUtils.dipToPxNoContext(121f) + (canvas.width - DisplayUtils.dipToPxNoContext(216f)) / 3 * 2, mChartHeight + DisplayUtils.dipToPxNoContext(128f), mTextPaint)
            }
        }
    }

    /**
     * Draws one column's red, purple and yellow values in rows 80dp, 95dp and 110dp below the
     * chart top, left-aligned with the month label; type 0 shows the yellow value as a raw number
     * with "%", and any other type formats it like the other two.
     */
    private fun drawSeriesValues(canvas: Canvas, index: Int, type: Int) {
        mTextPaint.color = resources.getColor(R.color.lm_trade_red)
        canvas.drawText(StockTypeUtil.getBusinessAmount(mRedList[index]), mMarginLeft + DisplayUtils.dipToPxNoContext(35f) + (mChartWidth - DisplayUtils.dipToPxNoContext(70f)) / 5 * index, mChartHeight + DisplayUtils.dipToPxNoContext(80f), mTextPaint)
        mTextPaint.color = resources.getColor(R.color.lm_trade_A174ED)
        canvas.drawText(StockTypeUtil.getBusinessAmount(mPurpleList[index]), mMarginLeft + DisplayUtils.dipToPxNoContext(35f) + (mChartWidth - DisplayUtils.dipToPxNoContext(70f)) / 5 * index, mChartHeight + DisplayUtils.dipToPxNoContext(95f), mTextPaint)
        val revenuePercentText = if (type == 0) {
            "${mYellowList[index]}%"
        } else {
            StockTypeUtil.getBusinessAmount(mYellowList[index])
        }
        mTextPaint.color = resources.getColor(R.color.lm_trade_f5a623)
        canvas.drawText(revenuePercentText, mMarginLeft + DisplayUtils.dipToPxNoContext(35f) + (mChartWidth - DisplayUtils.dipToPxNoContext(70f)) / 5 * index, mChartHeight + DisplayUtils.dipToPxNoContext(110f), mTextPaint)
    }

    /**
     * 绘制选中区域背景
     */
    private fun drawSelection(canvas: Canvas) {
        // mIsDraw is set on press and recomputed by mRunnable after the long-press timeout, which
        // also issues the redraw that shows the highlight.
        if (mIsDraw) {
            val selPaint = Paint()
            selPaint.isAntiAlias = true
            selPaint.color = resources.getColor(R.color.lm_red_FF0000_26)
            for ((index, value) in mBrokePointXList.withIndex()) {
                // The hit window is 16dp either side of a column centre; if windows overlap, the
                // later column wins. If nothing is hit, mSelIndex keeps its earlier value, and
                // move and release reset it to -1.
                if (mLastX >= value - DisplayUtils.dipToPxNoContext(16f) && mLastX <= value + DisplayUtils.dipToPxNoContext(16f)) {
                    mSelIndex = index
                    canvas.drawRect(RectF(value - DisplayUtils.dipToPxNoContext(16f), DisplayUtils.dipToPxNoContext(40f), value + DisplayUtils.dipToPxNoContext(16f), mChartHeight + DisplayUtils.dipToPxNoContext(46f)), selPaint)
                }
            }
            if (mSelIndex != -1) {
                drawSelectionBox(canvas, mSelIndex)
            }
        }
    }

    // 绘制详细数据边框
    private fun drawSelectionBox(canvas: Canvas, index: Int) {
        val rectF = RectF()
        // Columns 3 and up are on the right, so the box goes to the top-left corner; earlier
        // columns put it top-right, away from the highlighted column.
        if (index > 2) {
            rectF.left = mMarginLeft
            rectF.top = DisplayUtils.dipToPxNoContext(40f)
            rectF.right = mMarginLeft + DisplayUtils.dipToPxNoContext(103f)
            rectF.bottom = DisplayUtils.dipToPxNoContext(105f)
        } else {
            rectF.left = mMarginLeft + mChartWidth - DisplayUtils.dipToPxNoContext(105f)
            rectF.top = DisplayUtils.dipToPxNoContext(40f)
            rectF.right = mMarginLeft + mChartWidth
            rectF.bottom = DisplayUtils.dipToPxNoContext(103f)
        }
        canvas.drawRect(rectF, mDashPaint)
    }

    /**
     * Places the text near the centre: x is half the chart width minus 16dp and y is half the view
     * height minus 12dp; the 16sp size stays on the shared paint until drawChartLabels resets it.
     */
    fun drawEmpty(canvas: Canvas?) {
        if (canvas == null) return
        mTextPaint.textSize = DisplayUtils.sp2px(context, 16f).toFloat()
        canvas.drawText("暂无数据", mChartWidth / 2 - DisplayUtils.dipToPxIntNoContext(16f), measuredHeight / 2.0f - DisplayUtils.dipToPxIntNoContext(12f), mTextPaint)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val x = event!!.run { this.x }
        val y = event.run { this.y }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mIsMove = false
                mIsRelease = false
                mIsDraw = true
                mLastX = x
                mLastY = y
                // The hot zone is the top-left strip up to 40dp past the left margin and 25dp
                // down, covering the type label and its arrow icon.
                if (x > 0 && x < mMarginLeft + DisplayUtils.dipToPxIntNoContext(40f) && y > 0 && y < DisplayUtils.dipToPxIntNoContext(25f)) {
                    togglePopup()
                }
                postDelayed(mRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                mIsDraw = false
                // After a move is recognised, further moves return early; mIsDraw is cleared on
                // every move regardless.
                if (mIsMove) return true
                // Leaving the 20 px slop in either axis cancels the pending long press and clears
                // any highlight.
                if (abs(mLastX - x) > TOUCH_SLOP || abs(mLastY - y) > TOUCH_SLOP) {
                    mIsMove = true
                    removeCallbacks(mRunnable)
                    mSelIndex = -1
                    invalidate()
                }
            }
            // Releasing always clears the highlight and cancels a long press that has not fired
            // yet.
            MotionEvent.ACTION_UP -> {
                mIsRelease = true
                mIsDraw = false
                removeCallbacks(mRunnable)
                mSelIndex = -1
                invalidate()
            }
        }
        // Every event is consumed, so this view receives the whole gesture and children or
        // onTouchEvent are bypassed.
        return true
    }

    /**
     * Called only when the user picks a type different from the current one, with the newly chosen
     * string.
     */
    interface OnChooseTypeListener {
        fun onSelectedType(type: String)
    }

    private fun togglePopup() {
        // popupWindow is assigned in init, so the assertion holds for any instance built through
        // the constructor.
        if (popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            // The popup is anchored below the view, shifted 10dp right and 270dp up, which lifts
            // it over the chart near the label.
            popupWindow?.showAsDropDown(this, DisplayUtils.dipToPxIntNoContext(10f), DisplayUtils.dipToPxIntNoContext(-270f))
        }
    }
}
