/*
 * Opens a screen for posting a comment, hosted by a PostCommentFragment supplied through
 * injection. Both launchers put the optional stock code into the intent. getFragment then passes
 * the intent extras to the fragment as its arguments.
 */
package com.telberix.moduleforums.postcomment.view

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity as BaseActivity
import javax.inject.Inject

class PostCommentActivity : BaseActivity() {

    @Inject
    lateinit var mfragment: PostCommentFragment

    companion object {
        /**
         * startForResult launches with this code, so the calling fragment can match it in its own
         * onActivityResult.
         */
        val requestCode=10006

        fun start(context: Activity,stockCode:String?) {
            val intent = Intent(context, PostCommentActivity::class.java)
            // A null stockCode leaves the extra out entirely rather than storing a null value.
            stockCode?.let {
                intent.putExtra("stockCode",stockCode)
            }
            context.startActivity(intent)
        }
        fun startForResult(fragment: Fragment,stockCode:String?){
            val intent = Intent(fragment.context,PostCommentActivity::class.java)
            stockCode?.let {
                intent.putExtra("stockCode",stockCode)
            }
            fragment.startActivityForResult(intent,requestCode)
        }
    }

    override fun getFragment(): Fragment = mfragment.apply { arguments = intent.extras }

    override fun isSupportDagger(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are forwarded to the fragment; cancelled or failed ones stop
        // here.
        if (resultCode==Activity.RESULT_OK){
            getFragment().onActivityResult(requestCode, resultCode, data)
        }
    }
}
