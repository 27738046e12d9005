/*
 * Shows a table of stocks for one trading day inside a LimitStrengthFragment, with
 * LimitDownOpenViewModel loading the rows and calling back through NetListener. The view model's
 * date field carries the mode: null means today, where date_type switches between 1 and 2, while a
 * set date means history, where historyType switches between 1 and 2. The mode changes in two
 * ways: DateChangeEvent messages from the EventBus, and title clicks that arrive at onTabAction.
 * Each change sets a title from the string arrays and then calls refresh, which makes the table
 * reload.
 */
package com.telberix.stock.module.home.homepage.view.fragment.limit

import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockLimitDownOpenBinding
import com.telberix.stock.event.DateChangeEvent
import com.telberix.stock.module.home.homepage.view.fragment.LimitStrengthFragment
import com.telberix.stock.module.home.homepage.view.viewmodel.LimitDownOpenViewModel
import com.telberix.stock.module.home.rushlimit.RushLimitBean
import com.telberix.table.listener.ItemActionListener
import com.telberix.table.listener.NetListener
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import com.tools.util.DateUtil
import com.tools.util.EventBus
import com.tools.util.RxHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class LimitDownOpenV3Fragment : BaseTableFragment<StockLimitDownOpenBinding, LimitDownOpenViewModel>(),
        NetListener<RushLimitBean>, ItemActionListener {
    /**
     * Titles for today's view, where index 0 goes with date_type 1 and index 1 with date_type 2.
     */
    lateinit var limitOpenTypes: Array<String>
    /**
     * Titles for a past date, where index 0 goes with historyType 1 and index 1 with historyType
     * 2.
     */
    lateinit var limitExpressionTypes: Array<String>

    override fun getViewModel(): LimitDownOpenViewModel = LimitDownOpenViewModel()

    /**
     * The order matters: initView must set the date before initTable reads it to choose the first
     * title, and loadData runs only after the observers are bound.
     */
    override fun init() {
        super.init()
        mBindView?.viewModel = mViewModel
        initView()
        initTable()
        bindObservers()
        mViewModel!!.loadData()
    }

    fun initView() {
        // If the parent's date matches today's date in DATE_FORMAT_YMD, it is cleared to null so
        // the view model treats it as live; any other date switches on historyType 1.
        val parentFragment = parentFragment
        if (parentFragment is LimitStrengthFragment) {
            mViewModel!!.date = parentFragment.date
            if (StringUtils.equals(mViewModel!!.date,
                            DateUtil.formatDate(Date(), DateUtil.DATE_FORMAT_YMD))) {
                mViewModel!!.date = null
            } else {
                mViewModel!!.historyType = 1
            }
        }
        // Yesterday is the current time minus one calendar day, so on the first of a month
        // Calendar rolls back to the previous month's last day.
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, -1)
        mViewModel!!.yestodayDate =
                DateUtil.formatDate(instance.time, DateUtil.DATE_FORMAT_YMD)
        limitOpenTypes = resources.getStringArray(R.array.limit_open_type)
        limitExpressionTypes = resources.getStringArray(R.array.limit_expression_type)
        // The subscription goes into mCompositeDisposable so that onDestroy can clear it.
        addSubscribe(EventBus.getInstance().toFlowable(DateChangeEvent::class.java)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(object : DisposableSubscriber<DateChangeEvent>() {
                    override fun onNext(dateChangeEvent: DateChangeEvent?) {
                        if (dateChangeEvent != null) {
                            mViewModel!!.date = dateChangeEvent.getDate()
                            // date_type is reset to 1 on every date change, so today's view always
                            // starts on title index 0.
                            mViewModel!!.changeDateType(1)
                            if (StringUtils.equals(mViewModel!!.date,
                                            DateUtil.formatDate(Date(), DateUtil.DATE_FORMAT_YMD))) {
                                mViewModel!!.date = null
                                mViewModel!!.historyType = 0
                                setTitle(limitOpenTypes[0])
                            } else {
                                mViewModel!!.historyType = 1
                                setTitle(limitExpressionTypes[0])
                            }
                            refresh()
                        }
                    }

                    // Errors are ignored, but under RxJava rules an error ends this subscriber, so
                    // no further date changes are handled after one.
                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {
                    }
                }))
        // Success and failure of the view model's loads come back to onSuccess and onError below.
        mViewModel?.setNetListener(this)
    }

    fun setTitle(title: String) {
        table!!.setTitle(title)
    }

    override fun initTable() {
        supportLoadMore = true
        // Because mOnClickEvent is this fragment, row clicks reach onClick and title or sort
        // clicks reach onTabAction.
        mOnClickEvent = this
        table = QuotesTable {
            setContext(this@LimitDownOpenV3Fragment.context)
            titleClickable = true
            // The first title follows the date set in initView, which is why initView has to run
            // first.
            setTitle(if (this@LimitDownOpenV3Fragment.mViewModel!!
                            .date == null) "今日打开" else "当日表现")
            setTitleArrowVisible(true)
            needJumpDetail = false
            setOnClickEvent(this@LimitDownOpenV3Fragment.mOnClickEvent)
            setHandlerListener(this@LimitDownOpenV3Fragment.mHandlerListener)
            setSortFieldName(this@LimitDownOpenV3Fragment.mViewModel?.getSortFieldName())
            // The table starts with sort type -1 on the view model's field, and sorting by tapping
            // a title is turned off.
            setSortType(-1)
            supportTitleSort = false
        }
        replaceShowInFragment(table!!, R.id.container)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_limit_down_open
    }

    /**
     * Sends bean.top to the parent along with whether the view shows today, meaning the date is
     * null.
     */
    override fun onSuccess(bean: RushLimitBean) {
        (parentFragment as LimitStrengthFragment).updateLimitBoard(bean.top, mViewModel!!.date == null, 0)

        // When the loaded table has no rows, a toast appears and layoutEmpty is shown; otherwise
        // layoutEmpty is hidden.
        if (mViewModel != null && mViewModel!!.getTableData() != null) {
            if (mViewModel!!.getTableData()!!.rows.isEmpty()) {
                ToastUtils.showToastResource(activity, R.string.no_data)
                mBindView!!.layoutEmpty.visibility = View.VISIBLE
            } else {
                mBindView!!.layoutEmpty.visibility = View.GONE
            }
        }
    }

    override fun onViewAction(type: String?, view: View?) {
    }

    override fun onTabAction(type: String?, orderType: Int) {
        // A title click toggles the mode in place. Today's view swaps date_type 1 and 2. A past
        // date sets historyType 1 if it was null or anything other than 1, and sets 2 if it was 1,
        // so a value of 2 goes back to 1.
        if (type != null && type.startsWith("titleClick")) {
            if (mViewModel!!.date == null) {
                mViewModel!!.historyType = 0
                if (mViewModel!!.date_type == 1) {
                    mViewModel!!.changeDateType(2)
                    setTitle(limitOpenTypes[1])
                } else {
                    mViewModel!!.changeDateType(1)
                    setTitle(limitOpenTypes[0])
                }
            } else {
                val historyType = mViewModel!!.historyType
                if (historyType == null || historyType != 1) {
                    mViewModel!!.historyType = 1
                    setTitle(limitExpressionTypes[0])
                } else {
                    mViewModel!!.historyType = 2
                    setTitle(limitExpressionTypes[1])
                }
            }
            refresh()
            return
        }
        // Any other action type is taken as a sort change on the field named by type, in the
        // direction given by orderType.
        mViewModel!!.updateSortFieldName(type)
        mViewModel!!.updateSortType(orderType)
        refresh()
    }

    fun refresh() {
        table?.loadData(300)
    }

    /**
     * Builds one SearchStock per table row, in row order, from the row fields. The first
     * comma-separated part of s is parsed as an Int and passed to navTo with the list; for
     * example, "2,abc" gives 2.
     */
    override fun onClick(s: String?) {
        val split = s?.split(",")
        val searchStocks = ArrayList<SearchStock>()
        (mViewModel as LimitDownOpenViewModel?)?.getTableData()!!.rows.forEach {
            val stock = SearchStock()
            stock.stock_name = (mViewModel as LimitDownOpenViewModel?)?.getTableData()!!.fields.getStockName(it)
            stock.stock_code = (mViewModel as LimitDownOpenViewModel?)?.getTableData()!!.fields.getStockCode(it)
            stock.special_marker = (mViewModel as LimitDownOpenViewModel?)?.getTableData()!!.fields.getSpecialMarker(it)
            stock.finance_mic = (mViewModel as LimitDownOpenViewModel?)?.getTableData()!!.fields.getString(it, "finance_mic")
            stock.hq_type_code = (mViewModel as LimitDownOpenViewModel?)?.getTableData()!!.fields.getString(it, "hq_type_code")
            searchStocks.add(stock)
        }
        StockHKActivity.Companion.navTo(activity, searchStocks, split!![0].toInt())
    }

    /**
     * Clearing after super.onDestroy drops the DateChangeEvent subscription so it no longer refers
     * to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        unSubscribe()
    }

    override fun onError(throwable: Throwable) {
    }

    /**
     * Created lazily by the first addSubscribe call.
     */
    var mCompositeDisposable: CompositeDisposable? = null

    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes the held subscriptions but leaves the container usable, unlike
            // dispose.
            mCompositeDisposable!!.clear()
        }
    }
}
