/*
 * Shows a dialog where the user picks one of three SMS packages and enters a phone number, then
 * passes the chosen count, price and number to a listener. onCreateView prefills the number from
 * the "phone" argument and builds three radio labels from the first three entries of the "data"
 * argument. Each radio's listener keeps count and amount in step with the checked option. The
 * confirm button checks the number and the data before calling mClickSureListener, and onStart
 * sizes the window once the dialog exists.
 */
package com.telberix.stock.module.mine.setting.dialog

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentEmsChargeDialogBinding
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.ScreenUtils2
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ToastUtils

/**
 * @Describe:短信充值dialog
 */
class EmsChargeDialogFragment : DialogFragment() {

    /**
     * Option list taken from the "data" argument; it stays null when that argument is absent, and
     * confirm then shows a failure toast.
     */
    var mData: List<GoldForkPrice.MsgModle>? = null
    var mClickSureListener: OnClickSureListener? = null

    var mView: FragmentEmsChargeDialogBinding? = null

    /**
     * count and amount hold the current choice: they are first set from entry 0, then rewritten by
     * whichever radio is checked last.
     */
    var count: Int = 0
    /**
     * Raw price as a string, not the divided-by-100 value shown in the labels.
     */
    var amount: String = ""
    var mobile: String = ""

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A fully transparent background, so only the inflated layout is visible around the
        // content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        mView = FragmentEmsChargeDialogBinding.inflate(inflater!!)
        // An absent "phone" key gives an empty field.
        val phone = arguments.getString("phone", "")
        mView!!.etPhone.setText(phone)

        if (arguments.getSerializable("data") != null) {
            //初始化数据
            val data = (arguments.getSerializable("data") as GoldForkPrice.SigPushModle)

            mData = data.list
            amount = mData!![0].price.toString()
            // The count is the text before "条" in the unit, e.g. "100条" splits to ["100", ""] and
            // gives 100.
            count = mData!![0].unit.split("条")[0].toInt()
            val item1 = context.resources.getString(R.string.ems_charge_item)
            // The price is divided by 100 for display, e.g. 1990 becomes 19.9 before two-decimal
            // formatting.
            val item_1 = String.format(item1, mData!![0].unit, QuoteFormatUtils.formatTwoDecimalsFloat(mData!![0].price / 100f), mData!![0].title)
            val item2 = context.resources.getString(R.string.ems_charge_item)
            val item_2 = String.format(item2, mData!![1].unit, QuoteFormatUtils.formatTwoDecimalsFloat(mData!![1].price / 100f), mData!![1].title)
            val item3 = context.resources.getString(R.string.ems_charge_item)
            val item_3 = String.format(item3, mData!![2].unit, QuoteFormatUtils.formatTwoDecimalsFloat(mData!![2].price / 100f), mData!![2].title)


            val span1 = SpannableStringBuilder(item_1)
            val span2 = SpannableStringBuilder(item_2)
            val span3 = SpannableStringBuilder(item_3)
            // Bold, 17sp, red-coloured text appearance applied to the start of each label.
            val textSpan = TextAppearanceSpan(null, Typeface.BOLD, DisplayUtils.spToPxNoContext(17f),
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_e60000)), null);
            // The span covers characters 0 to unit.length-1, e.g. "100" in "100条", given that the
            // label format begins with the unit.
            span1.setSpan(textSpan, 0, mData!![0].unit.length -1 , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            span2.setSpan(textSpan, 0, mData!![1].unit.length -1 , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            span3.setSpan(textSpan, 0, mData!![2].unit.length -1 , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mView!!.radio1.text = span1
            mView!!.radio2.text = span2
            mView!!.radio3.text = span3
            // The three radios exclude each other by hand: checking one unchecks the other two and
            // copies its own entry's price and count.
            mView!!.radio1.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    mView!!.radio2.isChecked = false
                    mView!!.radio3.isChecked = false
                    amount = mData!![0].price.toString()
                    count = mData!![0].unit.split("条")[0].toInt()
                }
            }
            mView!!.radio2.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    mView!!.radio1.isChecked = false
                    mView!!.radio3.isChecked = false
                    amount = mData!![1].price.toString()
                    count = mData!![1].unit.split("条")[0].toInt()
                }
            }
            mView!!.radio3.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    mView!!.radio1.isChecked = false
                    mView!!.radio2.isChecked = false
                    amount = mData!![2].price.toString()
                    count = mData!![2].unit.split("条")[0].toInt()
                }
            }
        }
        mView!!.tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Exactly 11 characters are required, counted before trimming, while the stored
                // mobile value is trimmed.
                if (mView!!.etPhone.text == null || mView!!.etPhone.text.length != 11) {
                    ToastUtils.showToast(context, "请输入正确的手机号码")
                    return
                }
                if (mData == null) {
                    ToastUtils.showToast(context, "获取数据失败")
                    return
                }
                mobile = mView!!.etPhone.text.toString().trim()
                // Without a listener the tap does nothing, and the dialog stays open either way.
                if (mClickSureListener != null) {
                    mClickSureListener!!.onClickSure(count, amount, mobile)
                }
            }
        })
        mView!!.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Cancel only dismisses; it never calls the listener.
                dialog.dismiss()
            }
        })
        return mView!!.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            // The width is the screen width minus 96dp in total, with the height wrapping the
            // content.
            val width = ScreenUtils2.getScreenWidth() - DisplayUtils.dipToPxIntNoContext(24f + 36f + 36f);
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(width, height)
        }
    }

    /**
     * Receives the selected count, the raw price string and the trimmed phone number.
     */
    interface OnClickSureListener {
        fun onClickSure(count: Int, amount: String, mobile: String)
    }
}
