/*
 * Shows the today-gold list in a RecyclerView with pull-to-refresh and load-more, driven by
 * TodayGoldViewModel. Refresh and load-more gestures call the view model, which signals completion
 * by setting loadFinished to true. The callback here then stops both spinners, replaces or appends
 * the rows according to loadType, and resets the flag. The view model is created before
 * initAdapter because the listeners dereference it.
 */
package com.telberix.stock.module.home.todaygold.view

import android.databinding.Observable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentTodayGoldBinding
import com.telberix.stock.module.base.view.fragment.DatabindingFragment
import com.telberix.stock.module.home.todaygold.model.TodayGoldBean
import com.telberix.stock.module.home.todaygold.viewmodel.TodayGoldViewModel
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class TodayGoldFragment : DatabindingFragment<FragmentTodayGoldBinding>() {

    private var mAdapter:TodayGoldAdapter?=null

    private var mViewModel: TodayGoldViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_today_gold
    }

    override fun initEventAndData() {
        super.initEventAndData()
        mViewModel = TodayGoldViewModel()
        // data-binding variable id of the view model
        mBinding.setVariable(45, mViewModel)
        initAdapter()

        // Setting loadFinished back to false at the end fires this callback again; the true check
        // makes that second call do nothing.
        mViewModel!!.loadFinished.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {

                if (mViewModel!!.loadFinished.get()) {
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                    if (mViewModel!!.isLast()){
                        mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                    // A loadType of 1 replaces all rows; any other value appends the new page to
                    // the existing ones.
                    if (mViewModel!!.loadType == 1) {
                        mAdapter!!.setNewData(mViewModel!!.todayGoldWrap?.list)
                    } else {
                        mAdapter!!.addData(mViewModel!!.todayGoldWrap?.list!!)
                    }
                    mViewModel!!.loadFinished.set(false)
                }
            }
        })

    }

    private fun initAdapter() {
        mBinding.recyclerViewTodayGold.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerViewTodayGold.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        // The adapter starts empty; rows arrive only through the loadFinished callback.
        mAdapter = TodayGoldAdapter(ArrayList<TodayGoldBean>())
        mBinding.recyclerViewTodayGold.adapter = mAdapter
        mBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            mViewModel!!.refresh(mBinding.smartRefreshLayout)
        })
        mBinding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            mViewModel!!.loadMore()
        })
    }

}
