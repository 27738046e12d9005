/*
 * Hosts one IpoFragment in a container screen and lets the caller choose its starting tab. The
 * companion helpers first check AppSettings.isMarketLogin(). When logged in, they launch this
 * activity, optionally with an "int" tab extra; otherwise they open LoginFragment through
 * ContainerActivity. initEventAndData sets up the title bar and adds the fragment with a "type"
 * argument. It then subscribes to IpoEvent on RxBus2, so later events switch the fragment's tab
 * while addSubscribe holds the subscription.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.RxBus2
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmActivityContainerBinding
import com.teltarex.security.event.IpoEvent
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.more.ipo.calendar.CalendarFragment
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.EmptyViewHelper
import io.reactivex.subscribers.DisposableSubscriber

class IpoActivity : DatabindingActivity<LmActivityContainerBinding>() {

    override fun getLayout(): Int {
        return R.layout.lm_activity_container
    }

    override fun initEventAndData() {

        mBinding.root.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.lm_apply_stock)
        mBinding.root.findViewById<ImageView>(R.id.imageBack).setOnClickListener { finish() }
        // init navigation bar
        mBinding.navigationBar.setTvRightText(R.string.lm_ipo_secret)
        mBinding.navigationBar.setOnRightTextClickListener {
            MineWebActivity.startWithType(this, "SECRET")
        }
        mBinding.navigationBar.setCalendarClick{
            ContainerActivity.startFragment(
                this,
                CalendarFragment::class.java
            )
        }

        mBinding.navigationBar.setGeniusApiVisibility(View.GONE)

        // The "type" extra defaults to 0 when absent and reaches IpoFragment only as an argument.
        // The starting tab comes separately from the "int" extra further down.
        val type = intent.getIntExtra("type", 0)
        val bundle = Bundle()
        bundle.putInt("type", type)
        val fragment = IpoFragment()
        fragment.arguments = bundle
        EmptyViewHelper.addFragment(supportFragmentManager, fragment, R.id.fragmentContainer)

        // switch the shown tab whenever an IpoEvent is posted
        addSubscribe(RxBus2.getInstance().toFlowable(IpoEvent::class.java)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : DisposableSubscriber<IpoEvent?>() {
                override fun onNext(o: IpoEvent?) {
                    handleEvent(o)
                }

                fun handleEvent(event: IpoEvent?) {
                    // Each event looks the fragment up by container id instead of capturing the
                    // local. The cast assumes fragmentContainer still holds an IpoFragment, and
                    // the !! means a null event throws.
                    val containerFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as IpoFragment
                    containerFragment.setCurrentTab(event!!.index)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable?) {
                }

            }))

        // start() sets no "int" extra, so it falls back to tab 0, while startAtTab(context, 2)
        // puts 2 and opens the third tab.
        fragment.setCurrentTab(intent.getIntExtra("int", 0))
    }

    companion object {
        /* The object and navTo under the names other callers use. */
        @JvmField
        val companion = this

        /**
         * start and startAtTab are static forwards for Java callers and differ only in whether a
         * tab position is sent.
         */
        @JvmStatic
        fun start(context: Context) = navTo(context)

        @JvmStatic
        fun startAtTab(context: Context, position: Int) = navTo(context, position)

        fun navTo(context: Context) {
            if (AppSettings.isMarketLogin()) {
                val intent = Intent(context, IpoActivity::class.java)
                // NEW_TASK lets a non-Activity context start this screen, and CLEAR_TOP removes
                // any screens above an existing IpoActivity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            } else {
                // Without a market login the login screen opens instead, and the cast requires the
                // context to be an Activity on this path.
                ContainerActivity.startFragment(context as Activity, LoginFragment::class.java)
            }
        }

        fun navTo(context: Context, position: Int) {
            if (AppSettings.isMarketLogin()) {
                val intent = Intent(context, IpoActivity::class.java)
                intent.putExtra("int", position)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            } else {
                ContainerActivity.startFragment(context as Activity, LoginFragment::class.java)
            }
        }
    }
}
