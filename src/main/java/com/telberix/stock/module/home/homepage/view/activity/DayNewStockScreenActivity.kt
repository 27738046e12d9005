/*
 * Shows a two-option radio screen on the boom-stock screen layout, restores the stored
 * sub-new-stock filter flag into it and writes the flag back on each change.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.ActivityBoomStockScreenBinding
import com.telberix.stock.module.base.view.activity.BaseActivity

/**
 * 次新股过滤设置：第二项打开过滤（AppPrefs.isSecondNewStock），每次选择立即保存
 */
class DayNewStockScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityBoomStockScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_boom_stock_screen)
        binding.tvTitle.text = "次新股过滤设置"
        // The second option is checked before the listener below is attached, so restoring the
        // stored state does not save it again; when the flag is false the layout's own default
        // check stays.
        if (AppPrefs.isSecondNewStock()) {
            binding.radioModle2.isChecked = true
        }
        binding.imgBack.setOnClickListener { finish() }
        // Any checked id other than radioModle2's saves false.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            AppPrefs.saveBooleanObject(AppPrefs.SENCOND_NEW_STOCK_STATUS, checkedId == binding.radioModle2.id)
        }
    }
}
