package com.telberix.moduleforums.comment.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity
import javax.inject.Inject

/**
 * The posts of a stock on a page of their own (the stock's discussion), with a title bar.
 */
class CommentActivity : BaseHslThemeActivity() {

    @Inject
    lateinit var commentFragment: CommentFragment

    companion object {
        fun start(context: Context, stockCode: String?, stockName: String?) {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra("stockCode", stockCode)
            intent.putExtra("stockName", stockName)
            intent.putExtra("title", stockName)
            context.startActivity(intent)
        }
    }

    /** The extras become the list's arguments; shown at once, the list loads when its view is made. */
    override fun getFragment(): Fragment {
        commentFragment.arguments = intent.extras
        // the list loads before its view model reads the arguments, so the stock is handed over first
        commentFragment.updateStock(intent.getStringExtra("stockCode"), intent.getStringExtra("stockName"))
        commentFragment.userVisibleHint = true
        return commentFragment
    }

    override fun isSupportDagger(): Boolean = true
}
