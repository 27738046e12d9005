/*
 * Hosts an IpoApplyFragment for one stock and scrolls it to the bottom when the soft keyboard
 * opens. Both navTo overloads require a market login; otherwise they open LoginFragment in
 * ContainerActivity. When logged in, they pass the stock name and code, and optionally an
 * IpoDetail, as extras. initEventAndData copies those extras into the fragment's arguments under
 * the same keys before adding it.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmActivityContainerBinding
import com.teltarex.security.modle.trade.IpoDetail
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.trade.view.ContainerActivity
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.Logger
import com.tools.util.project.SoftHideKeyBoardUtil

class IpoApplyActivity : DatabindingActivity<LmActivityContainerBinding>() {

    override fun getLayout(): Int {
        return R.layout.lm_activity_container
    }

    override fun initEventAndData() {
        mBinding.root.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.lm_ipo_apply)
        mBinding.root.findViewById<ImageView>(R.id.imageBack).setOnClickListener { finish() }

        // Extras are copied one by one into a new Bundle, so a missing name or code is stored as
        // null.
        val bundle = Bundle()
        bundle.putString("stock_name", intent.getStringExtra("stock_name"))
        bundle.putString("stock_code", intent.getStringExtra("stock_code"))
        // ipo_detail is put only when it was sent, so on the plain start path the fragment's
        // arguments lack the key rather than holding null.
        if (intent.hasExtra("ipo_detail")) {
            bundle.putSerializable("ipo_detail", intent.getSerializableExtra("ipo_detail"))
        }
        val fragment = IpoApplyFragment()
        fragment.arguments = bundle
        EmptyViewHelper.addFragment(supportFragmentManager, fragment, R.id.fragmentContainer)


        // The listener keeps the local fragment instance. On each keyboard change it logs, and it
        // scrolls the fragment to its bottom only when isOpen is true; closing the keyboard does
        // nothing more.
        SoftHideKeyBoardUtil.setListener(this, object : SoftHideKeyBoardUtil.OnListener {
            override fun onComplete(isOpen: Boolean) {
                Logger.logDebug("SoftHideKeyBoardUtil : onComplete $isOpen")
                if (isOpen) {
                    fragment.scrollToBottom()
                }
            }
        })
    }

    companion object {
        /* navTo under the names other callers use. */
        @JvmStatic
        fun start(context: Context, stockName: String, stockCode: String) = navTo(context, stockName, stockCode)

        @JvmStatic
        fun startWithDetail(context: Context, stockName: String, stockCode: String, ipoDetail: IpoDetail) =
            navTo(context, stockName, stockCode, ipoDetail)

        fun navTo(context: Context, stockName: String, stockCode: String) {
            if (AppSettings.isMarketLogin()) {
                val intent = Intent(context, IpoApplyActivity::class.java)
                intent.putExtra("stock_name", stockName)
                intent.putExtra("stock_code", stockCode)
                // Unlike IpoActivity's navTo, no intent flags are set here.
                context.startActivity(intent)
            } else {
                // The cast requires the context to be an Activity whenever no market login is
                // present.
                ContainerActivity.startFragment(context as Activity, LoginFragment::class.java)
            }
        }

        fun navTo(context: Context, stockName: String, stockCode: String, ipoDetail: IpoDetail) {
            if (AppSettings.isMarketLogin()) {
                val intent = Intent(context, IpoApplyActivity::class.java)
                intent.putExtra("stock_name", stockName)
                intent.putExtra("stock_code", stockCode)
                // This is the only overload that puts ipo_detail; start() leaves it absent.
                intent.putExtra("ipo_detail", ipoDetail)
                context.startActivity(intent)
            } else {
                ContainerActivity.startFragment(context as Activity, LoginFragment::class.java)
            }
        }
    }
}
