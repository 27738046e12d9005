/*
 * Binds one window of Hong Kong quote rows into a RecyclerView, where the adapter reports a fixed
 * item count and only positions inside the window backed by valueList show real data. Positions
 * outside that window get a loading placeholder. onBindViewHolder turns each Real into name, code,
 * market tags and three number columns, and the isPxChangeList flag decides whether the change
 * rate or the turnover goes first. Tapping a bound row converts all of valueList into SearchStock
 * entries and opens StockHKActivity at the tapped row's index within that list.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.table.LableUtil
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.StockFieldUtils
import com.module.chart.time.HKBoardResponse.Real
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * begin is the adapter position that maps to valueList[0], and length is what getItemCount
 * reports, so it can be larger than valueList. widthPixels sets the width of the title block and
 * of each number column. Callers are expected to update begin and valueList together and then
 * refresh the adapter.
 */
class HKStockInfoV2Adapter(var begin: Int, var length: Int, var recyclerView: RecyclerView,
                           var isPxChangeList: Boolean,var widthPixels:Float,var mContext: Context) : RecyclerView.Adapter<HKStockInfoV2Adapter.ViewHolder>() {

    /**
     * Holds only the rows currently loaded, starting at position begin. It starts empty, so every
     * position shows the placeholder until a list is assigned.
     */
    var valueList: List<Real> = ArrayList(0)

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        var real: Real? = null;
        // Window check: with begin = 20 and 10 loaded rows, positions 20 to 29 read valueList[0]
        // to valueList[9], while position 30 or 19 takes the placeholder branch.
        if (position >= begin && position < begin + StringUtils.sizeOf(valueList)) {
            real = valueList.get(position - begin);
            holder!!.llBottom!!.visibility = View.VISIBLE;
        } else {
            // A recycled holder may still carry another row's data, so the placeholder resets the
            // name, hides the bottom row and puts the lm_gang text and the theme text colour into
            // all three columns.
            holder!!.tv_name!!.text = "加载中···";
            holder.llBottom!!.visibility = View.GONE;

            holder.tv1!!.text = mContext.getString(R.string.lm_gang);
            holder.tv1!!.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color));

            holder.tv2!!.text = mContext.getString(R.string.lm_gang);
            holder.tv2!!.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color));

            holder.tv3!!.text = mContext.getString(R.string.lm_gang);
            holder.tv3!!.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color));
        }

        // The title block width is set for both real and placeholder rows, so the columns stay
        // aligned while data loads.
        var layoutParams = holder.layout_title!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = widthPixels.toInt();

        if (null != real) {
            holder.tv_name!!.text = real.prod_name;
            holder.tv_code!!.text = real.prod_code;
            var prod_code = real.prod_code;
            // Missing fields are replaced by markers rather than kept as null: -999.9 for the rate
            // and the price, and 0 for turnover, which the formatting below turns into the lm_gang
            // text.
            val px_change_rate = if (null == real.px_change_rate) -999.9 else real.px_change_rate; // -999.9 是需要显示--的
            val business_balance = if (null == real.business_balance) 0L else real.business_balance; // 成交额
            val last_px = if (null == real.last_px) -999.9 else real.last_px; // 最新
            val special_marker = if (null == real.special_marker) 0L else real.special_marker
            // With no marker, only txt_hk_tag stays visible and LableUtil is not called. With a
            // marker, both tag views are shown and setListMark fills them from the code, market id
            // and marker.
            if(null == real.special_marker){
                holder.txt_hk_tag!!.visibility= View.VISIBLE;
                holder.img_quote_tag2!!.visibility= View.INVISIBLE;
            } else{
                holder.txt_hk_tag!!.visibility= View.VISIBLE;
                holder.img_quote_tag2!!.visibility= View.VISIBLE;
                LableUtil.setListMark(holder.txt_hk_tag,null,holder.img_quote_tag2,prod_code, real.finance_mic,special_marker);
            }

            var px_change_rate_str: String? = if (px_change_rate == -999.9) {
                mContext.getString(R.string.lm_gang);
            }else if(null != px_change_rate){
                NumberFormatUtils.formatSignedPercent(px_change_rate!!);
            }else {
                null;
            }
            // A turnover of exactly 0, whether real or substituted for null, shows the lm_gang
            // text instead of a formatted amount.
            val turnOver = if (null != business_balance && business_balance == 0L) {
                mContext.getString(R.string.lm_gang);
            } else if (null != business_balance) {
                StockFieldUtils.formatTurnover(business_balance!!);
            } else {
                null;
            };
            val last_px_str: String? = if (last_px == -999.9) {
                mContext.getString(R.string.lm_gang);
            }else if(null != last_px){
                NumberFormatUtils.formatThreeDecimals(last_px!!);
            }else {
                null;
            }

            // One LayoutParams object, widthPixels wide and 45dp tall, is shared by all three
            // column views.
            var layoutParams = LinearLayout.LayoutParams(widthPixels.toInt(),DisplayUtils.dipToPxIntNoContext(45F));
            holder.tv1!!.layoutParams = layoutParams
            holder.tv2!!.layoutParams = layoutParams
            holder.tv3!!.layoutParams = layoutParams
            // The column order depends on the flag. With it set, tv1 shows the rate and tv2 the
            // turnover; without it they swap. tv3 always shows the last price. The price is
            // coloured by the rise or fall of the change rate rather than by its own value, and
            // the turnover column always uses the plain theme text colour.
            if (isPxChangeList) {
                holder.tv1!!.text = px_change_rate_str
                holder.tv2!!.text = turnOver
                holder.tv3!!.text = last_px_str
                if (null != px_change_rate) {
                    holder.tv1!!.setTextColor(ColorUtils.getRiseFallColor(mContext, px_change_rate))
                }

                holder.tv2!!.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color));

                if (null != px_change_rate) {
                    holder.tv3!!.setTextColor(ColorUtils.getRiseFallColor(mContext, px_change_rate))
                }
            } else {
                holder.tv2!!.text = px_change_rate_str
                holder.tv1!!.text = turnOver
                holder.tv3!!.text = last_px_str
                if(null != px_change_rate){
                    holder.tv2!!.setTextColor(ColorUtils.getRiseFallColor(mContext, px_change_rate))
                }

                holder.tv1!!.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color));

                if(null != px_change_rate){
                    holder.tv3!!.setTextColor(ColorUtils.getRiseFallColor(mContext, px_change_rate))
                }
            }
            //点击事件返回整个list
            holder.linearContainer!!.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    var list = ArrayList<SearchStock>(0);

                    for(tmp in valueList){
                        val stock = SearchStock()
                        val code = tmp.prod_code;
                        val stockName = tmp.prod_name;
                        val hq_type_code = tmp.hq_type_code;
                        val finance_mic = tmp.finance_mic;
                        // A missing marker becomes 0 here as well, matching how onBindViewHolder
                        // treats it.
                        val special_marker = if (null == tmp.special_marker) (0).toLong() else tmp.special_marker!!//港股标识
                        stock.stock_name = stockName;
                        stock.stock_code = code;
                        stock.hq_type_code = hq_type_code;
                        stock.finance_mic = finance_mic;
                        stock.special_marker = special_marker
                        list.add(stock)
                    }
                    StockHKActivity.start(mContext,list,position - begin);
                }
            });

            //点击事件返回整个list
            holder.layout_content!!.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    var list = ArrayList<SearchStock>(0);

                    for(tmp in valueList){
                        val stock = SearchStock()
                        val code = tmp.prod_code;
                        val stockName = tmp.prod_name;
                        val hq_type_code = tmp.hq_type_code;
                        val finance_mic = tmp.finance_mic;
                        val special_marker = if (null == tmp.special_marker) (0).toLong() else tmp.special_marker!!//港股标识
                        stock.stock_name = stockName;
                        stock.stock_code = code;
                        stock.hq_type_code = hq_type_code;
                        stock.finance_mic = finance_mic;
                        stock.special_marker = special_marker
                        list.add(stock)
                    }
                    StockHKActivity.start(mContext,list,position - begin);
                }
            });
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder? {
        // The layout is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.lm_item_hk_stock_info, parent, false));
    }

    /**
     * The count comes from length, not from valueList, so the list can show rows that have not
     * loaded yet.
     */
    override fun getItemCount(): Int {
        return length;
    }

    /**
     * Looks up every view in lm_item_hk_stock_info once when the holder is created, so binding
     * only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout_title: LinearLayout?;
        var tv_name: TextView?;
        var tv_code: TextView?;
        var tv1: TextView?;
        var tv2: TextView?;
        var tv3: TextView?;
        var txt_hk_tag:TextView?;
        var img_quote_tag2:TextView?;
        var linearContainer:LinearLayout?;
        var layout_content:LinearLayout?;
        var llBottom:LinearLayout?;

        init {
            layout_title = itemView.findViewById<LinearLayout>(R.id.layout_title);
            tv_name = itemView.findViewById<TextView>(R.id.tv_name);
            tv_code = itemView.findViewById<TextView>(R.id.tv_code);
            tv1 = itemView.findViewById<TextView>(R.id.tv1);
            tv2 = itemView.findViewById<TextView>(R.id.tv2);
            tv3 = itemView.findViewById<TextView>(R.id.tv3);
            txt_hk_tag = itemView.findViewById<TextView>(R.id.txt_hk_tag);
            img_quote_tag2 = itemView.findViewById<TextView>(R.id.img_quote_tag2);
            linearContainer = itemView.findViewById<LinearLayout>(R.id.linearContainer);
            layout_content = itemView.findViewById<LinearLayout>(R.id.layout_content);
            llBottom = itemView.findViewById<LinearLayout>(R.id.ll_bottom);
        }
    }
}
