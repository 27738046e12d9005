/*
 * Daily review screen. It gives the view model its context and wires four result callbacks, each
 * of which writes one binding variable, before it starts the loads. The view model is also handed
 * to the layout as a variable. Its subscriptions are cleared when the screen is destroyed.
 */
package com.telberix.stock.module.wemedia.view.activity

import android.content.Context
import android.content.Intent
import com.telberix.stock.R
import com.telberix.stock.databinding.ActivityDailyReversionBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity
import com.telberix.stock.module.wemedia.viewmodel.DailyReviewViewModel
import com.telberix.table.BaseFieldsUtil

/**
 * 每日复盘（首页、我的页横幅 dailyReview）：DailyReviewViewModel 取回的内容放进页面的绑定变量。
 */
class DailyReversionActivity : DatabindingActivity<ActivityDailyReversionBinding>() {
    private val viewModel = DailyReviewViewModel()

    override fun getLayout(): Int = R.layout.activity_daily_reversion

    override fun initEventAndData() {
        viewModel.setContext(this)
        mBinding.viewModel = viewModel
        mBinding.selectIndex = 1
        viewModel.onReview = { mBinding.dailyReview = it }
        // fieldsUtil is built from the same response's fields and is set together with bestTrend.
        viewModel.onBestTrend = {
            mBinding.fieldsUtil = BaseFieldsUtil(it.fields)
            mBinding.bestTrend = it
        }
        viewModel.onLimitBoard = { mBinding.dailyLimitBoard = it }
        viewModel.onChgList = { mBinding.chgList = it }
        // This runs last because a result that arrives while its callback is still null is
        // dropped.
        viewModel.load()
    }

    override fun onDestroy() {
        viewModel.mDisposables?.clear()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyReversionActivity::class.java))
        }
    }
}
