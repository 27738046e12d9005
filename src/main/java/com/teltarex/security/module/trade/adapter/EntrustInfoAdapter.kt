/*
 * Binds each trade order record into a list row of R.layout.lm_item_entrust and wires that row's
 * click handling. For every row, convert first derives two flags: whether the order is a buy and
 * whether its status is cancelled. Those flags pick the text colour, the buy/sell image and the
 * order-type badge. Price, amount, time and status texts are then filled in, and two throttled
 * click listeners are attached. Tapping a row opens a stock screen, and it reads back the adapter
 * position stored on the row's view tag. The adapter's current data list supplies the stock list
 * that screen receives.
 */
package com.teltarex.security.module.trade.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.module_base.util.RxViewUtil
import com.telberix.table.stock.SearchStock
import com.teltarex.security.DisplayDictionary
import com.teltarex.security.R
import com.teltarex.security.modle.trade.EntrustInfo
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * width is the base pixel width that the title and column cells are scaled from. mIsToday must be
 * true for the txt_btn link to be shown on rows whose status text is "废单".
 */
class EntrustInfoAdapter(
    data: MutableList<EntrustInfo>?,
    private val width: Int,
    private val mIsToday: Boolean
) : BaseQuickAdapter<EntrustInfo, BaseViewHolder>(R.layout.lm_item_entrust, data) {

    /**
     * Runs on every bind, including for recycled views, so each view touched here gets its value
     * set again for the current entrustInfo.
     */
    @SuppressLint("CheckResult")
    override fun convert(viewHolder: BaseViewHolder, entrustInfo: EntrustInfo) {
        // An order counts as a buy only when entrust_bs equals the string "1"; any other value,
        // including null, is handled as a sell.
        val isBuy = StringUtils.equals(entrustInfo.entrust_bs, 1.toString())
        //deal with status
        val isCanceled =
            StringUtils.containsSubstring(
                DisplayDictionary.getInstance().getStatusText(entrustInfo.entrust_status),
                "已撤"
            ) || StringUtils.equals(
                DisplayDictionary.getInstance().getStatusText(entrustInfo.entrust_status),
                "废单"
            )
        // Cancelled wins over buy/sell: a cancelled buy is drawn in lm_trade_888888, not
        // trade_red. Only non-cancelled orders get red (buy) or lm_trade_blue (sell).
        val color = if (isCanceled)
            mContext.resources.getColor(R.color.lm_trade_888888)
        else if (isBuy)
            mContext.resources.getColor(R.color.trade_red)
        else
            mContext.resources.getColor(R.color.lm_trade_blue)

        // A null finance_mic becomes "", so the later FIM == "US" checks just fall through to
        // formatPrice.
        var FIM = entrustInfo.finance_mic
        if (FIM == null) FIM = ""

        //bind data
        viewHolder.setText(
            R.id.tvStatus,
            ("\n     ${if (isBuy) mContext.getString(R.string.lm_buy) else mContext.getString(R.string.lm_sell)}" +
                    "\n     ${
                        DisplayDictionary.getInstance().getStatusText(entrustInfo.entrust_status)
                    }" +
                    "\n     ").trimIndent()
        )
            .setText(R.id.tvStockName, entrustInfo.stock_namegb)
            .setText(
                R.id.tvEntrustPrice,
                if (FIM == "US") NumberFormatUtils.formatUsPrice(entrustInfo.entrust_price!!.toFloat()) else NumberFormatUtils.formatPrice(
                    entrustInfo.entrust_price
                )
            )
            .setText(
                R.id.tvAvgPrice,
                if (FIM == "US") NumberFormatUtils.formatUsPrice(entrustInfo.business_price!!.toFloat()) else NumberFormatUtils.formatPrice(
                    entrustInfo.business_price
                )
            )
            .setText(R.id.tvEntrustAmount, NumberFormatUtils.formatStringAmount(entrustInfo.entrust_amount))
            .setText(R.id.tvAmount, NumberFormatUtils.formatStringAmount(entrustInfo.business_amount))
            .setText(
                R.id.tvTime,
                entrustInfo.init_date + " " + DateUtils.reformatDate(entrustInfo.entrust_time, "HHmmss", "HH:mm:ss")
            )
            .setTextColor(R.id.tvStockName, color)
            .setTextColor(R.id.tvEntrustPrice, color)
            .setTextColor(R.id.tvAvgPrice, color)
            .setTextColor(R.id.tvEntrustAmount, color)
            .setTextColor(R.id.tvAmount, color)
            .setTextColor(R.id.tvTime, color)
            .setTextColor(R.id.tvStatus, color)
            .setImageResource(
                R.id.imageBS, if (isBuy)
                    (if (isCanceled) R.drawable.buy_gray else R.drawable.maipink)
                else
                    (if (isCanceled) R.drawable.sale_gray else R.drawable.maiblue)
            )
        // This overrides the entrust price that the chain above already wrote. For entrust_prop
        // "d" or "w" the cell shows "- -" instead of a number; every other value writes the
        // formatted price again. For a US row, entrust_price must be non-null here, or the !!
        // throws a NullPointerException.
        when {
            StringUtils.equals(
                entrustInfo.entrust_prop,
                "d"
            ) || StringUtils.equals(entrustInfo.entrust_prop, "w") -> {
                viewHolder.setText(R.id.tvEntrustPrice, "- -")
            }
            else -> {
                viewHolder.setText(
                    R.id.tvEntrustPrice,
                    if (FIM == "US") NumberFormatUtils.formatUsPrice(entrustInfo.entrust_price!!.toFloat()) else NumberFormatUtils.formatPrice(
                        entrustInfo.entrust_price
                    )
                )
            }
        }

        //session_type 为 2 时股票名称宽度自适应，并显示订单类型图标
        var context = viewHolder.getView<View>(R.id.tvStockName).context
        // With session_type "2" the name view uses WRAP_CONTENT width and the badge is the an_*
        // drawable. The branch never looks at entrust_prop, so that drawable is used for any order
        // type.
        if (StringUtils.equals(entrustInfo.session_type, 2.toString())) {
            viewHolder.getView<View>(R.id.tvStockName).layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
            viewHolder.setImageResource(R.id.image_order_type,
                if (isBuy) {
                    if (isCanceled) R.drawable.an_gray else R.drawable.an_red
                } else {
                    if (isCanceled) R.drawable.an_gray else R.drawable.an_blue
                })
        } else {
            // When entrust_prop is null, this block does nothing, so image_order_type keeps
            // whatever visibility and image the recycled view had. Values not listed below hide
            // the badge.
            if (null != entrustInfo.entrust_prop) {
                when (entrustInfo.entrust_prop) {
                    "h" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,
                            if (isBuy) {
                                if (isCanceled) R.drawable.xian_gray else R.drawable.xian_red
                            } else {
                                if (isCanceled) R.drawable.xian_gray else R.drawable.xian_blue
                            })
                    }
                    "e" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,
                            if (isBuy) {
                                if (isCanceled) R.drawable.zeng_gray else R.drawable.zeng_red
                            } else {
                                if (isCanceled) R.drawable.zeng_gray else R.drawable.zeng_blue
                            })
                    }
                    "w" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,
                            if (isBuy) {
                                if (isCanceled) R.drawable.shi_gray else R.drawable.shi_red
                            } else {
                                if (isCanceled) R.drawable.shi_gray else R.drawable.shi_blue
                            })
                    }
                    "0" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,
                            if (isBuy) {
                                if (isCanceled) R.drawable.xian_gray else R.drawable.xian_red
                            } else {
                                if (isCanceled) R.drawable.xian_gray else R.drawable.xian_blue
                            })
                    }
                    "d" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,
                            if (isBuy) {
                                if (isCanceled) R.drawable.jing_gray else R.drawable.jing_red
                            } else {
                                if (isCanceled) R.drawable.jing_gray else R.drawable.jing_blue
                            })
                    }
                    "g" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,
                            if (isBuy) {
                                if (isCanceled) R.drawable.jingxian_gray else R.drawable.jingxian_red
                            } else {
                                if (isCanceled) R.drawable.jingxian_gray else R.drawable.jingxian_blue
                            })
                    }
                    else -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.GONE
                    }
                }
            }

        }
        // layout is the row's title bar and layout1 holds the column cells; both are sized from
        // width below.
        val layout = viewHolder.getView<RelativeLayout>(R.id.relativeTitle)
        val layout1 = viewHolder.getView<LinearLayout>(R.id.list_title)
        // The title is 1.3 times width, truncated to an Int. For example, width 400 gives 520 px.
        layout.layoutParams.width = (width * 1.3).toInt()
        var txtBtn = viewHolder.getView<TextView>(R.id.txt_btn)
        var llOrder = viewHolder.getView<LinearLayout>(R.id.ll_order)
        //记录条目位置，点击时作为跳转的起始下标
        viewHolder.getView<View>(R.id.ll_order).tag = viewHolder.adapterPosition
        // The extra button shows only when the status text is exactly "废单" and mIsToday is true;
        // in every other case it is GONE.
        if (StringUtils.equals(
                DisplayDictionary.getInstance().getStatusText(entrustInfo.entrust_status),
                "废单"
            ) && mIsToday
        ) txtBtn.visibility = View.VISIBLE
        else txtBtn.visibility = View.GONE
        // Clicks are throttled to one per 1000 ms. The click opens MineWebActivity with type
        // "h5_void_info", using the context of the tvStockName view.
        RxViewUtil.throttleClicks(txtBtn, 1000)
            .subscribe(object : Consumer<Any> {
                override fun accept(o1: Any?) {
                    MineWebActivity.startWithType(
                        context, "h5_void_info"
                    )
                }
            })
        // This row click has the same 1000 ms throttle. Its target screen depends on session_type,
        // checked again at click time.
        RxViewUtil.throttleClicks(llOrder, 1000)
            .subscribe(object : Consumer<Any> {
                override fun accept(o: Any?) {
                    // The tag holds the adapter position recorded at bind time, not the position
                    // at the moment of the click. It is cast straight to Int.
                    val position = llOrder.tag as Int
                    val searchStock = SearchStock()
                    searchStock.stockCode = entrustInfo.stock_code
                    searchStock.stockName = entrustInfo.stock_namegb
                    searchStock.finance_mic = entrustInfo.finance_mic
                    searchStock.hq_type_code = entrustInfo.hq_type_code
                    // For session_type "2", StockHKBlackActivity receives a one-element list
                    // holding only this order's stock, with start index 0.
                    if (StringUtils.equals(entrustInfo.session_type, 2.toString())) {
                        val searchStocks = ArrayList<SearchStock>()
                        searchStocks.add(searchStock)
                        StockHKBlackActivity.start(mContext, searchStocks, 0)
                    } else {
                        // Otherwise the list is built from every item in the adapter's data, in
                        // the same order. The stored position therefore points at the tapped
                        // order. For example, tapping the third row passes index 2 into a list of
                        // all orders.
                        val searchStocks = ArrayList<SearchStock>()
                        // Every entry copies name, code, market, hq_type_code and special_marker.
                        // Orders for the same stock are not merged, so duplicates stay as separate
                        // entries.
                        for (info in data) {
                            val searchStock = SearchStock()
                            searchStock.stock_name = info.stock_namegb
                            searchStock.stock_code = info.stock_code
                            searchStock.finance_mic = info.finance_mic
                            searchStock.hq_type_code = info.hq_type_code
                            searchStock.special_marker = info.special_marker
                            searchStocks.add(searchStock)
                        }
                        StockHKActivity.Companion.navTo(mContext, searchStocks, position)
                    }
                }
            })
        // Each column cell in list_title gets 0.9 times width. With width 400 that is 360 px per
        // cell, so the sum of the cells can exceed the title's 520 px once there are two or more
        // cells.
        for (index in 0 until layout1.childCount) {
            val view = layout1.getChildAt(index)
            view.layoutParams.width = (width * 0.9).toInt()
        }
    }
}
