/*
 * Shows a paged dragon-tiger list table for one market, loaded from the billboard endpoint and
 * kept fresh by a message-driven loop. Selecting a tab sets market_type, installs a new
 * TableDataExecutor and posts message 1. The handler turns messages into page-1 reloads (1),
 * next-page loads (0) or a refresh of the pages on screen (999). getData converts each DragonTiger
 * into a JsonArray row for the executor, then schedules 999 three seconds later, so polling
 * continues as long as responses arrive. Sort state, page, market and date are shared fields that
 * getMap reads for every request, and a row click opens DtlDetailActivity with all listed stocks.
 */
package com.telberix.stock.module.home.homepage.view.fragment

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.StockSettings
import com.telberix.stock.databinding.Fragment5minUpBinding
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail.DtlDetailActivity
import com.telberix.stock.module.home.homepage.model.DateSet
import com.telberix.stock.module.home.homepage.model.block.DragonTiger
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.model.StockItem
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.stock.SearchStock
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.modle.BaseStockResultBean
import com.teltarex.security.utils.RxUtils
import com.module.common.IntentKeys
import com.torvalio.lib.util.StringUtils

class DragonTigerListV2Fragment: DatabindingFragment<Fragment5minUpBinding>(), IOnClickEvent {

    override fun getLayoutId(): Int = R.layout.fragment_5min_up

    /**
     * Row store for the table. It is replaced on each tab switch and read by onClick and by both
     * refreshData overloads.
     */
    var mExecutor: TableDataExecutor? = null
    private var orderArr :Array<String>? = null
    private var sort_field_name: String = "reason"
    private var sort_type :Int = 1
    /**
     * 1-based page used by getData. Message 1 resets it to 1 and message 0 advances it.
     */
    private var mPage :Int = 1
    /**
     * Sent as the date parameter only when non-empty. It is filled from each successful getData
     * response and by refresh().
     */
    private var date :String? = ""
    /**
     * Holds one of marketTypeArr. XBHS is the one value for which getMap omits need_notice.
     */
    private var market_type  = "XBHS"  //SS SZ XBHS

    override fun initEventAndData() {
        super.initEventAndData()

        // Column order handed to every executor, including the one created on each tab selection.
        orderArr  = StockSettings.getDisplayTitles("stock_dragon_tiger")

        val tabTitleStrs = resources.getStringArray(R.array.tab_drragon_tige)
        for (i in tabTitleStrs.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitleStrs[i]))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                // Tab position indexes marketTypeArr directly, so the tab title array must not
                // have more than four entries.
                market_type = marketTypeArr[index]
                // A fresh executor drops the rows of the previous market. It mirrors the one built
                // below.
                mExecutor  = object: TableDataExecutor(orderArr) {
                    var paramsInjector: ParamsInjector? = null

                    override fun addField(tag: String) {
                        if(null ==paramsInjector){
                            paramsInjector = ParamsInjector()
                        }
                        paramsInjector!!.getStockParams(tag,getmStockParams())
                    }

                    override fun refreshCells() {
                        if (null == fields) {
                            return
                        }

                        for (i in getmStockDetails()) {
                            val item = StockItem()
                            item.name = fields!!.getString(i, "stock_name")
                            item.code = fields!!.getString(i, "stock_code")
                            val tagStr = fields!!.getLong(i, "special_marker")
                            item.tag = java.lang.Long.valueOf(tagStr!!)
                            item.financeMic = fields!!.getString(i,"finance_mic")
                            cells.add(item)
                        }
                    }
                }

                val quotesTable = mBinding.table
                quotesTable.setExecutor(mExecutor!!)
                // The 250 ms delayed message 1 resets to page 1 and requests the newly chosen
                // market.
                mHandler.sendEmptyMessageDelayed(1, 250)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Executor in use before any tab selection replaces it.
        mExecutor = object: TableDataExecutor(orderArr) {
            var paramsInjector: ParamsInjector? = null

            // Creates one ParamsInjector per executor on first use, then passes each column tag
            // together with the executor's stock params.
            override fun addField(tag: String) {
                if(null ==paramsInjector){
                    paramsInjector = ParamsInjector()
                }
                paramsInjector!!.getStockParams(tag,getmStockParams())
            }

            // Rebuilds cells from every row id in getmStockDetails. A row whose special_marker is
            // null makes the !! below throw.
            override fun refreshCells() {
                if (null == fields) {
                    return
                }

                for (i in getmStockDetails()) {
                    val item = StockItem()
                    item.name = fields!!.getString(i, "stock_name")
                    item.code = fields!!.getString(i, "stock_code")
                    val tagStr = fields!!.getLong(i, "special_marker")
                    item.tag = java.lang.Long.valueOf(tagStr!!)
                    item.financeMic = fields!!.getString(i,"finance_mic")
                    cells.add(item)
                }
            }
        }

        mBinding.table.setTitleClickable(false)
        mBinding.table.handler = mHandler
        mBinding.table.setNeedJumpDetail(false)
        mBinding.table.setOnClickEvent(this)
        val name = getString(R.string.stock_name)
        mBinding.table.setTitle(name)
        mBinding.table.inflateRootView()
        // First load: message 1 starts at page 1 with the default XBHS market.
        mHandler.sendEmptyMessage(1)
        mBinding.tvEmpty.text= "今日暂未发布龙虎榜"
        mBinding.ivEmpty.visibility=View.GONE
    }
    private val marketTypeArr  = arrayOf("XBHS", "SS", "SZ","GEM")

    /**
     * Message codes: 0 loads the next page and appends it, 1 reloads from page 1, and 999
     * re-requests the pages currently on screen.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    mBinding.loading.visibility = View.VISIBLE
                    mPage += 1
                    getData()
                }
                1 -> {
                    mBinding.loading.visibility = View.VISIBLE
                    mBinding.table.setNeedLoadMore(true)
                    mPage = 1
                    getData()
                }
                999 -> {
                    val firstVisibleItem = mBinding.table.getFirstPosition()
                    val lastVisibleItem = mBinding.table.getLastPosition()
                    if (firstVisibleItem == -1 || lastVisibleItem == -1) {
                        removeMessages(1)
                        removeMessages(999)
                    }
                    // Pages hold 20 rows, matching page_count in getMap. For example, visible rows
                    // 25 to 58 give currentPage 2 and nextPageEnd 3.
                    val currentPage = firstVisibleItem / 20 + 1
                    val nextPageEnd = lastVisibleItem / 20 + 1
                    refreshData(currentPage, nextPageEnd)
                }
            }
            // After any message, pending copies of all three codes are cleared, so a burst
            // collapses into the one just handled. The next 999 is queued only from a response
            // callback.
            removeMessages(1)
            removeMessages(999)
            removeMessages(0)
        }
    }

    /**
     * 逐页刷新从 page 到 endPage 的数据
     */
    private fun refreshData(page: Int, endPage: Int) {
        // Requests each page from page to endPage, one at a time. The next request is sent only
        // after the previous response has data, and only the endPage response reaches the
        // executor.
        val client = HttpHelp.getInstance()
        addSubscribe(client.stockApi.getBillboard(getMap(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<Any>() {
                    override fun onNext(o: Any?) {
                        onData(o as BaseStockResultBean<List<DragonTiger>>?)
                    }

                    fun onData(result: BaseStockResultBean<List<DragonTiger>>?) {
                        if (null != result?.data) { // 有数据
                            if (page < endPage) {
                                refreshData(page + 1, endPage)
                            } else {
                                val lists = result.data as List<DragonTiger>
                                if (StringUtils.sizeOf(lists) != 0) {
                                    val jsonArrays = getJsonArrayList(lists)
                                    // start and end are inclusive row positions of that page. Page
                                    // 3 gives 40 and 59, so with pages 2 to 3 the page 3 rows
                                    // overwrite positions 40 to 59.
                                    refreshData(jsonArrays, (page - 1) * 20, page * 20 - 1,true)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        mBinding.loading.visibility = View.GONE
                    }

                    override fun onComplete() {
                        mBinding.loading.visibility = View.GONE
                    }
                }))
    }
    /**
     * Builds the query for every billboard request from the shared sort, market, page and date
     * fields.
     */
    private fun getMap(page : Int) : Map<String,String>{
        val map = HashMap<String, String>()
        map["sort_type"] = sort_type.toString()
        map["sort_field_name"] = sort_field_name
        map["page_count"] = "20"
        map["page"] = page.toString()
        map["market_type"] = market_type
        if(!TextUtils.isEmpty(date))
            map["date"] = date!!
        // need_notice is sent for SS, SZ and GEM but not for XBHS.
        if(market_type!="XBHS"){
            map["need_notice"] = true.toString()
        }
        return map
    }

    /**
     * When isEnd is true, the executor is bound to the table again and the next 999 refresh is
     * queued for three seconds later, which keeps polling alive.
     */
    private fun refreshData(data: List<JsonArray>, start: Int, end: Int, isEnd: Boolean) {
        mExecutor?.replaceRange(start, end, data)
        if (isEnd) {
            mBinding.table.setExecutor(mExecutor!!)
            mHandler.sendEmptyMessageDelayed(999, 3000)
        }

    }

    /**
     * 拼接列话数据
     */
    private fun getJsonArrayList(list: List<DragonTiger>): List<JsonArray> {
        // Column values are added in a fixed order per item. The header built in getData comes
        // from DragonTiger's declared field names by reflection, so the two must line up.
        val jsonArrayList = ArrayList<JsonArray>()
        for (item in list) {
            val array = JsonArray()
            array.add(item.buy_amount_total)
            array.add(item.buy_ratio_total)
            array.add(item.buy_top)
            array.add(item.net_purchase)
            array.add(item.px_change_rate)
            array.add(item.reason)
            array.add(item.sell_amount_total)
            array.add(item.sell_ratio_total)
            array.add(item.stock_code)
            array.add(item.stock_name)
            jsonArrayList.add(array)
        }
        return jsonArrayList
    }

    private fun getData() {
        //请求数据
        val client = HttpHelp.getInstance()
        addSubscribe(client.stockApi.getBillboard(getMap(mPage))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<Any>() {
                    override fun onNext(o: Any?) {
                        onData(o as BaseStockResultBean<List<DragonTiger>>?)
                    }

                    fun onData(baseStockResultBean: BaseStockResultBean<List<DragonTiger>>?) {
                        // Runs before the null check, so the table leaves its loading state even
                        // when data is null.
                        mBinding.table.setStoped()
                        if (null != baseStockResultBean?.data) {
                            val dragonTigers: List<DragonTiger> = baseStockResultBean?.data!!
                            mBinding.table.setIsLoading(false)
                            if (StringUtils.sizeOf(dragonTigers) != 0) {
                                val fs = JsonArray()
                                val declaredFields = DragonTiger::class.java.declaredFields
                                for (f in declaredFields) {
                                    fs.add(f.name)
                                }
                                val rows = getJsonArrayList(dragonTigers)
                                mBinding.layoutEmpty.visibility = View.GONE
                                mBinding.table.visibility = View.VISIBLE
                                // Page 1 replaces all rows. Later pages, reached through message
                                // 0, are appended.
                                if (mPage == 1)
                                    mExecutor?.setData(fs, rows)
                                else
                                    mExecutor?.appendData(fs, rows)
                            } else {
                                // An empty first page shows the empty layout. An empty later page
                                // only turns off load-more.
                                if (mPage == 1) {
                                    mBinding.layoutEmpty.visibility = View.VISIBLE
                                    mBinding.table.visibility = View.GONE
                                }
                                mBinding.table.setNeedLoadMore(false)
                            }
                            mBinding.table.setExecutor(mExecutor!!)
                            // Queues the visible-page refresh three seconds after each successful
                            // load.
                            mHandler.sendEmptyMessageDelayed(999, 3000)

                            val parentFragment = parentFragment
                            // The response date is stored only when the parent is
                            // DragonTigerListFragment, and later requests send it back.
                            if (parentFragment is DragonTigerListFragment) {
                                parentFragment.setDate(baseStockResultBean.date)
                                date = baseStockResultBean.date
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        mBinding.table.setStoped()
                        mBinding.loading.visibility = View.GONE
                    }

                    override fun onComplete() {
                        mBinding.table.setStoped()
                        mBinding.loading.visibility = View.GONE
                    }
                }))
    }

    /**
     * Reloads with the parent's date string. mPage is left unchanged, and nothing happens without
     * that parent.
     */
    fun refresh() {
        val parentFragment = parentFragment
        if (parentFragment is DragonTigerListFragment) {
            date = DragonTigerListFragment.getDateString()
            getData()
        }
    }

    override fun onClick(index: String) {
        // index is comma-separated, and its first part is the clicked position. An empty result
        // returns early.
        val indexStrs = index.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (indexStrs.isEmpty()) {
            return
        }
        if (mExecutor == null || mExecutor!!.fields == null) {
            return
        }

        // Every row in the executor goes into the stock list, so the detail screen receives the
        // whole list plus the clicked position.
        val searchStocks = ArrayList<SearchStock>()
        for (rowId in mExecutor!!.getmStockDetails()) {
            val stock = SearchStock()
            stock.setStockCode(mExecutor!!.fields!!.getStockCode(rowId))
            stock.stockName = mExecutor!!.fields!!.getStockName(rowId)
            searchStocks.add(stock)
        }

        val dateSet = DateSet()
        val dateString =DragonTigerListFragment.getDateString()
        // The parent date is split on '-' into year, month and day. Fewer than three parts, or a
        // non-numeric part, throws.
        val showDate = dateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        //set date
        dateSet.year = Integer.parseInt(showDate[0])
        dateSet.month = Integer.parseInt(showDate[1])
        dateSet.day = Integer.parseInt(showDate[2])

        val intent = Intent()
        intent.setClass(activity, DtlDetailActivity::class.java)
        intent.putExtra(IntentKeys.INTENT_DATE_SET, dateSet)
        intent.putExtra("stocks", searchStocks)
        intent.putExtra("position", Integer.parseInt(indexStrs[0]))
        startActivity(intent)

    }

    override fun onTitleClick(name: String,type :Int) {
        if (!TextUtils.isEmpty(name))
            sort_field_name = name
        // A type of -100 is stored as sort_type -1, and any other type is sent unchanged. Message
        // 1 then reloads from page 1 with the new sort.
        if( type ==-100){
            sort_type = -1
        }else{
            sort_type = type
        }
        mHandler.sendEmptyMessage(1)
    }

    override fun onLongClick(index: String, v: View) {

    }

    /**
     * Clears queued messages so the three-second 999 loop stops while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        mHandler.removeMessages(1)
        mHandler.removeMessages(999)
        mHandler.removeMessages(0)
    }

    /**
     * Same clearing on destroy, so no queued message runs against a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(1)
        mHandler.removeMessages(999)
        mHandler.removeMessages(0)
    }
}
