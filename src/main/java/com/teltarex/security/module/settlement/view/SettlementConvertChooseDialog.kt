/*
 * Bottom-anchored dialog offering four currency-conversion directions, coded 1 to 4: HKD to RMB,
 * RMB to HKD, USD to HKD and HKD to USD. The caller supplies the current choice as the "position"
 * argument and a balance map keyed by currency type value as "balance". onCreateView greys out
 * each direction whose source balance is not positive and shades the current one. A tap reports
 * the code with its source and target currency to mItemClickListener, then closes the dialog.
 * onStart clears the window background, stretches it to full screen width and anchors it at the
 * bottom.
 */
package com.teltarex.security.module.settlement.view

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.module.settlement.viewmodel.SettlementViewModel
import java.util.HashMap

/**
 *
 * @description 结算币种转换选择Dialog
 */
class SettlementConvertChooseDialog : DialogFragment() {


    /**
     * Code of the highlighted direction, from 1 to 4 in the same order as the click codes below.
     * onCreateView replaces it with the "position" argument and falls back to 1 when that argument
     * is absent.
     */
    var mSelectedPosition = 1




    /**
     * Balances as strings keyed by CurrencyType value. The USD, HKD and RMB entries must each be
     * present and parse as a number, because onCreateView reads them with !! and toFloat().
     */
    var mBalanceMap = HashMap<Int, String>()




    var mItemClickListener : OnItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        val network = inflater?.inflate(R.layout.item_dialog_settlement, container)

        val hkToRmb = network?.findViewById<TextView>(R.id.tv_hk_to_rmb)

        val rmbToHk = network?.findViewById<TextView>(R.id.tv_rmb_to_hk)

        val usdToHk = network?.findViewById<TextView>(R.id.tv_usd_to_hk)

        val hkToUsd = network?.findViewById<TextView>(R.id.tv_hk_to_usd)

        hkToRmb?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {

                // Each row reports its code with the source and target currency values, calling
                // the listener before dismissal. dismissAllowingStateLoss lets the dialog close
                // even after the host has saved its state.
                mItemClickListener?.onItemClick(1, SettlementViewModel.CurrencyType.HKD.value, SettlementViewModel.CurrencyType.RMB.value)

                dismissAllowingStateLoss()

            }

        })

        rmbToHk?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mItemClickListener?.onItemClick(2, SettlementViewModel.CurrencyType.RMB.value, SettlementViewModel.CurrencyType.HKD.value)

                dismissAllowingStateLoss()
            }

        })

        usdToHk?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mItemClickListener?.onItemClick(3, SettlementViewModel.CurrencyType.USD.value, SettlementViewModel.CurrencyType.HKD.value)

                dismissAllowingStateLoss()
            }

        })

        hkToUsd?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                mItemClickListener?.onItemClick(4, SettlementViewModel.CurrencyType.HKD.value, SettlementViewModel.CurrencyType.USD.value)

                dismissAllowingStateLoss()
            }

        })

        mSelectedPosition = (arguments.getInt("position", 1))

        if (arguments.getSerializable("balance") != null) {

            mBalanceMap = arguments.getSerializable("balance") as HashMap<Int, String>
        }


        // A balance of zero or below only turns the row's text grey, and its click listener stays
        // attached. The HKD balance drives two rows because both HKD to RMB and HKD to USD draw on
        // it.
        if (mBalanceMap[SettlementViewModel.CurrencyType.USD.value]!!.toFloat() <= (0).toFloat()) {

            usdToHk?.setTextColor(ContextCompat.getColor(context, R.color.lm_c4c4c4))
        }
        if (mBalanceMap[SettlementViewModel.CurrencyType.HKD.value]!!.toFloat() <= (0).toFloat()) {

            hkToRmb?.setTextColor(ContextCompat.getColor(context, R.color.lm_c4c4c4))

            hkToUsd?.setTextColor(ContextCompat.getColor(context, R.color.lm_c4c4c4))
        }
        if (mBalanceMap[SettlementViewModel.CurrencyType.RMB.value]!!.toFloat() <= (0).toFloat()) {

            rmbToHk?.setTextColor(ContextCompat.getColor(context, R.color.lm_c4c4c4))
        }





        // A position outside 1 to 4 leaves every row unshaded.
        when (mSelectedPosition) {

            1 -> hkToRmb?.setBackgroundColor(ContextCompat.getColor(context, R.color.lm_trade_f8f8f8))

            2 -> rmbToHk?.setBackgroundColor(ContextCompat.getColor(context, R.color.lm_trade_f8f8f8))

            3 -> usdToHk?.setBackgroundColor(ContextCompat.getColor(context, R.color.lm_trade_f8f8f8))

            4 -> hkToUsd?.setBackgroundColor(ContextCompat.getColor(context, R.color.lm_trade_f8f8f8))
        }
        return network
    }


    override fun onStart() {
        super.onStart()

        val dialog: Dialog = dialog

        val win = dialog.getWindow()

        var lp: WindowManager.LayoutParams?

        if (win != (null)) {

            win.setBackgroundDrawableResource(android.R.color.transparent)

            lp = win.getAttributes()

            val gravity = Gravity.BOTTOM

            lp?.gravity = gravity

            lp?.width = resources.displayMetrics.widthPixels

            win.setAttributes(lp)
        }
    }

    interface OnItemClickListener {

        fun onItemClick(position: Int, from: Int, to: Int)
    }
}
