/*
 * Shows a two-tab quote table on BaseTableFragment, where tabType 4 and 5 (tab positions 0 and 1)
 * choose the column set, sort field and empty-state text. init builds the title columns,
 * navigation bar, tabs and empty-state observer, in that order. Each tab switch, refresh button
 * press or RefreshTitleEvent rebuilds the columns through setTitle and reloads page 0. Row clicks
 * read the ViewModel's tableData and go, by row flags, time of day and tab, to a web page, an IPO
 * screen or a stock detail screen. The hasData LiveData switches between the table container and
 * an empty view, and an empty first load of tab 4 jumps to the second tab.
 */
package com.teltarex.security.module.stock.actualquotation

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.Context
import android.support.design.widget.TabLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.telberix.module_base.util.DateUtils as TimeUtils
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.ItemActionListener
import com.telberix.table.model.StockItem
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.RxBus2
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.LmFragmentHotNewStockBinding
import com.teltarex.security.event.RefreshTitleEvent
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.more.ipo.IpoApplyActivity
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.ViewHelper
import com.teltarex.security.widget.FontTextView
import java.util.Calendar
import java.util.Date

class ActualQuotationFragment : BaseTableFragment<LmFragmentHotNewStockBinding, ActualQuotationViewModel>(), ItemActionListener {
    // 4：第一个Tab，5：第二个Tab
    private var tabType: Int = 4

    override fun onViewAction(action: String?, data: View?) {

    }

    override fun getViewModel(): ActualQuotationViewModel {
        return ActualQuotationViewModel()
    }

    override fun initTable() {
        // Load-more paging is turned on before the table is built. The table starts sorted by
        // actualquotation_change_rate with sort type -1, the same field the first tab sets on the
        // ViewModel.
        supportLoadMore = true
        table = QuotesTable {
            context = this@ActualQuotationFragment.context
            title = "股票名称"
            setHandlerListener(mHandlerListener)
            onClickEvent = this@ActualQuotationFragment
            needJumpDetail = false
            setSortFieldName("actualquotation_change_rate")
            setSortType(-1)
        }
        // table was just assigned, so the non-null assertion holds; the table is placed into
        // R.id.container.
        replaceShowInFragment(this, table!!, R.id.container)
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_hot_new_stock
    }

    override fun init() {
        super.init()
        // setTitle runs before any tab exists, so the first column set uses the default tabType 4.
        setTitle()
        initNavigationBar()
        mBindView!!.tabLayout.visibility = View.VISIBLE
        // The selection listener is added after the tabs, so the automatic selection of the first
        // added tab does not call onTabSelected.
        initTab()
        observeEmptyState()
        mBindView!!.bmpHeaderView.setViewVisibility(View.GONE)
    }


    override fun onClick(action: String?) {
        // The first comma-separated part of action must be a decimal index into tableData.rows;
        // any other parts are ignored. Nothing happens when the ViewModel has no fields.
        val strs = action?.split(",")
        if (strs?.size == 0) return
        val list = ArrayList<SearchStock>(0)
        val fields = mViewModel?.tableData?.fields
        fields?.let {
            val body = mViewModel?.tableData!!
            val row = body.rows[strs!![0].toInt()]
            val stock = SearchStock()
            val currentCode = fields.getString(row, "stock_code")
            val currentName = fields.getString(row, "stock_name")
            val currentHqType = fields.getString(row, "hq_type_code")
            val currentMic = fields.getString(row, "finance_mic")
            val currentTag = fields.getLong(row, "special_marker")
            val isZero = fields.getBoolean(row, "is_huili")


            TimeUtils.formatMillis(TimeUtils.FORMAT_TIME, Date().time)
            // The window runs today from 13:59 to 15:31, with the current seconds kept, and now
            // must be strictly inside it. Example: at 14:30 beforeTag is true; at 13:30 or 15:45
            // it is false.
            val beforeStart = Calendar.getInstance()
            beforeStart[Calendar.HOUR_OF_DAY] = 13
            beforeStart[Calendar.MINUTE] = 59

            val beforeEnd = Calendar.getInstance()
            beforeEnd[Calendar.HOUR_OF_DAY] = 15
            beforeEnd[Calendar.MINUTE] = 31
            val currentTime = Calendar.getInstance()
            val beforeTag = currentTime.time.after(beforeStart.time) && Calendar.getInstance().time.before(beforeEnd.time)

            // Only rows flagged is_huili inside the time window open the preheat page, and the
            // method then returns without opening the detail screen.
            if ((isZero && beforeTag)) {
                // When AppSettings.isShowPreHotDialog() is true, a confirmation dialog comes
                // first; its sure button opens the page and then dismisses the dialog.
                if (AppSettings.isShowPreHotDialog()) {
                    val dialog = PreHotDialogFragment.newInstance()
                    dialog.setListener(object : PreHotDialogFragment.OnClickSureListener { override fun onClickSure() {
                        openPreheatPage(currentCode, currentMic, currentName, currentTag)
                        dialog.dismissAllowingStateLoss()
                    }
                    })
                    dialog.show(fragmentManager, "prehot")
                } else {
                    openPreheatPage(currentCode, currentMic, currentName, currentTag)
                }
                return
            } else {
                // Outside the window, or for rows without the flag, the second tab opens the IPO
                // apply screen with the row's name and code instead.
                if (tabType == 5) {
                    //ipo 打新专区详情
                    IpoApplyActivity.start(context, currentName, currentCode)
                    return
                }
            }
            // In every other case a one-element list is built from the row, and the detail screen
            // opens at index 0.
            stock.setStock_name(currentName)
            stock.setStock_code(currentCode)
            stock.setHq_type_code(currentHqType)
            stock.setFinance_mic(currentMic)
            stock.setSpecial_marker(currentTag)
            list.add(stock)

            StockHKBlackActivity.start(activity, list, 0)
        }

    }

    private fun openPreheatPage(code: String, mic: String?, name: String, tag: Long) {
        // Code and market are joined with a dot, so code A and mic B give A.B. This value becomes
        // the stock_code query parameter on one of two base pages, chosen by App.isLMTest.
        val stockCode = code + "." + mic
        var url = if (App.isLMTest) {
            "https://test-h5.preheat.example/preheatField/index.html"
        } else {
            "https://h5.preheat.example/preheatField/index.html"
        }

        url = "$url?stock_code=$stockCode"
        // NewsWebActivity also receives -2, the display name, the special marker and the bare
        // code.
        NewsWebActivity.start(context, url, -2, name, tag, code)
    }

    override fun onTabAction(action: String?, data: Int) {
        // Applies the header's sort field and sort type to the ViewModel, then reloads from page 0
        // so paging starts over.
        mViewModel!!.setSortFieldName(action)
        mViewModel!!.setSortType(data)
        table?.loadData(0)
    }

    @SuppressLint("CheckResult")
    private fun initNavigationBar() {
        mBindView!!.navigationBar.setTitle(getString(R.string.lm_win_black_s))
        mBindView!!.navigationBar.setOnBackPressedListener {
            activity.finish()
        }
        mBindView!!.navigationBar.setSearchVisibility(View.VISIBLE)
        mBindView!!.navigationBar.setOnSearchListener {
            SearchActivity.start(context)
        }
        mBindView!!.navigationBar.setRefreshVisibility(View.VISIBLE)
        mBindView!!.navigationBar.setOnRefreshListener {
            table?.loadData(0)
        }
        mBindView!!.navigationBar.setGeniusApiVisibility(View.GONE)
        mBindView!!.navigationBar.setOnSettingClick {
            // Settings open with the first tab's column key when position 0 or no tab (-1) is
            // selected, and with the second tab's key otherwise. These are the same keys that
            // setTitle reads.
            TargetSettingActivity.start(context,
                    if (mBindView!!.tabLayout.selectedTabPosition == 0 || mBindView!!.tabLayout.selectedTabPosition == -1)
                        "actual_quotation_king" else "actual_quotation_no_end")
        }
        // Events arrive on the schedulers set by RxUtils.rxSchedulerHelper, and the subscription
        // is bound to this fragment's lifecycle. An event with isRefresh rebuilds the columns and
        // reloads page 0; other events, errors and completion are ignored.
        RxBus2.getInstance().toFlowable(RefreshTitleEvent::class.java).compose(RxUtils.rxSchedulerHelper()).`as`(bindLifecycle()).subscribeWith(@SuppressLint("CheckResult")
        object : io.reactivex.subscribers.ResourceSubscriber<RefreshTitleEvent>() {
            override fun onNext(t: RefreshTitleEvent) {
                if (t.isRefresh) {
                    setTitle()
                    table!!.loadData(0)
                }
            }

            override fun onError(t: Throwable?) {

            }

            override fun onComplete() {

            }
        })
    }

    private fun observeEmptyState() {
        // The observer is owned by this fragment, so updates stop once it is destroyed.
        mViewModel!!.hasData.observe(this, Observer { showDataState(it) })
    }

    /**
     * true shows the table container. false shows the empty view, whose old children are removed
     * before it is rebuilt.
     */
    private fun showDataState(it: Boolean?) {
        if (it!!) {
            mBindView!!.flContainer.visibility = View.VISIBLE
            mBindView!!.flEmpty.visibility = View.GONE
        } else {
            mBindView!!.flContainer.visibility = View.GONE
            mBindView!!.flEmpty.visibility = View.VISIBLE

            mBindView!!.flEmpty.removeAllViews()
            // Selecting the second tab runs onTabSelected at once, which sets tabType to 5 and
            // reloads. The empty text added below is therefore the second tab's. Clearing
            // isFirstLoad makes this jump happen only once.
            if (mViewModel!!.stockType == 4) {
                // 首次加载无数据时切换到第二个Tab
                if (mViewModel!!.isFirstLoad) {
                    mBindView!!.tabLayout.getTabAt(TAB_INDEX_PREPARE)?.select()
                    mViewModel!!.isFirstLoad = false
                }
            }
            mBindView!!.flContainer.visibility = View.GONE
            mBindView!!.flEmpty.visibility = View.VISIBLE
            mBindView!!.flEmpty.removeAllViews()
            // The empty text follows tabType, using the first tab's message for 4 and the second
            // tab's for any other value, with the same image in both cases.
            mBindView!!.flEmpty.addView(ViewHelper.createEmptyViewWithImage(
                    layoutInflater, mBindView!!.flEmpty,
                    if (tabType == 4) getString(R.string.lm_no_actual_quotation) else getString(R.string.lm_no_actual_quotation_no_end), R.drawable.lm_ipo_weikong))
        }
    }

    private fun setTitle() {
        // Builds a fresh column definition for the current tab and passes it to updateHasData. It
        // runs from init, on every tab selection and on refresh events.
        mViewModel!!.updateHasData(object : BaseTableData(
                QuotationSettings.getOptionalTitles(if (tabType == 4) "actual_quotation_king" else "actual_quotation_no_end")) {
            // Created on the first addField call and reused for all later fields.
            var injector: ParamsInjector? = null

            override fun addField(field: String?) {
                if (injector == null) {
                    injector = ParamsInjector()
                }
                field?.let {
                    // The first tab uses injectParams; any other tab uses injectTypedParams with
                    // 3.
                    if (tabType == 4) {
                        injector!!.injectParams(it, items)
                    } else {
                        injector!!.injectTypedParams(it, items, 3)
                    }
                }
            }

            // Each row becomes one StockItem holding name, code, special marker and finance mic,
            // appended to cells. Without fields nothing is added.
            override fun refreshCells() {
                if (fields == null) return
                for (datum in rows) {
                    val stockItem = StockItem()
                    val name = fields.getString(datum, "stock_name")
                    stockItem.name = name
                    val code = fields.getString(datum, "stock_code")
                    stockItem.code = code
                    val tag = fields.getLong(datum, "special_marker")!!
                    stockItem.tag = tag
                    val mic = fields.getString(datum, "finance_mic")
                    stockItem.financeMic = mic
                    cells.add(stockItem)
                }
            }

        })
    }

    private fun initTab() {
        // Fixed mode, with one tab for each string in R.array.lm_actual_quotation, each tab using
        // a custom view.
        mBindView!!.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        for (tabString in resources.getStringArray(R.array.lm_actual_quotation)) {
            val customView = createTabView(layoutInflater, R.layout.lm_item_tab_top_anpan, tabString)
            val tab = mBindView!!.tabLayout.newTab().setCustomView(customView)
            mBindView!!.tabLayout.addTab(tab)
        }

        mBindView!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 sets tabType and stockType to 4 and sorts by
                // actualquotation_change_rate. Position 1 sets both to 5 and sorts by
                // over_subscribed_multiple. Any other position keeps the previous type but still
                // rebuilds the columns and reloads page 0.
                when (tab!!.position) {
                    TAB_INDEX_ACTUAL -> {
                        tabType = 4
                        mViewModel!!.setSortFieldName("actualquotation_change_rate")
                        mViewModel!!.stockType = 4
                    }
                    TAB_INDEX_PREPARE -> {
                        mViewModel!!.setSortFieldName("over_subscribed_multiple")
                        tabType = 5
                        mViewModel!!.stockType = 5
                    }
                }
                setTitle()
                table!!.loadData(0)
            }
        })
    }

    private fun createTabView(inflater: LayoutInflater, layoutId: Int, title: String): View {
        // Inflated with no parent, so the root layout params from the XML are not applied and
        // TabLayout supplies its own.
        val top = inflater.inflate(layoutId, null)
        val tabName = top.findViewById<View>(R.id.tv_tab_name) as FontTextView
        val image = top.findViewById<View>(R.id.image) as ImageView
        tabName.text = title
        // Only the tab titled exactly 今日暗盘 shows the image, and tapping it opens MineWebActivity
        // with type help_anpan. Other tabs keep the layout's own image visibility.
        if (title == "今日暗盘") {
            image.visibility = View.VISIBLE
            image.setOnClickListener {
                MineWebActivity.startWithType(activity as Context, "help_anpan")
            }
        }
        return top
    }

    companion object {
        /**
         * Positions 0 and 1 map to tabType 4 and 5 in onTabSelected.
         */
        private const val TAB_INDEX_ACTUAL: Int = 0
        private const val TAB_INDEX_PREPARE: Int = 1
    }

    override fun onResume() {
        super.onResume()
        // extendedInfoCache is emptied on every resume.
        CacheManager.getInstance().extendedInfoCache.clear()
    }
}
