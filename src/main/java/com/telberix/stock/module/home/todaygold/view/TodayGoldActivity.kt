/*
 * Hosts TodayGoldFragment in a single container layout. The screen opens through the router path
 * /home/today or through start, which launches it from a Context.
 */
package com.telberix.stock.module.home.todaygold.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.telberix.stock.R
import com.telberix.stock.module.base.view.activity.BaseActivity
import com.tools.util.ViewHelper

@Route(path = "/home/today")
class TodayGoldActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen takes no arguments.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,TodayGoldActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_today_gold)
        ViewHelper.addFragment(supportFragmentManager, TodayGoldFragment(), R.id.fl_container)
    }
}
