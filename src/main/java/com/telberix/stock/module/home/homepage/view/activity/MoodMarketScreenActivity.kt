/*
 * Settings screen for the market-mood filter: it shows the saved mode as a radio choice and writes
 * each change back to preferences at once, with no confirm step.
 */
package com.telberix.stock.module.home.homepage.view.activity

import android.view.View
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.ActivityBoomStockScreenBinding
import com.telberix.stock.module.base.view.activity.DatabindingActivity

class MoodMarketScreenActivity :  DatabindingActivity<ActivityBoomStockScreenBinding>(){
    override fun getLayout(): Int {
        return R.layout.activity_boom_stock_screen
    }


    internal var kind = 0

    override fun initEventAndData() {
        mBinding!!.tvTitle.setText("市场情绪过滤设置")
        // Only 1 is acted on, by checking the second option; any other value leaves the layout's
        // default choice.
        kind = AppPrefs.getMoodMarketStockStatus()
        if (kind == 1) {
            mBinding.radioModle2.isChecked = true
        }

        mBinding!!.imgBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })


        // Maps the first option to 0 and the second to 1; an unmatched id keeps the previous kind,
        // which is still saved.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == mBinding.radioModle1.id) {
                kind = 0
            } else if (checkedId == mBinding.radioModle2.id) {
                kind = 1
            }
            AppPrefs.saveInt("mood_market_stock_status", kind)
        }
    }


}
