/*
 * Screen that lets the user pick one of two modes, recorded as kind 0 or 1. The choice is read
 * back from AppPrefs on open and saved again on each radio change.
 */
package com.telberix.stock.module.home.homepage.view.activity

import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.ActivityBoomStockScreenBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity

class BoomStockScreenActivity :DatabindingActivity<ActivityBoomStockScreenBinding>(){
    override fun getLayout(): Int = R.layout.activity_boom_stock_screen

    internal var kind:Int = 0

    override fun initEventAndData() {
        kind = AppPrefs.getBoomStockStatus()
        // Only kind 1 checks the second radio button. Any other value leaves the layout's initial
        // check state.
        if (kind == 1){
            mBinding.radioModle2.isChecked = true
        }
        mBinding!!.imgBack.setOnClickListener { finish() }
        // The first radio maps to 0 and the second to 1, and the value is saved under
        // "boom_stock_status" on every change.
        mBinding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == mBinding.radioModle1.id){
                kind = 0
            }else if(i == mBinding.radioModle2.id){
                kind = 1
            }
            AppPrefs.saveInt("boom_stock_status",kind)
        }
    }
}
