/*
 * Binds one predictive record per list row: time, title, content and the first stock's name,
 * change rates and inflows, with each figure formatted and colored by its sign, plus a type label
 * chosen from item.type. For intraday records the day labels move forward by one and the next-day
 * figures are replaced with a placeholder. Tapping a row collects every stock of the record into a
 * list and opens the stock screen at index 0.
 */
package com.telberix.stock.module.home.limituppredictive.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R
import com.telberix.stock.module.home.limituppredictive.model.ListBean
import com.telberix.stock.module.home.limituppredictive.model.StocksBean
import com.telberix.table.stock.SearchStock
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.QuoteFormatUtils
import com.tools.util.DateUtil

class LimitUpPredictiveV2Adapter(data: List<ListBean>?) : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_limit_up_predictive_v2,data) {



    override fun convert(helper: BaseViewHolder, item: ListBean) {
        // Every binding here reads stocks[0] through !!, so a record needs a non-null stock list
        // with at least one entry, or binding throws.
        helper.setText(R.id.tv_time, DateUtil.formatDate(DateUtil.DATE_FORMAT, item.create_at))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_stock_name,item.stocks!![0].stock_name)
                .setText(R.id.tv_stock_name2,item.stocks!![0].stock_name)
                .setText(R.id.tv_next_px_change_rate, QuoteFormatUtils.formatSignedPercentFloat(item.stocks!![0].next_px_change_rate))
                .setText(R.id.tv_next_inflow, QuoteFormatUtils.formatVolume(item.stocks!![0].next_inflow))
                .setText(R.id.tv_px_change_rate, QuoteFormatUtils.formatSignedPercentValue(item.stocks!![0].px_change_rate.toDouble()))
                .setText(R.id.tv_inflow, QuoteFormatUtils.formatVolume(item.stocks!![0].inflow))

        // Types other than 1, 2 and 3 leave tv_type untouched, so a recycled row keeps the label
        // of the item it showed before.
        when(item.type){
            1 -> helper.setText(R.id.tv_type, R.string.limit_up_predictive_notice)
            2 -> helper.setText(R.id.tv_type, R.string.limit_up_predictive_news)
            3 -> helper.setText(R.id.tv_type, R.string.limit_up_predictive_technology)
            else -> {}
        }

        // 2: 消息面 1:公告面 3:技术面

        if(item.isIs_today){//是否是盘中数据false收盘 true盘中
            // These calls overwrite the next-day change rate and inflow set at the top of convert,
            // so this block must run after that chain.
            helper.setText(R.id.tv_yestoday, R.string.biaoxian_today)
                    .setText(R.id.tv_today, R.string.biaoxian_tomorrow)
                    .setText(R.id.tv_next_px_change_rate, R.string.gang)
                    .setText(R.id.tv_next_inflow, R.string.gang)
        }else{

            // In the closing case the next-day fields keep the formatted values from the first
            // chain.
            helper.setText(R.id.tv_yestoday, R.string.biaoxian_yestoday)
                    .setText(R.id.tv_today, R.string.biaoxian_today)
        }

        // Colors are applied in both cases, so an intraday placeholder still takes the color of
        // the next-day sign; the stock name is colored by the next-day change rate, not today's.
        helper.setTextColor(R.id.tv_next_px_change_rate, QuoteFormatUtils.getColor(mContext,item.stocks!![0].next_px_change_rate))
                .setTextColor(R.id.tv_next_inflow, QuoteFormatUtils.getColor(mContext,item.stocks!![0].next_inflow.toFloat()))
                .setTextColor(R.id.tv_px_change_rate, QuoteFormatUtils.getPriceColor(mContext,item.stocks!![0].px_change_rate.toDouble()))
                .setTextColor(R.id.tv_inflow, QuoteFormatUtils.getColor(mContext,item.stocks!![0].inflow.toFloat()))
                .setTextColor(R.id.tv_stock_name, QuoteFormatUtils.getColor(mContext,item.stocks!![0].next_px_change_rate))

        // The listener is set again on each bind, so it uses the item now shown in this recycled
        // row.
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var list=ArrayList<SearchStock>(0)
                for (stock in item.stocks!!){
                    val s = SearchStock()
                    // Each element of stocks must be non-null, or the !! throws on click.
                    s.stockCode=stock!!.stock_code
                    s.stockName=stock.stock_name
                    list.add(s)
                }
                // The screen opens only when at least one stock was collected; index 0 selects the
                // first stock in the list.
                if(list.size!=0)StockHKActivity.navTo(mContext,list,0)
            }

        })
    }

}
