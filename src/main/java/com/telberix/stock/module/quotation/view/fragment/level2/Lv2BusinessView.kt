package com.telberix.stock.module.quotation.view.fragment.level2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.google.gson.JsonArray
import com.teltarex.security.module.quotation.model.Lv2Trade
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil

/**
 * One side of the level-2 trade list (setColorAndParam: true the active sells, false the active
 * buys; a trade's direction 1 is an active buy). Beside each row the list shows it draws a bar as
 * long as that row's business_amount against the largest amount on screen, for the rows of its
 * side, in the side's colour, and follows the list as it scrolls. The field names come with each
 * setData (trade_fields); setTradeList gives the rows in the list's order.
 */
class Lv2BusinessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var isSell = false
    private var list: RecyclerView? = null
    private var fieldsUtil: BaseFieldsUtil? = null
    private var trades: List<JsonArray> = emptyList()

    /** Shanghai (finance_mic SS) stock; its rows carry the same fields. */
    private var isSS = false

    fun setIsSS(isSS: Boolean) {
        this.isSS = isSS
    }

    fun setColorAndParam(isSell: Boolean) {
        this.isSell = isSell
        paint.color = QuoteFormatUtils.getColor(context, if (isSell) -1f else 1f)
        invalidate()
    }

    fun setList(recyclerView: RecyclerView) {
        list = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                invalidate()
            }
        })
    }

    fun setData(data: Lv2Trade) {
        data.trade_fields?.let { fieldsUtil = BaseFieldsUtil(it) }
        invalidate()
    }

    fun setTradeList(tradeList: List<JsonArray>) {
        trades = tradeList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val recyclerView = list ?: return
        val util = fieldsUtil ?: return
        if (trades.isEmpty()) {
            return
        }
        // Rows on screen of this side, with their top and bottom in this view's coordinates.
        val rows = ArrayList<FloatArray>()
        var maxAmount = 0L
        val offset = recyclerView.top - top
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            if (position < 0 || position >= trades.size) {
                continue
            }
            val row = trades[position]
            val buy = util.getInt(row, "direction") == 1
            if (buy == isSell) {
                continue
            }
            val amount = util.getLong(row, "business_amount") ?: 0L
            maxAmount = Math.max(maxAmount, amount)
            rows.add(floatArrayOf((child.top + offset).toFloat(), (child.bottom + offset).toFloat(), amount.toFloat()))
        }
        if (maxAmount <= 0) {
            return
        }
        for (row in rows) {
            val length = width * row[2] / maxAmount
            // Sells grow from the right edge, buys from the left.
            if (isSell) {
                canvas.drawRect(width - length, row[0] + 1, width.toFloat(), row[1] - 1, paint)
            } else {
                canvas.drawRect(0f, row[0] + 1, length, row[1] - 1, paint)
            }
        }
    }
}
