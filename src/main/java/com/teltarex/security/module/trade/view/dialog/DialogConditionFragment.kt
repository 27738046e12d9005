/*
 * A centred dialog for entering a conditional buy or sell order as a price, a share count and a
 * validity of 1 to 100 days. newInstance packs the caller's values into the arguments bundle, and
 * onCreateView reads them back, inflates the binding and attaches watchers that keep the total,
 * the tick labels and the expiry date in step with the inputs. For buys it also asks the trade
 * service how many shares can be bought at the entered price. Two fields carry state between
 * callbacks: enableUseAmount is filled by that response and read by the percentage buttons, and
 * realValidDate is set by setValidDate and read on submit. Requests go into the
 * CompositeDisposable created in onCreate, which is cleared in onDestroy.
 */
package com.teltarex.security.module.trade.view.dialog

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.telberix.module_base.util.CalendarUtil
import com.teltarex.security.R
import com.teltarex.security.databinding.LmDialogConditionBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.modle.trade.StockSellInfo
import com.teltarex.security.utils.AnimationUtils
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.PriceUtils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.ScreenUtils2 as ScreenUtil
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.MoneyValueFilter
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import com.torvalio.lib.util.ResourceUtils
import com.umeng.socialize.utils.DeviceConfigInternal
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.ArrayList

class DialogConditionFragment : DialogFragment() {
    /**
     * Receives the order on submit; while it is null, a valid submit does nothing.
     */
    private var mBSListener: OnBSListener? = null
    var enableBalance: String = "0"
    var enableAmount: Long = 0
    /**
     * Last enable_amount returned by requestEnableAmount. It stays 0 until a response arrives, so
     * a percentage button pressed earlier still fills in one lot (see setAmountByPercent).
     */
    var enableUseAmount: Long = 0
    var stockCode: String = ""
    /**
     * Expiry date string from the latest setValidDate call; submit sends this value, not the day
     * count typed by the user.
     */
    var realValidDate: String = ""
    /**
     * Shares per lot, kept as text. setAmountByPercent parses it with toLong, so it must hold a
     * decimal integer.
     */
    var unit: String = "1"
    var binding: LmDialogConditionBinding? = null
    var mCompositeDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the disposable already exists when the first
        // requestEnableAmount call adds to it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.lm_dialog_fullScreen)
        mCompositeDisposable = CompositeDisposable()
    }

    fun setOnBsListener(bsListener: OnBSListener) {
        mBSListener = bsListener
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window
        window!!.attributes
        window.setGravity(Gravity.CENTER)
        // The width is the screen width minus 96dp and the height wraps the content; for example,
        // a 1080px screen at density 3 gives 1080 - 288 = 792px.
        window.setLayout(ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(DeviceConfigInternal.context, 96f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before the dialog's content view is set, which is the point at which a window
        // feature can still be requested.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog must be built through newInstance, or given a bundle with the same keys,
        // because the arguments are dereferenced without a null check.
        val arguments = arguments!!
        val price = arguments.getString("price", "0")
        val count = arguments.getString("count")
        unit = arguments.getString("unit", "1")
        stockCode = arguments.getString("stockCode", "")
        enableBalance = arguments.getString("enableBalance", "0")
        enableAmount = arguments.getLong("enableAmount", 0)
        val isBuy = arguments.getBoolean("isBuy", true)
        binding = DataBindingUtil.inflate(inflater, R.layout.lm_dialog_condition, container, false)
        // A buy shows the cash balance and requests the buyable quantity, but only for a nonzero
        // price. A sell shows the sellable amount from the arguments and makes no request.
        if (isBuy) {
            binding!!.enableAmountText.text = String.format(getString(R.string.lm_format_use_enable), FormatUtils.formatAmount(NumberFormatUtils.formatStringTwoDecimals(enableBalance)) + " HKD")
            if (price.toFloat() != 0f) {
                requestEnableAmount(price.toFloat(), binding!!)
            }
        } else {
            setCangWei(binding!!, enableAmount, false)
        }
        binding!!.setIsBuy(isBuy)

        // The first expiry date comes from the day count in the layout's initial text, so that
        // text must parse as an integer.
        val validDate = CalendarUtil.getOldDate(CalendarUtil.FORMAT_DATE,Integer.parseInt(binding!!.validDateEdit.text.toString()))
        setValidDate(binding!!, validDate)
        // Both fields are capped at 10 characters. The price filter is set up with 3 digits and
        // the amount filter with 0.
        binding!!.priceEdit.filters = arrayOf<InputFilter>(MoneyValueFilter().setDigits(3), InputFilter.LengthFilter(10))
        binding!!.amountEdit.filters = arrayOf<InputFilter>(MoneyValueFilter().setDigits(0), InputFilter.LengthFilter(10))
        binding!!.amountEdit.addTextChangedListener(AmountWatcher(binding!!))
        // Keeps the day count within 1..100 and recomputes the expiry date after each change.
        binding!!.validDateEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val date = binding!!.validDateEdit.text.toString()
                // Empty and "0" are skipped here because onTextChanged has already replaced them
                // with "1", and that replacement triggers this callback again with a usable value.
                if (date.isNotEmpty() && date!= "0"){
                    val validDate = CalendarUtil.getOldDate(CalendarUtil.FORMAT_DATE,Integer.parseInt(date))
                    setValidDate(binding!!, validDate)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The setText calls below re-enter this watcher. The values they write, "1" and
                // "100", match neither branch, so the recursion stops after one step. For example,
                // typing "250" becomes "100", and deleting every digit becomes "1".
                if (s!!.isEmpty() || s.toString() == "0"){
                    binding!!.validDateEdit.setText("1")
                    binding!!.validDateEdit.setSelection("1".length)
                }else if (s.toString().toInt() > 100){
                    binding!!.validDateEdit.setText("100")
                    binding!!.validDateEdit.setSelection("100".length)
                }
            }

        })
        binding!!.priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // A zero or unparsable price returns early and leaves the total and tick labels
                // showing their previous values.
                val price = FormatUtils.getFloat(binding!!.priceEdit.text.toString())
                if (price == 0f) {
                    return
                }
                // Each price edit on a buy starts a new request. Earlier requests are not
                // cancelled, so whichever response arrives last sets enableUseAmount.
                if (isBuy) {
                    requestEnableAmount(price, binding!!)

                }
                val amountStr = binding!!.amountEdit.text.toString()
                var amount = 0L
                try {
                    amount = FormatUtils.getLong(amountStr)
                } catch (e: Exception) {
                    // 数量无法解析时按 0 计算
                }
                // The total is price × amount to 3 decimals. For example, price 12.5 and amount
                // 400 give "5000.000". A result of "0.000" hides the text with INVISIBLE, so it
                // keeps its space in the layout.
                val multiplyToScale = FormatUtils.multiplyToScale(price.toString(), amount.toString(), 3)
                if (!StringUtils.equals("0.000", multiplyToScale)) {
                    binding!!.allPriceText.text = FormatUtils.formatWithDigits(multiplyToScale, 3)
                    binding!!.allPriceText.visibility = View.VISIBLE
                } else {
                    binding!!.allPriceText.visibility = View.INVISIBLE
                }
                // Tick sizes for the two directions come from getTickSize with 0 and 1. A step
                // below 0.01 is shown with three decimals and any other with two, so 0.005 shows
                // as "0.005" and 0.05 as "0.05".
                val bid = PriceUtils.getTickSize(price, 0).toDouble()
                val ask = PriceUtils.getTickSize(price, 1).toDouble()
                val bidStr: String
                if (bid < 0.01f) {
                    bidStr = NumberFormatUtils.formatThreeDecimals(bid)
                } else {
                    bidStr = NumberFormatUtils.formatTwoDecimals(bid)
                }
                val askStr: String
                if (ask < 0.01f) {
                    askStr = NumberFormatUtils.formatThreeDecimals(ask)
                } else {
                    askStr = NumberFormatUtils.formatTwoDecimals(ask)
                }
                binding!!.tvAddPrice.text = bidStr
                binding!!.tvMinusPrice.text = askStr
            }
        })
        // Four row listeners share one informationLayout. A tap while it is visible only hides it,
        // so tapping a second row while the panel is open closes it rather than switching its
        // text.
        binding!!.enableRowLayout.setOnClickListener(DialogConditionFragment.EnableRowClickListener(binding!!, unit))
        binding!!.tradeRowLayout.setOnClickListener(DialogConditionFragment.TradeRowClickListener(binding!!, unit))
        binding!!.headerLayout.setOnClickListener(DialogConditionFragment.HeaderClickListener(binding!!))
        binding!!.footerLayout.setOnClickListener(DialogConditionFragment.FooterClickListener(binding!!))
        binding!!.totalRowLayout.setOnClickListener(DialogConditionFragment.TotalRowClickListener(binding!!))
        binding!!.useRowLayout.setOnClickListener(DialogConditionFragment.UseRowClickListener(binding!!))

        binding!!.cangTotalButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The buttons pass 1, 0.5, 0.33 and 0.75, each of which matches a branch of
                // setAmountByPercent exactly as a Float.
                setAmountByPercent((1).toFloat())
            }
        })

        binding!!.cang12Button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setAmountByPercent((0.5).toFloat())
            }
        })
        binding!!.cang13Button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setAmountByPercent((0.33).toFloat())
            }
        })
        binding!!.cang34Button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setAmountByPercent((0.75).toFloat())
            }
        })
        binding!!.descriptionText.text = resources.getText(R.string.lm_condition_description)

        binding!!.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Submit reads the current text, not a cached value. Empty or non-numeric amount
                // text becomes 0 through toLongOrNull and is rejected below.
                val entrustPriceStr = binding!!.priceEdit.text.toString()
                val amountStr = binding!!.amountEdit.text.toString()

                val entrustPrice = FormatUtils.getFloat(entrustPriceStr)
                val amount = amountStr.toLongOrNull() ?: 0L
                val validDate = realValidDate
                if (entrustPrice == 0f) {
                    ToastUtils.showToast(activity, getString(R.string.lm_price_error))
                    return
                }
                if (amount == 0L) {
                    ToastUtils.showToast(activity, getString(R.string.lm_amount_zero))
                    return
                }
                if (null != mBSListener) {
                    mBSListener!!.onBS(entrustPrice, amount, validDate, isBuy)
                }
            }
        })

        binding!!.allPriceText.setOnClickListener(DialogConditionFragment.AllPriceClickListener(binding!!))
        // The per-lot label is built as three segments, with the second colour resource applied to
        // the middle segment (the lot size).
        val textList = ArrayList<String>(0)
        val textColor = ArrayList<Int>(0)
        textList.add("每手")
        textList.add(unit.toString())
        textList.add("股")
        textColor.add(ResourceUtils.getColor(activity, R.color.lm_trade_9e9e9e))
        textColor.add(ResourceUtils.getColor(activity, R.color.lm_trade_fd8e1e))
        textColor.add(ResourceUtils.getColor(activity, R.color.lm_trade_9e9e9e))
        binding!!.perHandText.text = StockFieldUtils.getSpannableString(context, textList, textColor)
        // Setting the price after the watchers are attached fires the price watcher, which fills
        // in the tick labels and, for a buy, starts a request. The amount is set afterwards, so
        // AmountWatcher recomputes the total once the count is present.
        binding!!.priceEdit.setText(NumberFormatUtils.formatStringThreeDecimals(price))
        binding!!.amountEdit.setText(count)

        return binding!!.root
    }

    /**
     * The target share count is rounded down to whole lots, with a minimum of one lot. For
     * example, enableUseAmount 2300 with unit 500 at 0.5 gives 1150, which is 2 lots, or 1000
     * shares. At 0.33 with 1000 shares available it gives 333, which is 0 lots, so it becomes 1
     * lot of 500.
     */
    private fun setAmountByPercent(percent: Float) {
        // A unit of "0" returns here, before unit.toLong() is used as a divisor below.
        if (unit == "0"){
            return
        }
        val amount =
                when {
                    percent == 1f -> BigDecimal(enableUseAmount).toLong()
                    percent == 0.5f -> BigDecimal(enableUseAmount).toLong() / 2
                    percent == 0.75f -> BigDecimal(enableUseAmount).toLong() * 3 / 4
                    percent == 0.33f -> BigDecimal(enableUseAmount).toLong() / 3
                    percent == 0.66f -> 2 * (BigDecimal(enableUseAmount).toLong() / 3)
                    else -> 0L
                }
        val finalAmount = if (amount / unit.toLong() == 0L){
            1L
        }else{
            amount / unit.toLong()
        }
        AnimationUtils.setEditTextWithAnimation(binding?.amountEdit, (finalAmount*unit.toLong()).toString())
    }

    /**
     * 数量变化时刷新总金额
     */
    private class AmountWatcher constructor(internal var binding: LmDialogConditionBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Recomputes the total the same way the price watcher does, but leaves the tick labels
         * alone and makes no request.
         */
        override fun afterTextChanged(s: Editable?) {
            val price = FormatUtils.getFloat(binding.priceEdit.text.toString())
            var amount = 0L
            try {
                amount = FormatUtils.getLong(binding.amountEdit.text.toString())
            } catch (e: Exception) {
                // 数量无法解析时按 0 计算
            }
            val multiplyToScale = FormatUtils.multiplyToScale(price.toString(), amount.toString(), 3)
            if (!StringUtils.equals("0.000", multiplyToScale)) {
                binding.allPriceText.text = FormatUtils.formatWithDigits(multiplyToScale, 3)
                binding.allPriceText.visibility = View.VISIBLE
            } else {
                binding.allPriceText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows the buyable-amount explanation with the lot size inserted; for example, unit "500"
     * gives "可买=可用500碎股".
     */
    private class EnableRowClickListener constructor(internal var binding: LmDialogConditionBinding, internal var unit: String) : View.OnClickListener {

        override fun onClick(v: View) {
            if (binding.informationLayout.visibility == View.VISIBLE) {
                binding.informationLayout.visibility = View.GONE
            } else {
                binding.informationLayout.visibility = View.VISIBLE

                binding.explainText.text = "可买=可用" + unit + "碎股"
            }
        }
    }

    /**
     * Shows the lot size as "每手<unit>股" in the shared panel.
     */
    private class TradeRowClickListener constructor(internal var binding: LmDialogConditionBinding, internal var unit: String) : View.OnClickListener {

        override fun onClick(v: View) {
            if (binding.informationLayout.visibility == View.VISIBLE) {
                binding.informationLayout.visibility = View.GONE
            } else {
                binding.informationLayout.visibility = View.VISIBLE
                binding.explainText.text = "每手" + unit + "股"
            }
        }
    }

    /**
     * A false result from close(true) is taken as the cue to call open(true), so one tap on the
     * header toggles the swipe layout.
     */
    private class HeaderClickListener constructor(internal var binding: LmDialogConditionBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            if (!binding.swipeLayout.close(true)) {
                binding.swipeLayout.open(true)
            }
        }
    }

    /**
     * Behaves the same as the header listener, so the footer also toggles the swipe layout.
     */
    private class FooterClickListener constructor(internal var binding: LmDialogConditionBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            if (!binding.swipeLayout.close(true)) {
                binding.swipeLayout.open(true)
            }
        }
    }

    /**
     * Tapping the total moves the caret to the end of the price field without changing its text.
     */
    private class AllPriceClickListener constructor(internal var binding: LmDialogConditionBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            val priceEdit = binding.priceEdit
            val editable = priceEdit.text
            val length = editable.length
            priceEdit.setSelection(length)
        }
    }

    /**
     * Explains the usable amount in the shared panel.
     */
    private class UseRowClickListener constructor(internal var binding: LmDialogConditionBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            if (binding.informationLayout.visibility == View.VISIBLE) {
                binding.informationLayout.visibility = View.GONE
            } else {
                binding.informationLayout.visibility = View.VISIBLE
                binding.explainText.text = "可用=可卖/可买"
            }
        }
    }
    /**
     * Explains the total holding in the shared panel.
     */
    private class TotalRowClickListener constructor(internal var binding: LmDialogConditionBinding) : View.OnClickListener {

        override fun onClick(v: View) {
            if (binding.informationLayout.visibility == View.VISIBLE) {
                binding.informationLayout.visibility = View.GONE
            } else {
                binding.informationLayout.visibility = View.VISIBLE
                binding.explainText.text = "总数=可卖+冻结"
            }
        }
    }

    /**
     * Called only from submit, and only after both the price and the amount are nonzero.
     */
    interface OnBSListener {
        fun onBS(price: Float, amount: Long, validDate: String, isBuy: Boolean)
    }

    /**
     * 设置可买/可卖股数显示
     */
    fun setCangWei(binding: LmDialogConditionBinding, amount: Long, isBuy: Boolean) {
        // isBuy chooses the "可买" or "可卖" prefix. onCreateView calls this with false for sells, and
        // the buy-info response calls it with true.
        val textList = ArrayList<String>(0)
        val textColor = ArrayList<Int>(0)
        if (isBuy) {
            textList.add("可买")
        } else {
            textList.add("可卖")
        }
        textList.add(amount.toString())
        textList.add("股")
        textColor.add(ResourceUtils.getColor(context, R.color.lm_trade_9e9e9e))
        textColor.add(ResourceUtils.getColor(context, R.color.lm_trade_fd8e1e))
        textColor.add(ResourceUtils.getColor(context, R.color.lm_trade_9e9e9e))
        binding.useAmountText.text = StockFieldUtils.getSpannableString(context, textList, textColor)
    }

    /**
     * Besides updating the label, this stores validDate in realValidDate, which is where submit
     * takes the expiry from.
     */
    fun setValidDate(binding: LmDialogConditionBinding, validDate: String) {
        val textList = ArrayList<String>(0)
        val textColor = ArrayList<Int>(0)

        textList.add("到期日期:")
        realValidDate = validDate
        textList.add(" $validDate")
        textColor.add(ResourceUtils.getColor(context, R.color.lm_trade_9e9e9e))
        textColor.add(ResourceUtils.getColor(context, R.color.lm_trade_fd8e1e))
        binding.validDesText.text = StockFieldUtils.getSpannableString(context, textList, textColor)


    }

    /**
     * With ?. the whole argument, including the service call, is skipped once onDestroy has nulled
     * the disposable, so no request starts after destruction.
     */
    fun requestEnableAmount(price: Float, binding: LmDialogConditionBinding) {
        mCompositeDisposable?.add(HttpHelp.getInstance().tradeInfoService.getStockBuyInfo(price, stockCode,
                "e")
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(object : ViewSubscriber<BaseResult<StockSellInfo>>() {
                    override fun onNext(baseResult: BaseResult<StockSellInfo>) {
                        // When data or entrust_price is null, the buyable label and
                        // enableUseAmount keep their previous values.
                        if (baseResult.data != null && baseResult.data!!.entrust_price != null) {
                            setCangWei(binding, baseResult.data!!.entrust_price!!.enable_amount, true)
                            enableUseAmount = baseResult.data!!.entrust_price!!.enable_amount
                        }
                    }
                }))
    }

    /**
     * A second getter for the same listener field that setOnBsListener writes.
     */
    fun getMBSListener(): OnBSListener? {
        return mBSListener
    }

    /**
     * A second setter for the same field; unlike setOnBsListener, it accepts null.
     */
    fun setMBSListener(mBSListener: OnBSListener?) {
        this.mBSListener = mBSListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes of pending requests so that their onNext callbacks stop writing into
        // the binding. Nulling the field turns later requestEnableAmount calls into no-ops.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    companion object {

        /**
         * The numeric arguments are stored as strings, so price 12.5f is saved as "12.5" and is
         * reformatted to three decimals when the view is built.
         */
        fun newInstance(price: Float, count: Int, unit: Int, enableBalance: String, enableAmount: Long, isBuy: Boolean, stockCode: String): DialogConditionFragment {
            val fragment = DialogConditionFragment()
            val bundle = Bundle()
            bundle.putString("price", price.toString())
            bundle.putString("count", count.toString())
            bundle.putString("stockCode", stockCode)
            bundle.putString("unit", unit.toString())
            bundle.putString("enableBalance", enableBalance.toString())
            bundle.putLong("enableAmount", enableAmount)
            bundle.putBoolean("isBuy", isBuy)
            fragment.arguments = bundle
            return fragment
        }
    }
}
