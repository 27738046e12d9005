/*
 * Shows hot-search stocks as list rows, with a fire icon on the first three rows, and decides what
 * a tap does. In compare mode the tapped item goes to onCompare. Otherwise the item is moved to
 * the front of the search history kept in AppPrefs, and the tap then leads to one of four places:
 * the subscription flow, an international-offer web page, a result returned to the calling
 * activity, or the Hong Kong stock detail screen with a filtered list. Call setParama before rows
 * can be tapped, because mActivity and the mode flags are read inside the click listener.
 */
package com.telberix.stock.module.search

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.module_base.AppBridge
import com.telberix.module_base.util.DateUtils
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.table.stock.SearchStock
import com.teltarex.security.App
import com.teltarex.security.config.AppSettings
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.capital.CapitalInFragment
import com.teltarex.security.module.trade.view.more.ipo.IpoApplyActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.module.common.IntentKeys
import java.io.Serializable
import java.util.Date

/**
 * The class is open so subclasses can override onCompare.
 */
open class HotSearchAdapter: BaseQuickAdapter<SearchStock, BaseViewHolder>(R.layout.item_hot_search) {

    /**
     * When true, a tap returns the stock to mActivity as an activity result instead of opening a
     * screen.
     */
    private var isSearchAdd = false
    /**
     * Only matters in search-add mode: it sends code and name extras instead of the whole
     * serialized item.
     */
    private var onlyPostStock = false
    private var mActivity: Activity? = null
    /**
     * When true, every tap goes to onCompare, and the history and navigation steps are skipped.
     */
    private var isCompare = false
    private var index = 1

    override fun convert(holder: BaseViewHolder?, item: SearchStock?) {
        holder?.setText(R.id.tv_stock_name, item?.stockName)
        // Adapter positions 0, 1 and 2 show the fire icon. The !! throws if the holder is null.
        if (holder?.adapterPosition!! <= 2){
            holder.setVisible(R.id.iv_fire,true)
        }else{
            holder.setGone(R.id.iv_fire,false)
        }

        holder.itemView.setOnClickListener {
            if (isCompare) {
                item?.index = index
                onCompare(item)
            } else {
                // Looks up the tapped item's truthCode in the history, then puts the item at index
                // 0. For example, a 50-entry history without the item drops entry 49 before the
                // insert, so the size stays 50.
                var historyIndex = -1
                val list = AppPrefs.getHistorySearch()!!
                for (i in 0 until list.size) {
                    if (list[i].truthCode == item!!.truthCode) { // 历史记录中有了
                        historyIndex = i
                        break
                    }
                }
                if (historyIndex == -1) { // 历史记录中没数据
                    if (list.size >= 50) { // 大于规定的数量，则删除最后一个，然后插入第一个
                        list.removeAt(49)
                    }
                    list.add(0, item)
                    AppPrefs.saveHistorySearch(list)
                } else { // 如果重复了，则去看了的index重新顶到第一个
                    list.removeAt(historyIndex)
                    list.add(0, item)
                    AppPrefs.saveHistorySearch(list)
                }


                // A parsed expiration_date later than now means subscription is open. The checks
                // run only when there is no trade login, in this order: market login, status 100,
                // funds deposited. With a trade login this branch does nothing.
                if (item!!.expiration_date != null && item.expiration_date.isNotEmpty() && DateUtils.parseDateTime(item.expiration_date).after(Date())) {
                    if (!AppBridge.isTradeLogin()) {
                        if (!AppSettings.isMarketLogin()) { // 未登录行情
                            ContainerActivity.startFragmentFromContext(mContext, LoginFragment::class.java)
                        } else if (AppSettings.getStatus() != 100) { // 未开户
                            OpenWebActivity.start(mContext)

                        } else if (!AppSettings.isMoneyIn()) { // 未入金
                            ContainerActivity.startFragmentFromContext(mContext, CapitalInFragment::class.java)
                        } else { // 进入认购页面
                            IpoApplyActivity.start(mActivity!!, item.stockName, item.stockCode)
                        }
                    }
                } else if (!AppBridge.isTradeLogin() && item.international_apply_end != null && item.international_apply_end.isNotEmpty() && DateUtils.parseDateTime(item.international_apply_end).after(Date())) {
                    // App.isLMTest chooses the test host or the production host, and the stock
                    // code goes into the query.
                    val internationUrl = if (App.isLMTest) "https://test-h5-hk-trade.brokerage-test.example/international.html?type=0&code=" + item.stockCode + "&tab=0" else "https://h5-hk-trade.brokerage.example/international.html?type=0&code=" + item.stockCode + "&tab=0"
                    NewsWebActivity.start(mContext, internationUrl, -1)
                }else if (isSearchAdd) {
                    val intent = Intent()
                    if (onlyPostStock) {
                        // Builds "stock_code.finance_mic" from the row at holder.position, not
                        // from item.
                        intent.putExtra("stockCode", "${data[holder.position].stock_code}.${data[holder.position].finance_mic}")
                        intent.putExtra("stockName", data[holder.position].stock_name)
                    } else {
                        intent.putExtra(IntentKeys.INTENT_OBJECT, item as Serializable?)
                    }
                    // Sets the result, then finishes the calling activity, which then receives the
                    // chosen stock.
                    mActivity?.setResult(Activity.RESULT_OK, intent)
                    mActivity?.finish()
                } else {
                    // Builds the list for the detail screen without stocks whose subscription or
                    // international window is still open. n counts the dropped stocks before the
                    // tapped one, so i - n is the tapped stock's index in the new list. Example:
                    // data [A,B,C,D], tap C (i=2), B dropped, n=1, list [A,C,D], index 1 is C.
                    val i = data.indexOf(item)
                    var n = 0
                    val arrayList = ArrayList<SearchStock>()
                    data.forEachIndexed { _, stock ->
                        if (!AppBridge.isTradeLogin() && !((stock.expiration_date != null) && stock.expiration_date.isNotEmpty())) {
                            // With no trade login and no expiration_date, a stock with no
                            // international end date is kept without any date parsing.
                            if (stock.international_apply_end == null || stock.international_apply_end.isEmpty()) {
                                arrayList.add(stock)
                            } else {
                                val apply = ((stock.expiration_date != null) && stock.expiration_date.isNotEmpty()) && DateUtils.parseDateTime(stock.expiration_date).after(Date())
                                val international = (stock.international_apply_end != null && stock.international_apply_end.isNotEmpty()) && DateUtils.parseDateTime(stock.international_apply_end).after(Date())
                                if (apply || international) {
                                    if (i > data.indexOf(stock)) {
                                        n++
                                    }
                                } else {
                                    arrayList.add(stock)
                                }
                            }
                        } else {
                            // Same window test for the remaining case, so an open window on either
                            // date drops the stock.
                            val apply = (stock.expiration_date != null && stock.expiration_date.isNotEmpty()) && DateUtils.parseDateTime(stock.expiration_date).after(Date())
                            val international = (stock.international_apply_end != null && stock.international_apply_end.isNotEmpty()) && DateUtils.parseDateTime(stock.international_apply_end).after(Date())
                            if (apply || international) {
                                if (i > data.indexOf(stock)) {
                                    n++
                                }
                            } else {
                                arrayList.add(stock)
                            }
                        }
                    }
                    StockHKActivity.navTo(mContext, arrayList, i - n)
                }

            }
        }
    }

    /**
     * Does nothing by default and runs only when isCompare is true.
     */
    open fun onCompare(item: SearchStock?) {}

    /**
     * Stores the click mode. The activity is used to set the result, to finish, and to start
     * IpoApplyActivity. The index is written onto items tapped in compare mode.
     */
    fun setParama(isAdd: Boolean, isOnlyPost: Boolean, activity: Activity, isCompare: Boolean, index: Int) {
        this.isSearchAdd = isAdd
        this.onlyPostStock = isOnlyPost
        this.mActivity = activity
        this.isCompare = isCompare
        this.index = index
    }
}
