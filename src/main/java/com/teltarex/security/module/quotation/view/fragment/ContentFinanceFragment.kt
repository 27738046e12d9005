/*
 * Shows finance data for one stock code in a RecyclerView, loaded lazily through
 * ConditionViewModel. lazyLoad settles the code (falling back to the parent container's code),
 * creates the view model and adapter, then calls onRefresh(stock_code). Codes containing "US" go
 * straight to getData. Other codes pass through requestExtendedInfo, which reads ExtendedInfo from
 * CacheManager or fetches it, and swaps in warrant_info.un when that is non-empty. getData asks
 * the view model to load and hands each hkDescLiveData value to the adapter.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.CacheManager
import com.teltarex.security.databinding.LmFragmentConditionBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.HkDescBean
import com.teltarex.security.module.quotation.view.adapter.ConditionFinanceV2Adapter
import com.teltarex.security.module.quotation.viewmodel.ConditionViewModel
import com.teltarex.security.module.trade.model.ExtendedInfo
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.StringUtils

class ContentFinanceFragment : DatabindingFragment<LmFragmentConditionBinding>() {
    private var mConditionAdapter: ConditionFinanceV2Adapter? = null
    private var mViewModel: ConditionViewModel? = null
    /**
     * Code that getData loads for; after requestExtendedInfo it may hold the warrant underlying
     * code rather than the code passed in.
     */
    private var stock_code: String? = null

    override fun getLayoutId(): Int = R.layout.lm_fragment_condition

    override fun initEventAndData() {
        super.initEventAndData()
    }

    override fun lazyLoad() {
        // A code stored by an earlier onRefresh(stockCode) call is kept, since that call only
        // saves the code while the adapter is still null.
        if (stock_code == null) {
            stock_code = getParentStock()
        }
        mViewModel = ViewModelProviders.of(this).get(ConditionViewModel::class.java)
        initAdapter()
        // The adapter now exists, so this call gets past onRefresh's early return and starts
        // loading.
        onRefresh(stock_code)
    }

    fun initAdapter() {
        mConditionAdapter =
            ConditionFinanceV2Adapter(context!!, childFragmentManager)
        // The adapter receives the code without its ".HK" suffix, e.g. "00700.HK" becomes "00700".
        mConditionAdapter?.setStockCode(stock_code!!.replace(".HK", ""))
        mBinding.rvCondition.layoutManager = LinearLayoutManager(context)
        mBinding.rvCondition.adapter = mConditionAdapter
    }

    private fun getData() {
        if (TextUtils.isEmpty(stock_code)) return
        mViewModel!!.loadHkDesc(stock_code!!)
        // Each emitted HkDescBean is passed to the adapter, which must already have been built by
        // initAdapter.
        mViewModel!!.hkDescLiveData.observe(this, object : Observer<HkDescBean?> {
            override fun onChanged(hkDescBean: HkDescBean?) {
                if (hkDescBean?.get_id().equals(stock_code, ignoreCase = false)) {
                    mConditionAdapter?.setStockCode(stock_code!!.replace(".HK", ""))
                }
                mConditionAdapter!!.updateHkDesc(hkDescBean!!)
            }
        })
    }

    /**
     * Reloads only when no code is set yet or the parent's code has changed; an unchanged code
     * triggers no request.
     */
    fun onRefresh() {
        if (TextUtils.isEmpty(stock_code)) {
            stock_code = getParentStock()
            getData()
        } else if (!StringUtils.equals(stock_code, getParentStock())) {
            stock_code = getParentStock()
            getData()
        }
    }

    fun onRefresh(stockCode: String?) {
        if (mConditionAdapter == null) {
            if (stockCode != null) {
                stock_code = stockCode
            }
            return
        }
        // A "US" code reloads only if it differs from the current one. Any other code always goes
        // through requestExtendedInfo, even when it is unchanged.
        if (stockCode!!.contains("US")) {
            if (!TextUtils.isEmpty(stockCode)) {
                if (!StringUtils.equals(stock_code, stockCode)) {
                    stock_code = stockCode
                    mConditionAdapter?.setStockCode(stockCode.replace(".HK", ""))
                    getData()
                }
            }
        } else {
            if (!TextUtils.isEmpty(stockCode)) {
                if (!StringUtils.equals(stock_code, stockCode)) {
                    stock_code = stockCode
                }
            }
            //特殊的 un
            requestExtendedInfo(stock_code)
        }
    }

    // Product code of the enclosing stock container, or "" when not hosted there
    fun getParentStock(): String? {
        val parentFragment = parentFragment
        return if (parentFragment != null && parentFragment is StockHKContainerFragment) {
            parentFragment.getProdCode()
        } else {
            ""
        }
    }

    fun requestExtendedInfo(stockCode: String?) {
        val info =
            CacheManager.getInstance().getExtendedInfo(stockCode)
        if (info != null) {
            // A non-empty underlying code replaces the requested one. For example, a warrant whose
            // un is "00700.HK" loads data for "00700.HK".
            stock_code = if (info.warrant_info.un.length > 0) {
                info.warrant_info.un
            } else {
                stockCode
            }
            if (!TextUtils.isEmpty(stock_code)) {
                getData()
            }

        } else {
            // An empty user id is sent when the user has not logged in to the market.
            var market_uid = ""
            if (AppSettings.isMarketLogin()) {
                market_uid = AppSettings.getMarketUserId()
            }
            addSubscribe(
                HttpHelp.getInstance().getStockService()
                    .fetchExtendedInfo(stockCode, market_uid)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(object :
                        ViewSubscriber<BaseResult<ExtendedInfo?>?>() {
                        override fun onNext(t: BaseResult<ExtendedInfo?>?) {
                            // A null result leaves stock_code and the shown data unchanged.
                            if (t?.getData() != null) {
                                // After this, the next request for the same code takes the cached
                                // branch above and needs no network call.
                                CacheManager.getInstance().putExtendedInfo(stockCode, t?.getData())
                                val data = t?.getData()!!
                                if(data.warrant_info.un.length==0){
                                    stock_code = stockCode
                                }else{
                                    stock_code = data.warrant_info.un
                                }
                                getData()
                            }

                        }
                    })
            )
        }
    }
}
