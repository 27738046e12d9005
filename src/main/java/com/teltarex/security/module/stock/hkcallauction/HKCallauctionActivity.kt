/*
 * Shows a paged, server-sorted stock table for the call auction, with four tabs that each choose a
 * DataType, a default sort direction and a column layout. All loading goes through one Handler.
 * Message 1 reloads page 1, message 0 requests the next page, and message 999 re-fetches the pages
 * that cover the visible rows. Results arrive through the contract's View callbacks, which fill or
 * extend the current BaseTableData executor and schedule another 999 three seconds later. This
 * forms a polling loop that onPause and onDestroy stop by clearing the queue, and that onResume
 * restarts when rows exist.
 */
package com.teltarex.security.module.stock.hkcallauction

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.design.widget.TabLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.ItemActionListener
import com.telberix.table.model.BaseTableBean
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.base.BaseActivity
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.HkCallAuctionBinding
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.widget.FontTextView
import com.teltarex.security.widget.NavigationBar

class HKCallauctionActivity: BaseActivity<HKCallauctionPrensenter, HkCallAuctionBinding>(), HKCallauctionContract.View, ItemActionListener {

    /**
     * Tab labels in display order; their positions matter because onTabSelected maps positions 0
     * to 3 onto a DataType and a sortType.
     */
    private val titles = arrayOf("涨幅前100", "跌幅前100", "集竞看多", "集竞看空")

    /**
     * Current table model, replaced on every tab switch, so callbacks and onClick read the rows of
     * the active tab; code using !! on it depends on initEventAndData having assigned it first.
     */
    private var mExecutor: BaseTableData? = null

    private var mHandler: Handler? = null
    /**
     * Sort column sent to the server; it is still null on the first load from initEventAndData,
     * and is set by a tab switch or a header click.
     */
    private var sortField: String? = null
    private val PX_CHANGE_RATE: String = "px_change_rate"

    /**
     * Starts as UP with sortType -1, the same pair that tab 0 sets.
     */
    private var dataType: DataType = DataType.UP

    /**
     * Sort direction, sent as text via "" + sortType, so -1 goes out as "-1"; tabs 0 and 2 use -1,
     * tabs 1 and 3 use 1.
     */
    private var sortType = -1

    /**
     * Last page requested: message 1 resets it to 1 and message 0 increments it; successGetData
     * uses it to choose between replacing and appending rows.
     */
    var mPage = 1

    companion object Launcher {

        /**
         * Opens the call auction screen.
         *
         * @param context the context
         */
        fun start(
            context: Context
        ) {
            val intent = Intent(context, HKCallauctionActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun createPresenter(): HKCallauctionPrensenter {
        return HKCallauctionPrensenter()
    }
    override fun getLayout(): Int {
        return R.layout.lm_activity_hkcallauction
    }

    /**
     * Order matters here: the executor is built before any message can run, the handler exists
     * before it is passed to the table with !!, and the first load is sent only after the table's
     * root view is inflated.
     */
    override fun initEventAndData() {
        binding.navigationBar.setTitle("AI集合竞价")
        binding.navigationBar.setIvBackVisibility(View.VISIBLE)
        binding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        binding.navigationBar.setSearchVisibility(View.VISIBLE)
        binding.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(this@HKCallauctionActivity)
            }
        })
        binding.navigationBar.setRefreshVisibility(View.VISIBLE)
        binding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                // Drops a pending polling tick so that the full reload of page 1 does not run
                // alongside a visible-range refresh.
                mHandler?.removeMessages(999)
                mHandler?.sendEmptyMessage(1)
            }
        })
        // Initial model for the first tab, using the same column configuration and cell building
        // as tab 0's executor in onTabSelected.
        mExecutor = object : BaseTableData(QuotationSettings.getOptionalTitles("title_order_callauction_up_down")) {

            var inject: ParamsInjector? = null
            // Creates the ParamsInjector lazily on the first non-null field and then reuses it;
            // each field name is injected into this table's items.
            public override fun addField(field: String?) {
                if (inject == null) {
                    inject = ParamsInjector()
                }
                if (field != null) {
                    inject!!.injectParams(field, items)
                }
            }

            // Builds one StockItem per row from the name, code, market and marker columns; before
            // any data sets fields, it adds nothing.
            override fun refreshCells() {
                if (fields == null) {
                    return
                }
                for (row in rows) {
                    val item = StockItem()
                    item.setName(fields.getString(row, "stock_name"))
                    item.setCode(fields.getString(row, "_id"))
                    item.setFinanceMic(fields.getString(row, "finance_mic"))
                    item.setTag(fields.getLong(row, "special_marker")!!)
                    cells.add(item)
                }
            }

        }
        initTab()
        initHandler()
        binding.table.setHandler(mHandler!!)
        binding.table.setTitleClickable(false)
        binding.table.setNeedJumpDetail(false)
        binding.table.setOnClickEvent(this)
        binding.table.setTitle("股票名称")

        // Sort indicator shown at start: change rate with direction -1, matching the initial
        // sortType.
        binding.table.setDefaultSort(PX_CHANGE_RATE, -1)
        binding.table.inflateRootView()

        // First load of page 1, sent with sortField still null.
        mHandler?.sendEmptyMessage(1)
    }
    override fun onResume() {
        super.onResume()
        // Restarts polling only when rows are already loaded; with an empty table no tick is sent,
        // and the first successGetData schedules one.
        if (mExecutor!!.rows.size > 0) {
            mHandler?.sendEmptyMessage(999)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears reload, next-page and polling messages, so none of them fire while the screen is
        // not in the foreground.
        mHandler?.removeMessages(1)
        mHandler?.removeMessages(999)
        mHandler?.removeMessages(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeMessages(1)
        mHandler?.removeMessages(999)
        mHandler?.removeMessages(0)
    }

    /**
     * Called with a page of results; stops the table's loading state before installing the data.
     */
    override fun successGetData(data: BaseTableBean) {
        binding.table?.setIsLoading(false)
        binding.table.setStoped()
        // Page 1 replaces every row, while later pages append. For example, after message 0 raises
        // mPage to 2, the new stocks are added below the first page.
        if (mPage == 1) {
            mExecutor?.setData(data.getFields(), data.getStocks())
        } else {
            mExecutor?.appendData(data.getFields(), data.getStocks())
        }
        binding.table.setExecutor(mExecutor!!)
        binding.loadingBar.visibility = View.GONE
        // Schedules the next polling tick; it refreshes only the visible pages rather than
        // reloading from page 1.
        mHandler?.sendEmptyMessageDelayed(999, 3000)
    }

    /**
     * Overwrites the rows from startIndex to endIndex with fresh quotes; the table is redrawn and
     * the next tick scheduled only when complete is true, so a refresh delivered in several calls
     * redraws once.
     */
    override fun refreshData(data: BaseTableBean, startIndex: Int, endIndex: Int, complete: Boolean) {
        mExecutor?.replaceRange(startIndex, endIndex, data.getStocks())
        if (complete) {
            binding.table.setExecutor(mExecutor!!)
            mHandler?.sendEmptyMessageDelayed(999, 3000)
        }
    }

    /**
     * Existing rows are kept and no tick is scheduled, so polling stays stopped until a reload, a
     * refresh click or onResume with rows.
     */
    override fun errorGetData(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        binding.loadingBar.visibility = View.GONE
        binding.table.setStoped()
    }

    override fun noMoreData() {
        // Load-more stays off until the next message 1 turns it back on.
        binding.table.setNeedLoadMore(false)
        binding.loadingBar.visibility = View.GONE
        binding.table.setStoped()
    }

    override fun onViewAction(type: String?, data: View?) {

    }

    /**
     * 股票点击事件，在table中点击股票后回调
     */
    override fun onClick(data: String?) {
        // The first comma-separated part of data is parsed as an integer and passed to navTo with
        // the list; for example, "3,…" gives 3.
        val inStr = data?.split(",")
        if (inStr != null && inStr.size == 0) {
            return
        }
        // Lists every loaded row in row order, not just the visible ones, so the parsed number is
        // a position in this list.
        val stockList = ArrayList<SearchStock>(0)
        for (row in mExecutor!!.rows) {
            val searchStock = SearchStock()
            val stockCode = mExecutor?.fields?.getString(row, "_id")
            val stockName = mExecutor?.fields?.getString(row, "stock_name")
            val hqTypeCode = mExecutor?.fields?.getString(row, "hq_type_code")
            val financeMic = mExecutor?.fields?.getString(row, "finance_mic")
            val specialMarker = mExecutor?.fields?.getLong(row, "special_marker")

            searchStock.stock_name = stockName
            searchStock.stock_code = stockCode
            searchStock.hq_type_code = hqTypeCode
            searchStock.finance_mic = financeMic
            searchStock.special_marker = specialMarker!!

            stockList.add(searchStock)
        }
        StockHKActivity.navTo(this, stockList, Integer.parseInt(inStr!![0]))
    }

    /**
     * 自定义表头 点击事件， 主要是服务端排序数据。
     */
    override fun onTabAction(type: String?, sortType: Int) {
        // A header click sorts on the server: the page returns to 1 and message 1 reloads from the
        // top with the new column and direction.
        sortField = type
        mPage = 1
        this.sortType = sortType
        mHandler?.sendEmptyMessage(1)
    }
    /**
     * 初始化选项卡
     */
    private fun initTab() {
        // Fixed mode makes the four tabs share the bar's width.
        binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
        for (title in titles) {
            val tabView = getTabView(layoutInflater, R.layout.lm_item_tab_top_news, title)
            val tab = binding?.tabLayout?.newTab()!!.setCustomView(tabView)
            binding?.tabLayout?.addTab(tab)
        }
        // The listener is added after the tabs, so adding them does not trigger a load; the first
        // tab uses the state set in initEventAndData.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab!!.position
                // Every tab switch resets the sort column to change rate, dropping any header sort
                // chosen before.
                sortField = PX_CHANGE_RATE
                when (position) {
                    0 -> {
                        sortType = -1
                        dataType = DataType.UP
                        // Tabs 0 and 1 share the up_down column configuration, while tabs 2 and 3
                        // use the more_empty one.
                        mExecutor = object : BaseTableData(QuotationSettings.getOptionalTitles("title_order_callauction_up_down")) {

                            var inject: ParamsInjector? = null
                            public override fun addField(field: String?) {
                                if (inject == null) {
                                    inject = ParamsInjector()
                                }
                                if (field != null) {
                                    inject!!.injectParams(field, items)
                                }
                            }

                            override fun refreshCells() {
                                if (fields == null) {
                                    return
                                }
                                for (row in rows) {
                                    val item = StockItem()
                                    item.setName(fields.getString(row, "stock_name"))
                                    item.setCode(fields.getString(row, "_id"))
                                    item.setFinanceMic(fields.getString(row, "finance_mic"))
                                    item.setTag(fields.getLong(row, "special_marker"))
                                    cells.add(item)
                                }
                            }
                        }
                    }
                    1 -> {
                        sortType = 1
                        dataType = DataType.DOWN
                        mExecutor = object : BaseTableData(QuotationSettings.getOptionalTitles("title_order_callauction_up_down")) {

                            var inject: ParamsInjector? = null
                            public override fun addField(field: String?) {
                                if (inject == null) {
                                    inject = ParamsInjector()
                                }
                                if (field != null) {
                                    inject!!.injectParams(field, items)
                                }
                            }

                            override fun refreshCells() {
                                if (fields == null) {
                                    return
                                }
                                for (row in rows) {
                                    val item = StockItem()
                                    item.setName(fields.getString(row, "stock_name"))
                                    item.setCode(fields.getString(row, "_id"))
                                    item.setFinanceMic(fields.getString(row, "finance_mic"))
                                    item.setTag(fields.getLong(row, "special_marker"))
                                    cells.add(item)
                                }
                            }
                        }
                    }
                    2 -> {
                        sortType = -1
                        dataType = DataType.MORE
                        mExecutor = object : BaseTableData(QuotationSettings.getOptionalTitles("title_order_callauction_more_empty")) {

                            var inject: ParamsInjector? = null
                            public override fun addField(field: String?) {
                                if (inject == null) {
                                    inject = ParamsInjector()
                                }
                                if (field != null) {
                                    inject!!.injectParams(field, items)
                                }
                            }

                            override fun refreshCells() {
                                if (fields == null) {
                                    return
                                }
                                for (row in rows) {
                                    val item = StockItem()
                                    item.setName(fields.getString(row, "stock_name"))
                                    item.setCode(fields.getString(row, "_id"))
                                    item.setFinanceMic(fields.getString(row, "finance_mic"))
                                    item.setTag(fields.getLong(row, "special_marker"))
                                    cells.add(item)
                                }
                            }
                        }
                    }
                    3 -> {
                        sortType = 1
                        dataType = DataType.LESS
                        mExecutor = object : BaseTableData(QuotationSettings.getOptionalTitles("title_order_callauction_more_empty")) {

                            var inject: ParamsInjector? = null
                            public override fun addField(field: String?) {
                                if (inject == null) {
                                    inject = ParamsInjector()
                                }
                                if (field != null) {
                                    inject!!.injectParams(field, items)
                                }
                            }

                            override fun refreshCells() {
                                if (fields == null) {
                                    return
                                }
                                for (row in rows) {
                                    val item = StockItem()
                                    item.setName(fields.getString(row, "stock_name"))
                                    item.setCode(fields.getString(row, "_id"))
                                    item.setFinanceMic(fields.getString(row, "finance_mic"))
                                    item.setTag(fields.getLong(row, "special_marker"))
                                    cells.add(item)
                                }
                            }
                        }
                    }
                }
                // The new executor stays empty until the reload returns, so the old tab's rows
                // disappear right away.
                binding.table.setExecutor(mExecutor!!)
                binding.table.setDefaultSort(sortField!!, sortType)
                // The reload runs 300 ms later, and message 1 also resets mPage to 1 for the new
                // tab.
                mHandler?.sendEmptyMessageDelayed(1, 300)
            }

            // Reselecting the current tab does nothing; only the refresh button reloads it.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
    /**
     * Init handler.
     */
    private fun initHandler() {
        // Handles the three message codes described in the overview; other codes fall through to
        // the cleanup below.
        mHandler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    1 -> {
                        // Turns load-more back on, which noMoreData may have switched off.
                        binding.table.setNeedLoadMore(true)
                        mPage = 1
                        presenter.refreshData(dataType, sortField, "" + sortType, mPage)
                        binding.loadingBar.visibility = View.VISIBLE
                    }
                    0 -> {
                        // Pre-increment, so from page 1 this requests page 2; mPage stays advanced
                        // even if the request fails.
                        presenter.refreshData(dataType, sortField, "" + sortType, ++mPage)
                        binding.loadingBar.visibility = View.VISIBLE
                    }
                    999 -> {
                        val firstPosition = binding.table.getFirstPosition()
                        val lastPosition = binding.table.getLastPosition()
                        // A position of -1 means the table reports no visible rows; polling stops
                        // here and returns true, skipping the cleanup below.
                        if (firstPosition == -1 || lastPosition == -1) {
                            mHandler?.removeMessages(1)
                            mHandler?.removeMessages(999)
                            return true
                        }
                        // Assumes 20 rows per page: visible rows 25 to 47 give pages 2 to 3, and
                        // rows 0 to 19 give pages 1 to 1.
                        presenter.getData(dataType, sortField, "" + sortType, firstPosition / 20 + 1, lastPosition / 20 + 1)
                    }
                }
                // After each handled message, any queued reload or polling tick is dropped so
                // duplicates collapse into the one just run; next-page messages are kept.
                mHandler?.removeMessages(1)
                mHandler?.removeMessages(999)
                return false
            }
        })
    }

    /**
     * Inflates the tab without a parent; the layout must hold a FontTextView with id tv_tab_name,
     * or the cast fails.
     */
    fun getTabView(inflater: LayoutInflater, resId: Int, res: String): View {
        val tabView = inflater.inflate(resId, null)
        val textView = tabView.findViewById<View>(R.id.tv_tab_name) as FontTextView
        textView.text = res
        return tabView
    }

}
