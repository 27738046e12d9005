/*
 * Binds searched stocks into hot-search rows, shows a fire icon on the first three rows, and
 * decides what a tap on a row does. In compare mode a tap passes the item to onCompare. Otherwise
 * the item first moves to the front of the saved search history. The tap then either returns the
 * item to the calling activity or opens a screen chosen from the item's dates. setParama supplies
 * the activity and the mode flags, which the listener reads at tap time.
 */
package com.teltarex.security.module.trade.adapter

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.module_base.util.DateUtils
import com.telberix.table.stock.SearchStock
import com.teltarex.security.App
import com.teltarex.security.R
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

open class HotSearchAdapter() : BaseQuickAdapter<SearchStock, BaseViewHolder>(R.layout.item_hot_search) {
    /**
     * When true, a tap returns the stock to mActivity as a result and finishes it instead of
     * navigating.
     */
    private var isSearchAdd = false
    private var onlyPostStock = false//只返回whichex，传给发帖
    /**
     * Set only by setParama; the result, finish and IPO navigation paths need it set before a tap.
     */
    private var mActivity: Activity? = null
    private var isCompare = false//是否是比较页面
    /**
     * Copied onto the tapped item in compare mode before onCompare runs.
     */
    private var index = 1//选择第几个标的


    override fun convert(helper: BaseViewHolder?, item: SearchStock?) {
        helper?.setText(R.id.tv_stock_name, item?.stockName)
        // Rows at adapter positions 0, 1 and 2 show the fire icon; every later row hides it.
        if (helper?.adapterPosition!! <= 2) {
            helper!!.setVisible(R.id.iv_fire, true)
        } else {
            helper!!.setGone(R.id.iv_fire, false)
        }

        helper.itemView.setOnClickListener {
            if (isCompare) {
                item?.index = index
                onCompare(item)
            } else {
                // The history is matched by truth code, so the same stock never appears twice.
                val list = AppSettings.getHistorySearch()!!
                var index = -1

                for ((i, o) in list.withIndex()) {
                    if (o.getTruthCode() == item!!.getTruthCode()) {
                        index = i
                        break
                    }
                }

                // A new stock is put first, and when the list already holds 50 the entry at
                // position 49 is dropped first, so the size stays at 50. A stock already in the
                // list is moved to the front. Each case saves the list.
                if (index == -1) {
                    if (list.size < 50) {
                        list.add(0, item)
                        AppSettings.saveHistorySearch(list)
                    } else {
                        list.removeAt(49)
                        list.add(0, item)
                        AppSettings.saveHistorySearch(list)
                    }
                } else {
                    list.removeAt(index)
                    list.add(0, item)
                    AppSettings.saveHistorySearch(list)
                }


                if (isSearchAdd) {
                    var intent = Intent()
                    // Returns the code and market joined by a dot (code "X" and finance_mic "Y"
                    // give "X.Y") plus the name, read from the row at the holder's position.
                    if (onlyPostStock)
                    {
                        intent.putExtra("stockCode", data.get(helper.position).stock_code + "." + data.get(helper.position).finance_mic)
                        intent.putExtra("stockName", data.get(helper.position).stock_name)
                    }else{
                        intent.putExtra(IntentKeys.INTENT_OBJECT, item as Serializable?)
                    }
                    mActivity?.setResult(Activity.RESULT_OK, intent)
                    mActivity?.finish()
                } else {
                    // Subscription is open while expiration_date is non-empty and later than now.
                    // Each unmet condition (login, status 100, money in) opens its own screen and
                    // stops the tap.
                    if (item!!.expiration_date?.length ?: 0 > 0 && DateUtils.parseDateTime(item.expiration_date).after(Date())) {        //到期时间未过，跳转到新股申购页面

                        if (!AppSettings.isMarketLogin()) {
                            ContainerActivity.startFragmentFromContext(mContext, LoginFragment::class.java)
                            return@setOnClickListener
                        } else if (AppSettings.getStatus() != 100) {
                            OpenWebActivity.start(mContext)
                            return@setOnClickListener
                        } else if (!AppSettings.isMoneyIn()) {
                            ContainerActivity.startFragmentFromContext(mContext, CapitalInFragment::class.java)
                            return@setOnClickListener
                        }
                        IpoApplyActivity.navTo(mActivity!!, item.stockName, item.stockCode)
                    } else if (item.international_apply_end?.length ?: 0 > 0 && DateUtils.parseDateTime(item.international_apply_end).after(Date())) { //支持国际配售
                        // App.isLMTest picks which host the international placement page is loaded
                        // from.
                        var url = if(App.isLMTest) "https://test-h5-hk-trade.tradeapp-test.example/international.html?type=0&code=" + item.stockCode + "&tab=0" else "https://h5-hk-trade.tradeapp.example/international.html?type=0&code=" + item.stockCode + "&tab=0"
                        NewsWebActivity.start(mContext, url, -1)
                    } else {
                        // Items still open for subscription or placement are removed from the
                        // list, and the start position is moved back by the number of removed
                        // items before the tapped one. Example: data [A open, B, C open, D] with D
                        // tapped gives index 3, count 2, list [B, D], position 1, which is D.
                        var index = data.indexOf(item)
                        var count =0
                        var canJumpStocks = data.filter {
                            // Null dates fail the empty check and then count as closed, so such
                            // items stay in the list.
                            val isCangoToNor = if(it.expiration_date?.length == 0 && it.international_apply_end?.length == 0)  false else
                                (it.expiration_date?.length ?: 0 > 0 && DateUtils.parseDateTime(it.expiration_date).after(Date())) || (it.international_apply_end?.length ?: 0 > 0 && DateUtils.parseDateTime(it.international_apply_end).after(Date()))
                            if(isCangoToNor){
                                if(index > data.indexOf(it)){
                                    count++
                                }
                            }
                            !isCangoToNor
                        }
                        StockHKActivity.navTo(mContext, canJumpStocks,index-count)
                    }
                }
            }
        }
    }

    /**
     * Call this before any row is tapped.
     */
    fun setParama(isAdd: Boolean, isOnlyPost: Boolean, activity: Activity, isCompare: Boolean, index: Int) {
        this.isSearchAdd = isAdd
        this.onlyPostStock = isOnlyPost
        this.mActivity = activity
        this.isCompare = isCompare
        this.index = index
    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    open fun onCompare(item: SearchStock?){}

}
