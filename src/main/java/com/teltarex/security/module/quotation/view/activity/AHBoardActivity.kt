/*
 * Supplies a new AHBoardFragment through getFragment for the base activity, and offers navTo,
 * which starts this screen from any Context with an explicit intent that carries no extras.
 */
package com.teltarex.security.module.quotation.view.activity

import android.content.Context
import android.content.Intent
import com.telberix.module_base.base.BaseHslThemeActivity
import com.teltarex.security.module.quotation.view.fragment.AHBoardFragment

/**
 * AH股对比页面
 */
class AHBoardActivity : BaseHslThemeActivity() {
    companion object {
        fun navTo(context: Context) = context.startActivity(Intent(context, AHBoardActivity::class.java))
    }

    override fun getFragment(): AHBoardFragment = AHBoardFragment()
}
