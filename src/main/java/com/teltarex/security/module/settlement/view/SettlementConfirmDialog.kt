/*
 * Asks the user to confirm a currency conversion. setData stores the source and target amounts and
 * currency codes as strings, onCreateView renders them, and the buy button hands the same four
 * strings back to the IDialogConfirmListener. setData has to run before the view is created, since
 * onCreateView force-unwraps the two type fields. onStart then sizes the window to the screen
 * width minus 96dp.
 */
package com.teltarex.security.module.settlement.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.module.settlement.viewmodel.SettlementViewModel.CurrencyType
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.ScreenUtils2
import com.torvalio.lib.util.DisplayUtils

class SettlementConfirmDialog : DialogFragment() {
    private var mFromValue: String? = null
    /**
     * Holds a numeric currency code as text; it is parsed with toInt and compared against
     * CurrencyType values.
     */
    private var mFromType: String? = null
    private var mToValue: String? = null
    private var mToType: String? = null
    private var mListener: IDialogConfirmListener? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature must be requested before content is attached, so this comes before
        // inflation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater!!.inflate(R.layout.lm_settlement_confirm_dialog, null)
        view.findViewById<TextView>(R.id.txt_from_value).text = FormatUtils.formatAmount(mFromValue)
        // Any code matching neither RMB nor HKD shows the dollar label, and text that is not an
        // integer makes toInt throw.
        view.findViewById<TextView>(R.id.txt_from_type).text =
                when (mFromType!!.toInt()) {
                    CurrencyType.RMB.value -> "离岸人民币"
                    CurrencyType.HKD.value -> "港币"
                    else -> "美元"
                }
        view.findViewById<TextView>(R.id.txt_to_value).text = FormatUtils.formatAmount(mToValue)
        view.findViewById<TextView>(R.id.txt_to_type).text =
                when (mToType!!.toInt()) {
                    CurrencyType.RMB.value -> "离岸人民币"
                    CurrencyType.HKD.value -> "港币"
                    else -> "美元"
                }
        view.findViewById<TextView>(R.id.txt_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.txt_buy).setOnClickListener {
            // The listener gets the raw strings passed to setData, not the formatted text shown on
            // screen.
            dismiss()
            mListener?.confirm(mFromValue!!, mFromType!!, mToValue!!, mToType!!)
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val window = window
            // For example, on a 1080px-wide screen at density 3, 96dp is 288px, so the dialog is
            // 792px wide with 48dp on each side.
            val width = ScreenUtils2.getScreenWidth() - DisplayUtils.dipToPxIntNoContext(96f)
            window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    fun setData(from: String, fromType: String, to: String, toType: String) {
        mFromValue = from
        mFromType = fromType
        mToValue = to
        mToType = toType
    }

    fun setListener(listener: IDialogConfirmListener) {
        mListener = listener
    }

}
