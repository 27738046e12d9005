/*
 * Shows a sortable quotes table of stocks for a date taken from the parent LimitStrengthFragment
 * and reports board data back to that parent. init binds the view model, reads the date, builds
 * the table, then asks the view model to load; results return through onSuccess because this
 * fragment registers itself as the view model's net listener. A null date means today, and
 * history_type and date_type choose which list and title are shown. Title clicks, sort clicks and
 * DateChangeEvent bus events change that view model state and then call refresh.
 */
package com.telberix.stock.module.home.homepage.view.fragment.limit

import android.view.View
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.StockLimitStrengthOpenBinding
import com.telberix.stock.event.DateChangeEvent
import com.telberix.stock.module.home.homepage.view.fragment.LimitStrengthFragment
import com.telberix.stock.module.home.homepage.view.viewmodel.LimitStrengthOpenViewModel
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

class LimitStrengthOpenV3Fragment : BaseTableFragment<StockLimitStrengthOpenBinding, LimitStrengthOpenViewModel>(), IOnClickEvent, INetListener<RushLimitBean> {

    /**
     * Created on first use by addSubscribe and cleared in onDestroy.
     */
    var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Loaded in initView; title clicks and date events use only indexes 0 and 1, and reading
     * either before initView runs throws.
     */
    lateinit var limit_open_type: Array<String>
    lateinit var limit_expression_type: Array<String>

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_limit_strength_open
    }

    /**
     * 实例化 ViewModel
     */
    override fun getViewModel(): LimitStrengthOpenViewModel {
        return LimitStrengthOpenViewModel()
    }

    /**
     * The unchecked cast throws if this fragment is hosted by anything other than a
     * LimitStrengthFragment; the boolean tells the parent whether the view is showing today's
     * data.
     */
    override fun onSuccess(bean: RushLimitBean) {
        val mFragment = parentFragment as LimitStrengthFragment
        mFragment.updateLimitBoard(bean.top, mViewModel!!.date == null, 0)

        if (mViewModel != null && mViewModel!!.tableData != null) {
            val data = mViewModel!!.tableData!!
            if (data.rows.isEmpty()) {
                ToastUtils.showToastResource(activity, R.string.no_data)
                mBindView!!.layoutEmpty.visibility = View.VISIBLE
            } else mBindView!!.layoutEmpty.visibility = View.GONE
        }
    }

    override fun onError(throwable: Throwable) {
    }

    /**
     * initView must run before initTable, because the table's first title depends on the date that
     * initView sets.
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
        val mFragment = parentFragment
        if (mFragment is LimitStrengthFragment) {
            mViewModel!!.date = (mFragment.getDate())

            // A date equal to today's formatted date is stored as null, so the view model treats
            // it as the live view; any other date switches history_type to 1.
            if (StringUtils.equals(mViewModel!!.date, DateUtil.format(Date(), DateUtil.DATE_FORMAT))) {
                mViewModel!!.date = null
            } else
                mViewModel!!.history_type = 1
        }

        // Subtracting one day from the current time gives yesterday's date, formatted the same way
        // as the parent's date.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        mViewModel!!.yestodayDate = DateUtil.format(calendar.time, DateUtil.DATE_FORMAT)

        limit_open_type = resources.getStringArray(R.array.limit_open_type)
        limit_expression_type = resources.getStringArray(R.array.limit_expression_type)


        // For each date change, date_type is reset to 1, today maps to null date with history_type
        // 0, and any other day maps to history_type 1; the matching first title is set and the
        // table reloads.
        val mRxBusSubscription = EventBus.getInstance().toFlowable(DateChangeEvent::class.java).
                compose(RxHelper.rxSchedulerHelper()).subscribeWith(object : DisposableSubscriber<DateChangeEvent>() {
            override fun onNext(bean: DateChangeEvent?) {
                bean?.let {
                    mViewModel!!.date = (bean.getDate())

                    mViewModel!!.date_type = 1

                    //设置标题
                    if (StringUtils.equals(mViewModel!!.date, DateUtil.format(Date(), DateUtil.DATE_FORMAT))) {
                        mViewModel!!.date = (null)
                        mViewModel!!.history_type = (0)
                        setTitle(limit_open_type[0])

                    } else {
                        mViewModel!!.history_type = (1)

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
        // Kept in the composite so onDestroy can clear this subscription.
        addSubscribe(mRxBusSubscription)

        mViewModel?.setNetListener(this)


    }

    /**
     * getTable() is asserted non-null, so this must only run after initTable has set the table.
     */
    fun setTitle(title: String) {
        val table = getTable()!!
        table.setTitle(title)
    }

    override fun initTable() {
        setSupportLoadMore(true)
        mOnClickEvent = this
        setTable(QuotesTable {
            setContext(this@LimitStrengthOpenV3Fragment.context)
            setTitleClickable(true)
            //设置标题
            setTitle(if (mViewModel!!.date == null) "今日打开" else "当日表现")
            setSortable(true)
            setNeedJumpDetail(false)
            setOnClickEvent(mOnClickEvent)
            setHandlerListener(mHandlerListener)
            setDefaultSortField(mViewModel?.sortFieldName)//设置默认排序字段
            setSortIndex(-1)
            setSupportTitleSort(false)
        })

        val table = getTable()!!
        // Places the table fragment into R.id.container of this fragment's layout.
        replaceShowInFragment(this, table, R.id.container)
    }

    /**
     * index is a comma-separated string whose first part is parsed as an Int. For "3,x" the
     * position is 3. A null index or a non-numeric first part throws.
     */
    override fun onClick(index: String?) {

        val params = index?.split(",")


        val dataList = ArrayList<SearchStock>()

        val tableData = mViewModel?.tableData!!
        val rows = tableData.rows

        // Every row of the current table data is copied into a SearchStock, so the detail screen
        // receives the whole list along with the position.
        for (row in rows) {
            val stock = SearchStock()

            val tableData1 = mViewModel?.tableData!!
            stock.stock_name = tableData1.fields.getStockName(row)

            val tableData2 = mViewModel?.tableData!!
            stock.stock_code = tableData2.fields.getStockCode(row)

            val tableData3 = mViewModel?.tableData!!
            stock.special_marker = tableData3.fields.getSpecialMarker(row)

            val tableData4 = mViewModel?.tableData!!
            stock.finance_mic = tableData4.fields.getString(row, "finance_mic")

            val tableData5 = mViewModel?.tableData!!
            stock.hq_type_code = tableData5.fields.getString(row, "hq_type_code")

            dataList.add(stock)
        }

        StockHKActivity.navTo(activity, dataList, params!![0].toInt())

    }

    /**
     * The name "titleClick" marks a click on the title itself; any other name is a sort field name
     * with its sort type.
     */
    override fun onTitleClick(name: String?, type: Int) {

        if (name.equals("titleClick")) {

            if (mViewModel!!.date == null) {
                //今日打开
                mViewModel!!.history_type = (0)
                // In today's view the title toggles date_type between 1 and 2 and forces
                // history_type to 0. For example, with date_type 1 it becomes 2 and the title
                // becomes limit_open_type[1].
                if (mViewModel!!.date_type == 1) {
                    mViewModel!!.date_type = (2)
                    setTitle(limit_open_type[1])

                } else {
                    mViewModel!!.date_type = (1)

                    setTitle(limit_open_type[0])
                }
            } else {
                //当日表现
                val history_type = mViewModel!!.history_type

                // In a past-date view, history_type null or 2 becomes 1, and 1 becomes 2, with the
                // title following the same index.
                if (history_type == null || history_type != 1) {

                    mViewModel!!.history_type = (1)
                    setTitle(limit_expression_type[0])
                } else {
                    mViewModel!!.history_type = (2)
                    setTitle(limit_expression_type[1])
                }
            }

            refresh()
        } else {
            //排序
            mViewModel!!.sortFieldName = (name)
            mViewModel!!.sortType = type
            refresh()
        }
    }

    fun refresh() {
        // Does nothing if no table has been set yet.
        getTable()?.loadData(300)
    }

    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription and leaves the container usable for later
            // additions.
            mCompositeDisposable!!.clear()
        }
    }

    override fun onLongClick(index: String?, v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unSubscribe()
    }


}
