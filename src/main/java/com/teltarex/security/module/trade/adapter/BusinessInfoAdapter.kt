/*
 * Shows each BusinessInfo trade record as a row of lm_item_stock_business and turns a tap on that
 * row into opening a stock screen. convert passes every row to bindBusinessItem. That method
 * colours the row by buy or sell side, formats numbers by market, picks an order-type badge and
 * sets the sizes of the title area. It also stores the row's adapter position as the tag of the
 * two clickable views, and onClick reads that tag back to find the record in data. So every row
 * must be bound before its tag can serve a click.
 */
package com.teltarex.security.module.trade.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.modle.trade.BusinessInfo
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

/**
 * mWidth is the base width in pixels that sets the size of the title area and its columns.
 * mIsToday drops the init_date prefix from the time column. The adapter itself is the click
 * listener for every row.
 */
class BusinessInfoAdapter(data: List<BusinessInfo>?,private val mWidth:Int
                          ,private val mIsToday: Boolean
):
    BaseQuickAdapter<BusinessInfo, BaseViewHolder>(R.layout.lm_item_stock_business,data),
    View.OnClickListener{

    override fun convert(holder: BaseViewHolder, item: BusinessInfo) {
        bindBusinessItem(holder,item)
    }

    protected fun bindBusinessItem(viewHolder: BaseViewHolder, businessInfo: BusinessInfo) {
        // A row counts as a buy only when entrust_bs equals "1". Any other value, null included,
        // gets the sell label, lm_trade_blue and the sell icon.
        val isBuy = StringUtils.equals(businessInfo.entrust_bs,1.toString())
        val mic = businessInfo.finance_mic
        val color = mContext.resources.getColor(if(isBuy)R.color.trade_red else R.color.lm_trade_blue)
        // When finance_mic is "US", price and balance go through formatFloatAdaptive, which needs
        // non-null numeric strings because of the !! and toFloat. Other markets use the
        // three-decimal string formatter. For time, business_time "093015" becomes "09:30:15".
        // When mIsToday is false, init_date and a space are put in front.
        viewHolder.setText(R.id.tvStatus,mContext.getString(if(isBuy) R.string.lm_buy else R.string.lm_sell))
            .setText(R.id.tvStockName,businessInfo.stock_namegb)
            .setText(R.id.tvPrice,if(mic =="US" )NumberFormatUtils.formatFloatAdaptive(businessInfo.business_price!!.toFloat()) else NumberFormatUtils.formatStringThreeDecimals(businessInfo.business_price))
            .setText(R.id.tvAmount,NumberFormatUtils.formatStringInteger(businessInfo.business_amount))
            .setText(R.id.tvBalance,if(mic=="US")NumberFormatUtils.formatFloatAdaptive(businessInfo.business_balance!!.toFloat()) else NumberFormatUtils.formatStringThreeDecimals(businessInfo.business_balance))
            .setText(R.id.tvTime,(if(mIsToday)"" else businessInfo.init_date!!+" ")+DateUtils.reformatDate(businessInfo.business_time,"HHmmss","HH:mm:ss"))
            .setTextColor(R.id.tvStockName,color)
            .setTextColor(R.id.tvPrice,color)
            .setTextColor(R.id.tvAmount,color)
            .setTextColor(R.id.tvBalance,color)
            .setTextColor(R.id.tvStatus,color)
            .setTextColor(R.id.tvTime,color)
            .setImageResource(R.id.imageBS,if(isBuy) R.drawable.maipink else R.drawable.maiblue)
        // Rows with session_type "2" always take the an_ badge and set the name column's width to
        // WRAP_CONTENT. entrust_prop is not read for them.
        if (StringUtils.equals(businessInfo.session_type,"2")){  //暗盘单
            val view = viewHolder.getView<View>(R.id.tvStockName)
            val layoutParams = view.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
            viewHolder.setImageResource(R.id.image_order_type,if(isBuy)R.drawable.an_red else R.drawable.an_blue)
        }else{
            // A null or empty entrust_prop hides the badge. Each branch with no badge sets GONE
            // itself, because a recycled row may still show the badge of an earlier item.
            if (businessInfo.entrust_prop == null || businessInfo.entrust_prop!!.isEmpty()){
                viewHolder.getView<View>(R.id.image_order_type).visibility = View.GONE
            }else{
                // entrust_prop codes select the order type badge
                when(businessInfo.entrust_prop){
                    "0", "h" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,if(isBuy) R.drawable.xian_red else R.drawable.xian_blue)
                    }
                    "w" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,if(isBuy) R.drawable.shi_red else R.drawable.shi_blue   )
                    }
                    "d" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,if(isBuy) R.drawable.jing_red else R.drawable.jing_blue   )
                    }
                    "g" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,if(isBuy) R.drawable.jingxian_red else R.drawable.jingxian_blue   )
                    }
                    "e" -> {
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
                        viewHolder.setImageResource(R.id.image_order_type,if(isBuy) R.drawable.zeng_red else R.drawable.zeng_blue   )
                    }
                    else -> {
                        // Any entrust_prop code not listed above also hides the badge.
                        viewHolder.getView<View>(R.id.image_order_type).visibility = View.GONE
                    }
                }
            }
        }

        // Both the row body and the title strip send clicks to onClick. The tag holds the adapter
        // position at bind time, and onClick uses it to index data.
        viewHolder.getView<View>(R.id.linear).setOnClickListener(this)
        viewHolder.getView<View>(R.id.list_title).setOnClickListener(this)
        viewHolder.getView<View>(R.id.linear).setTag(viewHolder.adapterPosition)
        viewHolder.getView<View>(R.id.list_title).setTag(viewHolder.adapterPosition)
        val relativeLayout = viewHolder.getView<RelativeLayout>(R.id.relativeTitle)
        val linearLayout = viewHolder.getView<LinearLayout>(R.id.list_title)
        // For example, with mWidth 400 the title area is 520 px wide and each child of list_title
        // is 360 px. toInt truncates, so mWidth 333 gives 432 and 299.
        relativeLayout.layoutParams.width = (mWidth * 1.3).toInt()
        for (i in 0 until linearLayout.childCount) {
            val childAt = linearLayout.getChildAt(i)
            childAt.layoutParams.width = (mWidth * 0.9).toInt()
        }
    }


    /**
     * Builds SearchStock entries from the record at the tagged position. A session_type "2" record
     * opens StockHKBlackActivity with a one-item list at index 0. Any other record opens
     * StockHKActivity with one entry per item in data, in adapter order, plus the tapped position,
     * so that index in the list is the tapped stock. Only the full list copies hq_type_code.
     */
    override fun onClick(v: View) {
        val position = v.tag as Int
        if (v.id == R.id.linear || v.id==R.id.list_title) {
            val businessInfo = data[position]  //下单信息
            val selectedStock = SearchStock()
            selectedStock.stock_name = businessInfo.stock_namegb
            selectedStock.stock_code = businessInfo.stock_code
            selectedStock.finance_mic = businessInfo.finance_mic
            selectedStock.special_marker = businessInfo.special_marker
            if (StringUtils.equals(businessInfo.session_type,"2")) {
                val selectedStocksList = ArrayList<SearchStock>(0)
                selectedStocksList.add(selectedStock)
                StockHKBlackActivity.start(mContext, selectedStocksList, 0)
            } else {
                val stocks = ArrayList<SearchStock>(0)
                for (s in data) {
                    val stock = SearchStock()
                    stock.stock_name = s.stock_namegb    //先设置下名字
                    stock.stock_code = s.stock_code
                    stock.finance_mic = s.finance_mic
                    stock.hq_type_code = s.hq_type_code
                    stock.special_marker = s.special_marker
                    stocks.add(stock)
                }
                StockHKActivity.navTo(mContext, stocks, position)
            }
        }
    }
}
