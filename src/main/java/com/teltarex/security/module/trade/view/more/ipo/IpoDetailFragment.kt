/*
 * Shows a paged list of IPO records in a pull-to-refresh layout, or an empty view when a response
 * has no records. Refresh, load-more and an IpoEvent from the bus each ask the presenter for data,
 * and the presenter answers through showIpoDetail. The position string saved from each answer is
 * the cursor for the next load-more; clearing it makes the next answer replace the list instead of
 * extending it.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.R
import com.teltarex.security.RxBus2 as RxBus
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.base.contract.IpoDetailContract as IpoContract
import com.teltarex.security.base.presenter.IpoPresenter
import com.teltarex.security.databinding.IpoDetailV2Binding
import com.teltarex.security.event.IpoEvent
import com.teltarex.security.modle.trade.IpoDetailWrap
import com.teltarex.security.modle.trade.IpoSetting
import com.teltarex.security.module.trade.adapter.IpoDetailAdapter
import com.teltarex.security.utils.RxUtils as RxUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torvalio.lib.util.CollectionUtils
import com.torvalio.lib.util.EmptyViewHelper
import io.reactivex.subscribers.ResourceSubscriber

class IpoDetailFragment : BaseFragment<IpoPresenter, IpoDetailV2Binding>(), IpoContract.View {
    /**
     * The cursor from the latest answer; null means the next answer is treated as a first page.
     */
    private var lastPositionStr: String? = null
    /**
     * Copied from is_last of the latest answer.
     */
    private var isLast: Boolean = false

    override fun showBanners(bannerInfoList: MutableList<BannerInfo>?) {
    }

    override fun createPresenter(): IpoPresenter {
        return IpoPresenter()
    }
    override fun getLayoutId(): Int = R.layout.lm_fragment_ipo_detailv2

    override fun initEventAndData() {
        super.initEventAndData()
        initAdapter()
        // Only this first load passes true; refresh, load-more and the bus event pass false.
        presenter.onIpoResult(true,null)
       addSubscribe( RxBus
            .getInstance()
            .toFlowable(IpoEvent::class.java)
            .compose(RxUtil.rxSchedulerHelper())
           .subscribeWith(object : ResourceSubscriber<Any>() {
               // Reloads the list from the first page
               fun handleEvent(c: IpoEvent?) {
                   if (null != c){
                       lastPositionStr = null
                       presenter.onIpoResult(false,null)
                   }
               }

               override fun onComplete() {
               }

               override fun onError(e: Throwable) {
               }

               override fun onNext(o: Any?) {
                   handleEvent(o as IpoEvent?)
               }

           })
        )
    }
    fun initAdapter() {
        mBinding.rvDetail.layoutManager = LinearLayoutManager(context)
        mBinding.rvDetail.adapter = mAdapter
        mBinding.smartRefreshLayout.setRefreshHeader( TableRefreshHeader(context, true))
        // Clearing the cursor first makes showIpoDetail replace the list rather than append to it.
        mBinding.smartRefreshLayout.setOnRefreshListener( object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                lastPositionStr = null
                presenter.onIpoResult(false,null)
            }

        })
        mBinding.smartRefreshLayout.setOnLoadMoreListener( object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // Passes the cursor saved by showIpoDetail.
                presenter.onIpoResult(false,lastPositionStr)
            }
        })

    }
    /**
     * Created empty the first time it is used, which is initAdapter attaching it to the list.
     */
    private val mAdapter: IpoDetailAdapter by lazy { IpoDetailAdapter(ArrayList(0)) }

    @Deprecated(message = "")
    override fun showIpoSettings( ipoSettings: List<IpoSetting>) {
    }

    override fun showIpoDetail(ipoDetailWrap: IpoDetailWrap?) {
        // A null answer returns before the refresh and load-more indicators are finished.
        if (ipoDetailWrap == null) return
        if (CollectionUtils.sizeOf(ipoDetailWrap.data_list) > 0) {
            mBinding.smartRefreshLayout.visibility = View.VISIBLE
            mBinding.flContainer.visibility = View.GONE
            // No position yet means a first page, which replaces the list; later pages are appended
            if (lastPositionStr == null)
                mAdapter.setNewData(ipoDetailWrap.data_list)
            else mAdapter.addData(ipoDetailWrap.data_list!!)
        } else {
            mBinding.smartRefreshLayout.visibility = View.GONE
            mBinding.flContainer.visibility = View.VISIBLE
            mBinding.flContainer.addView(
                    EmptyViewHelper.createEmptyView(activity!!.layoutInflater, mBinding.rvDetail,
                            getString(R.string.lm_no_ipo_record),R.drawable.lm_ipo_weikong)
            )
        }
        isLast = ipoDetailWrap.is_last
        // The cursor is saved only after the adapter update, so the check above sees the previous
        // cursor. For example, after a first page the cursor is non-null, so the next page is
        // appended.
        lastPositionStr = ipoDetailWrap.last_position_str
        // On the last page, load-more is turned off and the footer shows that there is no more
        // data. Otherwise load-more is turned back on, for example after a refresh that follows a
        // last page.
        if (isLast){
            mBinding.smartRefreshLayout.setEnableLoadMore(false)
            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        else mBinding.smartRefreshLayout.setEnableLoadMore(true)
        // Both calls are made because either a refresh or a load-more may have led to this answer;
        // each one finishes after 200 ms.
        mBinding.smartRefreshLayout.finishLoadMore(200)
        mBinding.smartRefreshLayout.finishRefresh(200)

    }
}
