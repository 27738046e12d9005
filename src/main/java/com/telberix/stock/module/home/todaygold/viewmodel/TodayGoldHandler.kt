/*
 * Click and toggle callbacks for the today-gold screen; TodayGoldViewModel implements all four.
 */
package com.telberix.stock.module.home.todaygold.viewmodel

import android.view.View
import android.widget.CompoundButton

/**
 * 今日金股页的点击：返回、推送开关、刷新、搜索（fragment_today_gold 的绑定调用）
 */
interface TodayGoldHandler {
    fun onClickBack(view: View)

    fun onPushCheckedChanged(button: CompoundButton, checked: Boolean)

    fun onClickRefresh(view: View)

    fun onClickSearch(view: View)
}
