/*
 * Binds each price-level row of a level-2 order list: side label, price, amount with order count,
 * average lots per order and the share of large orders. Tapping a row's side label expands a
 * nested four-column grid of its detail orders. Only one row is open at a time, tracked in
 * selecterPosition, where -1 means none is open. mDataMap stores each row's nested scroll position
 * so that reopening a row restores it. pre_close_px must be set before binding, because price
 * colours are computed against it.
 */
package com.telberix.stock.module.quotation.view.adapter.stock

import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telberix.stock.R
import com.telberix.stock.module.quotation.view.fragment.level2.NestRecyclew
import com.teltarex.security.modle.trend.BQHeadItem
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.utils.ColorUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.DataUtil

class Lv2Adapter(data: List<MultiItemEntity>)
    : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.adapter_lv2, data) {
    //选中的位置
    var selecterPosition = 0
    var pre_close_px = 0.0f    //昨收价，用于计算价格颜色
    /**
     * Maps a row's adapter position to the first fully visible index of its nested grid; the
     * scroll listener writes it and expansion reads it.
     */
    var mDataMap = HashMap<Int, Int>()

    //绑定头部数据
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        //明细订单，4个一行
        val view = helper!!.getView<NestRecyclew>(R.id.recycleView)
        // Items that are not BQHeadItem throw ClassCastException here.
        val bqHeadItem = item as BQHeadItem
        //若有明细则用明细条数，反之用笔数
        val mDetailSubListCount = StringUtils.sizeOf(bqHeadItem.subItems)
        // With no detail items, num is used: 0 details and num 5 gives 5, while 8 details gives 8.
        val order_count = if (mDetailSubListCount == 0) bqHeadItem.num else mDetailSubListCount
        val priceStr = if (bqHeadItem.current_px == 0.0f)
            "- -"
        else DataUtil.limitDouble(StockCommonData.searchStock, bqHeadItem.current_px.toDouble())
        // Rows numbered 1–9 get two leading spaces and later rows get one.
        val format = if (helper.adapterPosition + 1 < 10) "  $priceStr" else " $priceStr"
        // Zero values become "- -" separately: amount 0 with 3 orders shows "- -(3笔)", and amount
        // 1200 with 0 orders shows the formatted amount followed by "(- -)".
        val amountStr = if (order_count == 0) {
            if (bqHeadItem.amount == 0L ) "- -(- -)"
            else DataUtil.formatLongValue(bqHeadItem.amount) + "(- -)"
        } else {
            if (bqHeadItem.amount == 0L) "- -(${order_count}笔)"
            else DataUtil.formatLongValue(bqHeadItem.amount) + "(${order_count}笔)"
        }

        helper.setText(R.id.tvBs, bqHeadItem.bs)
                .setText(R.id.tvPrice, format)
                .setText(R.id.tvAmount, amountStr)


        // The sign of current minus previous close picks the colour: 10.5 against 10.0 passes 0.5.
        // A zero price is passed as 0.0 so it takes the unchanged colour.
        helper.setTextColor(R.id.tvPrice,
                if (bqHeadItem.current_px == 0f) ColorUtils.getChangeColor(mContext, 0.0)
                else ColorUtils.getChangeColor(mContext, (bqHeadItem.current_px - pre_close_px).toDouble()))

        // The listener is set again on every bind and captures this bind's detail count, so rows
        // without details ignore taps.
        helper.getView<TextView>(R.id.tvBs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //明细数量为0时点击无效
                if (mDetailSubListCount == 0) {
                    return
                }
                // Tapping the open row closes it. Tapping another row opens it and also refreshes
                // the previously open row, so both rebind with their new state.
                if (helper.adapterPosition == selecterPosition) {
                    selecterPosition = -1
                    notifyItemChanged(helper.adapterPosition!!)
                } else {
                    if (selecterPosition == -1) {
                        selecterPosition = helper.adapterPosition!!
                        notifyItemChanged(helper.adapterPosition!!)
                    } else {
                        val temp = selecterPosition
                        selecterPosition = helper.adapterPosition!!
                        notifyItemChanged(temp)
                        notifyItemChanged(helper.adapterPosition!!)
                    }
                }
            }
        })
        helper.setTextColor(R.id.tvAvgAmount, ThemeUtil.getColor(mContext, R.attr.text_color))
        if (mDetailSubListCount.toInt() == 0) {
            helper.setText(R.id.tvAvgAmount,"- -")

        } else {
            // For example, amount 1000 over 3 details shows "均333.3手/笔".
            helper.setText(R.id.tvAvgAmount,"均" + DataUtil.formatOneDecimal((bqHeadItem.amount.toFloat() / mDetailSubListCount)
                    .toDouble()) + "手/笔")
        }

        //大单占比
        var target = 0L
        //明细中 手数 * 价格 * 每手股数 >= 200000 的手数加在一块算大单占比
        if (mDetailSubListCount > 0) {
            // Each detail's code is parsed as a lot count. With 50 lots at price 40.0 and 100
            // shares per lot, the value is 200000, so those 50 lots count toward target.
            for (childItem in bqHeadItem.subItems!!) {
                val temp = childItem.code.toInt()
                val totalR = temp * bqHeadItem.current_px * StockCommonData.share_per_hand
                if (totalR >= 200000) {
                    target += temp
                }
            }
        }

        //根据bs设置小圆点, 如果数据条数为0的话，带小圆点也没用
        if (StringUtils.containsSubstring(bqHeadItem.bs, "买")) {
            helper.getView<ImageView>(R.id.imagePoint).setImageResource(R.drawable.lm_shape_red_circle)
        } else {
            helper.getView<ImageView>(R.id.imagePoint).setImageResource(R.drawable.lm_shape_green_circle)
        }
        //说明大单成交量为0，直接展示无
        if (target == 0L) {
            helper.setText(R.id.tvRadio, "无")
            helper.setTextColor(R.id.tvRadio, ThemeUtil.getColor(mContext, R.attr.text_color))
            //说明大单成交量为有数值的，直接把占比百分比算出来
        } else {
            // For example, target 300 against amount 1200 gives 25.
            helper.setText(R.id.tvRadio, DataUtil.percentString(target*100/bqHeadItem.amount.toFloat()))
            if (StringUtils.containsSubstring(bqHeadItem.bs, "买")) {
                helper.setTextColor(R.id.tvRadio, ThemeUtil.getColor(mContext, R.attr.line_red))
            } else {
                helper.setTextColor(R.id.tvRadio, ThemeUtil.getColor(mContext, R.attr.line_green))
            }
        }
        // On each scroll-state change, the first fully visible index is recorded under the row's
        // adapter position as read at that moment.
        view!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView!!.layoutManager as LinearLayoutManager
                //取得当前 显示位置的第一个item的Position
                val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                mDataMap[helper.adapterPosition] = firstPosition
            }
        })



        //每行4个，大于13行就展示13行
        var lines = mDetailSubListCount / 4
        if (mDetailSubListCount % 4 > 0) {
            lines++
        }
        if (lines > 13) {
            lines = 13
        }
        val params: RelativeLayout.LayoutParams = view.layoutParams as RelativeLayout.LayoutParams
        params.height = DisplayUtils.dipToPxIntNoContext(lines * 18f) + DisplayUtils.dipToPxIntNoContext(2.0f)
        view.layoutParams = params
        // This stays null until the row's grid has been scrolled, in which case no scroll is
        // restored.
        val lastExpandPosition = mDataMap[helper.adapterPosition]
        //显示底下展开
        if (helper.adapterPosition == selecterPosition && mDetailSubListCount != 0) {
            // A new grid manager and detail adapter are built on every bind of the open row, and
            // the saved scroll index is then reapplied.
            val gridLayoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
            view.layoutManager = gridLayoutManager
            if (mDetailSubListCount != 0) {
                val mDetailNewList = bqHeadItem.subItems!!
                val mAdapter = Lv2DetailAdapter(mDetailNewList)
                mAdapter.setHeadItem(bqHeadItem)
                view.adapter = mAdapter
                if (lastExpandPosition != null) {
                    gridLayoutManager.scrollToPosition(lastExpandPosition)
                }
            }
            view.visibility = View.VISIBLE

            helper.getView<View>(R.id.linearRadio).visibility = View.VISIBLE
            if (StringUtils.containsSubstring(bqHeadItem.bs, "买")) {
                helper.getView<TextView>(R.id.tvBs).background = ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_red)
            } else {
                helper.getView<TextView>(R.id.tvBs).background = ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_green)
            }
            helper.getView<ImageView>(R.id.imagePoint).visibility = View.INVISIBLE
        } else {
            // A closed row hides the grid and ratio area and shows the dot.
            helper.getView<TextView>(R.id.tvBs).background = null
            view.visibility = View.GONE
            helper.getView<View>(R.id.linearRadio).visibility = View.GONE
            helper.getView<ImageView>(R.id.imagePoint).visibility = View.VISIBLE
        }
        // This runs after both branches, so a row with no details never shows its dot.
        if (mDetailSubListCount == 0) {
            helper.getView<ImageView>(R.id.imagePoint).visibility = View.INVISIBLE
        }


    }

}
