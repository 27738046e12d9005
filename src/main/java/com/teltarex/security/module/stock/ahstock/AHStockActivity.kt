/*
 * Shows a live table of paired A-share and H-share quotes, loaded page by page through
 * AHStockPresenter and refreshed every three seconds. A Handler carries three message kinds:
 * HANDLE_INIT requests page mPage, HANDLE_LOAD requests the next page, and UPDATE_TABLE
 * re-requests only the pages now on screen. The presenter answers through the View callbacks,
 * which write rows into the shared AHStockExecutor and queue the next UPDATE_TABLE. Sort field,
 * sort type and page are shared state that the handler reads and onTabAction resets. Tapping a row
 * builds parallel H and A stock lists from every loaded row and opens StockHKActivity.
 */
package com.teltarex.security.module.stock.ahstock

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import com.telberix.table.executor.TableDataExecutor
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.model.BaseTableBean
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.RxBus2
import com.teltarex.security.base.BaseActivity
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.LmActivityAhstockBinding
import com.teltarex.security.table.params.MarketValueAParams as MarketValueAColumn
import com.teltarex.security.table.params.MarketValueHParams as MarketValueHColumn
import com.teltarex.security.table.params.Min5ChgpctAParams
import com.teltarex.security.table.params.Min5ChgpctHParams
import com.teltarex.security.table.params.PxChangeRageDifferenceParams
import com.teltarex.security.table.params.PxChangeRateAParams
import com.teltarex.security.table.params.PxChangeRateHParams
import com.teltarex.security.table.tag.StockAHTagBean
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.UserUtils
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.DisplayUtils
import io.reactivex.subscribers.DisposableSubscriber

class AHStockActivity : BaseActivity<AHStockPresenter, LmActivityAhstockBinding>(), IOnClickEvent,
        AHStockContract.View {

    override fun createPresenter(): AHStockPresenter {
        return AHStockPresenter()
    }

    override fun getLayout(): Int = R.layout.lm_activity_ahstock

    override fun initEventAndData() {
        binding.navigationBar.setTitle("AH股实时对比")
        binding.navigationBar.setIvBackVisibility(View.VISIBLE)
        binding.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        binding.navigationBar.setSearchVisibility(View.VISIBLE)
        binding.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(this@AHStockActivity)
            }

        })
        binding.navigationBar.setRefreshVisibility(View.VISIBLE)
        binding.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
            override fun onRefresh() {
                // Cancels the pending timed refresh before reloading; mPage is not reset, so the
                // reload asks for whatever page was last requested.
                mHandler?.removeMessages(UPDATE_TABLE)
                mHandler?.sendEmptyMessage(HANDLE_INIT)
            }

        })
        // The column set comes from the titles stored under "title_order_a_h"; each title reaches
        // getStockParams below.
        mExecutor = AHStockExecutor(QuotationSettings.getOptionalTitles("title_order_a_h"))
        // Must run before the next line, which dereferences mHandler with !!.
        initHandler()
        binding.quotesTableView!!.setHandler(mHandler!!)
        binding.quotesTableView!!.setTitleClickable(false)
        binding.quotesTableView!!.setNeedJumpDetail(false)
        binding.quotesTableView!!.setOnClickEvent(this)
        binding.quotesTableView!!.setTitle("AH股名称")
        // Matches the initial sortField and sortType fields, so the first request and the table's
        // sort indicator agree.
        binding.quotesTableView!!.setDefaultSort("px_change_rate_a", -1)
        binding.quotesTableView!!.mLeftSideWidth = DisplayUtils.dipToPxIntNoContext(180f)
        binding.quotesTableView!!.mSideAdapter = QuotesSideAHAdapter()
        binding.quotesTableView!!.inflateRootView()
        // mTitleNameLayout is read after inflateRootView and may be null; it is widened to the
        // same 180dp as the side column so the header lines up with the name column.
        val mTitleNameLayout = binding.quotesTableView!!.mTitleNameLayout
        if (mTitleNameLayout != null) {
            val layoutParams = mTitleNameLayout.layoutParams
            if (layoutParams != null) {
                layoutParams.width = DisplayUtils.dipToPxIntNoContext(180f)
            }
        }

        mHandler?.sendEmptyMessage(HANDLE_INIT)

        // Whenever an EmptyQuotationMarker is posted on RxBus2, the header view is shown; errors
        // and completion are ignored, and addSubscribe registers the subscription with the base
        // activity.
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : DisposableSubscriber<EmptyQuotationMarker>() {
                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable) {
                    }

                    override fun onNext(bmpEvent: EmptyQuotationMarker) {
                        binding.headerView.visibility = View.VISIBLE
                    }

                })
        )
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timed refresh only when rows are already loaded; the first load is left to
        // HANDLE_INIT. mExecutor!! relies on initEventAndData having run first.
        if (mExecutor!!.getRows().size > 0) {
            mHandler?.sendEmptyMessage(UPDATE_TABLE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears every queued message so no requests start while hidden; a presenter reply still
        // in flight can queue a new UPDATE_TABLE through successGetData or refreshData.
        mHandler?.removeMessages(HANDLE_INIT)
        mHandler?.removeMessages(UPDATE_TABLE)
        mHandler?.removeMessages(HANDLE_LOAD)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeMessages(HANDLE_INIT)
        mHandler?.removeMessages(UPDATE_TABLE)
        mHandler?.removeMessages(HANDLE_LOAD)
    }

    /**
     * A new sort restarts at page 1, so successGetData replaces the rows instead of appending to
     * them.
     */
    override fun onTabAction(name: String?, type: Int) {
        sortField = name
        mPage = 1
        sortType = type
        mHandler?.sendEmptyMessage(HANDLE_INIT)
    }

    override fun onViewAction(index: String?, v: View?) {

    }


    /**
     * No UPDATE_TABLE is queued here, so timed refreshing stops until the user refreshes or the
     * screen resumes with rows.
     */
    override fun errorGetData(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        binding.loading.visibility = View.GONE
        binding.quotesTableView!!.setStoped()
    }

    override fun noMoreData() {
        // Turns off load-more so the table stops asking for further pages.
        binding.quotesTableView?.setNeedLoadMore(false)
        binding.loading.visibility = View.GONE
        binding.quotesTableView!!.setStoped()
    }

    override fun refreshData(data: BaseTableBean, start: Int, end: Int, isEnd: Boolean) {
        // Overwrites rows start..end in place with the fresh quotes; only the final chunk (isEnd)
        // rebinds the table and queues the next refresh, so one refresh cycle runs at a time.
        mExecutor?.replaceRange(start, end, data.getStocks())
        if (isEnd) {
            binding.quotesTableView!!.setExecutor(mExecutor!!)
            mHandler?.sendEmptyMessageDelayed(UPDATE_TABLE, REFRESH_SPACE_TIME)
        }
    }

    override fun successGetData(data: BaseTableBean) {
        binding.quotesTableView!!.setIsLoading(false)
        // Page 1 replaces all rows; later pages append, so mPage must match the page just loaded.
        if (mPage == 1) {
            mExecutor?.setData(data.getFields(), data.getStocks())
        } else {
            mExecutor?.appendData(data.getFields(), data.getStocks())
        }
        binding.quotesTableView!!.setExecutor(mExecutor!!)
        binding.loading.visibility = View.GONE
        mHandler?.sendEmptyMessageDelayed(UPDATE_TABLE, REFRESH_SPACE_TIME)
        binding.quotesTableView!!.setStoped()
    }

    override fun onClick(index: String?) {
        // The first comma-separated part of index is parsed as the position passed on to the
        // detail screen, e.g. "4,..." opens position 4.
        val split = index?.split(",")
        if (split != null && split.isEmpty()) return
        var pairListHK = ArrayList<SearchStock>(0)
        var pairListA = ArrayList<SearchStock>(0)
        // Every loaded row is copied, not only the tapped one, so row i sits at index i in both
        // pairListHK and pairListA.
        for (i in mExecutor!!.getRows()) {
            // H股
            val pairStockHK = SearchStock()
            val stockCodeH = mExecutor?.getmUtil()?.getString(i, "stock_code_h")
            val stockNameH = mExecutor?.getmUtil()?.getString(i, "stock_name_h")
            val stockTypeH = mExecutor?.getmUtil()?.getString(i, "hq_type_code_h")
            val stockFinanceMicH = mExecutor?.getmUtil()?.getString(i, "finance_mic_h")
            val stockSpecialMarkerH = mExecutor?.getmUtil()?.getLong(i, "specialmarker_h")
            pairStockHK.stock_name = stockNameH
            pairStockHK.stock_code = stockCodeH
            //股票类型
            pairStockHK.hq_type_code = stockTypeH
            //股票所属市场
            pairStockHK.finance_mic = stockFinanceMicH
            //股票标记
            pairStockHK.special_marker = stockSpecialMarkerH!!
            pairListHK.add(pairStockHK)

            // A股
            val pairStockA = SearchStock()
            val stockNameA = mExecutor?.getmUtil()?.getString(i, "stock_name_a")
            pairStockA.stock_name = stockNameA
            val stockCodeA = mExecutor?.getmUtil()?.getString(i, "stock_code_a")
            pairStockA.stock_code = stockCodeA
            //股票类型
            val stockTypeA = mExecutor?.getmUtil()?.getString(i, "hq_type_code_a")
            pairStockA.hq_type_code = stockTypeA
            //股票所属市场
            val stockFinanceMicA = mExecutor?.getmUtil()?.getString(i, "finance_mic_a")
            pairStockA.finance_mic = stockFinanceMicA
            //股票标记
            val stockSpecialMarkerA = mExecutor?.getmUtil()?.getLong(i, "specialmarker_a")
            pairStockA.special_marker = stockSpecialMarkerA!!
            pairListA.add(pairStockA)
        }
        StockHKActivity.navToBond(this, pairListHK, pairListA, split!![0].toInt())
    }


    /**
     * Holds all rows loaded across pages; the handler, callbacks and onClick all read it.
     */
    private var mExecutor: TableDataExecutor? = null
    private var mHandler: Handler? = null
    private var sortField: String? = "px_change_rate_a"
    private var sortType = -1
    /**
     * 1-based page of the last request; HANDLE_LOAD pre-increments it.
     */
    var mPage: Int = 1


    private fun initHandler() {
        mHandler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message?): Boolean {
                when (msg!!.what) {
                    UPDATE_TABLE -> {
                        // Timed refresh runs only for domestic users; for others the message does
                        // nothing and the loop ends.
                        if (UserUtils.isDomesticUser()) {
                            val firstPosition = binding.quotesTableView!!.getFirstPosition()
                            val lastPosition = binding.quotesTableView!!.getLastPosition()
                            // -1 means no row is on screen, so the refresh loop is stopped;
                            // returning true skips the clearing at the end, which has just been
                            // done here.
                            if (firstPosition == -1 || lastPosition == -1) {
                                mHandler?.removeMessages(HANDLE_INIT)
                                mHandler?.removeMessages(UPDATE_TABLE)
                                return true
                            }
                            // Visible positions map to 1-based pages of 20 rows: first 35 and last
                            // 52 give pages 2 to 3.
                            presenter.refreshData(sortField, "$sortType", (firstPosition / 20) + 1, (lastPosition / 20) + 1)

                        }
                    }
                    HANDLE_INIT -> {
                        // Re-enables load-more, which noMoreData may have turned off.
                        binding.quotesTableView?.setNeedLoadMore(true)
                        presenter.getData(sortField, "$sortType", mPage)
                        binding.loading.visibility = View.VISIBLE
                    }

                    HANDLE_LOAD -> {
                        if (UserUtils.isDomesticUser()) {
                            // Increments before sending: from page 1 this requests page 2.
                            // Non-domestic users only get the loading flag cleared, so they never
                            // load past the first page.
                            presenter.getData(sortField, "$sortType", ++mPage)
                            binding.loading.visibility = View.VISIBLE
                        } else {
                            binding.quotesTableView!!.setIsLoading(false)
                        }
                    }
                }
                // After any message, everything still queued is dropped, so at most one cycle is
                // pending; the next one is queued by the presenter callbacks.
                mHandler?.removeMessages(HANDLE_INIT)
                mHandler?.removeMessages(UPDATE_TABLE)
                mHandler?.removeMessages(HANDLE_LOAD)
                return false
            }
        })
    }

    /**
     * 表格
     */
    class AHStockExecutor(strings: Array<String>) : TableDataExecutor(strings) {
        /**
         * Builds one StockAHTagBean per row from the A and H names, codes, markets and markers,
         * appending to cells for the side column; nothing is built while getmUtil() is null.
         */
        override fun sortData() {
            getmUtil() ?: return
            for (array in rows) {
                //单元格
                val cell = StockAHTagBean()
                cell.name = getmUtil().getString(array, "stock_name_a")
                cell.code = getmUtil().getString(array, "stock_code_a")
                cell.nameH = getmUtil().getString(array, "stock_name_h")
                cell.codeH = getmUtil().getString(array, "stock_code_h")
                cell.financeMic = getmUtil().getString(array, "finance_mic_a")
                cell.financeMicH = getmUtil().getString(array, "finance_mic_h")

                val asLong = getmUtil().getLong(array, "specialmarker_a")
                cell.specialMarkerA = asLong
                val asLong1 = getmUtil().getLong(array, "specialmarker_h")
                cell.specialMarkerH = asLong1

                cells.add(cell)
            }
        }


        /**
         * Maps a column title to its parameter object and appends it to items; null or unknown
         * titles add no column.
         */
        override fun getStockParams(tag: String?) {
            tag ?: return
            when (tag) {
                "px_change_rage_difference" -> items.add(PxChangeRageDifferenceParams())
                "min5_chgpct_a" -> items.add(Min5ChgpctAParams())
                "min5_chgpct_h" -> items.add(Min5ChgpctHParams())
                "market_value_a" -> items.add(MarketValueAColumn())
                "market_value_h" -> items.add(MarketValueHColumn())
                "px_change_rate_a" -> items.add(PxChangeRateAParams())
                "px_change_rate_h" -> items.add(PxChangeRateHParams())
            }
        }

    }


    companion object {
        /**
         * Message codes for mHandler; HANDLE_LOAD is only removed in this class, never sent.
         */
        private const val HANDLE_INIT = 1
        private const val HANDLE_LOAD = 0
        private const val UPDATE_TABLE = 999
        /**
         * Delay in milliseconds between a reply and the next visible-page refresh.
         */
        private const val REFRESH_SPACE_TIME = 3 * 1000L

        /**
         * Opens the screen from any Context; no extras are passed.
         */
        fun start(context: Context) {
            val intent = Intent(context, AHStockActivity::class.java)
            context.startActivity(intent)
        }
    }
}
