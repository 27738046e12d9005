/*
 * Runs a currency conversion screen that keeps two amount fields in step through the rate held in
 * mData. The view model's mSelectedData delivers each RateModel, and every new one resets the
 * whole form. Typing in one field recomputes the other by multiplying or dividing by the rate, and
 * each watcher detaches the opposite one while it writes. The convert button checks the entered
 * amount against the balance and then hands off to the view model. The view model calls back
 * through the navigator methods for loading, confirmation dialogs, password entry and errors, and
 * confirm builds mValue, which is sent again when the password screen returns OK.
 */
package com.teltarex.security.module.settlement.view

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.telberix.module_base.base.BaseFragment
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.FragmentSettlementBinding
import com.teltarex.security.module.settlement.converthistory.view.ConvertHistoryActivity
import com.teltarex.security.module.settlement.model.RateModel
import com.teltarex.security.module.settlement.viewmodel.SettlementViewModel
import com.teltarex.security.module.trade.view.TradePwdActivity
import com.teltarex.security.module.trade.view.dialog.DialogLoadingFragment
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.KeyboardUtils
import com.teltarex.security.widget.DialogFragmentUtil
import com.teltarex.security.widget.MoneyValueFilter
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.ToastUtils
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements three callback roles: choosing a currency pair, navigation requested by the view
 * model, and the final confirm from SettlementConfirmDialog.
 */
class SettlementFragment : BaseFragment<FragmentSettlementBinding, SettlementViewModel>(), SettlementConvertChooseDialog.OnItemClickListener, SettlementNavigator, IDialogConfirmListener {

    /**
     * Latest rate and balance data from the observer, null until the first emission; the convert
     * button, the All and Half buttons and the choose dialog all do nothing while it is null.
     */
    private var mData: RateModel? = null
    private var fromTextWatcher: TextWatcher? = null
    private var toTextWatcher: TextWatcher? = null
    /**
     * Request fields built in confirm and reused by onActivityResult, so confirm must have run
     * before a password result arrives.
     */
    var mValue: HashMap<String, String>? = null
    /**
     * Maps a currency type value to its display label; the observer looks up both from and to
     * here, so it must be filled before the first emission.
     */
    private var mDataMap = HashMap<Int, String>()
    private val loadingFragment = DialogLoadingFragment()
    private val chooseDialogFragment = SettlementConvertChooseDialog()
    /**
     * Starts at 1, is sent to the choose dialog as "position", and is updated on every item click.
     */
    private var mChoosePosition = 1

    override fun getLayoutId() = R.layout.lm_fragment_settlement

    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        // Order matters: the labels are needed by the observer, and initTextWatcher must create
        // the watcher fields before initEvent attaches them.
        registerSelectedData()
        initTextWatcher()
        initEvent()
    }


    private fun initTextWatcher() {
        fromTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Keeps the cursor at the end after the other watcher replaces this field's
                    // text with a formatted value.
                    mBindView!!.edtFromBalance.setSelection(s.length)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is disabled only for empty text; a null sequence leaves it enabled.
                mBindView?.convertButton?.isEnabled = !(s != null && s.isEmpty())
                if (s == null || s.isEmpty()) {
                    //清空另一遍输入框
                    if (!mBindView?.edtToBalance?.text.isNullOrEmpty()) mBindView?.edtToBalance?.setText("")
                } else {
                    //防止循环定向
                    mBindView?.edtToBalance?.removeTextChangedListener(toTextWatcher)
                        // Thousands separators are stripped before parsing, e.g. "1,234.5" at rate
                        // 7.1 gives 8764.95 after rounding half up to 2 places.
                        val originalString = s.toString().replace(",", "")
                        if (mData != null) {
                            mBindView?.edtToBalance?.apply {
                                setText(FormatUtils.formatAmount(String.format(BigDecimal(originalString).multiply(mData?.rate?.rate?.let { BigDecimal(it) }).setScale(2, RoundingMode.HALF_UP).toString())))
                            }
                        }
                    // Reattached so that later edits in the to field drive the from field again.
                    mBindView?.edtToBalance?.addTextChangedListener(toTextWatcher)
                }
            }

            override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {}
        }

        toTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mBindView!!.edtToBalance.setSelection(s.length)
                }

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same enable rule as the from field; whichever field changed last decides the
                // button state.
                mBindView?.convertButton?.isEnabled = !(s != null && s.isEmpty())
                if (s == null || s.isEmpty()) {
                    //清空另一遍输入框
                    if (!mBindView?.edtFromBalance?.text.isNullOrEmpty()) mBindView?.edtFromBalance?.setText("")
                } else {
                    //防止循环定向
                    mBindView?.edtFromBalance?.removeTextChangedListener(fromTextWatcher)
                        // Reverse direction: divides by the rate with 4 digits, then rounds to 2,
                        // e.g. 100 at rate 7.1 gives 14.0845 and then 14.08.
                        val originalString = s.toString().replace(",", "")
                        if (mData != null) {
                            mBindView?.edtFromBalance?.apply {
                                setText(FormatUtils.formatAmount(String.format(BigDecimal(originalString).divide(mData?.rate?.rate?.let { BigDecimal(it) }, 4, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toString())))
                            }
                        }
                  // Reattached only after the from field has been written, so this write does not
                  // loop back into the to field.
                  mBindView?.edtFromBalance?.addTextChangedListener(fromTextWatcher)
                }
            }

            override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {}
        }
    }

    private fun initEvent() {
        mBindView?.checkLayout?.setOnClickListener {
            // Requests the rate with to and from swapped, so the pair reverses and the observer
            // redraws every label.
            mViewModel?.getRateValue(mViewModel!!.to, mViewModel!!.from)
        }
        mBindView?.fromDollarText?.setOnClickListener {
            showChooseDialog()
        }

        mBindView?.toDollarText?.setOnClickListener {
            showChooseDialog()
        }
        mBindView?.protocolText?.setOnClickListener {
            mViewModel?.showProtocol()
        }

        // All: highlights this option, resets Half, and writes the full balance into the from
        // field, whose watcher then fills the to field.
        mBindView?.tvAll?.setOnClickListener {
            mBindView?.tvAll?.setTextColor(ContextCompat.getColor(context, R.color.lm_red))
            mBindView?.halfText?.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_333333))
            if (mData != null) {
                val value = mData?.balance!!
                // A zero or negative balance leaves both fields untouched.
                if (value.toFloat() <= 0) return@setOnClickListener
                mBindView?.edtFromBalance?.setText(FormatUtils.formatAmount(String.format(BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toString())))
            }
        }

        mBindView?.halfText?.setOnClickListener {
            mBindView?.halfText?.setTextColor(ContextCompat.getColor(context, R.color.lm_red))
            mBindView?.tvAll?.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_333333))

            if (mData != null) {
                val value = mData?.balance!!
                if (value.toFloat() <= 0) return@setOnClickListener
                // Dividing by 2 always terminates, so the scale-less divide is exact, e.g. 101.25
                // becomes 50.625 and then 50.63.
                mBindView?.edtFromBalance?.setText(FormatUtils.formatAmount(String.format(BigDecimal(value).divide(BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toString())))
            }
        }

        mViewModel?.setNavigator(this)
        mBindView?.convertButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mData == null) return
                // A positive difference between the entered amount and the balance means the
                // amount is too large, e.g. 500 against 450.00 leaves 50, so a toast shows the
                // maximum and nothing is sent.
                if (BigDecimal(mBindView?.edtFromBalance?.text.toString().replace(",","")).subtract(mData!!.balance?.let { BigDecimal(it) }).toFloat() > 0) {
                    ToastUtils.showToast(context, "可兑换余额不足,您最大可兑换货币金额为" + mData!!.balance?.let { BigDecimal(it).setScale(2, RoundingMode.HALF_UP) } + ",请您重新输入")
                    return
                }
                // Passes the field texts as displayed together with the raw rate string; the view
                // model's reply comes back through the navigator methods below.
                mViewModel?.convertMoney(mViewModel?.from!!, mViewModel?.to!!, mBindView?.edtFromBalance?.text.toString(), mBindView?.edtToBalance?.text.toString(), mData?.rate?.rate!!)
            }

        })

        mBindView?.viewModel = mViewModel
        mBindView?.navigationBar?.setTitle("货币兑换")
        mBindView?.navigationBar?.setOnBackPressedListener(object :NavigationBar.OnBackListener {
            override fun onBack() {
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }
        })

        mBindView?.navigationBar?.setTvRightCompoundDrawablesWithIntrinsicBounds(R.drawable.lm_icon_detail, 0, 0, 0)
        mBindView?.navigationBar?.setTvRightText("历史明细")
        mBindView?.navigationBar?.setTvRightVisibility(View.VISIBLE)
        mBindView?.navigationBar?.setOnRightTextClickListener(object : NavigationBar.OnRightTextClickListener {
            override fun onRightTextClick() {
                ConvertHistoryActivity.start(context)
            }
        })

        // Both fields get the same filter settings, 2 digits and a maximum length of 15.
        mBindView?.edtFromBalance?.filters = arrayOf(MoneyValueFilter().setDigits(2).bypassDigitsFilter().setMaxLength(15))
        mBindView?.edtToBalance?.filters = arrayOf(MoneyValueFilter().setDigits(2).bypassDigitsFilter().setMaxLength(15))

        mBindView!!.edtToBalance.setOnClickListener {
            mBindView!!.edtToBalance.setSelection(mBindView!!.edtToBalance.text.length)
        }
        // Watchers are attached only after the filters and click handlers are set up.
        mBindView!!.edtToBalance.addTextChangedListener(toTextWatcher)
        mBindView!!.edtFromBalance.setOnClickListener {
            mBindView!!.edtFromBalance.setSelection(mBindView!!.edtFromBalance.text.length)
        }
        mBindView!!.edtFromBalance.addTextChangedListener(fromTextWatcher)
    }

    private fun registerSelectedData() {
        mDataMap[SettlementViewModel.CurrencyType.USD.value] ="美金"
        mDataMap[SettlementViewModel.CurrencyType.RMB.value] ="离岸人民币"
        mDataMap[SettlementViewModel.CurrencyType.HKD.value] ="港币"
        // Bound to this fragment's lifecycle; a null emission is not tolerated because of the
        // assertion.
        mViewModel?.mSelectedData!!.observe(this, object : Observer<RateModel> {
            override fun onChanged(t: RateModel?) {
                showRate(t!!)
            }

            private fun showRate(data: RateModel) {
                // A new rate clears both amounts and both highlights, so values computed at the
                // old rate do not remain; clearing runs the watchers' empty branch.
                mData = data
                mBindView?.halfText?.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_333333))
                mBindView?.tvAll?.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_333333))
                mBindView?.edtToBalance?.setText("")
                mBindView?.edtFromBalance?.setText("")
                mBindView?.convertValueTipText?.text = String.format("预计所得" + mDataMap[mViewModel?.to] + "金额")
                mBindView?.convertButton?.text = String.format("同意并兑换成" + mDataMap[mViewModel?.to])
                mBindView?.fromDollarText?.text = mDataMap[mViewModel?.from]
                // The offshore RMB label is split over two lines for the top and bottom currency
                // badges; other labels are used as they are.
                if (mDataMap[mViewModel?.from].equals("离岸人民币")) {
                    mBindView?.topText?.text = "离岸\n人民币"
                } else {
                    mBindView?.topText?.text = mDataMap[mViewModel?.from]
                }
                if (mDataMap[mViewModel?.to].equals("离岸人民币")) {
                    mBindView?.bottomText?.text ="离岸\n人民币"
                } else {
                    mBindView?.bottomText?.text = mDataMap[mViewModel?.to]
                }
                mBindView?.edtToBalance?.hint =mDataMap[mViewModel?.to]
                mBindView?.toDollarText?.text =mDataMap[mViewModel?.to]
                mBindView?.maxDesText?.text = String.format(resources.getString(R.string.lm_max_des), mDataMap[mViewModel?.from])
                // The balance is rounded half up to 2 places before formatting, e.g. 450.005
                // becomes 450.01.
                val balance = data.balance?.let { BigDecimal(it).setScale(2, RoundingMode.HALF_UP) }.toString()

                val displayBalance = FormatUtils.formatWithDigits(balance, 2)
                val spannable = SpannableStringBuilder.valueOf(displayBalance + mDataMap[mViewModel?.from])
                // Only the numeric part is coloured red; the currency label after it keeps the
                // default colour.
                spannable.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.lm_text_red, null)), 0, displayBalance.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBindView?.balanceText?.text = spannable
            }
        })
    }

    override fun getViewModel() = SettlementViewModel()

    private fun showChooseDialog() {
        // The dialog needs all_balance from mData, so it cannot open before the first rate
        // arrives.
        if (mData == null) return
        chooseDialogFragment.mItemClickListener = this
        val bundle = Bundle()
        bundle.putInt("position", mChoosePosition)
        bundle.putSerializable("balance",mData?.all_balance as Serializable?)

        chooseDialogFragment.arguments = bundle
        // Skipped when already added, so a double tap on the from or to label does not show the
        // dialog twice.
        if (!chooseDialogFragment.isAdded) chooseDialogFragment.show(fragmentManager, "choose_dialog")
    }

    override fun onItemClick(position: Int, from: Int, to: Int) {
        // Fetches the rate for the chosen pair; the observer then resets the form, and the stored
        // position preselects this item next time.
        mViewModel?.getRateValue(from, to)
        this.mChoosePosition = position

    }




    override fun showProtocolDialog() = SettlementProtocolDialog().show(fragmentManager, "dialog")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 with RESULT_OK sends the mValue built in confirm again.
        if (resultCode == Activity.RESULT_OK && requestCode ==1) {
            mViewModel?.convertMoney(mValue!!)
        }
    }
    override fun jumpInputPwd() {
        TradePwdActivity.launchForResultFromFragment(this)
    }

    override fun showLoading() {
        loadingFragment.show(fragmentManager, "loading")
    }

    override fun dismissLoading() {
        // Dismisses only when the loading dialog is added, and tolerates being called after the
        // state is saved.
        if (loadingFragment.isAdded) loadingFragment.dismissAllowingStateLoss()
    }

    override fun jumpShowErrorMessage(message: String) {
        ToastUtils.showToast(context, message)
    }

    override fun confirm(from: String, fromType: String, to: String, toType: String) {
        // Field names of the conversion request; the rate is sent as rate_str, while the amounts
        // use the rate value.
        mValue = HashMap<String, String>().also {
            it["from_money_type"] = fromType
            it["to_money_type"] = toType
            it["from_money_amount"] = from
            it["to_money_amount"] = to
            it["rate"] = mData?.rate?.rate_str!!
        }
        mViewModel!!.convertMoney(mValue!!)
    }

    override fun showConfirmDialog(from: String, fromType: String, to: String, toType: String) {
        // The warning dialog appears only when the AppSettings flag is on: continuing leads to the
        // second confirm, and cancelling just closes it. When the flag is off, the code goes
        // straight to the second confirm.
        if (AppSettings.isShowConvertHint()) {
            DialogFragmentUtil.newInstance("郑重提示", "示例金融货币兑换0手续费，但是，如果您来回兑换，会有银行汇率买卖差价损失，建议不要频繁来回兑换货币！", "取消兑换", "继续兑换").apply {
                (this as DialogFragmentUtil).setClickListener(object : DialogFragmentUtil.DialogClickListener {
                    override fun onPositiveClickListener(view: View?) {
                        dismiss()
                        showSecondConfirmDialog(from, fromType, to, toType)
                    }

                    override fun onNegativeClickListener(view: View?) {
                        dismiss()
                    }
                })
                show(fragmentManager, "confirmDialog")
            }
        } else {
            showSecondConfirmDialog(from, fromType, to, toType)
        }
    }

    private fun showSecondConfirmDialog(from: String, fromType: String, to: String, toType: String) {
        SettlementConfirmDialog().let {
            it.setListener(this)
            // The to amount is recomputed from the from amount instead of taking the to parameter,
            // e.g. 1000 at rate 7.1 gives 7100.00.
            val toNum = BigDecimal(from).multiply(mData?.rate?.rate?.let { it1 -> BigDecimal(it1) }).setScale(2, RoundingMode.HALF_UP).toString()
            it.setData(from, fromType, toNum, toType)
            it.show(fragmentManager, "SettlementFragment")
        }
    }
}
