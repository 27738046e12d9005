/*
 * Shows a table of limit-up stocks inside a LimitStrengthFragment, with a popup under the table
 * title that filters by stock_type (0, 2, 1) and by today, yesterday or a chosen past date. Filter
 * state is split between this fragment (date_type, todayFlag, cached totals) and LimitUpViewModel
 * (date, stock_type, history_type, isYestoday). Each path that changes the filter updates both,
 * syncs popAdapter through setFilter and reloads the table; those paths are a popup choice, a
 * DateChangeEvent and switchBan. Each loaded RushLimitBean comes back through onSuccess. From
 * there it sets the title and popup counts, is reported to the parent fragment and decides whether
 * the empty layout shows.
 */
package com.telberix.stock.module.home.homepage.view.fragment.limit

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import com.google.gson.JsonArray
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentStockLimitUpBinding
import com.telberix.stock.event.DateChangeEvent
import com.telberix.stock.event.StringPair
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard
import com.telberix.stock.module.home.homepage.view.adapter.LimitUpAdapter as PopAdapter
import com.telberix.stock.module.home.homepage.view.fragment.LimitStrengthFragment
import com.telberix.stock.module.home.homepage.view.viewmodel.LimitUpViewModel
import com.telberix.stock.module.home.rushlimit.RushLimitBean
import com.telberix.table.listener.INetListener
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.stock.SearchStock
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.buildQuotesTable
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import com.tools.util.DateUtil
import com.tools.util.EventBus
import com.tools.util.RxHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import java.util.ArrayList
import java.util.Date

/**
 * 涨停板
 */
class LimitUpV3Fragment : BaseTableFragment<FragmentStockLimitUpBinding, LimitUpViewModel>(), IOnClickEvent, INetListener<RushLimitBean> {
    /**
     * Popup list adapter. Its applyFilter override, built in initView, is where a popup choice
     * changes the filter. Every other reset calls setFilter on it so its selection matches
     * stock_type and date_type.
     */
    lateinit var popAdapter: PopAdapter

    /**
     * Counts popup choices since the last reset. While it is nonzero, setLimitCount leaves the
     * title alone, so the text picked in the popup stays. DateChangeEvent and switchBan set it
     * back to 0.
     */
    var todayFlag = 0
    /**
     * Holds the DateChangeEvent subscription. addSubscribe creates it lazily and onDestroy clears
     * it.
     */
    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * createPopWindow rebuilds this on every title tap. It is lateinit, so it is first assigned
     * only when a title tap happens with a non-null context.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Today's totals, cached by getCountList when today's board loads outside yesterday mode.
     * While isYestoday is true they are reused for today's title and popup rows.
     */
    var totalSurgeAll = 0
    var totalSurgeLine = 0
    var totalSurgeNatural = 0
    /**
     * Holds 1 or 2 and picks the half of tab_limit_up that setLimitCount uses on today's board:
     * slots 0-2 for 1, slots 3-5 otherwise. A date change resets it to 1.
     */
    var date_type = 1


    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_limit_up
    }

    override fun getViewModel(): LimitUpViewModel {
        // A new view model is built on every call.
        return LimitUpViewModel()
    }

    override fun onLongClick(index: String?, v: View?) {

    }

    /**
     * Runs setup in this order: base init, binding receives the view model, table is built and
     * shown, observers are bound, parent date and popup/event wiring are read, then the first
     * load. initTable picks its title from the view model's date before initView copies the
     * parent's date in.
     */
    override fun init() {
        super<BaseTableFragment>.init()
        val bindView = mBindView as FragmentStockLimitUpBinding?
        if (bindView != null) {
            bindView.setViewModel(mViewModel as LimitUpViewModel?)
        }
        initTable()
        bindObservers()
        initView()
        (mViewModel as LimitUpViewModel).loadData()
    }

    fun initView() {
        // Adopts the parent's date. A date equal to today formatted with DATE_PATTERN is stored as
        // null, which every method here treats as today's live board; any other date sets
        // history_type 1.
        if (getParentFragment() is LimitStrengthFragment) {
            val fragment = getParentFragment() as LimitStrengthFragment
            (mViewModel as LimitUpViewModel).date = fragment.getDate()
            if (StringUtils.equals((mViewModel as LimitUpViewModel).date, DateUtil.format(Date(), DateUtil.DATE_PATTERN))) {
                (mViewModel as LimitUpViewModel).date = null
            } else {
                (mViewModel as LimitUpViewModel).history_type = 1
            }
        }
        popAdapter = object : PopAdapter(getActivity(), ArrayList(0)) {
            // Called when a popup row is chosen. history_type works out as follows: date null with
            // isHistory gives 0, date null without it gives 1, past date with isHistory gives 2,
            // past date without it gives 1. For example, picking a yesterday row on today's board
            // sets isYestoday true and history_type 0.
            override fun applyFilter(stock_type: Int, date_type: Int, content: String, isHistory: Boolean) {
                super.setFilter(stock_type, date_type)
                this@LimitUpV3Fragment.setTitle(content)
                // The increment makes setLimitCount skip its title update on the reload below, so
                // the content just set stays.
                todayFlag++
                this@LimitUpV3Fragment.date_type = date_type
                (mViewModel as LimitUpViewModel).stock_type = stock_type
                (mViewModel as LimitUpViewModel).isYestoday = isHistory
                (mViewModel as LimitUpViewModel).history_type = (
                        if (((mViewModel as LimitUpViewModel).date == null)) {
                            if (isHistory) 0 else 1
                        } else {
                            if (isHistory) 2 else 1
                        }
                )
                // The popup whose list fires this was shown by onTitleClick, so createPopWindow
                // has already assigned popupWindow.
                popupWindow.dismiss()
                refresh()
            }
        }
        // On a bus date change, the date is normalized: today becomes null with history_type 0,
        // any other date gets history_type 1. The filter then goes back to defaults: date_type 1,
        // stock_type 0, todayFlag 0, isYestoday false.
        val flowable = EventBus.getInstance().toFlowable(DateChangeEvent::class.java)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(
                        object : DisposableSubscriber<DateChangeEvent>() {
                            override fun onNext(f: DateChangeEvent?) {
                                if (f != null) {
                                    (mViewModel as LimitUpViewModel).date = f.getDate()
                                    if (StringUtils.equals((mViewModel as LimitUpViewModel).date, DateUtil.format(Date(), DateUtil.DATE_PATTERN))) {
                                        (mViewModel as LimitUpViewModel).date = null
                                        (mViewModel as LimitUpViewModel).history_type = 0
                                    } else {
                                        (mViewModel as LimitUpViewModel).history_type = 1
                                    }
                                    date_type = 1
                                    (mViewModel as LimitUpViewModel).stock_type = 0
                                    todayFlag = 0
                                    (mViewModel as LimitUpViewModel).isYestoday = false
                                    // Aligns the popup's selection with the reset filter before
                                    // reloading.
                                    popAdapter.setFilter((mViewModel as LimitUpViewModel).stock_type, date_type)
                                    refresh()
                                }
                            }

                            override fun onError(t: Throwable) {
                            }

                            override fun onComplete() {
                            }
                        }
                )
        // Registered here so that unSubscribe in onDestroy clears it.
        addSubscribe(flowable)
        (mViewModel as LimitUpViewModel?)?.setNetListener(this)
    }

    override fun onError(throwable: Throwable) {

    }

    /**
     * The parent receives the board, a flag that is true only when date is null, and a code mapped
     * from stock_type: 0 to 1, 2 to 2, 1 to 3. Any other stock_type sends nothing to the parent.
     */
    override fun onSuccess(bean: RushLimitBean) {
        setLimitCount(bean.top)
        val parentFragment = getParentFragment()
        if (parentFragment is LimitStrengthFragment) {
            if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                parentFragment.updateLimitBoard(bean.top, (mViewModel as LimitUpViewModel).date == null, 1)
            } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                parentFragment.updateLimitBoard(bean.top, !((mViewModel as LimitUpViewModel).date != null), 2)
            } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                parentFragment.updateLimitBoard(bean.top, !((mViewModel as LimitUpViewModel).date != null), 3)
            }
        }
        //无数据显示空布局
        if (mViewModel != null && (mViewModel as LimitUpViewModel).getTableData() != null) {
            // An empty row list shows a no-data toast and the empty layout; any rows hide it. If
            // getTableData is null, the layout keeps its current visibility.
            if ((mViewModel as LimitUpViewModel).getTableData()!!.getRows().isEmpty()) {
                ToastUtils.showToastResource(getActivity(), R.string.no_data)
                (mBindView as FragmentStockLimitUpBinding).layoutEmpty.setVisibility(View.VISIBLE)
            } else {
                (mBindView as FragmentStockLimitUpBinding).layoutEmpty.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Builds the quotes table and swaps it into R.id.container. setMOnClickEvent(this) runs before
     * the builder reads mOnClickEvent. Title taps are enabled for onTitleClick, while title
     * sorting is off.
     */
    override fun initTable() {
        supportLoadMore = true
        setMOnClickEvent(this)
        setTable(buildQuotesTable {
            setContext(this@LimitUpV3Fragment.getContext())
            setTitleClickable(true)
            // The initial title depends on the date at build time. setLimitCount or a popup choice
            // replaces it later.
            setTitle(if ((mViewModel as LimitUpViewModel).date == null) "今日涨停板" else "全部当日表现")
            setTitleEnabled(true)
            setNeedJumpDetail(false)
            setOnClickEvent(mOnClickEvent)
            setHandlerListener(mHandlerListener)
            setSortFieldName((mViewModel as LimitUpViewModel?)?.getSortFieldName())
            setFixedColumnCount(-1)
            setFirstColumnWidth(DisplayUtils.dipToPxIntNoContext(120f))
            setSupportTitleSort(false)
        })
        val fragment = getTable()!!
        replaceShowInFragment(this, fragment, R.id.container)
    }

    /**
     * index is split on commas and its first part is parsed as the start position. For example, an
     * index beginning "4," opens at 4. Every table row becomes a SearchStock in row order, so the
     * detail screen gets the full list and that position.
     */
    override fun onClick(index: String?) {
        val data: List<String>? = index?.split(",")
        val stocks: MutableList<SearchStock> = ArrayList<SearchStock>()
        for (o: JsonArray in (mViewModel as LimitUpViewModel?)?.getTableData()!!.getRows()) {
            val stock = SearchStock()
            stock.setStock_name((mViewModel as LimitUpViewModel?)?.getTableData()!!.getFields().getStockName(o))
            stock.setStock_code((mViewModel as LimitUpViewModel?)?.getTableData()!!.getFields().getStockCode(o))
            stock.setSpecial_marker((mViewModel as LimitUpViewModel?)?.getTableData()!!.getFields().getSpecialMarker(o))
            // finance_mic and hq_type_code are read by raw field name. Name, code and marker are
            // read through their own getters.
            stock.setFinance_mic((mViewModel as LimitUpViewModel?)?.getTableData()!!.getFields().getString(o, "finance_mic"))
            stock.setHq_type_code((mViewModel as LimitUpViewModel?)?.getTableData()!!.getFields().getString(o, "hq_type_code"))
            stocks.add(stock)
        }
        StockHKActivity.Companion.navTo((getActivity() as Activity?)!!, stocks, Integer.parseInt(data!![0]))
    }

    /**
     * The name "titleClick" means the title itself was tapped. A new popup is built and dropped
     * below the title layout, and nothing shows if that layout is null. Any other name is stored
     * as the tab, with type as its index, before the reload.
     */
    override fun onTitleClick(name: String?, type: Int) {
        if (name.equals("titleClick")) {
            createPopWindow()
            val view = table?.findTitleNameLayout()
            if (view != null) {
                popupWindow.showAsDropDown(view, 0, 0)
            }
        } else {
            (mViewModel as LimitUpViewModel).setTab(name)
            (mViewModel as LimitUpViewModel).setTabIndex(type)
            table?.loadData(300)
        }
    }

    fun refresh() {
        // Uses the same loadData argument as onTitleClick; a null table skips the reload.
        table?.loadData(300)
    }

    /**
     * With no context this returns early and leaves popupWindow unassigned. Otherwise it builds a
     * fresh window listing popAdapter, 100dp wide on today's board and 120dp on a past date.
     * Setting a background drawable together with outside-touchable and focusable lets a tap
     * outside dismiss it.
     */
    fun createPopWindow() {
        if (getContext() == null) {
            return
        }
        popupWindow = PopupWindow(getContext())
        popupWindow.setBackgroundDrawable(getContext()!!.getResources().getDrawable(R.drawable.trans))

        val content: View = LayoutInflater.from(getContext()).inflate(R.layout.pop_limit, null)
        val listView = content.findViewById<View>(R.id.listView) as ListView
        listView.setAdapter(popAdapter)
        popupWindow.setContentView(content)
        popupWindow.setOutsideTouchable(true)
        popupWindow.setFocusable(true)
        popupWindow.setTouchable(true)
        var width = 0f
        if ((mViewModel as LimitUpViewModel).date == null) {
            width = DisplayUtils.dipToPx(getContext(), 100f)
        } else {
            width = DisplayUtils.dipToPx(getContext(), 120f)
        }
        popupWindow.setWidth(width.toInt())
    }

    fun switchBan() {
        // Acts only on today's board. It passes 2 when date_type is 1 and 1 otherwise, so only the
        // step that wraps stock_type back to 0 flips date_type. For example, date_type 1 with
        // stock_type 1 becomes stock_type 0 and date_type 2.
        if ((mViewModel as LimitUpViewModel).date == null) {
            if (date_type == 1) {
                setStock_typeAndDate_type(2)
            } else {
                setStock_typeAndDate_type(1)
            }
            // Cleared so the next result rewrites the title for the new category.
            todayFlag = 0
            popAdapter.setFilter((mViewModel as LimitUpViewModel).stock_type, date_type)
            refresh()
        }
    }

    fun setStock_typeAndDate_type(type: Int) {
        // Advances stock_type 0 to 2, 2 to 1, 1 to 0; only the step to 0 applies type to
        // date_type. The label and rate strings for the new category are posted on EventBus. A
        // stock_type outside 0-2 posts the empty StringPair.
        var pair = StringPair()
        //按 全部 -> 自然 -> 一字 -> 全部 循环切换
        if ((mViewModel as LimitUpViewModel).stock_type == 0) {
            (mViewModel as LimitUpViewModel).stock_type = 2
            pair = StringPair(getString(R.string.stock_limit_up_ziran), getString(R.string.stock_limit_up_ziran_rate))
        } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
            (mViewModel as LimitUpViewModel).stock_type = 1
            pair = StringPair(getString(R.string.stock_limit_up_yizi), getString(R.string.stock_limit_up_yizi_rate))
        } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
            (mViewModel as LimitUpViewModel).stock_type = 0
            if (type == 1) {
                this.date_type = 1
            } else if (type == 2) {
                this.date_type = 2
            }
            pair = StringPair(getString(R.string.stock_limit_up_all), getString(R.string.limit_up_rate))
        }
        EventBus.getInstance().post(pair)
    }

    /**
     * Sets the title only while todayFlag is 0. stock_type picks the slot: 0 gives 0 or 3, 2 gives
     * 1 or 4, 1 gives 2 or 5. The count goes in brackets, e.g. strings[1] + "(12)" when
     * getTotalSurgeNatural is 12.
     */
    private fun setLimitCount(top: DailyLimitBoard.LimitBoardTop) {
        if (todayFlag == 0) {
            if ((mViewModel as LimitUpViewModel).date == null) {
                val strings = getResources().getStringArray(R.array.tab_limit_up)
                // In yesterday mode, date_type 1 shows the cached totals for today's slots and
                // does not read top; any other date_type reads top's own totals into slots 3-5.
                if ((mViewModel as LimitUpViewModel).isYestoday) {
                    if (date_type == 1) {
                        if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                            setTitle(strings.get(0) + "(" + totalSurgeAll + ")")
                        } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                            setTitle(strings.get(1) + "(" + totalSurgeNatural + ")")
                        } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                            setTitle(strings.get(2) + "(" + totalSurgeLine + ")")
                        }
                    } else {
                        if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                            setTitle(strings.get(3) + "(" + top.getTotalSurgeAll() + ")")
                        } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                            setTitle(strings.get(4) + "(" + top.getTotalSurgeNatural() + ")")
                        } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                            setTitle(strings.get(5) + "(" + top.getTotalSurgeLine() + ")")
                        }
                    }
                } else {
                    if (date_type == 1) {
                        if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                            setTitle(strings.get(0) + "(" + top.getTotalSurgeAll() + ")")
                        } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                            setTitle(strings.get(1) + "(" + top.getTotalSurgeNatural() + ")")
                        } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                            setTitle(strings.get(2) + "(" + top.getTotalSurgeLine() + ")")
                        }
                    } else {
                        // Outside yesterday mode, slots 3-5 take counts from top.getYesterday(),
                        // shown as (0) when it is null.
                        val yesterday = top.getYesterday()
                        if (yesterday == null) {
                            if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                                setTitle(strings.get(3) + "(0)")
                            } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                                setTitle(strings.get(4) + "(0)")
                            } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                                setTitle(strings.get(5) + "(0)")
                            }
                        } else {
                            if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                                setTitle(strings.get(3) + "(" + yesterday.getTotalSurgeAll() + ")")
                            } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                                setTitle(strings.get(4) + "(" + yesterday.getTotalSurgeNatural() + ")")
                            } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                                setTitle(strings.get(5) + "(" + yesterday.getTotalSurgeLine() + ")")
                            }
                        }
                    }
                }
            } else {
                // Past date: with tab_limit_up_day, history_type 1 uses slots 0-2 and any other or
                // null value uses 3-5. All of them take top's own totals.
                val strings_limit_up = getResources().getStringArray(R.array.tab_limit_up_day)
                if ((mViewModel as LimitUpViewModel).history_type != null && (mViewModel as LimitUpViewModel).history_type == 1) {
                    if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                        setTitle(strings_limit_up.get(0) + "(" + top.getTotalSurgeAll() + ")")
                    } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                        setTitle(strings_limit_up.get(1) + "(" + top.getTotalSurgeNatural() + ")")
                    } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                        setTitle(strings_limit_up.get(2) + "(" + top.getTotalSurgeLine() + ")")
                    }
                } else {
                    if ((mViewModel as LimitUpViewModel).stock_type == 0) {
                        setTitle(strings_limit_up.get(3) + "(" + top.getTotalSurgeAll() + ")")
                    } else if ((mViewModel as LimitUpViewModel).stock_type == 2) {
                        setTitle(strings_limit_up.get(4) + "(" + top.getTotalSurgeNatural() + ")")
                    } else if ((mViewModel as LimitUpViewModel).stock_type == 1) {
                        setTitle(strings_limit_up.get(5) + "(" + top.getTotalSurgeLine() + ")")
                    }
                }
            }
        }
        // Runs on every result whatever todayFlag is, so popup counts stay current even when the
        // title is kept.
        val list = getCountList(top)
        popAdapter.setHistoryList(list, (mViewModel as LimitUpViewModel).date != null)
    }

    fun setTitle(title: String) {
        getTable()!!.setTitle(title)
    }

    /**
     * Always returns six entries, All, Natural, Line and then again, matching the popup rows; a
     * null top gives six (0). For example, today with totals 30/20/10 and no yesterday gives
     * (30),(20),(10),(0),(0),(0). A past date repeats top's totals in both halves.
     */
    private fun getCountList(top: DailyLimitBoard.LimitBoardTop?): List<String> {
        val list: MutableList<String> = ArrayList(0)
        if (top == null) {
            for (i in 0..5) {
                list.add("(0)")
            }
        } else {
            if ((mViewModel as LimitUpViewModel).date == null) {
                if ((mViewModel as LimitUpViewModel).isYestoday) {
                    list.add("(" + totalSurgeAll + ")")
                    list.add("(" + totalSurgeNatural + ")")
                    list.add("(" + totalSurgeLine + ")")
                } else {
                    // This cache is what lets yesterday mode keep showing today's counts in the
                    // first three rows.
                    totalSurgeAll = top.getTotalSurgeAll()
                    totalSurgeNatural = top.getTotalSurgeNatural()
                    totalSurgeLine = top.getTotalSurgeLine()
                    list.add("(" + totalSurgeAll + ")")
                    list.add("(" + totalSurgeNatural + ")")
                    list.add("(" + totalSurgeLine + ")")
                }
                val yesterday = top.getYesterday()
                if (yesterday != null) {
                    list.add("(" + yesterday.getTotalSurgeAll() + ")")
                    list.add("(" + yesterday.getTotalSurgeNatural() + ")")
                    list.add("(" + yesterday.getTotalSurgeLine() + ")")
                } else {
                    for (i in 0..2) {
                        list.add("(0)")
                    }
                }
            } else {
                list.add("(" + top.getTotalSurgeAll() + ")")
                list.add("(" + top.getTotalSurgeNatural() + ")")
                list.add("(" + top.getTotalSurgeLine() + ")")
                list.add("(" + top.getTotalSurgeAll() + ")")
                list.add("(" + top.getTotalSurgeNatural() + ")")
                list.add("(" + top.getTotalSurgeLine() + ")")
            }
        }
        return list
    }

    /**
     * Creates the container on first use, so callers need no setup.
     */
    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes the current subscriptions but leaves the container usable for later
            // adds.
            mCompositeDisposable!!.clear()
        }
    }

    override fun onDestroy() {
        super<BaseTableFragment>.onDestroy()
        // Runs after the base onDestroy and stops the DateChangeEvent subscription from reaching
        // this fragment.
        unSubscribe()
    }
}
