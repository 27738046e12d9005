/*
 * Builds a shareable profit-and-loss card and exports it as an image to a social platform or the
 * gallery. The card shows either one holding passed in the launch intent or a day's account totals
 * fetched by market. initEventAndData reads the extras and starts requestData only when no holding
 * was passed; initData then fills the views, picks the totals or per-stock layout and wires the
 * tile, refresh and edit clicks. The formatted strings income, incomeHold, incomeTime,
 * incomeAmount and incomeRate are shared state: requestData and initData write them, and
 * setTypeBackground and initStockClick render them. Views ending in 1 are kept in step with their
 * on-screen twins, and share renders slContent1 into a bitmap, while currentIsInCome tracks which
 * palette and tip pool are active.
 */
package com.teltarex.security.module.trade.view.tread

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingActivity
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.IncomeShareActivityBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.modle.trade.IncomeSharedBean
import com.teltarex.security.modle.trade.StockHoldingInfo
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.ShareUtil
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.torvalio.lib.util.DataUtil
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ToastUtils
import com.tools.util.BitmapUtils
import com.tools.util.project.ImageLoader2
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.util.ArrayList
import java.util.Random
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

//实现分享功能和盈亏金额的模版
class IncomeShareActivity : DatabindingActivity<IncomeShareActivityBinding>() {
    /**
     * There are two launch modes. A StockHoldingInfo extra produces the per-stock card and a
     * marketType extra produces the daily totals card; the activity branches on whether holderInfo
     * is null.
     */
    companion object {
        /**
         * @param context    上下文
         */
        fun navTo(context: Context, holderInfo: StockHoldingInfo) {
            // The holding goes in as a Serializable extra under "holderInfo", which
            // initEventAndData reads back with getSerializableExtra.
            val intent = Intent(context, IncomeShareActivity::class.java)
            intent.putExtra("holderInfo", holderInfo)
            context.startActivity(intent)
        }

        /**
         * Alias for navTo with a market type; only values 0 to 3 make requestData send a request.
         */
        fun start(context: Context, marketType: Int) = navTo(context, marketType)

        /**
         * Alias for navTo with a holding.
         */
        fun start(context: Context, holderInfo: StockHoldingInfo) = navTo(context, holderInfo)

        /**
         * No holding extra is set, so initEventAndData sees holderInfo as null and fetches the
         * day's totals for this market.
         */
        fun navTo(context: Context, marketType: Int) {
            val intent = Intent(context, IncomeShareActivity::class.java)
            intent.putExtra("marketType", marketType)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initEventAndData; share dereferences it with !!, so share must not run before that.
     */
    private var mShareUtil: ShareUtil? = null
    /**
     * Holds the last bitmap rendered by share, later replaced by the bitmap decoded from the saved
     * file.
     */
    private var bitmap: Bitmap? = null
    /**
     * Index of the selected value tile. In the totals layout 0 is today's P&L, 1 holding P&L, 2
     * trade count and 3 turnover; in the per-stock layout 0 is the amount and 1 the percentage.
     */
    private var shareType = 0
    /**
     * Null selects the totals layout and non-null the per-stock layout.
     */
    private var holderInfo: StockHoldingInfo? = null
    /**
     * Stays -1 when not supplied. Values 0 and 2 use the Hong Kong dollar suffix, 1 uses RMB and 3
     * US dollars. initData also forces 1 for an RMB holding so the span offsets fit the
     * three-character suffix.
     */
    private var marketType = -1
    /**
     * Tips for a gain, read lazily so resources are touched only after the activity exists. The
     * array must not be empty, because tips are drawn with Random.nextInt(size), which throws for
     * 0.
     */
    val tipArr by lazy {
        resources.getStringArray(R.array.lm_income_tip_arr)
    }
    /**
     * Tips for a loss, with the same non-empty requirement.
     */
    val tipOutArr by lazy {
        resources.getStringArray(R.array.lm_outcome_tip_arr)
    }
    /**
     * True while the gain palette and tip pool are in use. The two style methods flip it and do
     * nothing when already in the requested state.
     */
    private var currentIsInCome = true
    /**
     * Cleared when the US market request fails or returns a non-zero code; share then refuses to
     * export.
     */
    private var usCanShare = true//美股是否可以分享
    /**
     * Each value string ends in a unit suffix whose length the span code relies on: 笔 is one
     * character, 港币 and 美元 two, and 人民币 three.
     */
    var incomeTime = "0笔"//交易笔数
    var incomeHold = "+0.00港币"//持仓盈亏
    var incomeAmount = "0.00港币"//成交总额
    var income = "+0.00港币"//当期盈亏
    var incomeRate = "+0.00%"//盈亏比例
    /**
     * Pools of tips not yet shown. A tip is removed when displayed, and a pool refills from its
     * resource array once empty.
     */
    var tipArrList = ArrayList<String>()
    var tipOutArrList = ArrayList<String>()
    /**
     * The transparent status bar is set before super.onCreate. initEventAndData then sizes
     * flStatusBarFaker to the status bar height so content does not slide under it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        com.jaeger.library.StatusBarUtil.setTransparent(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): Int = R.layout.lm_income_share_activity

    /**
     * Order matters here: the tip pools are filled before initData draws from them, and holderInfo
     * and marketType are read before requestData and initData branch on them.
     */
    override fun initEventAndData() {
        setListenerToRootView()
        tipArrList.addAll(tipArr)
        tipOutArrList.addAll(tipOutArr)
        mBinding.flStatusBarFaker.layoutParams = mBinding.flStatusBarFaker.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LightStatusBarUtils.getStatusBarHeight()
        }
        // Starts in the gain-style navigation colour; stockOutComeStyle and stockIncomeStyle swap
        // it later.
        mBinding.navigationBar.setBackgroundColor(Color.parseColor("#E0131C"))
        mBinding?.navigationBar?.setOnBackPressedListener {
            finish()
        }
        // The cast is to a nullable type, so a missing extra yields null instead of an exception.
        holderInfo = intent.getSerializableExtra("holderInfo") as StockHoldingInfo?
        marketType = intent.getIntExtra("marketType", -1)
        mShareUtil = ShareUtil.getInstanceSingle(this, true)
        // Only the totals layout needs the network; the per-stock card is built entirely from the
        // extra.
        if (holderInfo == null) {
            requestData() //请求接口获取分享当日盈亏的数据
        }
        // initData runs right after the request is started and renders whatever the fields hold at
        // that moment. onNext writes tvIncome itself when the result arrives.
        initData()
        shareClick()
        // The share text is editable. The Send key hides the keyboard and consumes the event,
        // while other actions return false so default handling continues. The global layout
        // listener then copies the text into tvShareTxt1.
        mBinding.tvShareTxt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val manager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (manager!!.isActive) {
                    manager.hideSoftInputFromWindow(v.windowToken, 2)
                }
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
    }

    /**
     * Maps marketType to the query code sent to getSharedData. Any other value, including the
     * default -1, leaves tabCode empty, so no request is made.
     */
    private fun requestData() {
        var tabCode: String = ""
        when (marketType) {
            0 -> {
                tabCode = "ALL"
            }
            1 -> {
                tabCode = "t,v"
            }
            2 -> {
                tabCode = "K"
            }
            3 -> {
                tabCode = "P"
            }
        }
        if (tabCode.isEmpty()) {
            return
        }
        addSubscribe(
                HttpHelp.getInstance().getTradeInfoService().getSharedData(tabCode)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(object : DisposableSubscriber<BaseResult<IncomeSharedBean>>() {
                            override fun onComplete() {
                            }

                            // Only the US market (tabCode "P") gets a fallback on error: zeroed US
                            // dollar values are shown, sharing is blocked and a fixed notice is
                            // toasted. Other markets just toast the error message and keep their
                            // current values.
                            override fun onError(e: Throwable) {
                                if (tabCode == "P") {
                                    usCanShare = false
                                    income = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo("0.00").toFloat()) + "美元"
                                    incomeHold = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo("0.00").toFloat()) + "美元"
                                    incomeAmount = DataUtil.limitDoubleTwo("0.00") + "美元"
                                    val spannableStr = SpannableString(income)
                                    // Sizes count back from the end: the two-character suffix
                                    // keeps the default size, the two characters before it get
                                    // 33sp and everything earlier gets 47sp. For "+0.00美元" (length
                                    // 7) that gives 0..3 "+0." at 47sp and 3..5 "00" at 33sp.
                                    spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 4, income.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    mBinding.tvIncome.text = spannableStr
                                    mBinding.tvIncome1.text = spannableStr
                                    ToastUtils.showToastCenter(this@IncomeShareActivity, "美股市场尚未开始交易，暂时无法进行分享")
                                } else {
                                    ToastUtils.showToastCenter(this@IncomeShareActivity, e.message)
                                }
                            }

                            // For the US market, a null result or a non-zero code is handled like
                            // an error and returns before any data is read.
                            override fun onNext(result: BaseResult<IncomeSharedBean>?) {
                                if (tabCode == "P") {
                                    if (result == null || result.code != 0) {
                                        usCanShare = false
                                        income = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo("0.00").toFloat()) + "美元"
                                        incomeHold = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo("0.00").toFloat()) + "美元"
                                        incomeAmount = DataUtil.limitDoubleTwo("0.00") + "美元"
                                        val spannableStr = SpannableString(income)
                                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 4, income.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        mBinding.tvIncome.text = spannableStr
                                        mBinding.tvIncome1.text = spannableStr
                                        ToastUtils.showToastCenter(this@IncomeShareActivity, "美股市场尚未开始交易，暂时无法进行分享")
                                        return
                                    }
                                }
                                // Null data leaves every field and view unchanged.
                                result?.data?.let {
                                    when (marketType) {
                                        // Markets 0 and 2 both use the Hong Kong dollar suffix.
                                        0, 2 -> {
                                            income = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo(it.daily_income).toFloat()) + "港币"
                                            incomeHold = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo(it.income_balance).toFloat()) + "港币"
                                            incomeAmount = DataUtil.limitDoubleTwo(it.trade_amount) + "港币"
                                        }
                                        1 -> {
                                            income = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo(it.daily_income).toFloat()) + "人民币"
                                            incomeHold = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo(it.income_balance).toFloat()) + "人民币"
                                            incomeAmount = DataUtil.limitDoubleTwo(it.trade_amount) + "人民币"
                                        }
                                        3 -> {
                                            income = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo(it.daily_income).toFloat()) + "美元"
                                            incomeHold = DataUtil.getValue(this@IncomeShareActivity, DataUtil.limitDoubleTwo(it.income_balance).toFloat()) + "美元"
                                            incomeAmount = DataUtil.limitDoubleTwo(it.trade_amount) + "美元"
                                        }
                                    }
                                    // trade_count is concatenated as is, so incomeTime is the
                                    // count followed by 笔. Its sizing in setTypeBackground assumes
                                    // that single trailing character.
                                    incomeTime = it.trade_count + "笔"
                                    val spannableStr = SpannableString(income)
                                    // Market 1 carries the three-character RMB suffix, so each
                                    // offset shifts by one. For "+12.34人民币" (length 9), 0..4
                                    // "+12." is 47sp and 4..6 "34" is 33sp.
                                    if (marketType == 1) {
                                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 5, income.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    } else {
                                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 4, income.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                    mBinding.tvIncome.text = spannableStr
                                    mBinding.tvIncome1.text = spannableStr
                                    // A minus sign anywhere in the string switches to the loss
                                    // palette. A non-negative result leaves the current palette
                                    // unchanged.
                                    if (income.contains("-")) {
                                        stockOutComeStyle()
                                    }
                                }
                            }
                        })
        )

    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The avatar and nickname come from stored settings and are mirrored into the views ending
        // in 1.
        ImageLoader2.loadCircleImage(this, AppSettings.getAvatar(), R.drawable.lm_teltarex_logo, mBinding.ivAvatar)
        mBinding.tvUser.text = AppSettings.getNickName()
        mBinding.tvUser1.text = mBinding.tvUser.text
        // money_type picks the suffix: "1" US dollar, "2" Hong Kong dollar and "0" RMB. Any other
        // value leaves income at its default "+0.00港币".
        holderInfo?.let {
            when (it.money_type) {
                "1" -> {
                    val formatIncome = DataUtil.limitDoubleTwo(it.income_balance)
                    income = DataUtil.getValue(this@IncomeShareActivity, formatIncome.toFloat()) + "美元"
                }
                "2" -> {
                    val formatIncome = DataUtil.limitDoubleTwo(it.income_balance)
                    income = DataUtil.getValue(this@IncomeShareActivity, formatIncome.toFloat()) + "港币"
                }
                "0" -> {
                    val formatIncome = DataUtil.limitDoubleTwo(it.income_balance)
                    income = DataUtil.getValue(this@IncomeShareActivity, formatIncome.toFloat()) + "人民币"
                    // Forced to 1 because the RMB suffix is three characters; this makes the span
                    // code below and in initStockClick use the longer offsets.
                    marketType = 1
                }

            }
            // Percentage change from cost: with cost 10 and last price 12 the difference is 2 and
            // the rate is 2 × 100 / 10 = 20, which formatSignedPercent formats. This local
            // incomeAmount holds the price difference and hides the field of the same name.
            val costPrice = NumberFormatUtils.parseDoubleSafe(it.keep_cost_price)
            val incomeAmount = NumberFormatUtils.parseDoubleSafe(it.last_price) - costPrice
            // A cost of 0 makes this floating-point division give an infinite or NaN value instead
            // of throwing; the price row is hidden below in that case.
            val totalIncome = incomeAmount * 100 / costPrice
            val formatStringTwoDecimals = NumberFormatUtils.formatSignedPercent(totalIncome)
            incomeRate = formatStringTwoDecimals
            mBinding.stockCode.text = it.finance_mic + "." + it.stock_code
            mBinding.stockName.text = it.stock_namegb
            mBinding.stockCode1.text = it.finance_mic + "." + it.stock_code
            mBinding.stockName1.text = it.stock_namegb
            // US prices go through formatFloatAdaptive and other markets through
            // formatStringThreeDecimals; the "1" views copy the result.
            mBinding.costPrice.text = if (it.finance_mic == "US") NumberFormatUtils.formatFloatAdaptive(it.keep_cost_price.toFloat()) else NumberFormatUtils.formatStringThreeDecimals(it.keep_cost_price)
            mBinding.costPrice1.text = mBinding.costPrice.text
            mBinding.currentPrice.text = if (it.finance_mic == "US") NumberFormatUtils.formatFloatAdaptive(it.last_price.toFloat()) else NumberFormatUtils.formatStringThreeDecimals(it.last_price)
            mBinding.currentPrice1.text = mBinding.currentPrice.text
            if (costPrice <= 0) {
                mBinding.llStockType.visibility = View.GONE
            }
        }
        // The first tip always comes from the gain pool and is removed from it, so the refresh
        // button will not repeat it at once. If income is negative, stockOutComeStyle below
        // replaces it with a loss tip.
        val firstTip = tipArrList.get(Random().nextInt(tipArrList.size))
        tipArrList.remove(firstTip)
        // Same suffix-based sizing as in requestData; with marketType 1 the offsets are 5 and 3
        // instead of 4 and 2.
        var spannableStr = SpannableString(income)
        if (marketType == 1) {
            spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 5, income.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 4, income.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvIncome.text = spannableStr
        mBinding.tvIncome1.text = spannableStr
        mBinding.tvShareTxt.setText(firstTip)
        mBinding.tvShareTxt1.text = firstTip
        mBinding.tvIncome.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvIncome1.movementMethod = LinkMovementMethod.getInstance()
        // Date and time are read once, when the card is built, and are not refreshed later.
        mBinding.tvTime.text = DateUtils.formatNow(DateUtils.dotDatePattern)
        mBinding.tvTime1.text = mBinding.tvTime.text
        mBinding.tvHours.text = DateUtils.formatNow(DateUtils.timePattern)

        mBinding.tvHours1.text = mBinding.tvHours.text
        if (income.contains("-")) {//说明为负数，需要切换一下深色的布局
            stockOutComeStyle()
        }
        // Totals layout: the per-stock rows are hidden and the four tiles shown, starting on
        // today's P&L (shareType 0).
        if (holderInfo == null) {//代表为分享盈亏的统一布局
            mBinding.llStockInfo.visibility = View.GONE
            mBinding.llStockInfo1.visibility = View.GONE
            mBinding?.navigationBar?.setTitle("今日盈亏")
            mBinding?.tvShareType?.text = "今日盈亏"
            mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
            mBinding.llAllType.visibility = View.VISIBLE
            mBinding.llStockType.visibility = View.GONE
            // Each tile follows the same steps. setTypeBackground(true) resets the tile of the
            // current shareType, shareType changes, then setTypeBackground(false) highlights the
            // new tile and renders its value. Swapping the steps would reset the wrong tile, and
            // tapping the active tile does nothing.
            mBinding.incomePriceTodayLayout.setOnClickListener {
                if (shareType != 0) {
                    setTypeBackground(true)
                    shareType = 0
                    setTypeBackground(false)
                }
            }
            mBinding.incomePriceHoldLayout.setOnClickListener {
                if (shareType != 1) {
                    setTypeBackground(true)
                    shareType = 1
                    setTypeBackground(false)
                }
            }
            mBinding.incomeExchangeTimeLayout.setOnClickListener {
                if (shareType != 2) {
                    setTypeBackground(true)
                    shareType = 2
                    setTypeBackground(false)
                }
            }
            mBinding.incomeDealAmountLayout.setOnClickListener {
                if (shareType != 3) {
                    setTypeBackground(true)
                    shareType = 3
                    setTypeBackground(false)
                }
            }
        } else {
            mBinding?.navigationBar?.setTitle("盈亏金额")
            mBinding?.tvShareType?.text = "盈亏金额"
            mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
            mBinding.llAllType.visibility = View.GONE
            // Per-stock layout. The spannable, income and incomeRate are passed as arguments, so
            // the click handlers keep these values even if the fields change later.
            initStockClick(spannableStr, income, incomeRate)
        }
        // Draws from the pool that matches the current palette. An empty pool is refilled from
        // resources minus the tip now shown, so the next tip differs from the current one unless
        // the user has edited the text.
        mBinding.ivRefresh.setOnClickListener {//换一条分享文案
            var showTxt = ""
            if (currentIsInCome) {
                if (tipArrList.size == 0) {
                    tipArrList = ArrayList(tipArr.asList())
                    tipArrList.remove(mBinding.tvShareTxt.text.toString())
                }
                showTxt = tipArrList.get(Random().nextInt(tipArrList.size))
                tipArrList.remove(showTxt)
            } else {
                if (tipOutArrList.size == 0) {
                    tipOutArrList = ArrayList(tipOutArr.asList())
                    tipOutArrList.remove(mBinding.tvShareTxt.text.toString())
                }
                showTxt = tipOutArrList.get(Random().nextInt(tipOutArrList.size))
                tipOutArrList.remove(showTxt)
            }
            mBinding.tvShareTxt.setText(showTxt)
            mBinding.tvShareTxt1.text = showTxt
        }
        // Focuses the share text, toggles the soft keyboard and places the cursor at the end.
        mBinding.editIcon.setOnClickListener {//编辑按钮
            mBinding.tvShareTxt.requestFocus()
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            mBinding.tvShareTxt.setSelection(mBinding.tvShareTxt.text.length)
        }

    }

    /**
     * Runs on every layout pass of the content view. Whenever the keyboard is judged hidden, focus
     * is cleared and the edited text is copied to tvShareTxt1 so the rendered card matches what
     * the user typed.
     */
    private fun setListenerToRootView() {
        var rootView: View = this.window.decorView.findViewById(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            var isShown: Boolean = isKeyboardShown(rootView)
            if (!isShown) {//此时收起键盘了
                mBinding.tvShareTxt.clearFocus()
                mBinding.tvShareTxt1.text = mBinding.tvShareTxt.text
            }
        }
    }

    /**
     * The keyboard counts as shown when the visible frame ends more than 100dp above the root
     * view's bottom. At density 3 the threshold is 300px, so a 900px gap counts as shown and a 0px
     * gap as hidden.
     */
    private fun isKeyboardShown(rootView: View): Boolean {
        val softKeyboardHeight = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > softKeyboardHeight * dm.density
    }

    /**
     * Switches once to the loss palette: icons, navigation and background colours, text colours,
     * card margins and sizes, and the edit and refresh images. The currentIsInCome check makes
     * repeated calls do nothing.
     */
    private fun stockOutComeStyle() {
        if (currentIsInCome) {
            mBinding.ivTopLiveMore.visibility = View.VISIBLE
            mBinding.ivTopImg.visibility = View.GONE
            mBinding.ivTopLiveMore1.visibility = View.VISIBLE
            mBinding.ivTopImg1.visibility = View.GONE
            mBinding.navigationBar.setBackgroundColor(Color.parseColor("#262834"))
            mBinding.flCardTop.visibility = View.GONE
            mBinding.flCardTop1.visibility = View.GONE
            mBinding.tvShareTxt.setTextColor(ContextCompat.getColor(this, R.color.lm_trade_333333))
            mBinding.tvShareTxt1.setTextColor(ContextCompat.getColor(this, R.color.lm_trade_333333))
            mBinding.tvIncome.setTextColor(ContextCompat.getColor(this, R.color.lm_trade_333333))
            mBinding.tvIncome1.setTextColor(ContextCompat.getColor(this, R.color.lm_trade_333333))
            // These layout params are changed in place. The loss layout uses a 53dp top margin and
            // a 452dp height, against 85dp and 399dp in stockIncomeStyle.
            val layoutParams = mBinding.flContainer.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(
                    DisplayUtils.dipToPxIntNoContext(26f),
                    DisplayUtils.dipToPxIntNoContext(53f),
                    DisplayUtils.dipToPxIntNoContext(26f),
                    DisplayUtils.dipToPxIntNoContext(75f)
            )
            layoutParams.height = DisplayUtils.dipToPxIntNoContext(452f)
            // The captured container gets its own values: a 98dp top margin and a 475dp height,
            // against 140dp and 416dp in the gain style.
            val layoutParams1 = mBinding.flContainer1.layoutParams as FrameLayout.LayoutParams
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams1.setMargins(
                    DisplayUtils.dipToPxIntNoContext(26f),
                    DisplayUtils.dipToPxIntNoContext(98f),
                    DisplayUtils.dipToPxIntNoContext(26f),
                    DisplayUtils.dipToPxIntNoContext(75f)
            )
            layoutParams1.height = DisplayUtils.dipToPxIntNoContext(475f)
            // In the loss layout, the captured share text moves to a 127dp top margin and the
            // refresh icon to 108dp, against 53dp and 55dp in stockIncomeStyle.
            val params = mBinding.tvShareTxt1.layoutParams as RelativeLayout.LayoutParams
            params.run {
                setMargins(0, DisplayUtils.dipToPxIntNoContext(127f), 0, 0)
            }
            val params1 = mBinding.ivRefresh.layoutParams as RelativeLayout.LayoutParams
            params1.run {
                setMargins(0, DisplayUtils.dipToPxIntNoContext(108f), DisplayUtils.dipToPxIntNoContext(30f), 0)
            }
            mBinding.shareImgContainer1.setBackgroundColor(Color.parseColor("#262834"))
            mBinding.rootLayout.setBackgroundColor(Color.parseColor("#262834"))
            mBinding.editIcon.setImageResource(R.drawable.lm_graybg_edit)
            mBinding.ivRefresh.setImageResource(R.drawable.lm_gaybg_refresh)
            mBinding.ivBottomImg1.visibility = View.GONE
            // The flag is cleared before the pick, so the branch below always draws from
            // tipOutArrList and the shown tip changes to a loss tip.
            currentIsInCome = false
            var showTxt = ""
            if (currentIsInCome) {
                if (tipArrList.size == 0) {
                    tipArrList = ArrayList(tipArr.asList())
                    tipArrList.remove(mBinding.tvShareTxt.text.toString())
                }
                showTxt = tipArrList.get(Random().nextInt(tipArrList.size))
                tipArrList.remove(showTxt)
            } else {
                if (tipOutArrList.size == 0) {
                    tipOutArrList = ArrayList(tipOutArr.asList())
                    tipOutArrList.remove(mBinding.tvShareTxt.text.toString())
                }
                showTxt = tipOutArrList.get(Random().nextInt(tipOutArrList.size))
                tipOutArrList.remove(showTxt)
            }
            mBinding.tvShareTxt.setText(showTxt)
            mBinding.tvShareTxt1.text = showTxt
        }
    }

    /**
     * With true, the tile of the current shareType is reset to its unselected drawables. With
     * false, that tile is selected, the page is retitled, the top image swapped, the matching
     * value rendered and the palette applied. Callers pass true before changing shareType and
     * false after.
     */
    private fun setTypeBackground(isChecked: Boolean) {
        when (shareType) {
            0 -> {
                if (isChecked) {
                    mBinding.incomePriceTodayLayout.setBackgroundResource(R.drawable.lm_shape_income_type_nol)
                    mBinding.allPriceTodayIcon.setImageResource(R.drawable.lm_income_price_nol)
                } else {
                    mBinding?.navigationBar?.setTitle("今日盈亏")
                    mBinding?.tvShareType?.text = "今日盈亏"
                    mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
                    mBinding.incomePriceTodayLayout.setBackgroundResource(R.drawable.lm_shape_income_type_sel)
                    mBinding.allPriceTodayIcon.setImageResource(R.drawable.lm_income_price_sel)
                    mBinding.ivTopImg.setImageResource(R.drawable.lm_income_price_today)
                    val spannableStr = SpannableString(income)
                    if (marketType == 1) {
                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 5, income.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), income.length - 4, income.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // Today's and holding P&L pick the palette from their sign, so switching tiles
                    // can flip between the gain and loss styles.
                    if (income.contains("-")) {
                        stockOutComeStyle()
                    } else {
                        stockIncomeStyle()
                    }
                    mBinding.tvIncome.text = spannableStr
                    mBinding.tvIncome1.text = spannableStr
                }
            }
            1 -> {
                if (isChecked) {
                    mBinding.incomePriceHoldLayout.setBackgroundResource(R.drawable.lm_shape_income_type_nol)
                    mBinding.allHoldPriceIcon.setImageResource(R.drawable.lm_income_hold_price_nol)
                } else {
                    mBinding?.navigationBar?.setTitle("持仓盈亏")
                    mBinding?.tvShareType?.text = "持仓盈亏"
                    mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
                    mBinding.incomePriceHoldLayout.setBackgroundResource(R.drawable.lm_shape_income_type_sel)
                    mBinding.allHoldPriceIcon.setImageResource(R.drawable.lm_income_hold_price_sel)
                    mBinding.ivTopImg.setImageResource(R.drawable.lm_income_hold_price)
                    // Holding P&L uses the same suffix offsets as today's P&L, keyed on
                    // marketType.
                    val spannableStr = SpannableString(incomeHold)
                    if (marketType == 1) {
                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, incomeHold.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), incomeHold.length - 5, incomeHold.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, incomeHold.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), incomeHold.length - 4, incomeHold.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (incomeHold.contains("-")) {
                        stockOutComeStyle()
                    } else {
                        stockIncomeStyle()
                    }
                    mBinding.tvIncome.text = spannableStr
                    mBinding.tvIncome1.text = spannableStr
                }
            }
            2 -> {
                if (isChecked) {
                    mBinding.incomeExchangeTimeLayout.setBackgroundResource(R.drawable.lm_shape_income_type_nol)
                    mBinding.allExchangeTimeIcon.setImageResource(R.drawable.lm_income_exchange_time_nol)
                } else {
                    mBinding?.navigationBar?.setTitle("交易笔数")
                    mBinding?.tvShareType?.text = "交易笔数"
                    mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
                    mBinding.incomeExchangeTimeLayout.setBackgroundResource(R.drawable.lm_shape_income_type_sel)
                    mBinding.allExchangeTimeIcon.setImageResource(R.drawable.lm_income_exchange_time_sel)
                    mBinding.ivTopImg.setImageResource(R.drawable.lm_income_exchange_time)
                    val spannableStr = SpannableString(incomeTime)
                    // For "12笔" (length 3), the digits 0..2 are 47sp and the suffix 2..3 is 18sp.
                    // An empty trade_count would give just the suffix and a 0..0 span.
                    spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, incomeTime.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStr.setSpan(AbsoluteSizeSpan(18, true), incomeTime.length - 1, incomeTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvIncome.text = spannableStr
                    mBinding.tvIncome1.text = spannableStr
                    // Trade count and turnover carry no sign, so they always use the gain palette.
                    stockIncomeStyle()
                }
            }
            3 -> {
                if (isChecked) {
                    mBinding.incomeDealAmountLayout.setBackgroundResource(R.drawable.lm_shape_income_type_nol)
                    mBinding.allExchangeAmountIcon.setImageResource(R.drawable.lm_income_exchange_amount_nol_new)
                } else {
                    mBinding?.navigationBar?.setTitle("成交总额")
                    mBinding?.tvShareType?.text = "成交总额"
                    mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
                    mBinding.ivTopImg.setImageResource(R.drawable.lm_income_exchange_amount)
                    mBinding.incomeDealAmountLayout.setBackgroundResource(R.drawable.lm_shape_income_type_sel)
                    mBinding.allExchangeAmountIcon.setImageResource(R.drawable.lm_income_exchange_amount_sel)
                    val spannableStr = SpannableString(incomeAmount)
                    if (marketType == 1) {
                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, incomeAmount.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), incomeAmount.length - 5, incomeAmount.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableStr.setSpan(AbsoluteSizeSpan(47, true), 0, incomeAmount.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStr.setSpan(AbsoluteSizeSpan(33, true), incomeAmount.length - 4, incomeAmount.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    mBinding.tvIncome.text = spannableStr
                    mBinding.tvIncome1.text = spannableStr
                    stockIncomeStyle()
                }
            }
        }
    }

    /**
     * Mirror of stockOutComeStyle: when leaving the loss style, it restores the gain palette,
     * layout sizes and icons once.
     */
    private fun stockIncomeStyle() {
        if (!currentIsInCome) {
            mBinding.ivTopLiveMore.visibility = View.GONE
            mBinding.ivTopImg.visibility = View.VISIBLE
            mBinding.ivTopLiveMore1.visibility = View.GONE
            mBinding.ivTopImg1.visibility = View.VISIBLE
            mBinding.navigationBar.setBackgroundColor(Color.parseColor("#E0131C"))
            mBinding.flCardTop.visibility = View.VISIBLE
            mBinding.flCardTop1.visibility = View.VISIBLE
            mBinding.tvShareTxt.setTextColor(Color.parseColor("#e60000"))
            mBinding.tvShareTxt1.setTextColor(Color.parseColor("#e60000"))
            mBinding.tvIncome.setTextColor(Color.parseColor("#E93030"))
            mBinding.tvIncome1.setTextColor(Color.parseColor("#E93030"))
            val layoutParams = mBinding.flContainer.layoutParams as FrameLayout.LayoutParams
            layoutParams.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = DisplayUtils.dipToPxIntNoContext(399f)
                setMargins(
                        DisplayUtils.dipToPxIntNoContext(26f),
                        DisplayUtils.dipToPxIntNoContext(85f),
                        DisplayUtils.dipToPxIntNoContext(26f),
                        DisplayUtils.dipToPxIntNoContext(75f)
                )
            }
            val layoutParams1 = mBinding.flContainer1.layoutParams as FrameLayout.LayoutParams
            layoutParams1.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = DisplayUtils.dipToPxIntNoContext(416f)
                setMargins(
                        DisplayUtils.dipToPxIntNoContext(26f),
                        DisplayUtils.dipToPxIntNoContext(140f),
                        DisplayUtils.dipToPxIntNoContext(26f),
                        DisplayUtils.dipToPxIntNoContext(75f)
                )
            }
            val params = mBinding.tvShareTxt1.layoutParams as RelativeLayout.LayoutParams
            params.run {
                setMargins(
                        0,
                        DisplayUtils.dipToPxIntNoContext(53f),
                        0,
                        0
                )
            }
            val params1 = mBinding.ivRefresh.layoutParams as RelativeLayout.LayoutParams
            params1.run {
                setMargins(0,
                        DisplayUtils.dipToPxIntNoContext(55f),
                        DisplayUtils.dipToPxIntNoContext(30f),
                        0
                )
            }
            mBinding.shareImgContainer1.setBackgroundResource(R.drawable.lm_shape_income_bg)
            mBinding.rootLayout.setBackgroundResource(R.drawable.lm_shape_income_bg)
            mBinding.editIcon.setImageResource(R.drawable.lm_redbg_edit)
            mBinding.ivRefresh.setImageResource(R.drawable.lm_red_bg_refresh)
            mBinding.ivBottomImg1.visibility = View.VISIBLE
            // The flag is set before the pick, so the branch below always draws from tipArrList.
            currentIsInCome = true
            var showTxt = ""
            if (currentIsInCome) {
                if (tipArrList.size == 0) {
                    tipArrList = ArrayList(tipArr.asList())
                    tipArrList.remove(mBinding.tvShareTxt.text.toString())
                }
                showTxt = tipArrList.get(Random().nextInt(tipArrList.size))
                tipArrList.remove(showTxt)
            } else {
                if (tipOutArrList.size == 0) {
                    tipOutArrList = ArrayList(tipOutArr.asList())
                    tipOutArrList.remove(mBinding.tvShareTxt.text.toString())
                }
                showTxt = tipOutArrList.get(Random().nextInt(tipOutArrList.size))
                tipOutArrList.remove(showTxt)
            }
            mBinding.tvShareTxt.setText(showTxt)
            mBinding.tvShareTxt1.text = showTxt

        }
    }

    /**
     * Wires the two per-stock tiles. The parameters hide the fields of the same name, so the
     * amount and rate shown are the ones captured when initData called this.
     */
    private fun initStockClick(
            spannableString: SpannableString,
            income: String,
            incomeRate: String
    ) {
        mBinding.incomePriceLayout.setOnClickListener {
            // Returning to the amount re-applies size spans to the same spannable instance and
            // restores the tile shading and icons.
            if (shareType != 0) {
                shareType = 0
                if (marketType == 1) {
                    spannableString.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(AbsoluteSizeSpan(33, true), income.length - 5, income.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannableString.setSpan(AbsoluteSizeSpan(47, true), 0, income.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(AbsoluteSizeSpan(33, true), income.length - 4, income.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mBinding.tvIncome.text = spannableString
                mBinding.tvIncome1.text = spannableString
                mBinding.incomeRateLayout.setBackgroundColor(Color.parseColor("#11000000"))
                mBinding.incomePriceLayout.setBackgroundColor(Color.parseColor("#44000000"))
                mBinding.ivTopImg.setImageResource(R.drawable.lm_income_price)
                mBinding.ivTopImg1.setImageResource(R.drawable.lm_income_price)
                mBinding.stockPriceIcon.setImageResource(R.drawable.lm_income_price_sel)
                mBinding.stockRateIcon.setImageResource(R.drawable.lm_income_rate_nol)
                mBinding?.navigationBar?.setTitle("盈亏金额")
                mBinding?.tvShareType?.text = "盈亏金额"
                mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
            }
        }
        mBinding.incomeRateLayout.setOnClickListener {
            // Acts only when coming from the amount tile (shareType 0). For "+20.00%" (length 7),
            // 0..4 "+20." is 47sp and 4..7 "00%" is 33sp. The palette is not changed here.
            if (shareType == 0) {
                shareType = 1
                val spannable1 = SpannableString(incomeRate)
                spannable1.setSpan(AbsoluteSizeSpan(47, true), 0, incomeRate.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable1.setSpan(AbsoluteSizeSpan(33, true), incomeRate.length - 3, incomeRate.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvIncome.text = spannable1
                mBinding.tvIncome1.text = spannable1
                mBinding.incomeRateLayout.setBackgroundColor(Color.parseColor("#44000000"))
                mBinding.incomePriceLayout.setBackgroundColor(Color.parseColor("#11000000"))
                mBinding.ivTopImg.setImageResource(R.drawable.lm_income_rate)
                mBinding.ivTopImg1.setImageResource(R.drawable.lm_income_rate)
                mBinding.stockRateIcon.setImageResource(R.drawable.lm_income_rate_sel)
                mBinding.stockPriceIcon.setImageResource(R.drawable.lm_income_price_nol)
                mBinding?.navigationBar?.setTitle("盈亏比例")
                mBinding?.tvShareType?.text = "盈亏比例"
                mBinding?.shareTypeText1?.text = mBinding!!.tvShareType.text
            }
        }
    }

    /**
     * Each platform target passes its SHARE_MEDIA name to share. "saveLocal" is a local marker
     * that share checks before any platform call.
     */
    private fun shareClick() {
        //新浪微博
        mBinding.shareSinaLayout.setOnClickListener { share(SHARE_MEDIA.SINA.name) }
        //微信
        mBinding.shareWeixinLayout.setOnClickListener { share(SHARE_MEDIA.WEIXIN.name) }
        //朋友圈
        mBinding.sharePengyouquanLayout.setOnClickListener { share(SHARE_MEDIA.WEIXIN_CIRCLE.name) }
        //QQ
        mBinding.shareQQLayout.setOnClickListener { share(SHARE_MEDIA.QQ.name) }
        //保存本地
        mBinding.saveLocalLayout.setOnClickListener { share("saveLocal") }
    }


    /**
     * view转bitmap
     *
     * @param v
     */
    private fun viewConversionBitmap(v: ViewGroup): Bitmap? {
        // The height is the sum of the direct children's heights, not v.height, and the width is
        // v.width. With children of 400px and 600px, the bitmap is width × 1000.
        var h = 0
        var bitmap: Bitmap?
        val width = v.width
        // 累加子View高度得到实际高度
        for (i in 0 until v.childCount) {
            h += v.getChildAt(i).height
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)
        return bitmap
    }

    private fun share(to: String) {
        // Blocked only after the US market fetch has failed.
        if (!usCanShare) {//美股市场暂无数据时不进行分享
            ToastUtils.showToastCenter(this, "美股市场尚未开始交易，暂时无法进行分享")
            return
        }
        try {
            // The view is rendered here for the null check and again on the next line; the second
            // bitmap is the one kept.
            if (viewConversionBitmap(mBinding.slContent1) == null) {
                return
            }
            bitmap = viewConversionBitmap(mBinding.slContent1)
            // A gallery save ends here without going through ShareUtil.
            if (to == "saveLocal") {
                BitmapUtils.saveImageToGallery(this, bitmap)
                return
            }
            // The image is saved to a picture file because ShareUtil shares by file path. The file
            // is then decoded back to measure its in-memory size.
            val file = BitmapUtils.saveBitmapToPictureFile(this, bitmap, 0)
            file?.let {
                val path = it.path
                bitmap = BitmapUtils.decodeFile(this, file)
                val byteCount = bitmap?.byteCount
                // When the decoded bitmap exceeds 500 × 1024 = 512,000 bytes, the saved file goes
                // through Luban with ignoreBy(500), and onSuccess shares the compressed file. For
                // example, a byteCount of 600,000 takes this path, while 400,000 shares the saved
                // file directly.
                if (byteCount != null && byteCount > 500 * 1024) {
                    Luban.with(this)
                            .ignoreBy(500)
                            .load(path)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File) {
                                    // ShareUtil is a shared instance, so its mActivity is set to
                                    // this activity when it is null before sharing.
                                    if (mShareUtil!!.mActivity == null) {
                                        mShareUtil!!.mActivity = this@IncomeShareActivity
                                    }
                                    mShareUtil!!.shareImageFile(file.absolutePath, to)
                                }

                                // A compression failure is ignored, so nothing is shared and no
                                // message appears.
                                override fun onError(e: Throwable) {
                                }
                            }).launch()
                } else {
                    if (mShareUtil!!.mActivity == null) {
                        mShareUtil!!.mActivity = this@IncomeShareActivity
                    }
                    mShareUtil!!.shareImageFile(path, to)
                }
            }
        } catch (e: Exception) {
            // Any exception during rendering, saving or sharing is only printed.
            e.printStackTrace()
        }

    }
}
