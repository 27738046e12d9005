/*
 * Drives the detail screen for one US-market stock or index: a header quote, a chart that shows
 * either the '分时' intraday series or K-line candles with indicator panes, a tick list, a one-level
 * bid/ask row, index figures and scrolling risk banners. lazyLoad reads the SearchStock argument,
 * resets everything through changeStock, registers LiveData observers in initRegister, starts the
 * view model's refresh and push, then builds the views and tabs. A tab selection goes through
 * switchTab, which sets candle_period and calls checkFsData or checKLineData; these configure the
 * ChartHolderView and ask the view model for data, and the observers turn what arrives into draw
 * objects. K-line scrolling and zooming move the shared fromIndex/endIndex window over the loaded
 * candles, and showKLineData rebuilds every pane's draw for that window through getDraw.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Handler
import android.support.design.widget.TabLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.JsonArray
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseFragment
import com.telberix.module_base.util.RxViewUtil
import com.telberix.table.BaseFieldsUtil
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.config.TradeOrder
import com.teltarex.security.databinding.LmFragmentUsDetailItemTimeBinding
import com.teltarex.security.event.StockChangedEvent
import com.teltarex.security.modle.trend.BQHeadItem
import com.teltarex.security.modle.trend.StockData
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity
import com.teltarex.security.module.setting.targetsetting.TechnologyTargetActivity
import com.teltarex.security.module.stock.ahstock.RelatedStockBean
import com.teltarex.security.module.trade.model.ExtendedInfo
import com.teltarex.security.module.trade.model.stock.HKKLineData
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.TabActivity
import com.teltarex.security.module.trade.view.capital.CapitalInFragment
import com.teltarex.security.module.trade.view.dialog.DialogChooseFragment
import com.teltarex.security.module.trade.view.dialog.DialogOpenUSAccountFragment
import com.teltarex.security.module.trade.view.dialog.DialogUSBuySellFragment
import com.teltarex.security.module.trade.view.dialog.QuotationDialog as StockDataV2Dialog
import com.teltarex.security.module.trade.view.tread.KLineIndicatorCalculator
import com.teltarex.security.module.trade.view.tread.USTimeTickAdapter
import com.teltarex.security.module.trade.view.tread.viewmodel.StockUSViewModel
import com.telberix.table.BaseTableItem as BaseParams
import com.teltarex.security.table.params.HighPxParams
import com.teltarex.security.table.params.LastPxParams as LastPxColumn
import com.teltarex.security.table.params.LowPxParams as LowPxColumn
import com.teltarex.security.table.params.OpenPxParams
import com.teltarex.security.table.params.PreclosePxParams
import com.teltarex.security.table.params.PxChangeParams
import com.teltarex.security.table.params.PxChangeRateParams
import com.teltarex.security.utils.ColorUtils
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.ScreenUtils2
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.utils.PriceUtils
import com.teltarex.security.utils.UserUtils
import com.teltarex.security.widget.chart.FieldsUtil
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.teltarex.security.widget.chart.feature.draw.HKLocatonUtils
import com.teltarex.security.widget.chart.feature.draw.background.StockKLineBackgroundDraw2
import com.teltarex.security.widget.chart.feature.draw.kline.ArbrDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KBOLLDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KBusinessAmountDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KBusinessBalanceDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KCCIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDJDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDMADraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDMIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KLineBottomDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KLineDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KMACDDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KMFIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KMTMDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KOBVDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KPSYDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KROCDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KRSIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KSKDJDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KSRDMDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KTRIXDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KVRDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KWRDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KCRDraw as KcrDraw
import com.teltarex.security.widget.chart.feature.draw.kline.SarKLineDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.MacdTimeDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.TimeBackgroundDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.USBusinessAmountDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.USFsBottomDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.USFsDraw
import com.teltarex.security.widget.holder.TotalBusinessBalanceHolder
import com.module.chart.LineEnum
import com.module.chart.LocationWarp
import com.module.chart.draw.BaseDraw2
import com.module.chart.indicator.TradeData as KBusiness
import com.module.chart.indicator.KMACD
import com.module.chart.time.USBasicResponse
import com.module.chart.time.USTickResponse
import com.module.common.IntentKeys
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.project.StockHolderUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * mBindView and mViewModel are inherited from BaseFragment and are dereferenced with !! almost
 * everywhere below, so every method here assumes the layout is bound and the view model exists.
 */
class StockUSFragment : BaseFragment<LmFragmentUsDetailItemTimeBinding, StockUSViewModel>() {

    /**
     * Set from the fragment arguments in lazyLoad and replaced in changeStock, which copies it
     * into mViewModel.currentStock as well; setChartHeight and the sell button read this field,
     * while most other code reads the view model's copy.
     */
    var currentStock: SearchStock? = null

    /**
     * Label of the chart mode currently shown; it matches the tab tags built in initTab and is
     * compared against them in switchTab, the tab listener and the LiveData observers. The code
     * also tests for "同列" and "K分", which are not among the labels initTab adds. Starting at "分时"
     * means the first changeStock call configures the intraday chart.
     */
    var current_style_line: String = "分时"
    /**
     * Filled from chartHolderView.getMaxPoint() in showKLineData and onScale, and used as the
     * width of the fromIndex/endIndex window.
     */
    var showKLineNum: Float = 0f// 可显示的范围

    /**
     * Holds at most one open-account dialog; both trade buttons dismiss and drop the previous
     * instance before creating and showing a new one.
     */
    private var dialogOpenUSA: DialogOpenUSAccountFragment? = null// 开通美股账户
    /**
     * Built once in initView with eight column descriptors; the realUpdate observer feeds it raw
     * values for index stocks and changeStock clears it with null.
     */
    var mIndexAdapter: IndexAdapter? = null// 指数详情指标
    /**
     * Created lazily on the first header click, then refreshed with StockData on every realUpdate
     * and given related stocks by the observer from registerRelatedStock.
     */
    var stockDataDialog: StockDataV2Dialog? = null//股票详细信息弹框
    /**
     * Tab labels in tab order; tabs are selected by looking a label up here with indexOf and
     * passing the index to getTabAt, so this list and the TabLayout must stay in the same order.
     */
    var tabList: MutableList<String> = ArrayList()// tab 的list
    /**
     * Raised by the stockChangeEvent observer and consumed in onResume, which reloads the stock
     * when the fragment comes back to the front.
     */
    var isStockChange: Boolean = false
    /**
     * Set when the settings icon opens TechnologyTargetActivity so onResume can reload the chart
     * once after returning.
     */
    var isToSetting: Boolean = false// 是否去技术指标的设置
    var needRefreshDisposable: Disposable? = null

    /**
     * Layout inflated by BaseFragment for this screen; its generated binding class is
     * LmFragmentUsDetailItemTimeBinding.
     */
    override fun getLayoutId(): Int = R.layout.lm_fragment_us_detail_item_time

    /**
     * Builds a new StockUSViewModel on every call.
     */
    override fun getViewModel(): StockUSViewModel {
        return StockUSViewModel()
    }


    /**
     * Created once in initView; refreshTick merges each page of ticks into it by tick index, and
     * pull-to-refresh reads its first index to ask for older ticks.
     */
    var timeTickAdapter: USTimeTickAdapter? = null


    /////////////////////////////K线使用
    var fromIndex = -1// 起始显示点 K线
    /**
     * fromIndex and endIndex bound the visible candles as subList(fromIndex, endIndex), so
     * endIndex is exclusive; the pair -1/-1 means "not positioned yet", which makes showKLineData
     * place the window on the newest candles and getDraw return null.
     */
    var endIndex = -1// 截止显示点位 K线
    var shares_per_hand = 1L// 每手股数
    var fromIndexCompare = -1// 起始显示点 K线 对比
    var endIndexCompare = -1// 截止显示点位 K线 对比
    /**
     * Compared with mViewModel.historyDate in the trendData observer to decide whether a "K分"
     * chart may show the intraday series; changeStock resets both to an empty string.
     */
    var currentHistoryDate: String = ""// K线时间，用于查看历史K线图

    /**
     * The steps run in this order: the stock is read, changeStock resets all state and configures
     * the chart for the current mode, observers are attached, the view model starts loading, and
     * only then are the views wired and the tabs built.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        // The cast throws if the argument is missing or is not a SearchStock, so the caller must
        // always supply INTENT_SEARCH_STOCK.
        currentStock = arguments.getSerializable(IntentKeys.INTENT_SEARCH_STOCK) as SearchStock
        val stockGrpView = mBindView!!.stockGrpView
        stockGrpView.visibility = View.GONE
        // changeStock runs before initView, so the tick and index adapters are still null here and
        // its ?. calls skip them; switchTab inside it already sets up the chart.
        changeStock(currentStock!!)
        // This runs after changeStock, which set the flag from searchStock.isIndex, so the
        // substring test on hq_type_code decides the final value; the header click handler uses it
        // to decide whether to open the detail dialog.
        mBindView!!.relativeTop.setIsIndex(StringUtils.containsSubstring(currentStock?.hq_type_code, "MRI"))

        mViewModel!!.currentStock = currentStock


        // Observers are attached before initData, startRefresh and startPush so that the LiveData
        // results those calls produce reach this fragment.
        initRegister()

        mViewModel?.apply {
            initData()
            startRefresh()
            startPush()
        }

        initView()
        initTab()
    }

    /**
     * Suppresses the lint check for ignored return values, because the Disposable returned by the
     * click subscription below is not kept.
     */
    @SuppressLint("CheckResult")
    fun initView() {

        // The holder request is only issued when StockHolderUtil has nothing yet, so later visits
        // reuse what is already there.
        if (StockHolderUtil.getHolder() == null) {
            mViewModel!!.requestHolder()
        }
        setChartHeight()

        mBindView!!.smartRefreshLayoutTick.setEnableLoadMore(false)
        // The posted block runs after initView finishes, by which time timeTickAdapter has been
        // created below, and after layout, so the layout manager can report visible positions.
        mBindView!!.recyclerViewTick.post {
            val tickAdapter = timeTickAdapter
            if (tickAdapter != null) {
                val layoutManager = mBindView!!.recyclerViewTick.layoutManager as LinearLayoutManager
                // Scrolls to the newest tick only when the user is already near the end: with 100
                // items and last visible position 85, 100 - 85 = 15 < 20 so it jumps to position
                // 99; with last visible 50 the gap is 50 and the list stays put.
                if (tickAdapter.itemCount - layoutManager.findLastVisibleItemPosition() < 20) {
                    mBindView!!.recyclerViewTick.scrollToPosition(tickAdapter.itemCount - 1)
                }
            }
        }
        // Pull-to-refresh pages backwards: it asks the view model for ticks before the first index
        // held by the adapter, and refreshTick prepends the answer when its last index is directly
        // before that one.
        mBindView!!.smartRefreshLayoutTick.setOnRefreshListener {

            val tickAdapter = timeTickAdapter
            if (tickAdapter != null) {
                val firstIndex = tickAdapter.getFirstIndex()
                // A first index of 0 or below means there is nothing older to fetch (an empty
                // adapter also reports -1), so the request is skipped.
                if (firstIndex > 0) {
                    mViewModel!!.loadTicks(firstIndex, "old")
                }
                // The spinner is closed after a fixed 500 ms whether or not the older page has
                // arrived.
                Handler().postDelayed({ mBindView!!.smartRefreshLayoutTick.finishRefresh() }, 500)

            }
        }
        mBindView!!.relativeTop.setOnClickListener {
            // Only non-index stocks open the detail dialog; the flag was set in lazyLoad from the
            // "MRI" substring test.
            if (!mBindView!!.relativeTop.isIndex()) {
                // The dialog and its related-stock observer are created together on the first
                // click only, so the observer is registered once per fragment.
                if (stockDataDialog == null) {
                    stockDataDialog = StockDataV2Dialog(true)

                    registerRelatedStock()
                }
                stockDataDialog!!.showDialog(activity)
                // Requests full stock data using the stock code with the market suffix derived
                // from finance_mic, passing the dialog so the result can be shown in it.
                mViewModel!!.requestStockData(PriceUtils.withMarketSuffix(mViewModel!!.currentStock?.stock_code, mViewModel!!.currentStock?.finance_mic), stockDataDialog)


                // While that request is pending, the dialog is filled at once from the latest
                // pushed realData; when no real data has arrived yet it keeps whatever it showed
                // before.
                val real = mViewModel!!.realData
                if (real != null) {
                    val stockData = StockData()
                    stockData.avg_px = real.avg_px
                    stockData.market_value = real.market_value
                    // The lot size is written as the fixed string "1" rather than taken from
                    // realData.
                    stockData.shares_per_hand = "1"
                    stockData.total_shares = real.total_shares
                    stockData.open_px = real.open_px
                    stockData.preclose_px = real.preclose_px
                    stockData.circulation_amount = real.circulate_amount
                    stockData.circulation_value = real.circulation_value.toString()
                    stockData.w52_high_px = real.w52_high_px
                    stockData.w52_low_px = real.w52_low_px
                    stockData.high_px = real.high_px
                    stockData.low_px = real.low_px
                    stockData.amplitude = real.amplitude
                    stockData.vol_ratio = real.vol_ratio
                    stockData.business_amount = real.business_amount
                    stockData.turnover_ratio = real.turnover_ratio
                    stockData.entrust_rate = real.entrust_rate
                    stockData.pe_rate = real.pe_rate.toString()

                    stockData.prod_code = real.prod_code
                    stockData.prod_name = real.prod_name
                    stockDataDialog!!.setStockData(stockData)
                }
            }
        }


        // One button with two roles, chosen by its current text: when it reads the add-optional
        // string it adds the stock to a watch group, otherwise it opens stock search for a result;
        // switchTab resets the text to the add-optional string on every tab change.
        RxViewUtil.clicks(mBindView!!.tvAddOrCompare).subscribe(Consumer<Any> {
            // Clicks before any stock is set are ignored.
            if (mViewModel!!.currentStock == null) {
                return@Consumer
            }
            if (mBindView!!.tvAddOrCompare.text.toString() == getString(R.string.lm_add_optional)) {
                val searchStock = mViewModel!!.currentStock!!
                // In module mode the group chooser is reached through an ARouter path with the
                // stock passed as string extras; otherwise ChooseGroupActivity is started
                // directly.
                if (AppBridge.isModuleMode()) {
                    ARouter.getInstance().build("/quotation/optional_choose")
                            .withString(IntentKeys.INTENT_PROD_CODE, searchStock.stock_code)
                            .withString(IntentKeys.INTENT_PROD_NAME, searchStock.stock_name)
                            .withString(IntentKeys.INTENT_HQ_CODE, searchStock.hq_type_code)
                            .withString(IntentKeys.INTENT_SORT_TYPE, searchStock.finance_mic)
                            .navigation()
                } else {
                    ChooseGroupActivity.start(activity, searchStock.stock_code, searchStock.stock_name, searchStock.finance_mic)
                }
            } else {
                // 跳转到搜索
                SearchActivity.startForResultFragmentTogether(parentFragment)
            }
        })

        // The buy and sell buttons are hidden when AppSettings.isAlwaysEnabled() is false or in
        // module mode; their click listeners below are attached in every case.
        if (!AppSettings.isAlwaysEnabled()) {
            mBindView!!.tvBuy.visibility = View.GONE
            mBindView!!.tvSell.visibility = View.GONE
        }

        if (AppBridge.isModuleMode()) {
            mBindView!!.tvBuy.visibility = View.GONE
            mBindView!!.tvSell.visibility = View.GONE
        }

        // Buy flow: without market login the login screen opens; with status 100 it checks whether
        // US trading is allowed, then whether the US account is open; only then is the order stock
        // recorded in TradeOrder and navToBuy called; any other status opens OpenWebActivity.
        mBindView!!.tvBuy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppSettings.isMarketLogin()) {
                    ContainerActivity.startFragment(activity, LoginFragment::class.java)
                } else if (!AppSettings.isMarketLogin() || AppSettings.getStatus() == 100) {
                    if (AppSettings.isAllowUsTrade()) {
                        if (AppSettings.isOpenUsa()) {
                            if (mViewModel!!.currentStock != null) {
                                val stock = mViewModel!!.currentStock
                                TradeOrder.getInstance().setStockInfo(stock!!.stock_code, stock.stock_name, stock.hq_type_code, stock.finance_mic)
                                navToBuy(stock)
                            }
                        } else {
                            // Any earlier open-account dialog is dismissed and dropped before a
                            // new one is created, so only one is tracked in dialogOpenUSA.
                            if (dialogOpenUSA != null) {
                                dialogOpenUSA!!.dismiss()
                                dialogOpenUSA = null
                            }
                            dialogOpenUSA = DialogOpenUSAccountFragment.newInstance()
                            if (dialogOpenUSA != null) {
                                dialogOpenUSA!!.show(fragmentManager, "")
                            }
                        }
                    } else {
                        // When US trading is not allowed, a separate buy/sell notice dialog is
                        // shown on the child fragment manager under the tag "usDialog".
                        DialogUSBuySellFragment.newInstance().show(childFragmentManager, "usDialog")
                    }
                } else {
                    OpenWebActivity.start(activity)
                }
            }
        })
        // Sell follows the same login, status and permission chain as buy, but takes the stock
        // from this fragment's currentStock with safe calls and goes straight to navToSell without
        // the right-issue or warrant prompts.
        mBindView!!.tvSell.setOnClickListener {
            if (!AppSettings.isMarketLogin()) {
                ContainerActivity.startFragment(activity, LoginFragment::class.java)
            } else if (!AppSettings.isMarketLogin() || AppSettings.getStatus() == 100) {
                if (AppSettings.isAllowUsTrade()) {
                    if (AppSettings.isOpenUsa()) {
                        TradeOrder.getInstance().setStockInfo(currentStock?.stock_code, currentStock?.stock_name, currentStock?.hq_type_code, currentStock?.finance_mic)
                        navToSell()
                    } else {
                        if (dialogOpenUSA != null) {
                            dialogOpenUSA!!.dismiss()
                            dialogOpenUSA = null
                        }
                        dialogOpenUSA = DialogOpenUSAccountFragment.newInstance()
                        if (dialogOpenUSA != null) {
                            dialogOpenUSA!!.show(fragmentManager, "")
                        }
                    }
                } else {
                    DialogUSBuySellFragment.newInstance().show(childFragmentManager, "usDialog")
                }
            } else {
                OpenWebActivity.start(activity)
            }
        }
        // The tick adapter is created only once; a second initView call keeps the existing adapter
        // and its ticks.
        if (timeTickAdapter == null) {
            timeTickAdapter = USTimeTickAdapter(ArrayList())
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBindView!!.recyclerViewTick.layoutManager = linearLayoutManager
            mBindView!!.recyclerViewTick.adapter = timeTickAdapter
        }

        // The index table is set up once: nine field names are registered in a fixed order, and
        // the realUpdate observer later pushes raw values in exactly that order, so each column
        // finds its value by position in this list.
        if (mIndexAdapter == null) {
            val mRegisterList = ArrayList<BaseParams>()

            val needField = JsonArray()// 整体需要的字段


            needField.add("preclose_px")
            needField.add("open_px")
            needField.add("high_px")
            needField.add("low_px")
            needField.add("last_px")
            needField.add("px_change_rate")
            needField.add("px_change")
            needField.add("business_balance")
            needField.add("finance_mic")

            // One BaseFieldsUtil instance is shared by all eight column descriptors, so they all
            // resolve fields against the same list; "finance_mic" is the ninth field and has no
            // column of its own.
            val baseFields = BaseFieldsUtil(needField)

            val preclosePxParams = PreclosePxParams()
            preclosePxParams.setBaseFieldsUtil(baseFields)
            val openPxParams = OpenPxParams()
            openPxParams.setBaseFieldsUtil(baseFields)
            val highPxParams = HighPxParams()
            highPxParams.setBaseFieldsUtil(baseFields)
            val lowPxColumn = LowPxColumn()
            lowPxColumn.setBaseFieldsUtil(baseFields)
            val lastPxColumn = LastPxColumn()
            lastPxColumn.setBaseFieldsUtil(baseFields)
            val pxChangeRateParams = PxChangeRateParams(0)
            pxChangeRateParams.setBaseFieldsUtil(baseFields)
            val pxChangeParams = PxChangeParams()
            pxChangeParams.setBaseFieldsUtil(baseFields)
            val tmp = TotalBusinessBalanceHolder()
            tmp.setBaseFieldsUtil(baseFields)

            // Adding order decides the row order of the index table: preclose, open, high, low,
            // last, change rate, change, then the total business balance holder.
            mRegisterList.add(preclosePxParams)
            mRegisterList.add(openPxParams)
            mRegisterList.add(highPxParams)
            mRegisterList.add(lowPxColumn)
            mRegisterList.add(lastPxColumn)
            mRegisterList.add(pxChangeRateParams)
            mRegisterList.add(pxChangeParams)
            mRegisterList.add(tmp)


            mIndexAdapter = IndexAdapter(mRegisterList)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBindView!!.recycerViewIndex.layoutManager = linearLayoutManager

            mBindView!!.recycerViewIndex.adapter = mIndexAdapter
        }

        // Applies the layout for the user's region to the chart and right column.
        showRightView()

    }

    /**
     * When the hosting activity was started with a request code (the extra is not -1), the
     * activity returns RESULT_OK with INTENT_INT set to 2 and finishes instead of navigating;
     * otherwise it opens TabActivity on tab 1 once money has been deposited, or the capital-in
     * screen before that.
     */
    private fun navToSell() {
        val isBack = activity.intent.getIntExtra(IntentKeys.INTENT_REQUEST_CODE, -1)
        if (isBack != -1) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(IntentKeys.INTENT_INT, 2))
            activity.finish()
            return
        }
        // isMoneyIn decides between the trading tabs and the deposit screen.
        if (AppSettings.isMoneyIn()) {
            TabActivity.start(activity, 1)
        } else {
            ContainerActivity.startFragment(activity, CapitalInFragment::class.java)
        }
    }

    /**
     * Chooses among three cases: a right-issue stock whose notice has not been shown, a warrant
     * close to expiry whose notice has not been shown, or neither; in the first two the navigation
     * waits for the user to confirm the dialog. Navigation mirrors navToSell but returns
     * INTENT_INT 1 and opens TabActivity on tab 0.
     */
    private fun navToBuy(currentStock: SearchStock) {
        // Extended info is looked up by stock code from the view model; it can be null, in which
        // case both prompts are skipped and the user goes straight to the buy screen.
        val extendedInfo = mViewModel!!.getExtendedInfo(currentStock.stock_code)
        if (extendedInfo != null && extendedInfo.stockInfo.right_issue && !extendedInfo.is_show) {
            // is_show is set and cached through CacheManager before the dialog appears, so the
            // notice is shown only once per stock even if the user closes it without confirming.
            extendedInfo.is_show = true
            CacheManager.getInstance().putExtendedInfo(currentStock.stock_code, extendedInfo)
            val chooseFragment = DialogChooseFragment.newInstance("友情提醒", "此证券为供股权，而非正股，其正股代码请登录交易所网站或致电我们查询。")
            chooseFragment.show(childFragmentManager, "choose")
            chooseFragment.setConfirmListener(object : DialogChooseFragment.OnChooseConfirmListener {
                override fun onConfirm() {
                    val isBack = activity.intent.getIntExtra(IntentKeys.INTENT_REQUEST_CODE, -1)
                    if (isBack != -1) {
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra(IntentKeys.INTENT_INT, 1))
                        activity.finish()
                        return
                    }
                    if (AppSettings.isMoneyIn()) {
                        TabActivity.start(activity, 0)
                    } else {
                        ContainerActivity.startFragment(activity, CapitalInFragment::class.java)
                    }
                }
            })
            return
        }

        // The warrant prompt requires an hq_type_code containing "RW", a warrant record with a
        // non-empty _id, fewer than 10 remaining trading days and no earlier prompt; for example
        // leftTradeDay "3" qualifies and "10" does not.
        if (StringUtils.containsSubstring(currentStock.hq_type_code, "RW") && extendedInfo != null && extendedInfo.warrant_info != null && !TextUtils.isEmpty(extendedInfo.warrant_info._id) && FormatUtils.getLong(extendedInfo.warrant_info.leftTradeDay) < 10 && !extendedInfo.is_show) {
            val stock1 = mViewModel!!.currentStock
            var text = ""
            // Zero remaining days picks the expiring-today message; any other count formats the
            // stock name, the remaining days and last_day into the longer message.
            if (FormatUtils.getLong(extendedInfo.warrant_info.leftTradeDay) == 0L) {
                text = String.format(getString(R.string.lm_Warrant_info_today), stock1!!.stockName)
            } else {
                text = String.format(getString(R.string.lm_Warrant_info), stock1!!.stockName, extendedInfo.warrant_info.leftTradeDay, extendedInfo.warrant_info.last_day)
            }
            // As with the right-issue prompt, the shown flag is stored before the dialog opens.
            extendedInfo.is_show = true
            CacheManager.getInstance().putExtendedInfo(currentStock.stock_code, extendedInfo)
            val chooseFragment = DialogChooseFragment.newInstance("友情提醒", text)
            chooseFragment.show(childFragmentManager, "choose")
            chooseFragment.setConfirmListener(object : DialogChooseFragment.OnChooseConfirmListener {
                override fun onConfirm() {
                    val isBack = activity.intent.getIntExtra(IntentKeys.INTENT_REQUEST_CODE, -1)
                    if (isBack != -1) {
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra(IntentKeys.INTENT_INT, 1))
                        activity.finish()
                        return
                    }
                    if (AppSettings.isMoneyIn()) {
                        TabActivity.start(activity, 0)
                    } else {
                        ContainerActivity.startFragment(activity, CapitalInFragment::class.java)
                    }
                }
            })
        } else {
            // Neither prompt applies, so the buy navigation runs at once.
            val isBack = activity.intent.getIntExtra(IntentKeys.INTENT_REQUEST_CODE, -1)
            if (isBack != -1) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(IntentKeys.INTENT_INT, 1))
                activity.finish()
                return
            }
            if (AppSettings.isMoneyIn()) {
                TabActivity.start(activity, 0)
            } else {
                ContainerActivity.startFragment(activity, CapitalInFragment::class.java)
            }
        }

    }

    /**
     * 根据用户地区切换右侧布局的显示
     */
    fun showRightView() {
        // Domestic users get the right-hand column and the chart is laid out to its left; everyone
        // else loses the column and the add/compare button, and the chart spans the full width.
        if (UserUtils.isDomesticUser()) {
            mBindView!!.linearRightContainer.visibility = View.VISIBLE
            // The add/compare button is hidden only in "同列" mode; switchTab calls this method for
            // "同列", "K分" and "分时" only.
            if (current_style_line == "同列") {
                mBindView!!.tvAddOrCompare.visibility = View.GONE
            } else {
                mBindView!!.tvAddOrCompare.visibility = View.VISIBLE
            }
            var params: RelativeLayout.LayoutParams = mBindView!!.chartHolderView.layoutParams as RelativeLayout.LayoutParams
            // Passing 0 as the subject of addRule removes that rule, so the old full-width
            // alignment is cleared before the LEFT_OF rule is added; the else branch does the
            // reverse.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            params.addRule(RelativeLayout.LEFT_OF, R.id.linearRightContainer)
            mBindView!!.chartHolderView.layoutParams = params
        } else {
            mBindView!!.linearRightContainer.visibility = View.GONE
            mBindView!!.tvAddOrCompare.visibility = View.GONE

            val params = mBindView!!.chartHolderView.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.LEFT_OF, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            mBindView!!.chartHolderView.layoutParams = params
        }
    }

    /**
     * Tabs carry their label as tag; the listener reads the tag back to call switchTab, so a tab's
     * tag and its entry in tabList must match.
     */
    fun initTab() {
        tabList.clear()
        tabList.add("分时")
        tabList.add("日K")
        tabList.add("1分")
        tabList.add("5分")
        tabList.add("15分")
        tabList.add("30分")
        tabList.add("60分")
        tabList.add("周K")
        tabList.add("月K")

        // Scrollable mode keeps all nine labels on one row.
        mBindView!!.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        for (k in tabList.indices) {
            val tabName = tabList[k]
            mBindView!!.tabLayout.addTab(mBindView!!.tabLayout.newTab().setCustomView(getTabView(tabName)).setTag(tabName))
        }
        // The settings icon is hidden, yet its click listener is still set; a tap marks
        // isToSetting so onResume reloads the stock.
        mBindView!!.ivSetting.visibility = View.GONE
        mBindView!!.ivSetting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                isToSetting = true
                TechnologyTargetActivity.start(activity)
            }
        })

        // "分时" is selected before the listener below is attached, so this selection does not call
        // switchTab; changeStock already configured that mode.
        val index = tabList.indexOf("分时")
        val tab = mBindView!!.tabLayout.getTabAt(index)
        tab?.select()

        // Only onTabSelected acts; re-selecting a tab does nothing, and any exception thrown while
        // switching is caught and dropped.
        mBindView!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    val tabSelect = tab.tag.toString()
                    // Selecting the mode that is already shown is ignored, so its chart is not
                    // reloaded.
                    if (StringUtils.equals(current_style_line, tabSelect)) {
                        return
                    }
                    switchTab(tabSelect)
                } catch (e: Exception) {
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Records the new mode, resets the add/compare button and the bid/ask view, lays out the
     * chart, recomputes its height, then starts loading data for the mode.
     */
    fun switchTab(tag: String) {
        current_style_line = tag
        // K-line and intraday modes always start with the button in its add-to-watchlist role.
        mBindView!!.tvAddOrCompare.text = getString(R.string.lm_add_optional)
        // The bid/ask view is put into plain-price mode and asked to show only two rows.
        mBindView!!.usBSView.isPlainPrice = true
        mBindView!!.usBSView.setOnlyShowTwo(true)

        // Region layout is applied here first; the next block may then call showRightView or hide
        // the right column again.
        if (UserUtils.isDomesticUser()) {
            mBindView!!.linearRightContainer.visibility = View.VISIBLE
            var params: RelativeLayout.LayoutParams = mBindView!!.chartHolderView.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            params.addRule(RelativeLayout.LEFT_OF, R.id.linearRightContainer)
            mBindView!!.chartHolderView.layoutParams = params
        } else {
            mBindView!!.linearRightContainer.visibility = View.GONE
            mBindView!!.tvAddOrCompare.visibility = View.GONE

            val params = mBindView!!.chartHolderView.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.LEFT_OF, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            mBindView!!.chartHolderView.layoutParams = params
        }

        // Only "同列", "K分" and "分时" can show the right column; every K-line period hides it and the
        // add/compare button.
        if (current_style_line == "同列"
                || current_style_line == "K分"
                || current_style_line == "分时") {
            showRightView()
        } else {
            mBindView!!.linearRightContainer.visibility = View.GONE
            mBindView!!.tvAddOrCompare.visibility = View.GONE
        }
        // Height is recomputed on each switch because the right column and layout rules may have
        // changed.
        setChartHeight()

        // Maps each tab to a view-model candle_period: "1分" 1, "5分" 2, "15分" 3, "30分" 4, "60分" 5,
        // "日K" 6, "周K" 7, "月K" 8; "分时" loads the intraday chart instead, and an unknown tag only
        // changes the layout.
        when (tag) {
            "1分" -> {
                mViewModel!!.candle_period = 1
                checKLineData()
            }
            "5分" -> {
                mViewModel!!.candle_period = 2
                checKLineData()
            }
            "15分" -> {
                mViewModel!!.candle_period = 3
                checKLineData()
            }
            "30分" -> {
                mViewModel!!.candle_period = 4
                checKLineData()
            }
            "60分" -> {
                mViewModel!!.candle_period = 5
                checKLineData()
            }
            "周K" -> {
                mViewModel!!.candle_period = 7
                checKLineData()
            }
            "分时" -> {
                checkFsData()
            }
            "日K" -> {
                mViewModel!!.candle_period = 6
                checKLineData()
            }
            "月K" -> {
                mViewModel!!.candle_period = 8
                checKLineData()
            }
            else -> {
            }
        }

    }

    private fun getTabView(tabName: String): View {
        // The tab view is inflated without a parent; its icon is hidden so only the label shows.
        val view = LayoutInflater.from(activity).inflate(R.layout.lm_item_tab_top_fs, null)
        val textView = view.findViewById<TextView>(R.id.tv_tab_name)
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView.visibility = View.GONE
        textView.text = tabName
        return view
    }

    /**
     * 加载显示分时
     */
    fun checkFsData() {


        // Configures the chart for the intraday series: four panes, the fixed intraday refresh
        // list, and a maximum of 391 points.
        val chartHolderView = mBindView!!.chartHolderView
        chartHolderView.mChartNum = 4
        chartHolderView.setShowTarget(true)
        chartHolderView.mRefreshList = getRefreshFsList()

        chartHolderView.setMaxPoint(391f)

        // The intraday chart does not derive its point width from a per-candle width, and
        // call-auction drawing is turned off.
        chartHolderView.isCauPerWidth = false
        chartHolderView.isCallAuction = false

        chartHolderView.mType = BaseDraw2.getTimeType()
        // Scale, scroll and date listeners are cleared, so pinch and drag gestures no longer move
        // a K-line window while this mode is shown.
        chartHolderView.mOnScaleListener = null
        chartHolderView.mStockBackgroundDraw = TimeBackgroundDraw()
        chartHolderView.mOnScrollViewListener = null
        chartHolderView.mOnMoveGetDateListener = null
        chartHolderView.isChangeType = true
        // Pane sorting is disabled in this mode; checKLineData turns it back on.
        chartHolderView.setCanSort(false)

        val mapList = HashMap<LineEnum.LineDataType, Int>(0)

        // The pane layout is cached in the chart's cacheMap under "CHART_FS_LINE", so it is built
        // from HKLocatonUtils.getUSLocation only the first time and reused on later switches.
        if (mBindView!!.chartHolderView.cacheMap["CHART_FS_LINE"] == null) {
            val markLineMap = HKLocatonUtils.getUSLocation()
            mBindView!!.chartHolderView.setLocationMap(markLineMap)
            mBindView!!.chartHolderView.cacheMap["CHART_FS_LINE"] = markLineMap
        } else {
            val markLineMap = mBindView!!.chartHolderView.cacheMap["CHART_FS_LINE"]!! as MutableMap<LineEnum.LineDataType, Int>
            mBindView!!.chartHolderView.setLocationMap(markLineMap)
        }

        // Tapping the time pane while in "分时" selects the "日K" tab, whose listener then calls
        // switchTab.
        mBindView!!.chartHolderView.mOnAreaClickListener = object : ChartHolderView.OnAreaClickListener {
            override fun onAreaClick(type: LineEnum.LineDataType?, location: Int) {
                if (type == LineEnum.LineDataType.TIME && current_style_line == "分时") {// 点击分时图区域跳到日K
                    val index = tabList.indexOf("日K")
                    val tab = mBindView!!.tabLayout.getTabAt(index)
                    tab?.select()
                }
            }

            override fun onAreaSelect(type: LineEnum.LineDataType?, location: Int) {

            }
        }

        // 关闭图表弹窗并重绘
        mBindView!!.chartHolderView.post {
            mBindView!!.chartHolderView.closePopup()
            mBindView!!.chartHolderView.postInvalidate()
            // After the popup is closed and the chart redrawn, the type-based subscription is
            // requested; the mViewModel check only guards this posted block.
            if (mViewModel != null) {
                requestSubByType()
            }
        }
    }


    /**
     * 加载显示K线
     */
    fun checKLineData() {
        // Clearing the window makes the next showKLineData place it on the newest candles for the
        // newly chosen period.
        fromIndex = -1
        endIndex = -1
        val chartHolderView = mBindView!!.chartHolderView
        // "同列" uses three panes without indicator targets; every other K-line mode uses four panes
        // whose indicator list comes from the user's saved order in getRefreshList.
        if (current_style_line == "同列") {
            chartHolderView.mChartNum = 3
            chartHolderView.setShowTarget(false)
        } else {
            chartHolderView.mChartNum = 4
            chartHolderView.mRefreshList = getRefreshList()
            chartHolderView.setShowTarget(true)
        }

        // The 8 dp default candle width is applied only when no width has been set, so a zoom
        // level chosen earlier survives period switches.
        if (chartHolderView.calcuPerWidth == 0f)
            chartHolderView.calcuPerWidth = DisplayUtils.dipToPxNoContext(8f)

        // K-line mode derives the number of visible candles from the candle width, and sorting of
        // panes is allowed.
        chartHolderView.isCauPerWidth = true
        chartHolderView.isCallAuction = false
        chartHolderView.mStockBackgroundDraw = StockKLineBackgroundDraw2()
        chartHolderView.setInitPopUp(48)
        chartHolderView.mOnMoveGetDateListener = null
        chartHolderView.isChangeType = true
        chartHolderView.setCanSort(true)

        val mapList = HashMap<LineEnum.LineDataType, Int>(0)
        mapList[LineEnum.LineDataType.K_LINE] = 0
        mapList[LineEnum.LineDataType.K_BUSINESS_AMOUNT] = 1

        // The K-line pane layout is cached under "CHART_K_LINE"; the first time it comes from
        // HKLocatonUtils.getHKKLineLocation with business balance removed and business amount
        // placed at location 1.
        if (mBindView!!.chartHolderView.cacheMap["CHART_K_LINE"] == null) {

            val markLineMap = HKLocatonUtils.getHKKLineLocation()

            markLineMap.remove(LineEnum.LineDataType.K_BUSINESS_BALANCE)
            markLineMap[LineEnum.LineDataType.K_BUSINESS_AMOUNT] = 1
            mBindView!!.chartHolderView.setLocationMap(markLineMap)
            mBindView!!.chartHolderView.cacheMap["CHART_K_LINE"] = markLineMap
        } else {
            // On reuse, K_BUSINESS_BALANCE is removed again, so a cached layout never shows that
            // pane on this screen.
            val markLineMap = mBindView!!.chartHolderView.cacheMap["CHART_K_LINE"]!! as MutableMap<LineEnum.LineDataType, Int>
            markLineMap.remove(LineEnum.LineDataType.K_BUSINESS_BALANCE)
            mBindView!!.chartHolderView.setLocationMap(mBindView!!.chartHolderView.cacheMap["CHART_K_LINE"]!! as MutableMap<LineEnum.LineDataType, Int>)
        }

        // A tap on the candle pane in "日K" goes back to "分时"; taps on candle panes in other
        // periods do nothing. A tap on an indicator pane cycles to the next indicator assigned to
        // that pane's position.
        mBindView!!.chartHolderView.mOnAreaClickListener = object : ChartHolderView.OnAreaClickListener {
            override fun onAreaClick(type: LineEnum.LineDataType?, location: Int) {
                if (type == LineEnum.LineDataType.K_LINE) {
                    if (current_style_line == "日K") {
                        val index = tabList.indexOf("分时")
                        val tab = mBindView!!.tabLayout.getTabAt(index)
                        tab?.select()
                    }
                    return
                }

                // "同列" mode has fixed panes, so taps there do nothing.
                if (current_style_line == "同列") {
                    return
                }

                // Collects the indicators configured for the tapped position: location 1 maps to
                // LineLocation.TWO, 2 to THREE and 3 to FOUR; other locations collect nothing.
                var tmpList: MutableList<LocationWarp> = ArrayList()
                val lineList = getRefreshList()
                val size = StringUtils.sizeOf(lineList)
                if (size == 0) {
                    return
                }
                for (locationWarp in lineList) {
                    when (location) {
                        1 -> {
                            if (locationWarp.lineLocation == LineEnum.LineLocation.TWO) {
                                tmpList.add(locationWarp)
                            }
                        }
                        2 -> {
                            if (locationWarp.lineLocation == LineEnum.LineLocation.THREE) {
                                tmpList.add(locationWarp)
                            }
                        }
                        3 -> {
                            if (locationWarp.lineLocation == LineEnum.LineLocation.FOUR) {
                                tmpList.add(locationWarp)
                            }
                        }
                    }

                }
                // With fewer than two candidates there is nothing to cycle to.
                val listSize = StringUtils.sizeOf(tmpList)

                if (listSize == 1 || listSize == 0) {
                    return
                }

                // Finds the current indicator in the candidate list and moves one step on,
                // wrapping at the end: in [MACD, KDJ, RSI], KDJ at 1 goes to 2 (RSI), RSI at 2
                // becomes 3, which exceeds 2 and wraps to 0 (MACD); a type not in the list counts
                // as index 0, so it moves to 1.
                var currentIndex = 0
                for (i in tmpList.indices) {
                    if (type == tmpList[i].lineDataType) {
                        currentIndex = i
                        break
                    }
                }
                currentIndex = currentIndex + 1



                if (currentIndex > listSize - 1) {
                    currentIndex = 0
                }

                val mapList = HashMap<LineEnum.LineDataType, Int>(0)

                // Rebuilds the type-to-location map, replacing whichever type sat at the tapped
                // location with the chosen one and keeping all other entries, then stores it back
                // in cacheMap so the choice survives a return to this mode.
                for ((key, value) in mBindView!!.chartHolderView.mLocationLineDataType) {
                    if (value.toInt() == location) {
                        val newKey = tmpList[currentIndex].lineDataType
                        mapList[newKey] = location
                    } else {
                        mapList[key] = value
                    }
                }

                mBindView!!.chartHolderView.setLocationMap(mapList)
                mBindView!!.chartHolderView.cacheMap["CHART_K_LINE"] = mapList


                // The draw is built in a posted block and only when K-line data with fields has
                // arrived; it uses the current fromIndex/endIndex window.
                mBindView!!.chartHolderView.post {
                    if (mViewModel != null) {
                        if (mViewModel!!.mHkkLineData.value != null && mViewModel!!.mHkkLineData.value!!.fields != null) {
                            var draw: BaseDraw2? = null
                            val lineDataType = tmpList[currentIndex].lineDataType
                            draw = getDraw(lineDataType,
                                    fromIndex,
                                    endIndex,
                                    mViewModel!!.mHkkLineData.value!!,
                                    mViewModel!!.mHkkLineData.value!!.fields,
                                    mViewModel!!.businessList)

                            if (draw is KLineDraw) {
                                (draw as KLineDraw).setTradeMap(mViewModel!!.mKTradeMap)
                            }

                            // A null draw (for example while the window is still -1) removes the
                            // new type's pane rather than leaving the old drawing.
                            mBindView!!.chartHolderView.post {
                                if (draw != null) {
                                    mBindView!!.chartHolderView.setDraw(draw)
                                } else {
                                    mBindView!!.chartHolderView.removeDraw(tmpList[currentIndex].lineDataType)
                                }
                            }
                        }
                    }
                }
            }

            // Sort selects open the K-line target settings screen; any other selection puts the
            // chosen type at the given location the same way as the tap handler, except that it
            // does not check that K-line data exists before building the draw.
            override fun onAreaSelect(type: LineEnum.LineDataType?, location: Int) {

                if (type == LineEnum.LineDataType.SORT) {
                    TargetSettingActivity.start(context, "k")
                    return
                }

                if (current_style_line == "同列") {
                    return
                }

                val mapList = HashMap<LineEnum.LineDataType, Int>(0)

                for ((key, value) in mBindView!!.chartHolderView.mLocationLineDataType) {
                    if (value.toInt() == location) {
                        mapList[type!!] = location
                    } else {
                        mapList[key] = value
                    }
                }

                mBindView!!.chartHolderView.setLocationMap(mapList)
                mBindView!!.chartHolderView.cacheMap["CHART_K_LINE"] = mapList
                mBindView!!.chartHolderView.post {
                    var draw: BaseDraw2? = null
                    draw = getDraw(type!!,
                            fromIndex,
                            endIndex,
                            mViewModel!!.mHkkLineData.value!!,
                            mViewModel!!.mHkkLineData.value!!.fields,
                            mViewModel!!.businessList)

                    if (draw is KLineDraw) {
                        (draw as KLineDraw).setTradeMap(mViewModel!!.mKTradeMap)
                    }

                    mBindView!!.chartHolderView.post {
                        if (draw != null) {
                            mBindView!!.chartHolderView.setDraw(draw)
                        } else {
                            mBindView!!.chartHolderView.removeDraw(type)
                        }
                    }
                }
            }
        }

        // Pinch zoom changes the candle width by 0.5 dp per event within 1 dp to 16 dp: 8 dp
        // zoomed in becomes 8.5 dp, and a width already at 16 dp stays there.
        mBindView!!.chartHolderView.mOnScaleListener = object : ChartHolderView.OnScaleListener {
            override fun onScale(isZoomIn: Boolean) {
                val calcuWidth = mBindView!!.chartHolderView.calcuPerWidth
                var result = 0f
                if (isZoomIn) {
                    result = calcuWidth + DisplayUtils.dipToPxNoContext(0.5f)
                    if (result >= DisplayUtils.dipToPxNoContext(16f)) {
                        result = DisplayUtils.dipToPxNoContext(16f)
                    }
                } else {
                    result = calcuWidth - DisplayUtils.dipToPxNoContext(0.5f)
                    if (result <= DisplayUtils.dipToPxNoContext(1f)) {
                        result = DisplayUtils.dipToPxNoContext(1f)
                    }
                }

                // The number of visible candles is read back from the chart after the width is
                // written, then the window is rebuilt around endIndex.
                mBindView!!.chartHolderView.calcuPerWidth = result
                mBindView!!.chartHolderView.isCauPerWidth = true
                showKLineNum = mBindView!!.chartHolderView.getMaxPoint()


                // Keeps the right edge fixed: with endIndex 200 and 60 visible points, fromIndex
                // becomes 140; with endIndex 40 it would be -20, is clamped to 0, and endIndex is
                // widened to 60.
                fromIndex = endIndex - showKLineNum.toInt()
                if (fromIndex < 0) {
                    fromIndex = 0
                }
                if ((endIndex - fromIndex) < showKLineNum.toInt()) {
                    endIndex = fromIndex + showKLineNum.toInt()
                }

                // Without loaded K-line data only the width changes and nothing is redrawn.
                if (mViewModel!!.mHkkLineData.value == null)
                    return

                val allSize = StringUtils.sizeOf(mViewModel!!.mHkkLineData.value!!.klineData)

                // endIndex is exclusive, so it is clamped to the list size, not to size - 1.
                if (endIndex >= allSize) {
                    endIndex = allSize
                }

                showKLineData()
            }
        }

        // Horizontal drags move the window by moveSize candles; dragging left at the very first
        // loaded candle asks the view model for older data instead of moving.
        mBindView!!.chartHolderView.mOnScrollViewListener = object : ChartHolderView.OnScrollViewListener {
            override fun onScroll(left: Boolean, moveSize: Int) {

                if (mViewModel!!.mHkkLineData.value == null)
                    return

                val allSize = StringUtils.sizeOf(mViewModel!!.mHkkLineData.value!!.klineData)
                val maxPoint = mBindView!!.chartHolderView.getMaxPoint()

                if (left) {
                    // The window only stops at index 0 when isFirstData is true; otherwise
                    // loadMoreKLine is called and the window is left unchanged.
                    if (fromIndex == 0) {
                        val isFirstData = mViewModel?.isFirstData
                        if (!isFirstData!!) {
                            mViewModel!!.loadMoreKLine()
                            return
                        }
                    }

                    // Dragging left: with fromIndex 50, moveSize 10 and 60 visible points,
                    // fromIndex becomes 40 and endIndex 100, clamped to the number of candles.
                    fromIndex = fromIndex - moveSize

                    if (fromIndex < 0) {
                        fromIndex = 0
                    }
                    endIndex = fromIndex + maxPoint.toInt()
                    if (allSize < endIndex) {
                        endIndex = allSize
                    }
                    showKLineData()
                } else {
                    // Dragging right is ignored when the window already ends at the newest candle.
                    if (endIndex == allSize) {
                        return
                    }

                    // Dragging right: with 200 candles, endIndex 150 and moveSize 10, endIndex
                    // becomes 160 and fromIndex 100; fromIndex can fall below 0 when fewer candles
                    // than visible points exist, and showKLineData then clamps it to 0.
                    endIndex = endIndex + moveSize

                    if (endIndex >= allSize) {
                        endIndex = allSize
                    }
                    fromIndex = endIndex - maxPoint.toInt()


                    showKLineData()
                }
            }
        }

        // 关闭图表弹窗并重绘
        mBindView!!.chartHolderView.post {
            mBindView!!.chartHolderView.closePopup()
            mBindView!!.chartHolderView.postInvalidate()
            // Loading is posted after the popup is closed and the chart redrawn; the mHkkLineData
            // observer then draws the result through showKLineData.
            mViewModel!!.loadKLineData()
        }
    }

    /**
     * Delegates to the view model's subscribeByType.
     */
    fun requestSubByType() {
        mViewModel!!.subscribeByType()

    }


    /**
     * All observers are bound to this fragment's lifecycle; they translate view-model LiveData
     * into chart draws, the bid/ask row, the header, the index table, ticks and banners.
     */
    fun initRegister() {
        // Intraday data is drawn in "分时" and "同列" modes, and in "K分" only when the view model's
        // historyDate still equals currentHistoryDate, so an answer for another date is not drawn.
        mViewModel!!.trendData.observe(this, Observer<List<USBasicResponse.Trend>> { list ->
            val historyDate = mViewModel!!.historyDate
            if (current_style_line == "K分" && currentHistoryDate == historyDate ||
                    current_style_line == "分时" ||
                    current_style_line == "同列") {
                if (list != null) {
                    // If any type other than TIME is placed at location 0, a K-line layout is
                    // active and the intraday series is not drawn over it.
                    for ((key, value) in mBindView!!.chartHolderView.mLocationLineDataType) {
                        if (value.toInt() == 0 && key != LineEnum.LineDataType.TIME) {
                            return@Observer
                        }
                    }

                    // Four draws are built from the same trend list: the price line, the volume
                    // bars, the MACD pane and the bottom time axis.
                    val usFsDraw = USFsDraw(context)
                    usFsDraw.setStockCode(mViewModel!!.currentStock!!.truthCode)

                    // The price draw is scaled with the real-time high, low and previous close;
                    // before real data arrives all three are 0.
                    if (mViewModel!!.realData != null) {
                        usFsDraw.setData(list,
                                mViewModel!!.realData!!.high_px,
                                mViewModel!!.realData!!.low_px,
                                mViewModel!!.realData!!.preclose_px)
                    } else {
                        usFsDraw.setData(list, 0f, 0f, 0f)
                    }


                    val usBusinessAmountDraw = USBusinessAmountDraw()
                    usBusinessAmountDraw.initCaluData(list)

                    val macdTimeDraw = MacdTimeDraw()
                    macdTimeDraw.initCaluData(list)


                    val usFsBottomDraw = USFsBottomDraw(context)
                    usFsBottomDraw.initCaluData(list)

                    // All four draws are set before one postInvalidate, so the chart redraws once.
                    val chartHolderView = mBindView!!.chartHolderView
                    chartHolderView.setDraw(usFsDraw)
                    chartHolderView.setDraw(usBusinessAmountDraw)
                    chartHolderView.setDraw(macdTimeDraw)
                    chartHolderView.setDraw(usFsBottomDraw)
                    chartHolderView.postInvalidate()
                }
            }
        })

        // Candle data is only drawn while a K-line period is selected; in "分时" or "K分" a late
        // K-line answer is ignored.
        mViewModel!!.mHkkLineData.observe(this, Observer<HKKLineData> { hkklineData ->
            if (current_style_line != "分时" && current_style_line != "K分") {
                if (hkklineData != null) {
                    val chartHolderView = mBindView!!.chartHolderView
                    showKLineData()
                }
            }
        })


        // Each real-time update refreshes the bid/ask row, the index table for index stocks, the
        // pre/post-market price line and the header; the detail dialog gets the same StockData
        // when it exists.
        mViewModel!!.realUpdate.observe(this, Observer<String> {
            // bid_grp and offer_grp are comma-separated strings whose first three parts are price,
            // amount and current_num: "12.5,300,4" gives price 12.5, amount 300 and current_num 4.
            val bid_grps = mViewModel!!.realData?.bid_grp?.split(",")
            val offer_grps = mViewModel!!.realData?.offer_grp?.split(",")
            val item = BQHeadItem()
            val item1 = BQHeadItem()
            // When a side has fewer than two parts, a zero row is shown with the same label, so
            // the row never disappears.
            if (StringUtils.sizeOf(bid_grps) > 1) {
                item.current_px = bid_grps!![0].toFloat()
                item.setPre_close_px(mViewModel!!.realData?.preclose_px!!)
                item.amount = bid_grps[1].toLong()
                item.setCurrent_num(bid_grps[2].toLong())
                item.bs = "买1"
            } else {
                item.current_px = 0f
                item.amount = 0L
                item.setCurrent_num(0L)
                item.bs = "买1"
            }
            if (StringUtils.sizeOf(offer_grps) > 1) {
                item1.current_px = offer_grps!![0].toFloat()
                item1.setPre_close_px(mViewModel!!.realData?.preclose_px!!)
                item1.amount = offer_grps[1].toLong()
                item1.setCurrent_num(offer_grps[2].toLong())
                item1.bs = "卖1"
            } else {
                item1.current_px = 0f
                item1.amount = 0L
                item1.setCurrent_num(0L)
                item1.bs = "卖1"
            }
            // Each side is a one-element list, which matches setOnlyShowTwo(true) set in
            // switchTab.
            val mBuyList = ArrayList<MultiItemEntity>(0)
            mBuyList.add(item)
            val mSellList = ArrayList<MultiItemEntity>(0)
            mSellList.add(item1)
            mBindView!!.usBSView.setBSList(mBuyList, mSellList)
            // For an index, the stock data block is hidden and the index table gets fresh values.
            if (mViewModel!!.currentStock!!.isIndex) {
                mBindView!!.rlPreStockData.visibility = View.GONE
                val real = mViewModel!!.realData

                if (real != null) {
                    // 构造字段
                    val registerList = JsonArray()

                    // Values are added in the same order as the field names registered in
                    // initView, since the columns find them by position.
                    registerList.add(real.preclose_px)
                    registerList.add(real.open_px)
                    registerList.add(real.high_px)
                    registerList.add(real.low_px)
                    registerList.add(real.last_px)
                    registerList.add(real.px_change_rate)
                    // The change is computed as last_px - preclose_px rather than taken from
                    // real.px_change: last 105 and previous close 100 give 5.
                    registerList.add(real.last_px - real.preclose_px)
                    registerList.add(real.business_balance)
                    registerList.add("US")

                    mIndexAdapter?.setIndexData(registerList)
                    mIndexAdapter?.notifyDataSetChanged()
                }

            }
            // When realData is null the header and dialog receive an empty StockData.
            val stockData = StockData()
            if (mViewModel?.realData != null) {
                stockData.avg_px = mViewModel?.realData!!.avg_px
                stockData.preclose_px = mViewModel?.realData!!.preclose_px
                stockData.prod_code = mViewModel?.realData!!.prod_code
                stockData.prod_name = mViewModel?.realData!!.prod_name
                stockData.open_px = mViewModel?.realData!!.open_px
                stockData.high_px = mViewModel?.realData!!.high_px
                stockData.low_px = mViewModel?.realData!!.low_px
                stockData.last_px = mViewModel?.realData!!.last_px
                stockData.px_change = mViewModel?.realData!!.px_change
                stockData.px_change_rate = mViewModel?.realData!!.px_change_rate
                stockData.business_amount = mViewModel?.realData!!.business_amount
                stockData.business_balance = mViewModel?.realData!!.business_balance
                stockData.amplitude = mViewModel?.realData!!.amplitude
                stockData.turnover_ratio = mViewModel?.realData!!.turnover_ratio
                stockData.market_value = mViewModel?.realData!!.market_value
                stockData.circulation_value = mViewModel?.realData!!.circulation_value.toString()
                stockData.circulation_amount = mViewModel?.realData!!.circulate_amount
                stockData.w52_low_px = mViewModel?.realData!!.w52_low_px
                stockData.w52_high_px = mViewModel?.realData!!.w52_high_px
                stockData.total_shares = mViewModel?.realData!!.total_shares
                stockData.pe_rate = mViewModel?.realData!!.pe_rate.toString()
                stockData.entrust_rate = mViewModel?.realData!!.entrust_rate
                stockData.vol_ratio = mViewModel?.realData!!.vol_ratio
            }

            // A trade_status of "POSMT" selects the after-hours label; every other status, null
            // included, selects the pre-market label.
            if (mViewModel!!.realData?.trade_status == "POSMT") {
                mBindView!!.tvPreAfterTrend.text = resources.getString(R.string.after_stock_trend)
            } else {
                mBindView!!.tvPreAfterTrend.text = resources.getString(R.string.pre_stock_trend)
            }
            // The extended-hours price line uses the prepost_* fields of realData; null prepost
            // values would throw here because of the !! calls.
            if (mViewModel!!.realData != null) {
                mBindView!!.tvCurrentPrice.text = QuoteFormatUtils.formatPrice(mViewModel!!.realData?.prepost_last_px!!).toString()
                mBindView!!.tvCurrentPrice.setTextColor(ColorUtils.getColor(context, mViewModel!!.realData?.prepost_px_change!!))
                // The change is formatted with getValue when the extended-hours price is 5 or more
                // and with getSmallValue below that, for example at 4.2.
                mBindView!!.tvCurrentPx.text = if (mViewModel!!.realData?.prepost_last_px!! >= 5) QuoteFormatUtils.getValue(context, mViewModel!!.realData?.prepost_px_change!!) else QuoteFormatUtils.getSmallValue(context, mViewModel!!.realData?.prepost_px_change!!)
                mBindView!!.tvCurrentPx.setTextColor(ColorUtils.getColor(context, mViewModel!!.realData?.prepost_px_change!!))

                mBindView!!.tvCurrentPxRate.text = QuoteFormatUtils.formatRate(mViewModel!!.realData?.prepost_px_change_rate!!)
                mBindView!!.tvCurrentPxRate.setTextColor(ColorUtils.getColor(context, mViewModel!!.realData?.prepost_px_change_rate!!))
                // The timestamp is rewritten from HHmm to HH:mm, so "0930" shows as "09:30"; an
                // empty timestamp leaves the previous time on screen.
                if (mViewModel!!.realData?.prepost_timestamp!!.isNotEmpty()) {
                    mBindView!!.tvTime.text = DateUtils.reformatDate(mViewModel!!.realData?.prepost_timestamp, "HHmm", "HH:mm")
                }
            }
            // The header receives the StockData with the view model's stockType and fixed 0L and
            // "" arguments.
            mBindView!!.relativeTop.setStockData(stockData, mViewModel!!.stockType, 0L, "")
            if (stockDataDialog != null) {
                stockDataDialog!!.setStockData(stockData)
            }
        })

        // Shows the index name followed by its change rate and level on two lines, coloured by the
        // sign of px_change.
        mViewModel!!.indexReal.observe(this, Observer<USBasicResponse.Real> { real ->
            val index_name = real!!.index_name
            // A last price of 0 is treated as no data and two R.string.lm_gang strings are shown
            // instead of numbers.
            if (real.last_px == 0f) {
                mBindView!!.tvStockIn.text = StockFieldUtils.colorTwoParts(index_name + " ",
                        (getString(R.string.lm_gang) + getString(R.string.lm_gang)).trimIndent(),
                        ThemeUtil.getAttrColor(context, R.attr.lm_text_color),
                        ThemeUtil.getAttrColor(context, R.attr.lm_text_color))
            } else {
                // The rate is measured against the previous level rebuilt as last_px - px_change:
                // last 110 with change 10 gives 10 / 100 * 100 = 10%.
                val rate = real.px_change / (real.last_px - real.px_change) * 100

                mBindView!!.tvStockIn.text = StockFieldUtils.colorTwoParts(index_name + " ",
                        QuoteFormatUtils.formatNumber(rate) + "%\n" + QuoteFormatUtils.formatNumber(real.last_px),
                        ThemeUtil.getAttrColor(context, R.attr.lm_text_color),
                        ColorUtils.getColor(activity, real.px_change))
            }
        })
        // Empty or missing tick pages are ignored; otherwise the page and its push flag go to
        // refreshTick.
        mViewModel!!.tickData.observe(this, Observer<USTickResponse> { tickResponse ->
            if (tickResponse == null || tickResponse.ticks == null || tickResponse.ticks!!.size == 0) {
                return@Observer
            }

            this@StockUSFragment.refreshTick(tickResponse.ticks!!, tickResponse.is_push)
        })

        // 金融媒体 特色数据
        mViewModel!!.extendedInfoData.observe(this, Observer<ExtendedInfo> { extendedInfo ->
            val stockMediaList = ArrayList<String>(0)

            // 金融媒体标签
            if (extendedInfo?.financial_report_info != null) {
                // Messages for the banner are collected in order: report copywriting, then a
                // right-issue expiry warning, then a warrant expiry warning.
                val copywriting = extendedInfo.financial_report_info.copywriting
                if (!TextUtils.isEmpty(copywriting)) {
                    stockMediaList.add(copywriting)
                }
            }

            // The right-issue warning needs stockInfo marked right_issue and a right_issues_info
            // with a non-empty stock_name; it quotes the remaining trading days and end_date.
            if (extendedInfo?.stockInfo != null && extendedInfo.right_issues_info != null && extendedInfo.stockInfo.right_issue && !TextUtils.isEmpty(extendedInfo.right_issues_info.stock_name)) {
                val warning = "风险提示: 仅剩" + FormatUtils.getLong(extendedInfo.right_issues_info.leftTradeDay) + "个交易日,最后交易日为" + extendedInfo.right_issues_info.end_date
                stockMediaList.add(warning)
            }
            if (extendedInfo != null && extendedInfo.warrant_info != null && !TextUtils.isEmpty(extendedInfo.warrant_info.last_day)) {
                val rtd = FormatUtils.getLong(extendedInfo.warrant_info.leftTradeDay)
                // The warrant warning appears at 10 or fewer remaining trading days, while
                // navToBuy prompts only below 10; for example 10 days shows the banner but no buy
                // prompt.
                if (rtd <= 10) {
                    val warning = "风险提示: 仅剩$rtd" + "个交易日,最后交易日为" + extendedInfo.warrant_info.last_day
                    stockMediaList.add(warning)
                }
            }

            // With no messages the flipper is hidden; otherwise its children are rebuilt from
            // scratch on every update.
            if (StringUtils.sizeOf(stockMediaList) == 0) {
                mBindView!!.vfStockMedia.visibility = View.GONE
            } else {
                mBindView!!.vfStockMedia.visibility = View.VISIBLE
                mBindView!!.vfStockMedia.removeAllViews()
                for (i in stockMediaList.indices) {
                    val view = LayoutInflater.from(context).inflate(R.layout.lm_layout_stock_media, null)
                    val tvStockMedia = view.findViewById<TextView>(R.id.tv_stock_media)
                    // A single message scrolls as an endless marquee; with two or more, the
                    // flipper rotates between them instead.
                    if (stockMediaList.size == 1) {
                        tvStockMedia.isSelected = true
                        tvStockMedia.ellipsize = TextUtils.TruncateAt.MARQUEE
                        tvStockMedia.marqueeRepeatLimit = -1
                    }
                    tvStockMedia.text = stockMediaList[i]
                    mBindView!!.vfStockMedia.addView(view)
                }
            }

            if (StringUtils.sizeOf(stockMediaList) >= 2) {
                mBindView!!.vfStockMedia.startFlipping()
            } else {
                mBindView!!.vfStockMedia.stopFlipping()
            }

            // A warrant also sets the strike price in the header and may trigger a lookup of its
            // underlying stock.
            if (extendedInfo!!.warrant_info != null) {
                // 设置行权价
                mBindView!!.relativeTop.setCprice(extendedInfo.warrant_info.cprice)

                val warrantInfo = extendedInfo.warrant_info
                val relatedStockName = warrantInfo.related_stock_name
                if (!TextUtils.isEmpty(relatedStockName)) {
                    // The underlying code is the part of un before the first dot, so "12345.HK"
                    // gives "12345".
                    val ss = warrantInfo.un.split(Regex("\\.")).toTypedArray()
                    if (ss.size == 0) {
                        return@Observer
                    }
                    val code = ss[0]
                    val relatedStock = SearchStock()
                    // The underlying stock is always looked up in the "HK" market with the
                    // warrant's related_stock_type.
                    relatedStock.finance_mic = "HK"
                    relatedStock.hq_type_code = warrantInfo.related_stock_type
                    relatedStock.stock_code = code
                    relatedStock.stock_name = relatedStockName
                    // The answer arrives through relatedStock, which registerRelatedStock connects
                    // to the detail dialog.
                    mViewModel!!.requestRelatedStock(relatedStock)
                }
            }
        })

        // This event only raises a flag; the reload happens in onResume.
        mViewModel!!.stockChangeEvent.observe(this, Observer<StockChangedEvent> { isStockChange = true })

        // This event reloads the view model's current stock immediately through changeStock.
        mViewModel!!.changeStockEvent.observe(this, Observer<StockChangedEvent> {
            val search = mViewModel!!.currentStock
            if (search != null) {
                changeStock(search)
            }
        })

        // Hands the chart's existing TIME draw back to setDraw when one exists; nothing happens
        // when the intraday series has not been drawn.
        mViewModel!!.timeRefresh.observe(this, Observer<String> {
            if (mBindView!!.chartHolderView.mDrawMap[LineEnum.LineDataType.TIME] != null) {
                mBindView!!.chartHolderView.setDraw(mBindView!!.chartHolderView.mDrawMap[LineEnum.LineDataType.TIME])
            }
        })


        // Attaches the latest trade map to the existing candle draw and sets it again, so trade
        // marks update without rebuilding the other panes.
        mViewModel!!.kTradeRefresh.observe(this, Observer<String> {
            if (mBindView!!.chartHolderView.mDrawMap[LineEnum.LineDataType.K_LINE] != null) {
                val kLineDraw = mBindView!!.chartHolderView.mDrawMap[LineEnum.LineDataType.K_LINE] as KLineDraw
                kLineDraw.setTradeMap(mViewModel!!.mKTradeMap)
                mBindView!!.chartHolderView.setDraw(kLineDraw)
            }
        })
    }

    /**
     * Positions the window and rebuilds one draw per type in the chart's location map; it requires
     * mHkkLineData to hold a value.
     */
    fun showKLineData() {

        val klineDataList = mViewModel!!.mHkkLineData.value!!.klineData
        val size = StringUtils.sizeOf(klineDataList)
        if (size == 0)
            return

        // First placement trace with 200 candles and 60 visible points: endIndex 200 and fromIndex
        // 141; the next check makes endIndex 201, and the clamp below returns it to 200, so
        // candles 141 to 199 are shown.
        if (fromIndex == -1 && endIndex == -1) {
            showKLineNum = mBindView!!.chartHolderView.getMaxPoint()
            endIndex = StringUtils.sizeOf(klineDataList)
            fromIndex = (StringUtils.sizeOf(klineDataList) - showKLineNum + 1).toInt()
            if (fromIndex < 0) {
                fromIndex = 0
            }
        }

        // A window narrower than showKLineNum is widened to the right; with 30 candles and 60
        // points it becomes 0 to 60 and is clamped back to 0 to 30.
        if (endIndex - fromIndex < showKLineNum.toInt()) {
            endIndex = fromIndex + showKLineNum.toInt()
            fromIndex = endIndex - showKLineNum.toInt()
        }
        if (fromIndex < 0) {
            fromIndex = 0
        }
        if (endIndex > StringUtils.sizeOf(klineDataList)) {
            endIndex = StringUtils.sizeOf(klineDataList)
        }

        // isKLineAtLeft is true only when the oldest candle has been loaded and the window starts
        // at it; isKLineAtRight is true when the window ends at the newest candle.
        mBindView!!.chartHolderView.isKLineAtLeft = mViewModel?.isFirstData!! && fromIndex == 0

        mBindView!!.chartHolderView.isKLineAtRight = endIndex == StringUtils.sizeOf(klineDataList)


        // Every type in the chart's location map gets a fresh draw; types getDraw does not handle
        // return null and keep their previous draw.
        for ((key, _) in mBindView!!.chartHolderView.mLocationLineDataType) {
            val currentType = key

            val draw = getDraw(currentType,
                    fromIndex,
                    endIndex,
                    mViewModel!!.mHkkLineData.value!!,
                    mViewModel!!.mHkkLineData.value!!.fields,
                    mViewModel!!.businessList)
            if (draw is KLineDraw) {
                draw.setTradeMap(mViewModel!!.mKTradeMap)
            }
            if (draw != null) {
                mBindView!!.chartHolderView.setDraw(draw)
            }
        }

    }


    /**
     * The intraday pane list comes from HKLocatonUtils.getFsRefreshList.
     */
    fun getRefreshFsList(): List<LocationWarp> {
        return HKLocatonUtils.getFsRefreshList()
    }

    /**
     * The user's saved indicator order without K_BUSINESS_BALANCE, used as the four-pane refresh
     * list and as the pool that area taps cycle through.
     */
    fun getRefreshList(): List<LocationWarp> {
        val list = QuotationSettings.getKlineSort()
        val result = ArrayList<LocationWarp>()

        for (item in list) {
            if (item.lineDataType != LineEnum.LineDataType.K_BUSINESS_BALANCE) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Builds the draw for one pane from candles fromIndex up to endIndex (exclusive); the business
     * list is sliced with the same bounds, so it must be at least endIndex long.
     */
    private fun getDraw(lineDataType: LineEnum.LineDataType,
                        fromIndex: Int,
                        endIndex: Int,
                        klineData: HKKLineData,
                        klineFields: JsonArray,
                        businessList: List<KBusiness>): BaseDraw2? {

        // An unpositioned or inverted window yields no draw, so callers either skip the pane or
        // remove it.
        if (fromIndex == -1)
            return null


        if (fromIndex > endIndex)
            return null


        // Candles are sliced once for the candle, axis and volume panes; most indicators are
        // computed over the whole list and sliced afterwards, so values at the left edge still use
        // the candles before it.
        val baseDrawList = klineData.klineData
        val showKList = baseDrawList.subList(fromIndex, endIndex)

        // Two field helpers read the same field list: the chart-package BaseFieldsUtil for the
        // draws and FieldsUtil for the indicator calculator.
        val baseFieldsUtil = com.teltarex.security.widget.chart.BaseFieldsUtil(klineFields)

        val showStockBusinessList = businessList.subList(fromIndex, endIndex)


        val baseFieldsUtil2 = FieldsUtil(klineFields)

        val indicatorCalculator = KLineIndicatorCalculator(context, baseFieldsUtil2)

        // Each supported type pairs a calculator result with its draw class; unsupported types
        // return null.
        when (lineDataType) {
            LineEnum.LineDataType.K_LINE -> {
                val k_draw = KLineDraw(context)
                k_draw.setMainChart(true)
                // The previous close for the first visible candle comes from the candle just left
                // of the window, so with fromIndex 10 it is the close_px of candle 9.
                if (fromIndex - 1 >= 0) {
                    k_draw.pre_close_px = baseFieldsUtil.getFloat(baseDrawList[fromIndex - 1], "close_px")
                } else {

                    // At the very first candle the previous close falls back to
                    // stockData.first_preclose_px, or 0 when that is missing.
                    if (klineData.stockData != null && klineData.stockData!!.first_preclose_px != null) {
                        k_draw.pre_close_px = klineData.stockData!!.first_preclose_px!!
                    } else {
                        k_draw.pre_close_px = 0f
                    }
                }
                // The candle draw also gets the sliced business list; showKLineData adds the trade
                // map afterwards.
                k_draw.setChartBusinessList(showStockBusinessList)

                k_draw.initCaluData(showKList, baseFieldsUtil)
                return k_draw
            }
            // The bottom axis is drawn without its board.
            LineEnum.LineDataType.BOTTOM -> {
                val bottomDraw = KLineBottomDraw(context)
                bottomDraw.initCaluData(showKList, baseFieldsUtil)
                bottomDraw.isShowBoard = false
                return bottomDraw
            }
            LineEnum.LineDataType.K_BUSINESS_AMOUNT -> {
                val vo_draw = KBusinessAmountDraw(context)

                vo_draw.chartBusinessList = showStockBusinessList
                vo_draw.initCaluData(showKList, baseFieldsUtil)
                return vo_draw
            }

            LineEnum.LineDataType.K_BUSINESS_BALANCE -> {
                val k_business_balance = KBusinessBalanceDraw(context)
                k_business_balance.chartBusinessList = showStockBusinessList
                k_business_balance.initCaluData(showKList, baseFieldsUtil)
                return k_business_balance
            }
            LineEnum.LineDataType.K_MACD -> {
                // MACD is computed over the visible slice only, unlike the other indicators, so
                // its values depend on where the window starts.
                val macd_k_list = indicatorCalculator.computeMacd(showKList)
                val macd_draw = KMACDDraw()
                macd_draw.initCaluData(macd_k_list as ArrayList<KMACD>)
                return macd_draw
            }
            LineEnum.LineDataType.K_KDJ -> {
                // KDJ and the indicators after it are computed over every loaded candle and then
                // sliced to the window.
                val kdjValueList = indicatorCalculator.computeKdj(baseDrawList)
                val kdj_draw = KDJDraw()
                kdj_draw.initCaluData(kdjValueList.subList(fromIndex, endIndex))
                return kdj_draw
            }
            LineEnum.LineDataType.K_BOLL -> {
                val bollValueList = indicatorCalculator.computeBoll(baseDrawList)
                val boll_draw = KBOLLDraw(context)
                boll_draw.initCaluData(bollValueList.subList(fromIndex, endIndex))
                return boll_draw
            }
            LineEnum.LineDataType.K_WR -> {
                val wrDatumList = indicatorCalculator.computeWr(baseDrawList)
                val wr_draw = KWRDraw()
                wr_draw.initCaluData(wrDatumList.subList(fromIndex, endIndex))
                return wr_draw
            }
            LineEnum.LineDataType.K_VR -> {
                val vrValueList = indicatorCalculator.computeVr(baseDrawList)
                val vr_draw = KVRDraw()
                vr_draw.initCaluData(vrValueList.subList(fromIndex, endIndex))
                return vr_draw
            }
            LineEnum.LineDataType.K_OBV -> {
                val obvValueList = indicatorCalculator.computeObv(baseDrawList)
                val obv_draw = KOBVDraw()
                obv_draw.initCaluData(obvValueList.subList(fromIndex, endIndex))
                return obv_draw
            }
            LineEnum.LineDataType.K_RSI -> {
                val rsiValueList = indicatorCalculator.computeRsi(baseDrawList)
                val rsi_draw = KRSIDraw()
                rsi_draw.initCaluData(rsiValueList.subList(fromIndex, endIndex))
                return rsi_draw
            }
            LineEnum.LineDataType.K_DMI -> {
                val dmiDatumList = indicatorCalculator.computeDmi(baseDrawList)
                val dmi_draw = KDMIDraw()
                dmi_draw.initCaluData(dmiDatumList.subList(fromIndex, endIndex))
                return dmi_draw
            }
            LineEnum.LineDataType.K_CCI -> {
                val cciValueList = indicatorCalculator.computeCci(baseDrawList)
                val cci_draw = KCCIDraw()
                cci_draw.initCaluData(cciValueList.subList(fromIndex, endIndex))
                return cci_draw
            }
            LineEnum.LineDataType.K_TRIX -> {
                val trixDataList = indicatorCalculator.computeTrix(baseDrawList)
                val trix_draw = KTRIXDraw()
                trix_draw.initCaluData(trixDataList.subList(fromIndex, endIndex))
                return trix_draw
            }
            LineEnum.LineDataType.K_SKDJ -> {
                val mkskdjList = indicatorCalculator.computeSkdj(baseDrawList)
                val kskdj_draw = KSKDJDraw()
                kskdj_draw.initCaluData(mkskdjList.subList(fromIndex, endIndex))
                return kskdj_draw
            }
            LineEnum.LineDataType.K_ROC -> {
                val rocValueList = indicatorCalculator.computeRoc(baseDrawList)
                val roc_draw = KROCDraw()
                roc_draw.initCaluData(rocValueList.subList(fromIndex, endIndex))
                return roc_draw
            }
            LineEnum.LineDataType.K_DMA -> {
                val dmaValueList = indicatorCalculator.computeDma(baseDrawList)
                val dma_draw = KDMADraw()
                dma_draw.initCaluData(dmaValueList.subList(fromIndex, endIndex))
                return dma_draw
            }
            LineEnum.LineDataType.K_ARBR -> {
                val kArbrList = indicatorCalculator.computeArbr(baseDrawList)
                val arbr_k = ArbrDraw()
                arbr_k.initCaluData(kArbrList.subList(fromIndex, endIndex))
                return arbr_k
            }

            // SAR, MTM and CR come from static calculator methods that take the context and the
            // full candle list.
            LineEnum.LineDataType.K_SAR -> {
                val sarIndicator = KLineIndicatorCalculator.getSarIndicator(context, baseDrawList)
                val sar_K_Draw = SarKLineDraw()
                sar_K_Draw.initCaluData(sarIndicator.subList(fromIndex, endIndex))
                return sar_K_Draw
            }

            LineEnum.LineDataType.K_MTM -> {
                val mtmIndicator = KLineIndicatorCalculator.getMtmIndicator(context, baseDrawList)
                val mtm_K_Draw = KMTMDraw()
                mtm_K_Draw.initCaluData(mtmIndicator.subList(fromIndex, endIndex))
                return mtm_K_Draw
            }

            LineEnum.LineDataType.K_CR -> {
                val crIndicator = KLineIndicatorCalculator.getCrIndicator(context, baseDrawList)
                val cr_K_Draw = KcrDraw()
                cr_K_Draw.initCaluData(crIndicator.subList(fromIndex, endIndex))
                return cr_K_Draw
            }

            // The PSY pane is filled from computeUpDayRatio.
            LineEnum.LineDataType.K_PSY -> {
                val psyIndicator = indicatorCalculator.computeUpDayRatio(baseDrawList)
                val psy_K_Draw = KPSYDraw()
                psy_K_Draw.initCaluData(psyIndicator.subList(fromIndex, endIndex))
                return psy_K_Draw
            }


            LineEnum.LineDataType.K_MFI -> {
                val mfiIndicator = indicatorCalculator.computeMfi(baseDrawList)
                val mfi_K_Draw = KMFIDraw()
                mfi_K_Draw.initCaluData(mfiIndicator.subList(fromIndex, endIndex))
                return mfi_K_Draw
            }

            LineEnum.LineDataType.K_SRDM -> {
                val srdmIndicator = indicatorCalculator.computeSrdm(baseDrawList)
                val srdm_K_Draw = KSRDMDraw()
                srdm_K_Draw.initCaluData(srdmIndicator.subList(fromIndex, endIndex))
                return srdm_K_Draw
            }
            else -> return null
        }


    }


    /**
     * Merges a page of ticks into the adapter using their index numbers, which must be increasing
     * within a page: pages that continue the list are appended, older pages are prepended, a gap
     * triggers a fetch, and a push that starts again at 0 replaces everything.
     */
    private fun refreshTick(tickList: List<USTickResponse.Tick>, isPush: Boolean) {
        val size = StringUtils.sizeOf(tickList)
        if (size == 0) {
            return
        }

        var isNeedRefresh = true

        val tickAdapter = timeTickAdapter
        // The previous close is copied to the adapter so rows can be compared against it.
        if (mViewModel!!.realData != null) {
            val preClosePx = mViewModel!!.realData?.preclose_px!!
            tickAdapter!!.pre_close_px = preClosePx
        }
        val lastSize = StringUtils.sizeOf(tickList)
        if (lastSize == 0)
            return
        // Only the first and last index of the page are compared with the adapter's range; indices
        // in between are not checked.
        val nFirstIndex = tickList[0].index
        val nLastIndex = tickList[lastSize - 1].index

        val oldFirstIndex = tickAdapter!!.getFirstIndex()
        val oldLastIndex = tickAdapter.getLastIndex()

        // A page covering exactly the same range as the adapter is ignored.
        if (oldFirstIndex == nFirstIndex && oldLastIndex == nLastIndex) {
            return
        }

        // A pushed page starting at index 0 while the adapter already holds ticks replaces the
        // whole list.
        if (oldLastIndex != -1L && nFirstIndex == 0L && isPush) {
            tickAdapter.setNewData(tickList)
        } else {
            // An empty adapter reports -1 and simply takes the page as is.
            if (oldFirstIndex != -1L) {
                // Old range 100 to 150: a page from 151 has a difference of 1 and is appended.
                val diffNewIndex = nFirstIndex - oldLastIndex
                if (diffNewIndex == 1L) {
                    tickAdapter.addData(tickList)
                } else if (nFirstIndex == oldLastIndex) {
                    tickAdapter.addData(tickList.subList(1, tickList.size))
                } else if (diffNewIndex >= 2) {
                    mViewModel!!.loadTicks(oldLastIndex, "new")
                } else {
                    // A page ending at 99 sits directly before the first held tick and is
                    // prepended; overlapping pages such as 101 to 160 match no case and are
                    // dropped.
                    val diffOldIndex = oldFirstIndex - nLastIndex
                    if (diffOldIndex == 1L) {
                        tickAdapter.addData(0, tickList)
                        // After a prepend the automatic jump to the bottom is suppressed, and the
                        // list scrolls to the page size plus 1, so 20 prepended ticks put position
                        // 21 at the top.
                        isNeedRefresh = false
                        mBindView!!.recyclerViewTick.scrollToPosition(StringUtils.sizeOf(tickList) + 1)
                    }
                }
            } else {
                // First page for an empty adapter.
                tickAdapter.addData(tickList)
            }

            // Appended or replaced data may move the view to the newest tick, using the same
            // 20-item threshold as initView.
            if (isNeedRefresh) {
                // 新数据到达且列表接近底部时滚动到最后一条
                mBindView!!.recyclerViewTick.post {
                    if (isNeedRefresh) {
                        val layoutManager = mBindView!!.recyclerViewTick.layoutManager as LinearLayoutManager
                        if (tickAdapter.itemCount - layoutManager.findLastVisibleItemPosition() < 20) {
                            mBindView!!.recyclerViewTick.scrollToPosition(tickAdapter.itemCount - 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty implementation of the base class hook; setup happens in lazyLoad.
     */
    override fun init() {

    }


    /**
     * Connects the related-stock result to the detail dialog; it is called once, when the header
     * is first clicked.
     */
    private fun registerRelatedStock() {
        // A null, empty or missing list clears the dialog's related stocks instead of leaving the
        // previous stock's list.
        mViewModel!!.relatedStock.observe(this, Observer<RelatedStockBean> { e ->
            if (e == null || e.stockList == null || e.stockList!!.size == 0) {
                if (stockDataDialog != null) {
                    stockDataDialog!!.setRelatedStocks(ArrayList())
                }
                return@Observer
            }
            if (e.stockList != null) {
                if (stockDataDialog != null) {
                    stockDataDialog!!.setRelatedStocks(e.stockList)
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()

        // The view model is released after the base class has handled its own destruction.
        mViewModel!!.release()
    }

    /**
     * 调整图表高度
     */
    fun setChartHeight() {

        // Chart height is whatever remains of the screen after the status bar and fixed rows:
        // screen height minus status bar, 60 dp, the chart_us_tv_show_height dimension, 45 dp, 30
        // dp and 55 dp.
        val screenHeight = ScreenUtils2.getScreenHeight()
        val status_height: Int
        status_height = ScreenUtils2.getStatusBarHeight(context)

        var params: RelativeLayout.LayoutParams = mBindView!!.chartHolderView.layoutParams as RelativeLayout.LayoutParams
        // Worked example at 3 px per dp, a 2000 px screen, a 60 px status bar and a 120 px
        // dimension: 2000 - 60 - 180 - 120 - 135 - 90 - 165 = 1250 px.
        var height = screenHeight - status_height - DisplayUtils.dipToPxIntNoContext(60f) -
                resources.getDimension(R.dimen.chart_us_tv_show_height).toInt() -
                DisplayUtils.dipToPxIntNoContext(45f) -
                DisplayUtils.dipToPxInt(context, 30f) -
                DisplayUtils.dipToPxInt(context, 55f)

        // Continuing that example, an index adds 35 dp, 105 px, for 1355 px.
        if (currentStock!!.isIndex)// 若是指数，则 stock data（股票详细信息）将被隐藏 故而相应的图表高度要增加  35f
            height = height + DisplayUtils.dipToPxInt(context, 35f)
        params.height = height
        mBindView!!.chartHolderView.layoutParams = params

        // The right column always takes the same height as the chart.
        mBindView!!.linearRightContainer.layoutParams.height = params.height

        var adderParams: RelativeLayout.LayoutParams = mBindView!!.tvAddOrCompare.layoutParams as RelativeLayout.LayoutParams

        // Any previous ALIGN_BOTTOM rule is cleared before the button is aligned to the chart's
        // bottom edge.
        adderParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0)
        adderParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.chartHolderView)
        mBindView!!.tvAddOrCompare.layoutParams = adderParams
    }


    /**
     * Resets the screen for a stock: permission gate, index or normal panels, cleared windows,
     * history dates, view-model data, header, bid/ask view, ticks and index table, then the
     * current mode is loaded again and the subscription renewed.
     */
    fun changeStock(searchStock: SearchStock) {
        currentStock = searchStock
        // The permission check may start another screen and finish the activity, but this method
        // keeps running after it.
        checkUSPermission()

        mViewModel!!.currentStock = searchStock
        mBindView!!.relativeTop.setIsIndex(searchStock.isIndex)
        // An index shows the index table and hides the normal and ETF panels, the bid/ask view and
        // its container; a normal stock shows them, but the ETF panel is left as it was.
        if (searchStock.isIndex) {
            mBindView!!.linearIndex.visibility = View.VISIBLE
            mBindView!!.linearNormal.visibility = View.GONE
            mBindView!!.linearETF.visibility = View.GONE
            mBindView!!.usBSView.visibility = View.GONE
            mBindView!!.linearBS.visibility = View.GONE
        } else {
            mBindView!!.linearIndex.visibility = View.GONE
            mBindView!!.linearNormal.visibility = View.VISIBLE
            mBindView!!.usBSView.visibility = View.VISIBLE
            mBindView!!.smartRefreshLayoutTick.visibility = View.VISIBLE
            mBindView!!.linearBS.visibility = View.VISIBLE
        }

        // Both the main and compare windows go back to -1 so the next drawing is positioned on the
        // newest data.
        fromIndex = -1
        endIndex = -1
        fromIndexCompare = -1
        endIndexCompare = -1
        currentHistoryDate = ""
        mViewModel!!.historyDate = ""

        // View-model data is cleared before the header and lists are emptied, so no values from
        // the previous stock remain on screen.
        mViewModel!!.clearData()

        mBindView!!.relativeTop.resetData()
        mBindView!!.usBSView.setEmpty()
        timeTickAdapter?.setNewData(ArrayList())

        mIndexAdapter?.setIndexData(null)
        mIndexAdapter?.notifyDataSetChanged()
        // Rerunning switchTab with the current mode reconfigures the chart and starts its data
        // load without changing the selected tab.
        switchTab(current_style_line)

        // subscribeByType is called here directly, while the "分时" path in switchTab also requests
        // it from a posted block.
        mViewModel!!.subscribeByType()
    }

    /**
     * Every failed gate starts the matching screen and finishes the hosting activity; the method
     * returns nothing, so callers cannot tell that it failed.
     */
    private fun checkUSPermission() {
        // In module mode only the general login matters and the login page opens through the
        // ARouter path "/mine/login".
        if (AppBridge.isModuleMode()) {
            if (!AppSettings.isLoggedIn()) {
                ARouter.getInstance().build("/mine/login").navigation()
                activity.finish()
                return
            }
        } else {
            // Otherwise three gates apply in order: market login, account status 100, and money
            // deposited.
            if (!AppSettings.isMarketLogin()) {// 未登陆美股
                ContainerActivity.startFragmentFromContext(context, LoginFragment::class.java)
                activity.finish()
                return
            }
            if (AppSettings.getStatus() != 100) {// 未开户
                OpenWebActivity.start(context)
                activity.finish()
                return
            }
            if (!AppSettings.isMoneyIn()) {// 未入金
                ContainerActivity.startFragmentFromContext(context, CapitalInFragment::class.java)
                activity.finish()
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A return from the indicator settings reloads the stock once when no stock change is
        // pending; if both flags are set, only the next block runs and isToSetting stays true for
        // a later resume.
        if (!isStockChange && isToSetting) {
            isToSetting = false
            val search = mViewModel!!.currentStock
            if (search != null) {
                changeStock(search)
            }
        }
        // A stock change flagged by stockChangeEvent is applied here by reloading the view model's
        // current stock.
        if (isStockChange) {
            isStockChange = false
            val search = mViewModel!!.currentStock
            if (search != null) {
                changeStock(search)
            }
        }
    }

}
