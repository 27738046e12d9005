/*
 * Draws a one-line header for a sub-chart, showing values at the bar index held in mShowIndex.
 * Data arrives two ways: setSource copies per-bar AmountBean lists, caches their maxima and moves
 * the index to the last bar, while setMoveData stores total and per-MA series by reference. In
 * onDraw, stateCheck picks the amount series or the count series. A non-null mCountHand then picks
 * one of two layouts: labels laid left to right with MA values, or one formatted value on the left
 * and the series maximum right-aligned. drawX is shared as the running x position between onDraw
 * and drawMaLabels.
 */
package com.telberix.stock.module.chart.sub

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.telberix.stock.R
import com.telberix.stock.module.chart.ChartParam
import com.telberix.stock.module.chart.model.AmountBean
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.TextPaintUtil

class ChartSubTitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * When non-null, this switches onDraw to the left-to-right label layout; each series here is
     * indexed by mShowIndex, so it must be longer than that index.
     */
    private var mCountHand: ArrayList<Long>? = null
    private var mCountPrice: ArrayList<Long>? = null
    /**
     * The outer list is indexed by position in mKSettingList and the inner list by bar index.
     */
    private var mOrderNum: ArrayList<ArrayList<Long>>? = null
    private var mOrderPrice: ArrayList<ArrayList<Long>>? = null

    private val textPaint: Paint = Paint()
    private val textColor = ThemeUtil.getAttrColor(this.context, ChartParam.LINE_TEXT_COLOR)
    /**
     * The period values of the MA lines; each entry's position also picks its theme colour and its
     * series in mOrderNum or mOrderPrice.
     */
    private var mKSettingList: ArrayList<Int>? = null

    private var mBusinessAmountArray = ArrayList<AmountBean>()
    private var mBusinessBalanceArray = ArrayList<AmountBean>()

    private var mMaxAmount: Long? = null
    private var mMaxBalance: Long? = null

    private var stateCheck: Boolean = false
    private var drawX = 0f
    private var mShowValue: String? = null
    /**
     * -1 means nothing to show, and onDraw returns at once.
     */
    private var mShowIndex = -1
    private var txtHeight = 0

    init {
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        textPaint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()
        textPaint.style = Paint.Style.FILL
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)

    }

    // The view is exactly one line of text high
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured height is the sample text's bounds plus 2 px, so the baseline at txtHeight
        // sits inside the view.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(TextPaintUtil.getFontRect("成交额", textPaint).height() + 2, MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas?) {
        if (mShowIndex < 0)
            return
        if (canvas == null)
            return

        // stateCheck true selects the amount series (mCountPrice, mOrderPrice,
        // mBusinessBalanceArray); false selects the count series.
        if (stateCheck) {
            if (mCountHand != null) {
                mShowValue = ""
                txtHeight = TextPaintUtil.getFontRect("成交额 ", textPaint).height()
                // The left padding is 5 dp, and each drawn label then moves drawX right by its
                // measured width.
                drawX = DisplayUtils.dipToPxNoContext(5f).toFloat()
                textPaint.color = textColor
                canvas.drawText("成交额 ", drawX, txtHeight.toFloat(), textPaint);
                drawX += textPaint.measureText("成交额 ")

                textPaint.color = ThemeUtil.getAttrColor(context, R.attr.text_color_blue)
                canvas.drawText("总额:" + QuoteFormatUtils.formatStringLabel("${mCountPrice!!.get(mShowIndex)}")+" ", drawX, txtHeight.toFloat(), textPaint);
                drawX += textPaint.measureText("总额:" + QuoteFormatUtils.formatStringLabel("${mCountPrice!!.get(mShowIndex)}")+" ")

                drawMaLabels(canvas, mOrderPrice)

            } else {
                // With no move data, only the text in mShowValue is drawn, at the end of onDraw;
                // this branch draws just the maximum.
                mShowValue = resources.getString(R.string.chart_busisness_amount, QuoteFormatUtils.formatVolumeAlt(mBusinessBalanceArray.get(mShowIndex).value))
                txtHeight = TextPaintUtil.getFontRect(mShowValue!!, textPaint).height()

                textPaint.color = ThemeUtil.getAttrColor(context, ChartParam.LINE_TEXT_BLUE_COLOR)
                // Right-aligns the maximum: x is the canvas width minus the text width minus 5 dp.
                canvas.drawText(QuoteFormatUtils.formatVolumeAlt(mMaxBalance!!), (canvas.width - TextPaintUtil.getFontRect(QuoteFormatUtils.formatVolumeAlt(mMaxBalance!!), textPaint).width() - DisplayUtils.dipToPxNoContext(5f)).toFloat(), txtHeight.toFloat(), textPaint);
            }

        } else {
            if (mCountHand != null) {
                mShowValue = ""
                txtHeight = TextPaintUtil.getFontRect("成交额 ", textPaint).height()
                drawX = DisplayUtils.dipToPxNoContext(5f).toFloat()
                textPaint.color = textColor
                canvas.drawText("成交量 ", drawX, txtHeight.toFloat(), textPaint);
                drawX += textPaint.measureText("成交量 ")

                textPaint.color = ThemeUtil.getAttrColor(context, R.attr.text_color_blue)
                canvas.drawText("总手:" + QuoteFormatUtils.formatVolume(mCountHand!!.get(mShowIndex))+" ", drawX, txtHeight.toFloat(), textPaint);
                drawX += textPaint.measureText("总手:" + QuoteFormatUtils.formatVolume(mCountHand!!.get(mShowIndex))+" ")

                drawMaLabels(canvas, mOrderNum)
            } else {
                // Count values are divided by 100 before formatting, both here and for the maximum
                // below.
                mShowValue = resources.getString(R.string.chart_busisness_count, QuoteFormatUtils.formatVolumeAlt(mBusinessAmountArray.get(mShowIndex).value / 100))
                txtHeight = TextPaintUtil.getFontRect(mShowValue!!, textPaint).height()

                textPaint.color = ThemeUtil.getAttrColor(context, ChartParam.LINE_TEXT_BLUE_COLOR)
                canvas.drawText(QuoteFormatUtils.formatVolumeAlt(mMaxAmount!! / 100), (canvas.width - TextPaintUtil.getFontRect(QuoteFormatUtils.formatVolumeAlt(mMaxAmount!! / 100), textPaint).width() - DisplayUtils.dipToPxNoContext(5f)).toFloat(), txtHeight.toFloat(), textPaint);
            }

        }
        // Resets the colour so the shared paint starts the next draw in the default text colour.
        textPaint.color = textColor
        mShowValue?.let {
            canvas.drawText(it, DisplayUtils.dipToPxNoContext(5f).toFloat(), txtHeight.toFloat(), textPaint);
        }
    }

    /**
     * Draws one label per MA setting after the total, in that setting's colour. Only the first
     * label gets the "MA" prefix, so settings [5, 10, 20] give "MA5:a 10:b 20:c".
     */
    private fun drawMaLabels(canvas: Canvas, orderNum: ArrayList<ArrayList<Long>>?) {
        mKSettingList?.forEachIndexed { index, ma ->
            textPaint.color = ChartParam.getThemeColor(context, index)

            if (index == 0) {
                canvas.drawText("MA$ma:${QuoteFormatUtils.formatVolume(orderNum!!.get(index).get(mShowIndex))} ", drawX, txtHeight.toFloat(), textPaint)
                drawX += textPaint.measureText("MA$ma:${QuoteFormatUtils.formatVolume(orderNum!!.get(index).get(mShowIndex))} ")

            } else {
                canvas.drawText("${ma}:${QuoteFormatUtils.formatVolume(orderNum!!.get(index).get(mShowIndex))} ", drawX, txtHeight.toFloat(), textPaint)
                drawX += textPaint.measureText("${ma}:${QuoteFormatUtils.formatVolume(orderNum!!.get(index).get(mShowIndex))} ")
            }


        }
    }

    /**
     * Copies the lists, so later changes by the caller don't affect this view. With three balance
     * entries, mShowIndex becomes 2. An empty balance list sets it to -1, so nothing is drawn.
     */
    fun setSource(businessAmountArray: List<AmountBean>?, businessBalanceArray: List<AmountBean>?) {
        mBusinessAmountArray.clear()
        if (businessAmountArray != null) {
            mBusinessAmountArray.addAll(businessAmountArray!!)
        }

        mBusinessBalanceArray.clear()
        if (businessBalanceArray != null) {
            mBusinessBalanceArray.addAll(businessBalanceArray!!)
        }

        // maxBy gives null on an empty list, so the maximum is then null.
        mMaxAmount = mBusinessAmountArray.maxBy { it.value }?.value
        mMaxBalance = mBusinessBalanceArray.maxBy { it.value }?.value
        mShowIndex = mBusinessBalanceArray.size - 1

        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate()
    }

    /**
     * Stores the lists without copying and doesn't redraw; the next setShowIndex or setState call
     * shows the new data.
     */
    fun setMoveData(countHand: ArrayList<Long>?, countPrice: ArrayList<Long>?, orderNum: ArrayList<ArrayList<Long>>?, orderPrice: ArrayList<ArrayList<Long>>?, settingList: ArrayList<Int>?) {
        mCountHand = countHand
        mCountPrice = countPrice
        mOrderNum = orderNum
        mOrderPrice = orderPrice
        mKSettingList = settingList
    }

    /**
     * invalidate must run on the UI thread.
     */
    fun setShowIndex(index: Int) {
        this.mShowIndex = index
        invalidate()
    }

    fun setState(state: Boolean) {
        this.stateCheck = state
        invalidate()
    }
}
