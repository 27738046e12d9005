/*
 * Shows the condition orders of one status group in a list, loaded page by page from the trade
 * info service into a ConditionOrderInfoAdapter inside a pull-to-refresh layout. The integer
 * status argument selects a comma-separated status filter. A pull-to-refresh clears the paging
 * cursor so the next page replaces the list, while load-more keeps the cursor so the next page is
 * appended. On the status 0 tab, tapping a row opens a withdraw dialog, and confirming it calls
 * the cancel endpoint. A successful cancel removes the row and posts the result on RxBus2, which
 * status 2 instances listen to so they can auto-refresh; a result code of 21 opens the trade
 * password screen, and an OK result from it retries the cancel.
 */
package com.teltarex.security.module.trade.view.query

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.R
import com.teltarex.security.RxBus2
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.databinding.LmFragmentQueryTodayCurrrealBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseData
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.ConditionOrderInfoWarp
import com.teltarex.security.module.trade.adapter.ConditionOrderInfoAdapter
import com.teltarex.security.module.trade.view.TradePwdActivity
import com.teltarex.security.module.trade.view.dialog.DialogWithdrawFragment
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.DividerItemDecoration2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils

class QueryConditionOrderChildFragment : DatabindingFragment<LmFragmentQueryTodayCurrrealBinding>() {


    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Copied from the server's is_last flag after each non-empty page; it switches load-more off
     * once the last page has arrived.
     */
    private var mIsLast = false
    private var mAdapter: ConditionOrderInfoAdapter? = null
    /**
     * Paging cursor sent with each request. When it is null or empty, the response replaces the
     * adapter data; otherwise the response is appended. The server's last_position_str replaces it
     * after each non-empty page.
     */
    private var lastPositionStr: String? = null
    /**
     * Kept after the dialog closes so onActivityResult can retry the cancel with the same order
     * once the trade password has been entered.
     */
    private var currentOrderNo: String? = null// 待撤销的订单号


    /**
     * 0, 1 or 2 from the fragment arguments; any other value leaves statusParam empty, so the
     * request carries an empty filter.
     */
    private var status = 0
    private var statusParam = ""
    /**
     * Adapter index of the row whose withdraw was confirmed; it stays -1 until a withdraw is
     * confirmed.
     */
    private var removePosition = -1

    /**
     * Reads the display width in pixels on every access, so it needs the fragment to be attached
     * to an activity.
     */
    private val width: Int
        get() {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_query_today_currreal
    }


    override fun initEventAndData() {
        super.initEventAndData()
        // A missing "status" key falls back to 0; the arguments bundle itself must exist, as
        // getInstance ensures.
        status = arguments!!.getInt("status", 0)
        when (status) {
            0 -> statusParam = "INIT,ENTRUST,ENTRUST_SUCCESS"
            1 -> statusParam = "FINISH"
            2 -> statusParam = "CANCEL,EXPIRE,FAILED"
        }
        if (status == 2) {

            // Any BaseResult posted on RxBus2, including the one posted after a successful cancel,
            // triggers an automatic refresh on this tab.
            addSubscribe(RxBus2.getInstance().toFlowable(BaseResult::class.java)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(object : ViewSubscriber<Any>() {
                        override fun onNext(`object`: Any) {
                            handleResult(`object` as BaseResult<*>)
                        }

                        fun handleResult(result: BaseResult<*>?) {
                            mBinding.smartRefreshLayout.autoRefresh()
                        }
                    }))
        }
        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager

        val view = mBinding.root
        initHeaderView(view)


        // Screen width minus DisplayUtils.dipToPxIntNoContext(30f), split into four columns. For
        // example, if that call returns 90 on a 1080-pixel screen, each column is 247 pixels; the
        // adapter uses this value for its cell widths.
        val width = (this.width - DisplayUtils.dipToPxIntNoContext(30f)) / 4

        mAdapter = ConditionOrderInfoAdapter(ArrayList(), width, status)
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration2(mActivity, 0))
        mBinding.recyclerView.adapter = mAdapter
        val tableRefreshHeader = TableRefreshHeader(context!!, true)
        mBinding.smartRefreshLayout.setRefreshHeader(tableRefreshHeader)
        mBinding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Clearing the cursor makes the response go through setNewData, so the list
                // restarts from the first page.
                lastPositionStr = null
                requestConditionWithStatus(false)
            }
        })
        mBinding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The cursor is left as is, so the next page is appended; neither gesture shows
                // the loading dialog.
                requestConditionWithStatus(false)
            }
        })

        // Only the first load shows the loading dialog.
        requestConditionWithStatus(true)

        // Only the pending tab lets rows be withdrawn.
        if (status == 0) {
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                val orderDetail = mAdapter!!.data[position]
                val withdrawDialog = DialogWithdrawFragment.newInstance(orderDetail.stock_namegb,
                        orderDetail.stock_code, orderDetail.amount, orderDetail.price, orderDetail.id,
                        orderDetail.entrust_bs,
                        orderDetail.exchange_type, "HK", "tjd", "e")
                withdrawDialog.show(childFragmentManager, "test")
                withdrawDialog.setListener(object : DialogWithdrawFragment.OnWithdrawListener {
                    override fun onWithdraw(stockName: String?, stockCode: String?, amount: String?, price: String?, orderId: String?, entrustBs: Int, exchangeType: String?) {
                        // The tapped position is stored so the cancel handler knows which row to
                        // remove after the server accepts the cancel.
                        removePosition = position
                        currentOrderNo = orderId
                        withdrawDialog.dismissAllowingStateLoss()
                        if (currentOrderNo != null) {
                            requestConditionCancel(orderId!!)
                        }
                    }

                    override fun onChange() {

                    }
                })
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reached after TradePwdActivity returns OK. The cancel is retried with the stored order
        // number, and removePosition still holds the row tapped earlier.
        if (resultCode == Activity.RESULT_OK && currentOrderNo != null) {
            val orderId = currentOrderNo!!
            requestConditionCancel(orderId)
        }
    }


    private fun requestConditionCancel(orderId: String) {
        showLoading()
        val apiClient = HttpHelp.getInstance()
        addSubscribe(apiClient.orderService.cancelConditionOrder(orderId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ViewSubscriber<Any>() {
                    override fun onNext(`o`: Any) {
                        handleResult(`o` as BaseResult<BaseData>)
                    }

                    // Code 0 removes the row and broadcasts the result; code 21 asks for the trade
                    // password; any other code shows the server's msg_cn message.
                    fun handleResult(baseResult: BaseResult<BaseData>) {
                        if (baseResult.code == 0 && removePosition != -1) { //注意这个-1不能少，因为这个是可能为0的
                            mAdapter?.remove(removePosition)
                            RxBus2.getInstance().post(baseResult)
                        } else if (baseResult.code == 21) {
                            // Started for a result so that onActivityResult can repeat the cancel
                            // once the password step succeeds.
                            TradePwdActivity.launchForResultFromFragment(this@QueryConditionOrderChildFragment)
                        } else {
                            showToast(baseResult.msg_cn)
                        }
                    }

                    // The loading dialog is closed on both error and completion, because onNext
                    // never closes it.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissLoading()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        dismissLoading()
                    }
                }))
    }

    private fun requestConditionWithStatus(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading()
        }
        val apiClient = HttpHelp.getInstance()
        addSubscribe(apiClient.tradeInfoService.getConditionOrders(lastPositionStr, statusParam)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<Any>() {
                    override fun onNext(`o`: Any) {
                        handleResult(`o` as BaseResult<ConditionOrderInfoWarp>)
                    }

                    fun handleResult(result: BaseResult<ConditionOrderInfoWarp>) {
                        if (result.code == 0) {
                            val conditionOrderListInfoWarpResult = result.data
                            // An empty page shows the no-record view and leaves the cursor and the
                            // load-more state unchanged.
                            if (StringUtils.sizeOf(conditionOrderListInfoWarpResult.list) != 0) {
                                if (TextUtils.isEmpty(lastPositionStr)) {
                                    mAdapter!!.setNewData(conditionOrderListInfoWarpResult.list)
                                } else {
                                    mAdapter!!.addData(conditionOrderListInfoWarpResult.list)
                                }
                                mIsLast = conditionOrderListInfoWarpResult.is_last
                                // Once the server marks the page as the last one, load-more is
                                // disabled until a later response says otherwise.
                                mBinding.smartRefreshLayout.setEnableLoadMore(!mIsLast)
                                lastPositionStr = conditionOrderListInfoWarpResult.last_position_str
                            } else {
                                mAdapter!!.setEmptyView(EmptyViewHelper.createEmptyView(activity!!.layoutInflater,
                                        mBinding.recyclerView, getString(R.string.lm_no_record), R.drawable.wu))
                            }
                        } else {
                            //登录状态失效
                            ToastUtils.showToast(activity, activity!!.getString(R.string.lm_no_login))
                        }
                    }

                    override fun onError(t: Throwable) {
                        dismissLoading()
                        // Both indicators are finished with a 200 ms delay, because the request
                        // does not record whether a refresh or a load-more started it.
                        mBinding.smartRefreshLayout.finishRefresh(200)
                        mBinding.smartRefreshLayout.finishLoadMore(200)
                    }

                    override fun onComplete() {
                        dismissLoading()
                        mBinding.smartRefreshLayout.finishRefresh(200)
                        mBinding.smartRefreshLayout.finishLoadMore(200)
                    }
                }))
    }

    /**
     * Sets the header titles; the third column reads the entrust-business string only on the
     * pending tab. It then sizes the columns from the same four-way split used for the adapter.
     */
    private fun initHeaderView(view: View) {
        val tableContainer = view.findViewById<View>(R.id.linearStickyHeader)
        val headerTitle = mBinding.root.findViewById<TextView>(R.id.headerTitle)
        val headerTitlePrice = mBinding.root.findViewById<TextView>(R.id.tv_price_title)
        val headerTitleAmount = mBinding.root.findViewById<TextView>(R.id.tv_amount_title)
        headerTitle.text = String.format("有效时间")
        headerTitlePrice.text = String.format("委托价格")
        if (status == 0) {
            headerTitleAmount.text = String.format(resources.getString(R.string.lm_entrust_business))
        } else {
            headerTitleAmount.text = String.format("委托数量")
        }
        val width = (this.width - DisplayUtils.dipToPxNoContext(30f)) / 4

        val listTitle = tableContainer.findViewById<TextView>(R.id.headerTitle)
        // With a column width of 247, the time title becomes 321 pixels wide and each tab child
        // becomes 222 pixels wide.
        listTitle.layoutParams.width = (width * 1.3).toInt()
        val tabRoot = tableContainer.findViewById<LinearLayout>(R.id.tab_root)
        for (i in 0 until tabRoot.childCount) {
            val childView = tabRoot.getChildAt(i)
            childView.layoutParams.width = (width * 0.9).toInt()
        }
    }


    companion object {
        /**
         * These values match the status cases handled in initEventAndData.
         */
        const val STATUS_WATCH = 0  //待成交
        const val STATUS_SUCCESS = 1 //已成交
        const val STATUS_FAILURE = 2 //已失效

        /**
         * Puts the status into the arguments bundle that initEventAndData reads through
         * arguments!!.
         */
        fun getInstance(status: Int): QueryConditionOrderChildFragment {
            val tableFragment = QueryConditionOrderChildFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            tableFragment.arguments = bundle
            return tableFragment
        }
    }


}
