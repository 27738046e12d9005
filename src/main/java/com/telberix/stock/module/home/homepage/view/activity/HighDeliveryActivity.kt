/*
 * Hosts the high-delivery table screen: it sets the title from a string resource, wires the back,
 * search and column-setting buttons, and puts HighDeliveryFragment into the container. The
 * settings button passes the same title and the key "high_delivery" to TargetSettingActivity, and
 * launch is the entry point for other screens.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.content.Context
import android.content.Intent
import com.telberix.stock.R
import com.telberix.stock.databinding.ActivityHighDeliveryBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity
import com.telberix.stock.module.home.homepage.view.fragment.HighDeliveryFragment
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity
import com.telberix.stock.module.search.SearchStockActivity

/**
 * 高送转（首页入口）：标题栏（返回、栏目设置、搜索）和 HighDeliveryFragment 表格。
 */
class HighDeliveryActivity : DatabindingActivity<ActivityHighDeliveryBinding>() {

    override fun getLayout(): Int = R.layout.activity_high_delivery

    override fun initEventAndData() {
        mBinding.tvTitle.setText(R.string.ai_gaozhuansong)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivSearch.setOnClickListener { startActivity(Intent(this, SearchStockActivity::class.java)) }
        mBinding.tvSetting.setOnClickListener {
            TargetSettingActivity.start(this, getString(R.string.ai_gaozhuansong), "high_delivery")
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state is saved;
        // the change may then be lost on restore instead of throwing.
        supportFragmentManager.beginTransaction().replace(R.id.container, HighDeliveryFragment()).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, HighDeliveryActivity::class.java))
        }
    }
}
