/*
 * Shows a push notification as a small dialog screen. It reads an int "type" and a "title" string
 * from the launching intent, shows a title chosen by that type and the content text with keywords
 * highlighted, and on confirm opens a screen chosen by the type (for type 4, also by the "viewTag"
 * extra) before closing itself. onCreate and onNewIntent both load mType and mContent and then
 * call refreshView, so a second push arriving at a live instance reuses it. navigateByType reads
 * mType but takes every other extra from getIntent() at click time.
 */
package com.telberix.stock.view.activity.push

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.telberix.moduleforums.forumsnoti.view.ForumsNotiActivity
import com.telberix.stock.R
import com.telberix.stock.config.AppConfig
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.stock.module.home.homepage.view.activity.StockSubnewActivity
import com.telberix.stock.module.home.todaygold.view.TodayGoldActivity
import com.telberix.stock.module.main.MainV2Activity
import com.telberix.stock.module.mine.minepage.view.activity.AuthorHomeActivity
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity
import com.telberix.stock.module.quotation.view.adapter.stock.StockMarkAdapter
import com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view.StockA50Activity
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.telberix.table.stock.SearchStock
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.module.common.IntentKeys
import com.torvalio.lib.util.SpanUtil
import com.tencent.mmkv.MMKV

/**
 * 1: 互动
 * 2: 资讯
 * 3: 红包悬赏
 * 4: "USDDeposit":美金到账 "messageCenter":消息中心 "marketTag":大盘标注 "first_open":大盘标注 "a50":富时A50
 * "level2Right":权限开通  "stockNews":今日掘金 "geniusAPIResult":天才API,("rewardTimeOutTag":悬赏-回答超时)
 * 5: 股东支持
 * 6: 直播
 * 7: 大V
 * 8: 多空博弈
 * 9: 文章+悬赏文章
 * 10: 文章
 * 11: 通知
 */
public class PushDialogActivity : FragmentActivity() {

    /**
     * Set from the "type" extra. The default -1 matches no constant, so refreshView's else branch
     * would close the screen.
     */
    private var mType = -1
    /**
     * Title text from the push. It is shown as the body content, not as the dialog title.
     */
    private var mContent = ""


    /**
     * setIntent comes first so the getIntent() reads in refreshView and navigateByType use the
     * newest push's extras. If the new intent has no "type", mType and mContent keep their old
     * values while getIntent() already returns the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        // Requires a non-null intent, and whenever "type" is present, a non-null "title" extra.
        // Otherwise a !! assertion throws.
        if (intent?.hasExtra("type")!!) {
            mType = intent.getIntExtra("type", -1)
            mContent = intent.getStringExtra("title")!!
            refreshView()
        }
    }

    /**
     * The layout must be set before refreshView runs, because refreshView looks up tv_content and
     * tv_title by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lm_activity_push_dialog)
        // With no "type" extra, refreshView is skipped and the layout shows whatever default texts
        // it has.
        if (intent?.hasExtra("type")!!) {
            mType = intent.getIntExtra("type", -1)
            mContent = intent.getStringExtra("title")!!
            refreshView()
        }
        // Cancel closes the dialog without opening any target screen.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        // Confirm opens the target screen for the current type. navigateByType finishes this
        // screen itself.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 具体跳转页面
                navigateByType()
            }

        })


    }

    /**
     * Asks AppConfig.searchText for the matches found in the text and attaches a KeywordSpan in
     * pathColor over each match. Each match's end is used as inclusive: a match with start 3 and
     * end 6 spans characters 3 to 6, with exclusive span end 7. A null result leaves the text
     * unchanged. The same SpannableString is modified in place and returned.
     */
    private fun highlightKeywords(text: SpannableString, pathColor: Int): SpannableString {
        val searchText = AppConfig.getInstance().searchText(text.toString())
        searchText?.forEach {
            text.setSpan(
                StockMarkAdapter.KeywordSpan(this@PushDialogActivity, it.keyword, pathColor),
                it.start,
                it.end + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return text
    }

    private fun refreshView() {
        // Without LinkMovementMethod, clickable spans such as the keyword spans added later would
        // not react to taps.
        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_content).text = mContent
        // Highlighting is deferred with post until after the plain title has been set on the view.
        // The text is then read back through SpanUtil.getTextString and replaced by a highlighted
        // copy that uses the theme's red color.
        findViewById<TextView>(R.id.tv_content).post {
            val msg: String =
                SpanUtil.getTextString(findViewById<TextView>(R.id.tv_content))
            findViewById<TextView>(R.id.tv_content).text =
                highlightKeywords(SpannableString(msg), ColorData.getInstance().getRedColor())
        }
        // Picks the dialog title from mType. Any value outside the known constants closes the
        // screen at once, before the user sees it.
        when (mType) {
            TYPE_INTERACTION -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-互动"
            }
            TYPE_REWARD_NEWS -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-资讯"
            }
            TYPE_QUESTION_REWARD -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-红包悬赏"
            }
            TYPE_VIEW -> {
                // For type 4 the title depends on the "viewTag" extra. A null or unrecognized tag
                // leaves tv_title at its layout default. "marketTag" and "first_open" show the
                // same title but open different screens.
                val viewTag = intent.getStringExtra("viewTag")
                if (viewTag != null) {
                    when (viewTag) {
                        "messageCenter" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-消息中心"
                        }
                        "marketTag" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-大盘标注"
                        }
                        "first_open" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-大盘标注"
                        }
                        "a50" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-富时A50"
                        }
                        "USDDeposit" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-美金到账"
                        }
                        "level2Right" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-Level2"
                        }
                        "stockNews" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-今日掘金"
                        }
                        "geniusAPIResult" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-天才API"
                        }
                        "rewardTimeOutTag" -> {
                            findViewById<TextView>(R.id.tv_title).text = "通知-红包明细"
                        }
                    }
                }
            }
            TYPE_SHAREHOLDER -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-股东支持"
            }
            TYPE_LIVING_CAST -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-直播"
            }
            TYPE_ACTIVITY_KEY -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-大V"
            }
            TYPE_DUO_KONG -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-多空博弈"
            }
            TYPE_NEWS -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-文章"
            }
            TYPE_NEWS_AND_REWARD_NEWS -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-打赏活动文章"
            }
            TYPE_UNDEFINE -> {
                findViewById<TextView>(R.id.tv_title).text = "通知"
            }
            TYPE_TU_PUSH -> {
                findViewById<TextView>(R.id.tv_title).text = "通知-信号"
            }
            else -> finish()
        }

    }

    /**
     * Starts the screen for mType and then always closes the dialog. Types 2, 3 and 7 require a
     * logged-in user; otherwise the login screen opens instead. Type 1 and the view tags
     * "USDDeposit", "geniusAPIResult" and "rewardTimeOutTag" start nothing and only close the
     * dialog.
     */
    private fun navigateByType() {
        when (mType) {
            TYPE_INTERACTION -> {
            }
            TYPE_REWARD_NEWS -> {
                if (AppPrefs.isLogin()) {
                    val intent = Intent()
                    intent.setClass(this, WebContentActivity::class.java)
                    // Types 2 and 9 and the "level2Right" tag pass the same INTENT_WEB_FROM value.
                    // Type 10 passes a different one, and each forwards the push's "intent_link".
                    intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65543L)
                    intent.putExtra("intent_link", getIntent().getStringExtra("intent_link"))
                    // This combination of flags is used by most branches. CLEAR_TOP removes any
                    // activities above an existing instance of the target in its task, and
                    // NEW_TASK lets the target start in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    LoginActivity.start(this)
                }
            }
            TYPE_QUESTION_REWARD -> {
                if (AppPrefs.isLogin()) {
                    val intent = Intent()
                    intent.setClass(this, AuthorHomeActivity::class.java)
                    // Types 3 and 7 open the same author home screen with the same INTENT_INT
                    // value of 2.
                    intent.putExtra(IntentKeys.INTENT_INT, 2)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    LoginActivity.start(this)
                }
            }
            TYPE_VIEW -> {
                val viewTag = getIntent().getStringExtra("viewTag")
                if (viewTag != null) {
                    when (viewTag) {
                        "messageCenter" -> {
                            val intent = Intent()
                            intent.setClass(this, ForumsNotiActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            // After the message center opens, "forum_noti_num" is set to 1 in the
                            // MMKV store with ID "PublicPreferences".
                            MMKV.mmkvWithID("PublicPreferences").putInt("forum_noti_num", 1)
                        }
                        "marketTag" -> {
                            val intent = Intent()
                            intent.setClass(this, StockMarkActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        }
                        "first_open" -> {
                            val intent = Intent()
                            intent.setClass(this, StockSubnewActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        }
                        "a50" -> {
                            // Opens through the helper's own start method, without the flags the
                            // other branches set.
                            StockA50Activity.start(this)
                        }
                        "USDDeposit" -> {

                        }
                        "level2Right" -> {
                            val intent = Intent()
                            intent.setClass(this, WebContentActivity::class.java)
                            intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65543L)
                            intent.putExtra("intent_link", getIntent().getStringExtra("intent_link"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        }
                        "stockNews" -> {
                            val intent = Intent()
                            intent.setClass(this, TodayGoldActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        }
                        "geniusAPIResult" -> {
                            // 无跳转路径
                        }
                        "rewardTimeOutTag" -> {
                            // 无跳转路径
                        }
                    }
                }

            }
            TYPE_SHAREHOLDER -> {
                val intent = Intent()
                // Forwards the push's "stock_code" extra unchanged. It may be null if the push had
                // none.
                intent.setClass(this, StockHolderPushActivity::class.java)
                intent.putExtra("stock_code", getIntent().getStringExtra("stock_code"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            TYPE_LIVING_CAST -> {
                val intent = Intent()
                intent.setClass(this, LivingPushActivity::class.java)
                // Marks the launch with livingCast = 1 and copies the three author extras from the
                // push.
                intent.putExtra("livingCast", 1)
                intent.putExtra("authorId", getIntent().getStringExtra("authorId"))
                intent.putExtra("authorIcon", getIntent().getStringExtra("authorIcon"))
                intent.putExtra("authorName", getIntent().getStringExtra("authorName"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            TYPE_DUO_KONG, TYPE_TU_PUSH -> {
                // Types 8 and 12 require a "searchStock" serializable extra holding a list of
                // SearchStock. A missing extra makes this cast throw. The list, the value 0, and
                // the flags NEW_TASK plus EXCLUDE_FROM_RECENTS go to StockHKActivity.start.
                val stocks = getIntent().getSerializableExtra("searchStock") as List<SearchStock>
                StockHKActivity.start(this, stocks, 0, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
            TYPE_ACTIVITY_KEY -> {
                if (AppPrefs.isLogin()) {
                    val intent = Intent()
                    intent.setClass(this, AuthorHomeActivity::class.java)
                    intent.putExtra(IntentKeys.INTENT_INT, 2)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    LoginActivity.start(this)
                }
            }
            // Same target and extras as type 2, but with no login check.
            TYPE_NEWS_AND_REWARD_NEWS -> {
                val intent = Intent()
                intent.setClass(this, WebContentActivity::class.java)
                intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65543L)
                intent.putExtra("intent_link", getIntent().getStringExtra("intent_link"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            // Differs from type 9 only in its INTENT_WEB_FROM value.
            TYPE_NEWS -> {
                val intent = Intent()
                intent.setClass(this, WebContentActivity::class.java)
                intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65537L)
                intent.putExtra("intent_link", getIntent().getStringExtra("intent_link"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            TYPE_UNDEFINE -> {
                val intent = Intent()
                // Type 11 is a generic notification with no specific target, so it returns to the
                // main screen.
                intent.setClass(this, MainV2Activity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            else -> {
                finish()
            }

        }
        // Runs after every branch, so the dialog closes once the target activity has been
        // requested, or right away when there is no target.
        finish()
    }

    /**
     * These are the int values expected in the "type" extra; refreshView and navigateByType both
     * switch on them. Types 8 and 12 share one navigation branch but get different titles.
     */
    companion object {
        const val TYPE_INTERACTION = 1 //互动
        const val TYPE_REWARD_NEWS = 2 //资讯
        const val TYPE_QUESTION_REWARD = 3 //悬赏
        const val TYPE_VIEW = 4 //View
        const val TYPE_SHAREHOLDER = 5//股东
        const val TYPE_LIVING_CAST = 6 //直播
        const val TYPE_ACTIVITY_KEY = 7 //大V
        const val TYPE_DUO_KONG = 8 //多空
        const val TYPE_NEWS_AND_REWARD_NEWS = 9 //文章
        const val TYPE_NEWS = 10 //文章
        const val TYPE_UNDEFINE = 11 //通知
        const val TYPE_TU_PUSH = 12 //信号
    }
}
