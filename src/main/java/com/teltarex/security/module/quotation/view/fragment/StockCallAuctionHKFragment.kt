/*
 * Shows a four-tab stock table and keeps it filled through the presenter, with every load routed
 * through one Handler by message code. initEventAndData builds the table, tabs and handler, then
 * sends message 1 for the first page. The presenter answers through successGetData, refreshData,
 * errorGetData or noMoreData. successGetData and refreshData schedule message 999 three seconds
 * later, so the visible pages keep refreshing while the fragment runs; onPause and onDestroy drop
 * pending messages to end that loop. Selecting a tab swaps tableExecutor, dataType and the sort
 * settings, then reloads, so these fields are state shared by the handler and the presenter
 * callbacks.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.design.widget.TabLayout
import android.view.LayoutInflater
import android.view.View
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.model.BaseTableBean
import com.telberix.table.model.StockItem
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.HkCallAuctionBinding
import com.teltarex.security.module.stock.hkcallauction.DataType
import com.teltarex.security.module.stock.hkcallauction.HKCallauctionActivity
import com.teltarex.security.module.stock.hkcallauction.HKCallauctionContract
import com.teltarex.security.module.stock.hkcallauction.HKCallauctionPrensenter
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.UserUtils
import com.teltarex.security.widget.FontTextView
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.ToastUtils

class StockCallAuctionHKFragment:
    BaseFragment<HKCallauctionPrensenter, HkCallAuctionBinding>(),
    IOnClickEvent,
    HKCallauctionContract.View {
    /**
     * Replaced on every tab selection; the table, onClick and the paging callbacks all work on
     * whichever executor is current at that moment.
     */
    private var tableExecutor: TableDataExecutor? = null
    private var sortField: String? = null
    /**
     * Set once in initEventAndData; when false, messages 0 and 999 send no request, so only
     * first-page loads happen.
     */
    var checkCN = false
    private var mHandler: Handler? = null
    private val titles = arrayOf("涨幅前100", "跌幅前100", "集竞看多", "集竞看空")
    private val pxChangeRate = "px_change_rate"
    /**
     * Holds -1 or 1 in this class and reaches the presenter as a string, so -1 is sent as "-1".
     */
    private var sortType = -1
    private var dataType = DataType.UP
    /**
     * Page of the last request; successGetData checks it, and a value of 1 means the result
     * replaces the rows instead of being appended.
     */
    var mPage = 1

    override fun createPresenter(): HKCallauctionPrensenter {
        return HKCallauctionPrensenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_activity_hkcallauction
    }

    override fun initEventAndData() {
        super.initEventAndData()
        checkCN = UserUtils.isDomesticUser()
        mBinding.navigationBar.visibility = View.GONE
        mBinding.navigationBar.title = "AI集合竞价"
        mBinding.navigationBar.setIvBackVisibility(View.VISIBLE)
        mBinding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
               activity.finish()
            }
        })
        mBinding.navigationBar.setSearchVisibility(View.VISIBLE)
        mBinding.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(activity)
            }
        })
        mBinding.navigationBar.setRefreshVisibility(View.VISIBLE)
        mBinding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                // Drops any pending refresh first, so a reload is not followed by a stale
                // visible-page request.
                mHandler?.removeMessages(999)
                mHandler?.sendEmptyMessage(1)
            }
        })

        // Until a tab is selected, the first load uses this executor with dataType UP and a null
        // sortField.
        tableExecutor = UpDownExecutor(QuotationSettings.getOptionalTitles("title_order_callauction_up_down"))
        initTab()
        // Must run before the next line, which dereferences mHandler with !!.
        initHandler()
        mBinding.table.handler = mHandler!!
        mBinding.table.setTitleClickable(false)
        mBinding.table.setNeedJumpDetail(false)
        mBinding.table.setOnClickEvent(this)
        mBinding.table.setTitle("股票名称")
        // Sorts on px_change_rate with -1, the same direction tab 0 later sets.
        mBinding.table.setDefaultSort(pxChangeRate, -1)
        mBinding.table.inflateRootView()
        // Starts the first-page load; later pages come only through message 0.
        mHandler?.sendEmptyMessage(1)
    }

    override fun onResume() {
        super.onResume()
        // Only restarts the refresh loop once rows exist; before that, the pending first-page load
        // still fills the table.
        if (tableExecutor!!.rows.size > 0) {
            mHandler?.sendEmptyMessage(999)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing all three message codes stops a pending reload, a pending page load and the
        // three-second refresh loop together.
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

    override fun onViewAction(action: String?, v: View?) {

    }

    /**
     * With mPage 1 the rows are replaced, for example after a tab switch, while a later page such
     * as 2 is appended, and in both cases the next visible-page refresh is scheduled.
     */
    override fun successGetData(data: BaseTableBean) {
        mBinding.table.setStoped()
        mBinding.table.setIsLoading(false)
        if (mPage == 1) {
            tableExecutor?.setData(data.fields, data.stocks)
        } else {
            tableExecutor?.appendData(data.fields, data.stocks)
        }
        mBinding.table.setExecutor(tableExecutor!!)
        mBinding.loading.visibility = View.GONE
        mHandler?.sendEmptyMessageDelayed(999, 3000)
    }

    override fun refreshData(data: BaseTableBean, pageFrom: Int, pageTo: Int, isRefresh: Boolean) {
        // Overwrites in place only the rows for pages pageFrom to pageTo; the table is repainted
        // and the loop continued only when isRefresh is true.
        tableExecutor?.replaceRange(pageFrom, pageTo, data.stocks)
        if (isRefresh) {
            mBinding.table.setExecutor(tableExecutor!!)
            mHandler?.sendEmptyMessageDelayed(999, 3000)
        }
    }

    /**
     * Stops the table's loading state but schedules no refresh, so the loop ends after a failed
     * request.
     */
    override fun errorGetData(message: String) {
        ToastUtils.showToast(activity, message)
        mBinding.table.setStoped()
        mBinding.loading.visibility = View.GONE
    }

    override fun noMoreData() {
        mBinding.table.setStoped()
        // Turns off load-more until message 1 turns it on again on the next reload.
        mBinding.table.setNeedLoadMore(false)
        mBinding.loading.visibility = View.GONE
    }

    override fun onClick(index: String?) {
        // The first comma-separated part is parsed as the tapped row index, so "5,..." opens the
        // detail screen at index 5.
        val strs = index?.split(",")
        if (strs?.size == 0) {
            return
        }
        val stocks = ArrayList<SearchStock>(0)
        // Copies every current row, not only the tapped one, so the detail screen receives the
        // whole list with the tapped index as its start.
        tableExecutor!!.rows.forEach {
            val stock = SearchStock()
            val code = tableExecutor?.getmUtil()?.getString(it, "_id")
            val name = tableExecutor?.getmUtil()?.getString(it, "stock_name")
            val subType = tableExecutor?.getmUtil()?.getString(it, "hq_type_code")
            val financeMic = tableExecutor?.getmUtil()?.getString(it, "finance_mic")
            val marker = tableExecutor?.getmUtil()?.getLong(it, "special_marker")
            stock.setStock_name(name)
            stock.setStock_code(code)
            stock.setHq_type_code(subType)
            stock.setFinance_mic(financeMic)
            stock.setSpecial_marker(marker!!)
            stocks.add(stock)
        }
        StockHKActivity.navTo(activity!!, stocks, strs!![0].toInt())
    }

    override fun onTabAction(sortField: String?, sortType: Int) {
        this.sortField = sortField
        // Resetting mPage makes the coming result replace the rows instead of being appended to
        // them.
        mPage = 1
        this.sortType = sortType
        mHandler?.sendEmptyMessage(1)
    }

    private fun initTab() {
        mBinding?.tabLayout?.setTabMode(TabLayout.MODE_FIXED)
        titles.forEach {
            val tabView = getTabView(layoutInflater, R.layout.lm_item_tab_top_news, it)
            val tab = mBinding?.tabLayout?.newTab()!!.setCustomView(tabView)
            mBinding?.tabLayout?.addTab(tab)
        }

        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab does not trigger it.
        mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab sorts on px_change_rate; tabs 0 and 2 use -1 and tabs 1 and 3 use 1,
                // and tabs 2 and 3 read a different column-title setting from the first two.
                val position = tab!!.position
                sortField = pxChangeRate
                when(position) {
                    0-> {
                        sortType=-1
                        dataType = DataType.UP
                        tableExecutor = UpTopExecutor(QuotationSettings.getOptionalTitles("title_order_callauction_up_down"))
                    }
                    1-> {
                        sortType=1
                        dataType = DataType.DOWN
                        tableExecutor = DownTopExecutor(QuotationSettings.getOptionalTitles("title_order_callauction_up_down"))
                    }
                    2-> {
                        sortType=-1
                        dataType = DataType.MORE
                        tableExecutor = MoreExecutor(QuotationSettings.getOptionalTitles("title_order_callauction_more_empty"))
                    }
                    3-> {
                        sortType=1
                        dataType = DataType.LESS
                        tableExecutor = LessExecutor(QuotationSettings.getOptionalTitles("title_order_callauction_more_empty"))
                    }
                }
                // Gives the table the new executor before the load, so the result lands in the
                // executor that matches the new dataType.
                mBinding.table.setExecutor(tableExecutor!!)
                mBinding.table.setDefaultSort(sortField!!, sortType)
                // The 300 ms delay lets the table take the new executor and sort before message 1
                // requests the first page.
                mHandler?.sendEmptyMessageDelayed(1, 300)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    // Messages: 0 loads the next page, 1 reloads from the first page, 999 refreshes the visible pages
    private fun initHandler() {
        mHandler = Handler(Handler.Callback {
            when (it.what) {
                0-> {
                    if (checkCN) {
                        // The pre-increment requests the next page, so from page 1 it asks for
                        // page 2 and mPage keeps the value 2.
                        presenter.refreshData(dataType, sortField,
                            sortType.toString() + "", ++mPage)
                        mBinding.loading.visibility = View.VISIBLE
                    } else {
                        mBinding.table.setIsLoading(false)
                    }

                }
                1-> {
                    mBinding.table.setNeedLoadMore(true)
                    mPage = 1
                    presenter.refreshData(dataType, sortField, sortType.toString() + "", mPage)
                    mBinding.loading.visibility = View.VISIBLE
                }
                999-> {
                    if (checkCN) {
                        val first = mBinding.table.getFirstPosition()
                        val last = mBinding.table.getLastPosition()
                        // -1 means no visible row, so no refresh is requested and the loop stops.
                        if (first == -1 || last == -1) {
                            mHandler?.removeMessages(1)
                            mHandler?.removeMessages(999)
                            return@Callback true
                        }
                        // rows are paged 20 per page, pages start at 1
                        presenter.getData(dataType,
                            sortField,
                            sortType.toString() + "",
                            (first / 20) + 1, (last / 20) + 1)
                    }

                }
            }
            // Runs after every message, so handling any code, even 0, also cancels a pending
            // reload and a scheduled refresh; only the presenter callbacks schedule the next one.
            mHandler?.removeMessages(1)
            mHandler?.removeMessages(999)
            return@Callback false
        })
    }

    /**
     * Inflates the tab layout without a parent and writes the title into its tv_tab_name view.
     */
    fun getTabView(layoutInflater: LayoutInflater, tabNewsRes: Int, content: String): View {
        val view = layoutInflater.inflate(tabNewsRes, null)
        val name = view.findViewById<View>(R.id.tv_tab_name) as FontTextView
        name.text = content
        return view
    }

    /**
     * Supplies the first-load table: column titles come from settings and each row becomes a
     * StockItem cell for the fixed name column.
     */
    class UpDownExecutor(titles: Array<String>): TableDataExecutor(titles) {
        var inject: ParamsInjector? = null
        /**
         * Creates the ParamsInjector on first use and adds the column's parameters to the
         * executor's stock params; a null field adds nothing.
         */
        override fun getStockParams(field: String?) {
            if (inject == null)  inject = ParamsInjector()
            if (field != null) {
                inject!!.injectParams(field, getmStockParams())
            }
        }

        /**
         * Builds one cell per row holding name, code, finance_mic and the special_marker tag; it
         * returns without building cells when no field utility has been set yet.
         */
        override fun sortData() {
            val fields = getmUtil() ?: return
            rows.forEach {
                val cell = StockItem()
                cell.setName(fields.getString(it, "stock_name"))
                cell.setCode(fields.getString(it, "_id"))
                cell.setFinanceMic(fields.getString(it, "finance_mic"))
                val marker = fields.getLong(it, "special_marker")!!
                cell.setTag(marker)
                cells.add(cell)
            }
        }

    }

    /**
     * Same parameter and cell building as UpDownExecutor, used for tab 0; the marker is passed to
     * setTag without a null check.
     */
    class UpTopExecutor(titles: Array<String>): TableDataExecutor(titles) {
        var inject: ParamsInjector? = null
        override fun getStockParams(field: String?) {
            if (inject == null)  inject = ParamsInjector()
            if (field != null) {
                inject!!.injectParams(field, getmStockParams())
            }
        }

        override fun sortData() {
            val fields = getmUtil() ?: return
            rows.forEach {
                val cell = StockItem()
                cell.setName(fields.getString(it, "stock_name"))
                cell.setCode(fields.getString(it, "_id"))
                cell.setFinanceMic(fields.getString(it, "finance_mic"))
                val marker = fields.getLong(it, "special_marker")
                cell.setTag(marker)
                cells.add(cell)
            }
        }

    }

    /**
     * Same as UpTopExecutor, used for tab 1.
     */
    class DownTopExecutor(titles: Array<String>): TableDataExecutor(titles) {
        var inject: ParamsInjector? = null
        override fun getStockParams(field: String?) {
            if (inject == null)  inject = ParamsInjector()
            if (field != null) {
                inject!!.injectParams(field, getmStockParams())
            }
        }

        override fun sortData() {
            val fields = getmUtil() ?: return
            rows.forEach {
                val cell = StockItem()
                cell.setName(fields.getString(it, "stock_name"))
                cell.setCode(fields.getString(it, "_id"))
                cell.setFinanceMic(fields.getString(it, "finance_mic"))
                val marker = fields.getLong(it, "special_marker")
                cell.setTag(marker)
                cells.add(cell)
            }
        }

    }

    /**
     * Same as UpTopExecutor, used for tab 2 with the titles from the
     * title_order_callauction_more_empty setting.
     */
    class MoreExecutor(titles: Array<String>): TableDataExecutor(titles) {
        var inject: ParamsInjector? = null
        override fun getStockParams(field: String?) {
            if (inject == null)  inject = ParamsInjector()
            if (field != null) {
                inject!!.injectParams(field, getmStockParams())
            }
        }

        override fun sortData() {
            val fields = getmUtil() ?: return
            rows.forEach {
                val cell = StockItem()
                cell.setName(fields.getString(it, "stock_name"))
                cell.setCode(fields.getString(it, "_id"))
                cell.setFinanceMic(fields.getString(it, "finance_mic"))
                val marker = fields.getLong(it, "special_marker")
                cell.setTag(marker)
                cells.add(cell)
            }
        }

    }

    /**
     * Same as MoreExecutor, used for tab 3.
     */
    class LessExecutor(titles: Array<String>): TableDataExecutor(titles) {
        var inject: ParamsInjector? = null
        override fun getStockParams(field: String?) {
            if (inject == null)  inject = ParamsInjector()
            if (field != null) {
                inject!!.injectParams(field, getmStockParams())
            }
        }

        override fun sortData() {
            val fields = getmUtil() ?: return
            rows.forEach {
                val cell = StockItem()
                cell.setName(fields.getString(it, "stock_name"))
                cell.setCode(fields.getString(it, "_id"))
                cell.setFinanceMic(fields.getString(it, "finance_mic"))
                val marker = fields.getLong(it, "special_marker")
                cell.setTag(marker)
                cells.add(cell)
            }
        }

    }
    companion object {
        /**
         * Opens HKCallauctionActivity from any Context; this starts that activity, not this
         * fragment directly.
         */
        fun start(context: Context) {
            val intent = Intent(context, HKCallauctionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
