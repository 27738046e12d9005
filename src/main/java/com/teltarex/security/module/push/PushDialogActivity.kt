/*
 * Shows a push notification as a dialog, with the title chosen from the "viewTag" extra and the
 * body taken from the "title" extra, and on confirm opens the screen that matches that tag.
 * onCreate and onNewIntent both copy these extras into mType and mContent and call refreshView, so
 * a newer push delivered to the running dialog replaces the message on screen. processPushMessage
 * later reads mType and, for "news", the current intent's "url" extra. Most account-related tags
 * open their screen only when AppSettings.isMarketLogin() is true and call
 * PushRouter.openLoginContainer otherwise.
 */
package com.teltarex.security.module.push

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.module.settlement.view.SettlementActivity
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.MainActivity
import com.teltarex.security.module.trade.view.TabActivity
import com.teltarex.security.module.trade.view.capital.CapitalOutHistoryFragment
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity
import com.teltarex.security.module.trade.view.query.QueryConditionOrderFragment
import com.teltarex.security.module.trade.view.query.QueryTodayBusinessFragment
import com.torvalio.lib.util.SpanUtil

class PushDialogActivity : FragmentActivity() {

    /**
     * Holds the "viewTag" value, which picks both the title in refreshView and the destination in
     * processPushMessage. It stays empty when the intent has no such extra, so both whens fall to
     * their else branches.
     */
    private var mType = ""
    /**
     * Holds the "title" extra, which is shown as the dialog body in tv_content.
     */
    private var mContent = ""

    /**
     * setIntent runs first so that later getIntent() calls, such as the "url" read for "news", see
     * this push and not the one the dialog was created with.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        if (intent?.hasExtra("viewTag")!!) {
            mType = intent!!.getStringExtra("viewTag")
            mContent = intent!!.getStringExtra("title")
            refreshView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lm_activity_push_dialog)
        // Extras are read only after setContentView, because refreshView looks up tv_content and
        // tv_title in that layout. Without a "viewTag" extra, both views keep their text from the
        // layout.
        if (intent?.hasExtra("viewTag")!!) {
            mType = getIntent().getStringExtra("viewTag")
            mContent = getIntent().getStringExtra("title")
            refreshView()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        // Confirm navigates according to mType, and processPushMessage then always closes the
        // dialog.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            processPushMessage()
        }
    }

    /**
     * The body is set at once and set again inside post, so SpanUtil.adjustText works on the
     * TextView after it has a size. Known tags map to fixed titles. An unknown tag becomes the
     * title itself, so a tag "promo" shows "promo".
     */
    private fun refreshView() {
        tv_content.text = mContent
        // re-format once the view has been laid out
        tv_content.post {
            tv_content.text = SpanUtil.adjustText(tv_content)
        }
        when (mType) {
            "ipoResult" -> {
                tv_title.text = "通知-大V"
            }
            "newShare" -> {
                tv_title.text = "通知-新股申购"
            }
            "conditionOrder" -> {
                tv_title.text = "通知-条件单"
            }
            "dealList" -> {
                tv_title.text = "通知-成交"
            }
            "moneyOut" -> {
                tv_title.text = "通知-提取资金"
            }
            "tradeIndex" -> {
                tv_title.text = "通知-扣款"
            }
            "KRealTimeChartTag" -> {
                tv_title.text = "通知-证券交易"
            }
            "marketIndex" -> {
                tv_title.text = "通知-开户"
            }
            "a50" -> {
                tv_title.text = "通知-富时A50"
            }
            "openAccountFail" -> {
                tv_title.text = "通知-开户失败"
            }
            "position" -> {
                tv_title.text = "通知-账户升级"
            }
            "USDDeposit" -> {
                tv_title.text = "通知-美金到账"
            }
            "showSubAccountPage" -> {
                tv_title.text = "通知-大陆入金"
            }
            "news" -> {
                tv_title.text = "通知-自媒体文章"
            }
            "geniusAPIResult" -> {
                tv_title.text = "通知-天才API"
            }
            else -> {
                tv_title.text = mType
            }
        }

    }

    /**
     * Each branch starts at most one screen, and the final finish closes the dialog after every
     * branch. Intents built here carry NEW_TASK|CLEAR_TOP, so an existing instance of the target
     * in its task has the activities above it cleared. "marketIndex" and "geniusAPIResult" have
     * empty branches, so confirming them only closes the dialog.
     */
    private fun processPushMessage() {
        when (mType) {
            "ipoResult" -> { // 大V
                if (AppSettings.isMarketLogin()) {
                    val intent = Intent(this, IpoActivity::class.java)
                    // IpoActivity is opened with "type" 1 here and with 0 under "newShare", and
                    // that value is the only difference between the two branches.
                    intent.putExtra("type", 1)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "USDDeposit" -> { // 美金到账
                if (AppSettings.isMarketLogin()) {
                    SettlementActivity.start(this)
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "conditionOrder" -> { // 条件单
                if (AppSettings.isMarketLogin()) {
                    ContainerActivity.startFragment(this, QueryConditionOrderFragment::class.java)
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "moneyOut" -> { // 提取资金
                if (AppSettings.isMarketLogin()) {
                    ContainerActivity.startFragment(this, CapitalOutHistoryFragment::class.java)
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "KRealTimeChartTag" -> { // 证券交易
                // Opens MainActivity with "position" 2 and no login check. The "position" tag
                // reaches MainActivity.start(this, 2) only behind the login check.
                val intent = Intent(this, MainActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("position", 2)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            "marketIndex" -> { // 开户
            }
            "a50" -> {  // a50
                // Navigates by route path through ARouter, with no login check and no flags set
                // here.
                ARouter.getInstance().build("/quotation/activity/stocka50").navigation()
            }
            "openAccountFail" -> {
                val intent = Intent(this, OpenWebActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            "dealList" -> { // 成交
                if (AppSettings.isMarketLogin()) {
                    val intent = Intent(this, ContainerActivity::class.java)
                    // conditionOrder and moneyOut use ContainerActivity.startFragment, but this
                    // branch builds the intent by hand and passes the fragment's simple class name
                    // under "class_name".
                    intent.putExtra("class_name", QueryTodayBusinessFragment::class.java.simpleName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "position" -> { // 账户升级
                if (AppSettings.isMarketLogin()) {
                    MainActivity.start(this, 2)
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "newShare" -> { // 新股申购
                if (AppSettings.isMarketLogin()) {
                    val intent = Intent(this, IpoActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "showSubAccountPage" -> {
                // 大陆入金
                if (AppSettings.isMarketLogin()) {
                    MineWebActivity.startWithType(this, "mine_capital_in")
                } else {
                    PushRouter.openLoginContainer(this)
                }
            }
            "news" -> {
                val intent = Intent(this, NewsWebActivity::class.java)
                // The url comes from getIntent(), which onNewIntent keeps current, so it belongs
                // to the same push as mType.
                intent.putExtra("url", getIntent().getStringExtra("url"))
                intent.putExtra("type", -1)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            "tradeIndex" -> {
                if (AppSettings.isMarketLogin()) {
                    val intent = Intent(this, TabActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    PushRouter.openLoginContainer(this)
                }

            }
            "geniusAPIResult" -> {
            }
            else -> {
                // Unknown tags do not navigate, and the dialog simply closes.
                finish()
            }
        }
        // Runs after every branch, so the dialog also closes after a navigation or a redirect to
        // login.
        finish()
    }

}

// Views of the layout by id (they were read through kotlinx synthetic properties).
private val PushDialogActivity.tv_content get() = findViewById<TextView>(R.id.tv_content)!!
/**
 * Both accessors call findViewById on each use, so they work only after setContentView. The !!
 * turns a missing view into an exception.
 */
private val PushDialogActivity.tv_title get() = findViewById<TextView>(R.id.tv_title)!!
