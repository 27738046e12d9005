/*
 * Shows a table of limit-down stocks inside a LimitStrengthFragment parent. The view model holds
 * the query state: date, history_type, date_type, sort field and sort direction. init seeds that
 * state from the parent's date, builds the QuotesTable and starts the first load. Later reloads go
 * through refresh, triggered by title clicks, sort clicks or a DateChangeEvent from the event bus.
 * Results come back through onSuccess, which passes the top data to the parent and shows or hides
 * the empty layout. Bus subscriptions are kept in a CompositeDisposable that onDestroy clears.
 */
package com.telberix.stock.module.home.homepage.view.fragment.limit

import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockLimitDownBinding
import com.telberix.stock.event.DateChangeEvent
import com.telberix.stock.module.home.homepage.view.fragment.LimitStrengthFragment
import com.telberix.stock.module.home.homepage.view.viewmodel.LimitDownViewModel
import com.telberix.stock.module.home.rushlimit.RushLimitBean
import com.telberix.table.listener.INetListener
import com.telberix.table.listener.IOnClickEvent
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

class LimitDownV3Fragment : BaseTableFragment<StockLimitDownBinding, LimitDownViewModel>(), IOnClickEvent, INetListener<RushLimitBean> {

    /**
     * Title texts filled in initView. Index 0 and 1 are the two titles each mode switches between,
     * so initView must run before any title click or date event reads them.
     */
    lateinit var daily_de_type: Array<String>
    lateinit var limit_expression_type: Array<String>

    override fun getLayoutId(): Int {

        return R.layout.fragment_stock_limit_down
    }

    override fun getViewModel(): LimitDownViewModel {
        return LimitDownViewModel()
    }

    override fun onSuccess(bean: RushLimitBean) {
        val strengthFragment = parentFragment as LimitStrengthFragment
        // The second argument tells the parent whether the data is for today, since a null date
        // means today in this fragment.
        strengthFragment.updateLimitBoard(bean.top, mViewModel!!.date == null, 0)

        if (mViewModel == null || mViewModel!!.getTableData() == null) {
            return
        }
        // An empty row list shows a toast and the empty layout. Otherwise the layout is hidden so
        // an earlier empty state does not stay on screen.
        if (mViewModel!!.getTableData()!!.getRows().isEmpty()) {
            ToastUtils.showToastResource(activity, R.string.no_data)
            mBindView!!.layoutEmpty.visibility = View.VISIBLE
        } else {
            mBindView!!.layoutEmpty.visibility = View.GONE
        }


    }

    override fun onError(tr: Throwable) {
    }


    override fun init() {
        super.init()
        // Order matters: initView sets the date state and title arrays, initTable then reads the
        // date to choose the first title, and loadData runs last so the first request uses that
        // state.
        mBindView?.setViewModel(mViewModel)
        initView()
        initTable()
        bindObservers()
        mViewModel!!.loadData()
    }

    fun initView() {

        val parent = parentFragment
        if (parent is LimitStrengthFragment) {
            val strengthFragment = parent as LimitStrengthFragment?
            mViewModel!!.date = strengthFragment!!.date
            // A parent date equal to today's date in DATE_FORMAT is stored as null, which means
            // today. For example, if the parent holds today's string, date becomes null,
            // history_type is left as is and initTable shows the today title. Any other date sets
            // history_type to 1.
            if (StringUtils.equals(mViewModel!!.date, DateUtil.format(Date(), DateUtil.DATE_FORMAT))) {
                mViewModel!!.date = null
            } else {
                mViewModel!!.history_type = 1
            }
        }


        val lastDay = Calendar.getInstance()
        lastDay.add(Calendar.DATE, -1);//向前走一天

        // yestodayDate is one calendar day before the device's current date, formatted the same
        // way as date.
        mViewModel!!.yestodayDate = DateUtil.format(lastDay.time, DateUtil.DATE_FORMAT)
        daily_de_type = resources.getStringArray(R.array.daily_de_type)
        limit_expression_type = resources.getStringArray(R.array.limit_expression_type)

        // Each DateChangeEvent resets date_type to 1 and picks the mode from the new date. Today
        // clears date, sets history_type 0 and uses the first daily title. Any other date sets
        // history_type 1 and uses the first limit title. The table then reloads.
        val disposable = EventBus.getInstance().toFlowable(DateChangeEvent::class.java).compose(RxHelper.rxSchedulerHelper()).subscribeWith(object : DisposableSubscriber<DateChangeEvent>() {
            override fun onNext(dateChangeEvent: DateChangeEvent?) {
                if (dateChangeEvent != null) {
                    mViewModel!!.date = dateChangeEvent.date
                    mViewModel!!.date_type = 1
                    if (StringUtils.equals(mViewModel!!.date, DateUtil.format(Date(), DateUtil.DATE_FORMAT))) {
                        mViewModel!!.date = null
                        mViewModel!!.history_type = 0
                        setTitle(daily_de_type[0])
                    } else {
                        mViewModel!!.history_type = 1
                        setTitle(limit_expression_type[0])
                    }
                    refresh()


                }
            }

            override fun onError(t: Throwable) {

            }

            override fun onComplete() {

            }
        })
        addSubscribe(disposable)
        // Registers this fragment so load results reach onSuccess and onError.
        mViewModel?.setNetListener(this)

    }

    fun setTitle(title: String) {
        table!!.setTitle(title)
    }

    override fun initTable() {
        setSupportLoadMore(true)
        mOnClickEvent = this
        table = QuotesTable {
            setContext(context)
            titleClickable = true
            setTitle(if (mViewModel!!.date == null) "今日跌停" else "当日表现")
            setSupportLoadMore(true)
            setNeedJumpDetail(false)
            setOnClickEvent(mOnClickEvent)
            setHandlerListener(mHandlerListener)
            setSortFieldName(mViewModel?.getSortFieldName())
            sortIndex = -1
            setSupportTitleSort(false)
        }

        replaceShowInFragment(this, table!!, R.id.container)
    }

    override fun onClick(data: String?) {
        val stringArray = data?.split(",")

        val list = ArrayList<SearchStock>()
        // Every row of the current table data becomes a SearchStock, in row order. The first
        // comma-separated field of data is parsed as the position within that list, and
        // Integer.parseInt throws if that field is not a number.
        val dataFrame = mViewModel?.getTableData()!!
        for (array in dataFrame.getRows()) {
            val stock = SearchStock()
            stock.stock_name = dataFrame.getFields().getStockName(array)
            stock.stock_code = dataFrame.getFields().getStockCode(array)
            stock.special_marker = dataFrame.getFields().getSpecialMarker(array)
            stock.finance_mic = dataFrame.getFields().getString(array, "finance_mic")
            stock.hq_type_code = dataFrame.getFields().getString(array, "hq_type_code")
            list.add(stock)
        }
        StockHKActivity.navTo(activity, list, Integer.parseInt(stringArray!![0]))
    }

    override fun onLongClick(index: String?, v: View?) {
    }

    override fun onTitleClick(sortName: String?, sortIndex: Int) {
        // "titleClick" marks a click on the table title. Any other name is a sort column click.
        if (sortName.equals("titleClick")) {
            // In today mode, history_type is set to 0 and date_type alternates: 1 becomes 2 with
            // daily_de_type[1], and the next click goes back to 1 with daily_de_type[0].
            if (mViewModel!!.date == null) {
                // 今日表现
                mViewModel!!.history_type = 0
                if (mViewModel!!.date_type == 1) {
                    mViewModel!!.date_type = 2
                    setTitle(daily_de_type[1])
                } else {
                    mViewModel!!.date_type = 1
                    setTitle(daily_de_type[0])
                }

            } else {
                // 当日表现
                if (mViewModel!!.history_type != 1) {
                    // For a past date, history_type alternates between 1 and 2. Any value other
                    // than 1, such as 0, moves to 1 first.
                    mViewModel!!.history_type = 1
                    setTitle(limit_expression_type[0])
                } else {
                    mViewModel!!.history_type = 2
                    setTitle(limit_expression_type[1])
                }
            }

            this.refresh()
        } else {
            // The sort field and direction are stored on the view model before the reload.
            mViewModel!!.setSortFieldName(sortName)
            mViewModel!!.sortType = sortIndex
            this.refresh()
        }
    }

    fun refresh() {
        // Does nothing until initTable has created the table.
        table?.loadData(300)
    }

    var mCompositeDisposable: CompositeDisposable? = null

    fun addSubscribe(subscription: Disposable) {
        // The composite is created on first use.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription but leaves the composite usable for later
            // adds.
            mCompositeDisposable!!.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unSubscribe()
    }
}
