/*
 * Runs an IPO subscription screen that offers a cash application and a margin (financed)
 * application for one stock. The stock name, code and an optional existing application come from
 * the fragment arguments, and the presenter's tier query returns through showIpoNumber. That
 * method fills a cash tier list and a financing-eligible sub-list and picks the starting tier.
 * Tier choices pass through showSelectedNumber into appliedShares and appliedAmount, and in margin
 * mode through setupMarginInput and updateFinancingInterest, which set financingAmount,
 * financingMultiple, yearRate and rateValid from the typed deposit. Submits go through
 * presenter.submitIpoOrder, then the password activity, then a second submit in onActivityResult.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.bigkoo.pickerview.OptionsPickerView
import com.telberix.module_base.util.DateUtils
import com.telberix.module_base.util.RxViewUtil
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.teltarex.security.RxBus2
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.base.contract.IpoNumberContract
import com.teltarex.security.base.presenter.IpoApplyPresenter
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.IpoApplyBinding
import com.teltarex.security.event.IpoEvent
import com.teltarex.security.modle.trade.IpoDetail
import com.teltarex.security.modle.trade.IpoNumber
import com.teltarex.security.modle.trade.IpoNumberWrap
import com.teltarex.security.modle.trade.IpoStockData
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment
import com.teltarex.security.module.trade.view.TradePwdActivity
import com.teltarex.security.module.trade.view.dialog.DialogChooseFragment
import com.teltarex.security.module.trade.view.dialog.DialogIpoApplyFragment
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.widget.DialogFragmentUtil
import com.teltarex.security.widget.MoneyValueFilter
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import com.tools.util.AnalyticsHelper
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements IpoNumberContract.View so the presenter can deliver tiers (showIpoNumber) and submit
 * outcomes (onIpoSubmitSuccess, onIpoSubmitFail); as OnClickListener it handles the two tier rows,
 * the interest row and the green-shoe row.
 */
class IpoApplyFragment : BaseFragment<IpoApplyPresenter, IpoApplyBinding>(), View.OnClickListener, IpoNumberContract.View {
    private var stockName: String? = null
    private var ipoDetail: IpoDetail? = null
    /**
     * Assigned only in showIpoNumber; the cash-purchase handler reads it, and if it runs before
     * tiers arrive the uninitialized-property exception is swallowed by that handler's try block.
     */
    lateinit var handlingChargeWord: String
    //是否可以申购
    private var apiCanApply = true
    //是否已通过融资认购申请
    private var lmApply = false
    //新股代码
    private var mStockCode: String? = null
    //利率有效标记
    private var rateValid = false
    //申购正股数量
    private var appliedShares: String? = null
    //申购金额
    private var appliedAmount: String? = null

    /**
     * Available subscription balance from fund_total.ipo_balance; showSelectedNumber compares it
     * as a float against the tier amount, and setupMarginInput replaces null with "0".
     */
    private var ipoBalance: String? = null
    //普通申购金额集合
    private var normalItemList: List<IpoNumber> = ArrayList()
    //当前选中的普通申购档位
    private var normalSelPosition = 0
    //融资申购金额集合
    private var marginItemList: List<IpoNumber> = ArrayList()
    //融资申购档位
    private var marginSelPosition = 0
    /**
     * Latest presenter response, kept so the rate, interest and day values can be read again
     * whenever the deposit changes or a dialog opens.
     */
    var ipoNumberWrap: IpoNumberWrap? = null
    var ipoStockData: IpoStockData? = null
    //融资金额
    private var financingAmount = ""
    //融资倍数
    private var financingMultiple = ""
    //年化利率
    private var yearRate = ""
    //使用自定义利率的标记
    private var customRateMatched = false

    /**
     * Recomputed before each display as financing amount × yearly rate × days / 365 at six
     * decimals, then shown rounded to two.
     */
    private var interest = ""

    private var hadApply = false

    /**
     * Starts from the persisted AppSettings flag and is cleared the first time the interest dialog
     * opens, which also persists the hide.
     */
    private var showTipDialog = true

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_ipo_apply_v2
    }

    override fun createPresenter(): IpoApplyPresenter {
        return IpoApplyPresenter()
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // These argument keys must be present; mStockCode is force-unwrapped on every submit and
        // in the initial query.
        stockName = arguments.getString("stock_name")
        mStockCode = arguments.getString("stock_code")
        // Absent for a first application; every submit then takes the fund account from
        // AppSettings.getFundAccount() instead of ipoDetail.
        if (arguments.getSerializable("ipo_detail") != null) {
            ipoDetail = arguments.getSerializable("ipo_detail") as IpoDetail
        }
        // The response arrives asynchronously through showIpoNumber, so all tier-dependent fields
        // stay empty until then.
        presenter.queryIpoNumber(mStockCode!!, ipoDetail?.fund_account )
        binding.llCashApplyNum.setOnClickListener(this)
        binding.llFinancingApplyNum.setOnClickListener(this)
        binding.llFinancingInterest.setOnClickListener(this)
        binding.llGreenShoes.setOnClickListener(this)
        val  font = Typeface.createFromAsset(context.assets, "fonts/DINPro-Medium.otf")
        binding.editAvailableMoneyCash.setTypeface(font)
        // When the persisted flag is already off, the rate tip is hidden at once rather than
        // waiting for the first interest dialog.
        showTipDialog = AppSettings.isShowFinanceRate()
        if (!showTipDialog){
            binding.tvFinanceRateTip.visibility = View.GONE
        }

        // Cash submit, throttled so taps within 1000 ms of each other count once.
        addSubscribe(RxViewUtil.throttleClicks(binding.tvCashPurchase, 1000).subscribe {
            try {
                // The fee notice appears only until it is first confirmed; confirming persists
                // "first_click_apply" as false, so later clicks skip straight to the else branch.
                if (AppSettings.isFirstClickApply()) {
                    // When the charge text contains the VIP marker substring the sentence is
                    // prefixed with a "you are" phrase; both variants start with a fixed indent of
                    // spaces.
                    val content: String = if (StringUtils.containsSubstring(handlingChargeWord, "VIP老客户")) { "        您属于"+handlingChargeWord } else { "        "+handlingChargeWord }
                    val dlg = DialogChooseFragment.newInstanceOnlyConfirm("新股申购费",content,getString(R.string.lm_apply_comfirm),true)
                    dlg.setConfirmListener(object : DialogChooseFragment.OnChooseConfirmListener {
                        override fun onConfirm() {
                            AppSettings.saveBoolean("first_click_apply", false)
                            // Set before submitting so onIpoSubmitFail and onActivityResult treat
                            // the request as an apply or modify, not a revoke.
                            applyClicked = true
                            // A cash order sends appliedAmount both as the amount and as the cash
                            // part, "0" in the margin slot, and "1" or "0" depending on whether an
                            // application already exists.
                            presenter.submitIpoOrder(mStockCode!!, appliedShares!!, appliedAmount!!, "0", appliedAmount!!, "0", if (lmApply) "1" else "0", if (ipoDetail == null) AppSettings.getFundAccount() else ipoDetail!!.fund_account)
                        }
                    })
                    dlg.show(childFragmentManager, "新股申购费")
                } else {
                    applyClicked = true
                    presenter.submitIpoOrder(mStockCode!!, appliedShares!!, appliedAmount!!, "0", appliedAmount!!, "0", if (lmApply) "1" else "0", if (ipoDetail == null) AppSettings.getFundAccount() else ipoDetail!!.fund_account)
                }
            } catch (ignore: Exception) {
            }
        })

        //融资认购申请
        addSubscribe(RxViewUtil.throttleClicks(binding.imgImmediatelyApplyMargin, 1000).subscribe {
            // rateValid is false while the deposit is empty, unparsable or outside the tier's
            // min–max range; the toast repeats the range text kept in tvError.
            if (rateValid.not()) {
                ToastUtils.showToast(context, binding!!.tvError.text.toString())
                return@subscribe
            }
            //是否为融资认购申请新用户
            if (AppSettings.isFinanced().not()) {
                // First-time financing users go through the rules dialog, whose confirm button
                // branches the same way as the else below.
                showMarginRuleDialog()
            } else {
                //是否设置了自定分层利率
                if (customRateMatched) {
                    showFinanceRateDialog()
                } else {
                    submitMarginApply()
                }
            }
        })

        // Switching tabs swaps the panels and clamps the saved index to the current list, e.g. a
        // saved index 5 with three tiers becomes 2; an empty list only resets the index and
        // refreshes nothing.
        binding.radioGroupApply.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == binding.radioNormalApply.id) {
                binding.linearNormal.visibility = View.VISIBLE
                binding.linearMargin.visibility = View.GONE
                if (normalItemList.isEmpty()) {
                    normalSelPosition = 0
                } else {
                    if (normalItemList.size - 1 < normalSelPosition) {
                        normalSelPosition = normalItemList.size - 1
                    }
                    // Re-applying the tier here matters because appliedShares and appliedAmount
                    // are shared by both tabs and must follow the visible one.
                    showSelectedNumber(normalItemList[normalSelPosition], false)
                }

            } else {
                binding.linearNormal.visibility = View.GONE
                binding.linearMargin.visibility = View.VISIBLE
                if (marginItemList.isEmpty()) {
                    marginSelPosition = 0
                } else {
                    if (marginItemList.size - 1 < marginSelPosition) {
                        marginSelPosition = marginItemList.size - 1
                    }
                    showSelectedNumber(marginItemList[marginSelPosition], true)
                }
            }
        }

        addSubscribe(RxViewUtil.throttleClicks(binding.tvApplyMarginIntro, 500).subscribe {
            MineWebActivity.startWithType(context!!, "ipo_web_margin")
        })
    }

    /**
     * 展示融资利率对话窗
     */
    private fun showFinanceRateDialog() {
        // Builds the lines of the tiered-rate confirmation. yearRate is a fraction at this point,
        // so 0.035 displays as 3.50%.
        val contents = ArrayList<String>().apply {
            val financeAmount = BigDecimal(financingAmount).setScale(6, BigDecimal.ROUND_HALF_UP)
            val yRate = BigDecimal(yearRate).setScale(6, BigDecimal.ROUND_HALF_UP)
            val days = BigDecimal(ipoNumberWrap!!.stock_data.financing_days).setScale(6,BigDecimal.ROUND_HALF_UP)
            // Interest at six decimals, e.g. 90000 × 0.035 × 7 / 365 = 60.410959, shown below as
            // 60.41.
            interest = financeAmount.multiply(yRate).multiply(days).divide(BigDecimal("365"),6,BigDecimal.ROUND_HALF_UP).toString()
            this.add("申购总额:" + appliedAmount + "港币")
            this.add("融资倍数:" + financingMultiple)
            this.add("融资金额:" + financingAmount + "港币")
            this.add("年化利率:" + BigDecimal((yearRate.toDouble() * 100).toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "%")
            this.add("融资利息:" + BigDecimal(interest).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "港币")
            this.add("手续费:" + ipoNumberWrap!!.stock_data.financing_handling_charge + "港币")
        }
        // Confirming here submits the margin order; any exception from that submit is swallowed.
        val diag = DialogIpoApplyFragment.getInstance("梯度融资利率温馨提示", ipoNumberWrap!!.stock_data.mult_financing_alert_msg, contents, object : DialogIpoApplyFragment.OnConfirmClickListener {
            override fun onConfirm() {
                try {
                    submitMarginApply()
                } catch (ignore: Exception) {
                }
            }
        });
        diag.show(childFragmentManager, "")

    }

    private var financing_handling_charge: String? = null

    // 融资申购
    private fun submitMarginApply() {
        // The agreement checkbox gates every margin submission; showMarginRuleDialog repeats the
        // same check before its dialog.
        if (!binding.checkApply.isChecked) {
            ToastUtils.showToast(context, "为了保障您的权益，申请融资认购新股需同意《利弗莫尔证券新股认购说明》")
            return
        }
        applyClicked = true
        val moneyCash = binding!!.editAvailableMoneyCash.text.toString()
        // The typed deposit is truncated to two decimals, "1234.567" becoming "1234.56";
        // onActivityResult later rounds the same text HALF_UP.
        val moneyCash2 = BigDecimal(moneyCash).setScale(2, BigDecimal.ROUND_DOWN).toString()
        // A margin order sends the deposit as the cash part and "1" in the margin slot, while the
        // amount stays the full tier amount.
        presenter.submitIpoOrder(mStockCode!!, appliedShares!!, appliedAmount!!, "0", moneyCash2, "1", if (lmApply) "1" else "0", if (ipoDetail == null) AppSettings.getFundAccount() else ipoDetail!!.fund_account)

    }

    /**
     * Colors the first case-sensitive occurrence of reminder red; if it is absent, indexOf returns
     * -1 and setSpan rejects the negative range.
     */
    private fun addColorSpan(string: String , reminder: String, spannableStringBuilder: SpannableStringBuilder) {
        val index = string.indexOf(reminder, 0, false)
        spannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.lm_red)), index, index + reminder.length, 0)
    }

    /**
     * Turns the literal "点击撤销" phrase inside the reminder text into a link that opens a revoke
     * confirmation.
     */
    private fun addClickPart(string: String, spannableStringBuilder: SpannableStringBuilder) {

        val clickPart = "点击撤销"
        //初始化第一个Span ，设置点击事件
        val clickSpan1 = object : ClickableSpan() {
            override fun onClick( widget: View) {
                val dlg = SimpleDialogFragment.newInstanceRedTheme("确认撤销该申购？", getString(R.string.lm_cancle), getString(R.string.lm_ipo_revoke), true)
                dlg.setListener(object : SimpleDialogFragment.ButtonListener {
                    override fun onCancel() {
                        dlg.dismissAllowingStateLoss()
                    }
                    override fun onConfirm() {
                        // Without a loaded tier nothing is submitted; the dialog closes and any
                        // presenter error message is reported to analytics.
                        if (mStockCode == null || appliedShares == null || appliedAmount == null) {
                            dlg.dismissAllowingStateLoss()
                            if (presenter.errorMessage().isNotEmpty())AnalyticsHelper.reportError(context, IpoApplyFragment::class.java.simpleName, presenter.errorMessage())
                            return
                        }
                        // The revoke request sends "2" in the slot other paths fill with "1"/"0"
                        // and leaves applyClicked false, which steers onIpoSubmitFail and
                        // onActivityResult to their revoke branches.
                        presenter.submitIpoOrder(mStockCode, appliedShares, appliedAmount, "0", appliedAmount, "0", "2", if (ipoDetail == null) AppSettings.getFundAccount() else ipoDetail!!.fund_account)
                        dlg.dismissAllowingStateLoss()
                    }
                })
                dlg.show(fragmentManager, "ipo_revoke")
            }

            // Keeps the link colored without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.lm_trade_lifu_red)
                ds.isUnderlineText = false
            }
        }
        val index = string.indexOf(clickPart, 0, false)
        spannableStringBuilder.setSpan(clickSpan1,index, index + clickPart.length, 0)
    }


    /**
     * Entry point for the presenter's tier response; it stores the shared response fields, fills
     * both tier lists, restores an existing application's choices and then picks the starting tab.
     */
    override fun showIpoNumber(ipoNumberWrap: IpoNumberWrap) {
        this.ipoNumberWrap = ipoNumberWrap
        val stockData = ipoNumberWrap.stock_data
        ipoStockData = ipoNumberWrap.stock_data
        val fundTotal = ipoNumberWrap.fund_total
        hadApply = fundTotal.isHad_apply
        handlingChargeWord = stockData.handling_charge_word
        financing_handling_charge = stockData.financing_handling_charge
        // The argument values overwrite the response's name and code before binding, so the layout
        // shows the values this screen was opened with.
        stockData.stock_namegb = stockName!!
        stockData.stock_code = mStockCode!!
        lmApply = stockData.lm_apply
        binding.setVariable(BR.ipo, stockData)

        apiCanApply = ipoNumberWrap.stock_data.api_can_apply

        // Hides the purchase controls at once when the response forbids applying.
        updateLayoutForAvailability()

        // The lists are replaced only when the response has tiers; otherwise the earlier lists and
        // indexes stay as they were.
        if (StringUtils.sizeOf(ipoNumberWrap.ipo_numbers) > 0) {
            normalItemList = ipoNumberWrap.ipo_numbers as ArrayList<IpoNumber>
            normalSelPosition = 0
            marginSelPosition = 0

            val marginList = ArrayList<IpoNumber>()

            // For an existing cash application (financing amount ≤ 0), preselects the cash tier
            // whose share count equals the applied quantity; comparing as doubles lets "1000"
            // match "1000.0".
            for (i in 0 until normalItemList.size) {
                val ipoNumber = normalItemList[i]
                when {
                    (lmApply &&  ipoDetail != null) -> {
                        if (ipoNumber.shared_applied?.toDouble() == ipoDetail?.quantity_apply?.toDouble()
                                && BigDecimal(ipoDetail?.lm_financing_amount).toFloat() <= 0) {
                            normalSelPosition = i
                        }
                    }
                }
                // The margin list is an ordered subset of the cash list, so the same tier can have
                // a different index in each list.
                if (ipoNumber.financing) {
                    marginList.add(ipoNumber)
                }
            }
            marginItemList = marginList

            // For an existing financed application (financing amount > 0), preselects the matching
            // margin tier and restores the previous deposit into the input.
            for (i in 0 until marginItemList.size) {
                val ipoNumber = marginItemList[i]
                when {
                    lmApply &&  ipoDetail != null -> {
                        if (ipoNumber.shared_applied?.toDouble() == ipoDetail?.quantity_apply?.toDouble()
                                && BigDecimal(ipoDetail?.lm_financing_amount).toFloat() > 0) {
                            marginSelPosition = i
                            //是否已申请融资
                            binding!!.editAvailableMoneyCash.setText(ipoDetail?.deposit_amount)
                        }
                    }
                }
            }

            val fundTotal1 = ipoNumberWrap.fund_total
            ipoBalance = fundTotal1.ipo_balance
            binding.tvAvailableMoneyContent.setText(String.format(getString(R.string.lm_xx_hk), FormatUtils.formatAmount(ipoBalance)))

            // The margin button reads as a modify action once an application exists and as an
            // apply action otherwise.
            if (stockData.lm_apply) {
                binding!!.imgImmediatelyApplyMargin.setText("修改")
            } else {
                binding!!.imgImmediatelyApplyMargin.setText("立即申请融资认购")
            }

            val reminder = String.format(getString(R.string.lm_reminder), handlingChargeWord)
            val reminder2 = String.format(getString(R.string.lm_reminder_8), handlingChargeWord)
            val spreminder = SpannableStringBuilder(reminder)
            val spremonly = SpannableStringBuilder(reminder2)
            // Only the second reminder gets the clickable revoke span; LinkMovementMethod below is
            // what lets that span receive taps.
            addClickPart(reminder2, spremonly)
            binding.tvReminder.text = spreminder

            binding.tvReminder8.movementMethod = LinkMovementMethod.getInstance()
            binding.tvReminder8.setText(spremonly)
        }
            // Neither reminder shows when applying is forbidden; otherwise an existing applicant
            // sees the revocable text and a new applicant sees the plain one.
            if (apiCanApply.not()) {
                binding.tvReminder8.visibility = View.GONE
                binding.tvReminder.visibility = View.GONE
            } else {
                if (stockData.lm_apply) {
                    binding.tvReminder8.visibility = View.VISIBLE
                    binding.tvReminder.visibility = View.GONE
                } else {
                    binding.tvReminder8.visibility = View.GONE
                    binding.tvReminder.visibility = View.VISIBLE
                }
            }

        //是否允许融资认购
        when (ipoNumberWrap.stock_data.is_stock_sp_ipo_financing() && ipoNumberWrap.stock_data.user_can_financing) {
             true -> {
                when {
                    lmApply &&  ipoDetail != null -> {
                        when (BigDecimal(ipoDetail?.lm_financing_amount).toFloat() > 0) {
                            true ->{
                                binding.tvMoneyCount.visibility = View.GONE
                                showSelectedNumber(marginItemList[marginSelPosition], true)
                                binding.radioRongZiApply.isChecked = true
                            }
                            false ->{
                                binding.radioNormalApply.isChecked = true
                                showSelectedNumber(normalItemList[normalSelPosition], false)
                            }
                        }
                    } else -> {
                        binding.tvMoneyCount.visibility = View.GONE
                        showSelectedNumber(marginItemList[marginSelPosition], true)
                        binding.radioRongZiApply.isChecked = true
                    }
                }
            }

            false -> {
                 // Without financing the tab selector is hidden and the cash tier is forced.
                 binding.radioGroupApply.visibility = View.GONE
                 binding.radioNormalApply.isChecked = true
                 showSelectedNumber(normalItemList[normalSelPosition], false)
            }
        }
    }

    /**
     * 更新融资认购输入框
     */
    private fun setupMarginInput() {
        // Always reads the tier at marginSelPosition, not the tier passed to showSelectedNumber,
        // so callers must update the index first.
        val ipoStockDataIopNum = marginItemList[marginSelPosition]
        if (ipoStockDataIopNum.financing) {
            if (ipoBalance == null) ipoBalance = "0"
            // Null charge and interest are written back as "0" on the shared tier object itself.
            if (ipoStockDataIopNum.financing_handling_charge == null) ipoStockDataIopNum.financing_handling_charge = "0"
            if (ipoStockDataIopNum.ipo_interest == null) ipoStockDataIopNum.ipo_interest = "0"
            //设置提示文字
            binding!!.editAvailableMoneyCash.setHint(FormatUtils.formatAmount(ipoStockDataIopNum.min_cash)
                    + "~"
                    + FormatUtils.formatAmount(ipoStockDataIopNum.max_cash))
            //设置提示内容
            binding!!.tvError.text = "可填写区间: " + FormatUtils.formatAmount(ipoStockDataIopNum.min_cash) + "~" + FormatUtils.formatAmount(ipoStockDataIopNum.max_cash)
            // Every keystroke in the deposit field recomputes the rate, financed amount and
            // validity.
            binding!!.editAvailableMoneyCash.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateFinancingInterest(ipoStockDataIopNum)
                }
            })
            //给输入框添加小数过滤器
            val priceInputFilter = MoneyValueFilter().setDigits(2)
            // Input is limited to two decimals and ten characters.
            binding.editAvailableMoneyCash.filters = arrayOf<InputFilter>(priceInputFilter, InputFilter.LengthFilter(10))
            // Runs once for the current text, which covers a deposit restored by showIpoNumber.
            updateFinancingInterest(ipoStockDataIopNum)
            binding!!.tvAvailableMoneyCash.text = "可用金额: " + FormatUtils.formatAmount(ipoBalance)
        }
    }

    //更新融资认购信息
    fun updateFinancingInterest(ipoStockDataIopNum: IpoNumber) {
        try {
            var editFinance: String
            if (TextUtils.isEmpty(binding!!.editAvailableMoneyCash.text)) {
                // Here yearRate keeps the raw percent form; every reader of yearRate first
                // requires rateValid to be true.
                yearRate = ipoNumberWrap?.stock_data!!.annual_interest_rate
                binding.tvHandleContentMargin.text = "$yearRate%"
                rateValid = false
                return
            }
            editFinance = binding!!.editAvailableMoneyCash.text.toString()
            //最小
            val min = BigDecimal(ipoStockDataIopNum.min_cash).setScale(2, BigDecimal.ROUND_HALF_UP)
            //最大
            val max = BigDecimal(ipoStockDataIopNum.max_cash).setScale(2, BigDecimal.ROUND_HALF_UP)
            //融资申购
            val inputMoney = BigDecimal(editFinance)
            if (TextUtils.isEmpty(inputMoney.toString())) {
                binding!!.tvAvailableMoneyContentMargin.text = "0.00港币"
                yearRate = ipoNumberWrap?.stock_data!!.annual_interest_rate
                binding.tvHandleContentMargin.text = "$yearRate%"
                // The default rate is stored as a percent and converted to a fraction, e.g. "3.5"
                // becomes 3.50 / 100.00 = 0.035.
                yearRate = (BigDecimal(yearRate).setScale(2, BigDecimal.ROUND_HALF_UP).divide(BigDecimal("100").setScale(2, BigDecimal.ROUND_HALF_UP))).toString()
                financingAmount = ""
                rateValid = false
            } else if (inputMoney < min) {
                binding!!.tvAvailableMoneyContentMargin.text = "0.00港币"
                yearRate = ipoNumberWrap?.stock_data!!.annual_interest_rate
                binding.tvHandleContentMargin.text = "$yearRate%"
                yearRate = (BigDecimal(yearRate).setScale(2, BigDecimal.ROUND_HALF_UP).divide(BigDecimal("100").setScale(2, BigDecimal.ROUND_HALF_UP))).toString()
                rateValid = false
            } else if (inputMoney > max) {
                binding!!.tvAvailableMoneyContentMargin.text = "0.00港币"
                yearRate = ipoNumberWrap?.stock_data!!.annual_interest_rate
                binding.tvHandleContentMargin.text = "$yearRate%"
                yearRate = (BigDecimal(yearRate).setScale(2, BigDecimal.ROUND_HALF_UP).divide(BigDecimal("100").setScale(2, BigDecimal.ROUND_HALF_UP))).toString()
                financingAmount = ""
                rateValid = false
            } else {
                val amountString = ipoStockDataIopNum.applied_amount.toString()
                val amount = BigDecimal(amountString)
                // The financed part is the tier amount minus the deposit, e.g. 100000 − 10000 =
                // 90000, so the financed share is 0.9.
                val sub = amount.subtract(inputMoney)
                //剪去后的申购总额
                binding!!.tvAvailableMoneyContentMargin.text = FormatUtils.formatAmount(sub.toString()) + "港币"
                //融资金额等于总上购金额去掉自己的部分
                financingAmount = sub.toString()
                sub / amount
                val est = (sub.toDouble() / amount.toDouble()).toString()
                val ESR = BigDecimal(est)
                //参考报价的融资比例
                financingMultiple = amount.divide(inputMoney, RoundingMode.HALF_EVEN).setScale(2, BigDecimal.ROUND_DOWN).toString()
                // A null rate list still enters the block but forEach skips it, so no custom rate
                // matches.
                val customIpoIntRates = ipoNumberWrap?.stock_data?.custom_ipo_intrates
                if (customIpoIntRates == null || customIpoIntRates.size != 0) {
                    customRateMatched = false
                    customIpoIntRates?.forEach {
                        // Each entry has the form "start-end-rate" and covers the half-open range
                        // [start, end); with ESR 0.9, "0.8-0.9-0.04" misses and "0.9-1-0.035"
                        // matches. The loop does not stop early, so a later match overrides an
                        // earlier one.
                        val splitList = it.split("-")
                        val start = BigDecimal(splitList[0])
                        val end = BigDecimal(splitList[1])
                        val rate = splitList[2].toDouble()
                        if (ESR >= start && ESR < end) {
                            // Custom rates are already fractions, so they are stored as they are
                            // and multiplied by 100 only for the label.
                            yearRate = rate.toString()
                            binding.tvHandleContentMargin.text = BigDecimal(rate * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "%"
                            customRateMatched = true
                        }
                    }
                }

                if (!customRateMatched) {
                    yearRate = ipoNumberWrap?.stock_data!!.annual_interest_rate
                    binding.tvHandleContentMargin.text = "$yearRate%"
                    yearRate = (BigDecimal(yearRate).setScale(2, BigDecimal.ROUND_HALF_UP).divide(BigDecimal("100").setScale(2, BigDecimal.ROUND_HALF_UP))).toString()
                }
                rateValid = true
            }
        } catch (ignore: Exception) {
            binding!!.tvAvailableMoneyContentMargin.text = "0.00港币"
            yearRate = ipoNumberWrap?.stock_data!!.annual_interest_rate
            binding.tvHandleContentMargin.text = "$yearRate%"
            yearRate = (BigDecimal(yearRate).setScale(2, BigDecimal.ROUND_HALF_UP).divide(BigDecimal("100").setScale(2, BigDecimal.ROUND_HALF_UP))).toString()
            financingAmount = ""
            rateValid = false
        }
    }

    /**
     * Remains false on the revoke path and becomes true on any apply or modify path; it chooses
     * the branch in onIpoSubmitFail and the flag sent in onActivityResult.
     */
    private var applyClicked = false
    override fun onIpoSubmitSuccess() {
        // The password screen's result returns to onActivityResult, which then sends the order
        // again.
        TradePwdActivity.launchForResultFromFragment(this)
    }

    /**
     * With an existing application, applyClicked separates a modify (toast only) from a revoke,
     * which re-queries the tiers, resets the button and reminders, clears lmApply and broadcasts
     * an IpoEvent. Every branch then broadcasts IpoEvent(0) and finishes the host activity.
     */
    override fun onIpoSubmitFail() {
        if (lmApply) {
            if (applyClicked) {
                ToastUtils.showToast(activity, getString(R.string.lm_ipo_modify))
            } else {
                ToastUtils.showToast(activity, getString(R.string.lm_ipo_revoke_pop))
                presenter.queryIpoNumber(mStockCode!!, ipoDetail?.fund_account )
                binding.tvCashPurchase.setText("立即申请认购")
                if (apiCanApply.not()) {
                    binding.tvReminder8.visibility = View.GONE
                    binding.tvReminder.visibility = View.GONE
                } else {
                    binding.tvReminder8.visibility = View.GONE
                    binding.tvReminder.visibility = View.VISIBLE
                }
                lmApply = false
                RxBus2.getInstance().post(IpoEvent(0))
            }
        } else {
            ToastUtils.showToast(activity, getString(R.string.lm_ipo_success_toast))
        }
        RxBus2.getInstance().post(IpoEvent(0))
        activity.finish()
    }

    /**
     * 显示融资金额弹出选择器
     */
    private fun showNumberPicker(isMargin: Boolean) {
        // The picker opens at the saved index, and options1 indexes the same list passed to
        // setPicker, so the two cannot drift apart.
        if (isMargin) {
            val pvOptions = OptionsPickerView.Builder(context, object : OptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    if (StringUtils.sizeOf(marginItemList) > 0) {
                        marginSelPosition = options1
                        showSelectedNumber(marginItemList[marginSelPosition], true)
                    }
                }
            })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubmitColor(resources.getColor(R.color.trade_red))
                    .setCancelColor(resources.getColor(R.color.trade_red))
                    .setSelectOptions(marginSelPosition)
                    .build<IpoNumber>()
            pvOptions.setPicker(marginItemList)
            pvOptions.show()
        } else {
            val pvOptions = OptionsPickerView.Builder(context, object : OptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    if (StringUtils.sizeOf(normalItemList) > 0) {
                        normalSelPosition = options1
                        showSelectedNumber(normalItemList[normalSelPosition], false)
                    }
                }
            })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubmitColor(resources.getColor(R.color.trade_red))
                    .setCancelColor(resources.getColor(R.color.trade_red))
                    .setSelectOptions(normalSelPosition)
                    .build<IpoNumber>()
            pvOptions.setPicker(normalItemList)
            pvOptions.show()
        }
    }

    /**
     * 更新UI
     */
    private fun showSelectedNumber(ipoStockDataIopNum: IpoNumber, isMargin: Boolean) {
        // The amount is normalized to two decimals HALF_UP, e.g. "5050.505" becomes "5050.51";
        // every submit uses these two fields.
        appliedShares = ipoStockDataIopNum.shared_applied
        appliedAmount = BigDecimal(ipoStockDataIopNum.applied_amount).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        //重新加载普通或融资的对应申购档位信息
        if (isMargin.not()) {
            binding.tvApplyNumContent.text = String.format(getString(R.string.lm_xx_hk), FormatUtils.formatAmount(ipoStockDataIopNum.applied_amount)) +
                    String.format(getString(R.string.lm_xx_gu), FormatUtils.formatNumber(appliedShares))
            // The insufficient-balance hint shows and the text turns grey when the balance is
            // below the tier amount as floats; otherwise the text is red and the hint is hidden.
            binding.tvAvailableMoneyLint.visibility = if (ipoBalance!!.toFloat() < appliedAmount!!.toFloat()) View.VISIBLE else View.GONE
            binding.tvAvailableMoneyContent.setTextColor(if (ipoBalance!!.toFloat() < appliedAmount!!.toFloat()) resources.getColor(R.color.lm_trade_888888) else resources.getColor(R.color.trade_red))
            binding.tvAvailableMoneyLint.setTextColor(if (ipoBalance!!.toFloat() < appliedAmount!!.toFloat()) resources.getColor(R.color.lm_trade_888888) else resources.getColor(R.color.trade_red))
        } else {
            binding.tvApplyNumContentMargin.text = String.format(getString(R.string.lm_xx_hk), FormatUtils.formatAmount(ipoStockDataIopNum.applied_amount)) +
                    String.format(getString(R.string.lm_xx_gu), FormatUtils.formatNumber(appliedShares)
                    )

            // Margin mode needs the deposit input, range text and rate rebuilt for the new tier.
            setupMarginInput()
        }
        // When applying is forbidden the balance hint stays hidden whatever the comparison above
        // found.
        when (apiCanApply.not()) {
            //不可认购
            true -> binding.tvAvailableMoneyLint.visibility = View.GONE
            else -> {}
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_cash_apply_num -> showNumberPicker(false)
            R.id.ll_financing_apply_num -> showNumberPicker(true)
            R.id.ll_green_shoes -> showGreenShoesDialog()

            // Shows the interest estimate using the same formula as showFinanceRateDialog; days
            // are rounded to a whole number for display.
            R.id.ll_financing_interest -> {
                try {
                    if (rateValid.not()) {
                        ToastUtils.showToast(context, binding!!.tvError.text.toString())
                        return
                    }
                    val financeAmount = BigDecimal(financingAmount).setScale(6, BigDecimal.ROUND_HALF_UP)
                    val yRate = BigDecimal(yearRate).setScale(6, BigDecimal.ROUND_HALF_UP)
                    val days = BigDecimal(ipoNumberWrap!!.stock_data.financing_days).setScale(6,BigDecimal.ROUND_HALF_UP)
                    interest = financeAmount.multiply(yRate).multiply(days).divide(BigDecimal("365"),6,BigDecimal.ROUND_HALF_UP).toString()
                    if (ipoStockData?.datebegins_sf!=null && ipoStockData?.dateends_sf!=null) {
                        val beginTime = DateUtils.reformatDate(ipoStockData?.datebegins_sf, DateUtils.FORMAT_YYYYMMDD, DateUtils.FORMAT_DATE_CN)
                        var endTime = DateUtils.reformatDate(ipoStockData?.dateends_sf, DateUtils.FORMAT_YYYYMMDD, DateUtils.FORMAT_DATE_CN)
                        val endTime1 = endTime.substring(0, 5)
                        val beginTime1 = beginTime.substring(0, 5)
                        // When the first five characters of the two formatted dates match, they
                        // are cut from the end date so the range does not repeat them.
                        if (endTime1 == beginTime1) endTime = endTime.substring(5, endTime.length)
                        showMarginInterestDialog(BigDecimal(interest).setScale(2, BigDecimal.ROUND_HALF_UP).toString() ,days.setScale(0, RoundingMode.HALF_UP).toString(),"$beginTime—$endTime")
                    } else {
                        showMarginInterestDialog(BigDecimal(interest).setScale(2, BigDecimal.ROUND_HALF_UP).toString() ,days.setScale(0, RoundingMode.HALF_UP).toString(),"")
                    }
                } catch (e: Exception) {
                    Logger.logErrorTagged("test", "解析出错" + e.message)
                }
            }
        }
    }

    /**
     * Runs after the password screen; only RESULT_OK sends the order again, and any such result
     * marks the user as financed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (AppSettings.isFinanced().not()) {
                AppSettings.saveBoolean("is_financed", true)
            }

            // 判断是否为融资申购
            val radioRongZiApply = binding.radioRongZiApply
            // The checked tab, not the path that started the flow, picks the margin or cash form
            // of the order.
            if (radioRongZiApply.isChecked) {
                try {
                    val editFinance = binding!!.editAvailableMoneyCash.text.toString()
                    val assureAmount = BigDecimal(editFinance).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    // The slot value is "0" for a new application and, with an existing one, "1"
                    // after an apply or modify click and "2" after a revoke.
                    presenter.submitIpoOrder(mStockCode!!, appliedShares!!, appliedAmount!!, "0", assureAmount, "1", if (lmApply) if (applyClicked) "1" else "2" else "0", if (ipoDetail == null) AppSettings.getFundAccount() else ipoDetail!!.fund_account)

                } catch (e: Exception) {}
            } else {
                Logger.logDebug("requestIpoDetail 11")
                presenter.submitIpoOrder(mStockCode!!, appliedShares!!, appliedAmount!!, "0", appliedAmount!!, "0", if (lmApply) if (applyClicked) "1" else "2" else "0", if (ipoDetail == null ) AppSettings.getFundAccount() else ipoDetail!!.fund_account)
           }
        }
    }

    /**
     * Margin rules dialog for first-time financing users; confirming branches to the tiered-rate
     * dialog or a direct submit, as the button handler does.
     */
    private fun showMarginRuleDialog() {
        if (!binding.checkApply.isChecked) {
            ToastUtils.showToast(context, "为了保障您的权益，申请融资认购新股需同意《利弗莫尔证券新股认购说明》")
            return
        }
        val dialogMargin = DialogFragmentUtil.newInstance("融资申购规则请您认真阅读", getString(R.string.lm_margin_dialog_ipo_apply), "取消", "确认融资申购") as DialogFragmentUtil
        dialogMargin.setContentGravity(Gravity.LEFT)
        dialogMargin.setClickListener(object : DialogFragmentUtil.DialogClickListener {
            override fun onPositiveClickListener(view: View?) {
                if(customRateMatched){
                    showFinanceRateDialog()
                }else{
                    submitMarginApply()
                }
                dialogMargin.dismiss()
            }

            override fun onNegativeClickListener(view: View?) {
                dialogMargin.dismiss()
            }
        })
        dialogMargin.show(childFragmentManager, "ipo_apply_margin")
    }

    private fun showMarginInterestDialog(amount : String,days : String , time : String) {
        val content = String.format(getString(R.string.lm_ipo_margin_content), amount, days, time)
        val dialogMargin = DialogFragmentUtil.newTipInstance("融资年利率", content, false) as DialogFragmentUtil
        dialogMargin.show(childFragmentManager, "ipo_margin")
        // The tip is hidden, and its hide persisted, only on the first interest dialog.
        if (showTipDialog){
            showTipDialog = false
            AppSettings.hideFinanceRate()
            binding.tvFinanceRateTip.visibility = View.GONE
        }
    }

    private fun showGreenShoesDialog() {
        val dialogMargin = DialogFragmentUtil.newTipInstance(getString(R.string.lm_ipo_green_shoes), getString(R.string.lm_ipo_green_shoes_content), false) as DialogFragmentUtil
        dialogMargin.show(childFragmentManager, "green_shoes")
    }

    /**
     * Reapplies the forbidden-state hiding whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateLayoutForAvailability()
    }

    /**
     * Only hides views; nothing in this method shows them again when applying becomes allowed.
     */
    fun updateLayoutForAvailability() {
        if (apiCanApply.not()) {
            binding.radioGroupApply.visibility = View.GONE
            binding.relativeDetail.visibility = View.GONE
            binding.tvMoneyCount.visibility = View.GONE
            binding.tvApplyNum.visibility = View.GONE
            binding.tvApplyNumContent.visibility = View.GONE
            binding.imgMore.visibility = View.GONE
            binding.tvAvailableMoney.visibility = View.GONE
            binding.tvAvailableMoneyContent.visibility = View.GONE
            binding.tvAvailableMoneyLint.visibility = View.GONE
            binding.tvCashPurchase.visibility = View.GONE
            binding.tvReminder.visibility = View.GONE
            binding.tvReminder8.visibility = View.GONE
        }
    }

    fun scrollToBottom() {
        // Handler() binds to the calling thread's looper, so this must run on a looper thread; the
        // scroll of 100 dp waits 200 ms.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                binding!!.scrollView.smoothScrollBy(0, DisplayUtils.dp2px(100.0f))
            }
        }, 200L)
    }
}
