/*
 * Shows the calendar events that FinancialCalendarPresenter returns. initEventAndData wires the
 * back button, the list and pull-to-refresh, then asks for the first load. Both presenter
 * callbacks end the refresh animation. A successful load refills the shared items list in place
 * and notifies the adapter, while an error shows its code in a toast. The adapter reads the same
 * list object that the activity fills, so clearing and refilling it is what changes the rows.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.databinding.ActivityCalendarBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity
import com.telberix.stock.module.home.homepage.model.LurkCalendarInfo
import com.telberix.stock.module.home.homepage.presenter.FinancialCalendarPresenter
import com.telberix.stock.module.home.homepage.presenter.view.LurkCalendarView
import com.torvalio.lib.util.ToastUtils

/**
 * 财经日历（资讯页的日历按钮）：FinancialCalendarPresenter 取回的事件按时间列出（标题、生效时间），下拉重取。
 */
class CalendarActivity : DatabindingActivity<ActivityCalendarBinding>(), LurkCalendarView {
    private val items = ArrayList<LurkCalendarInfo>()
    private var presenter: FinancialCalendarPresenter? = null

    override fun getLayout(): Int = R.layout.activity_calendar

    override fun initEventAndData() {
        mBinding.imageBack.setOnClickListener { finish() }
        mBinding.recyclerViewContent.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewContent.adapter = CalendarAdapter(items)
        presenter = FinancialCalendarPresenter(this, this)
        mBinding.smartRefreshLayout.setOnRefreshListener { presenter?.loadFinancialCalendar() }
        presenter?.loadFinancialCalendar()
    }

    override fun showLurkCalendar(list: List<LurkCalendarInfo>?) {
        mBinding.smartRefreshLayout.finishRefresh()
        // A null list leaves the rows empty.
        items.clear()
        if (list != null) items.addAll(list)
        // Every row is redrawn because the whole list was replaced.
        mBinding.recyclerViewContent.adapter?.notifyDataSetChanged()
    }

    override fun onCalendarLoadError(cd: Int) {
        mBinding.smartRefreshLayout.finishRefresh()
        ToastUtils.showToast(this, "" + cd)
    }

    private class CalendarAdapter(val items: List<LurkCalendarInfo>) : RecyclerView.Adapter<CalendarAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The built-in two-line item provides text1 for the title and text2 for the time.
             */
            val title: TextView = view.findViewById(android.R.id.text1)
            val time: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = items[position].title
            holder.time.text = items[position].effectTime
        }

        override fun getItemCount(): Int = items.size
    }
}
