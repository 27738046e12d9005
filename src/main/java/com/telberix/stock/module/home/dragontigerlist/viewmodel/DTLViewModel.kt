/*
 * Click handlers bound to the title bar; each does nothing while its context or callback is
 * missing.
 */
package com.telberix.stock.module.home.dragontigerlist.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import com.telberix.module_base.base.BaseViewModel

/**
 * 龙虎榜页（fragment_dtl）的标题栏：返回关闭页面，搜索打开个股搜索，action 刷新当前页签（onAction）。
 */
class DTLViewModel : BaseViewModel() {
    var onAction: (() -> Unit)? = null

    fun onClickBack(view: View) {
        (mContext as? Activity)?.finish()
    }

    fun onClickSearch(view: View) {
        // The search screen is named by a class-name string, so renaming that class is not caught
        // at compile time.
        mContext?.let { it.startActivity(Intent().setClassName(it, "com.telberix.stock.module.search.SearchStockActivity")) }
    }

    fun onClickAction(view: View) {
        onAction?.invoke()
    }
}
