package com.teltarex.security.module.settlement.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.teltarex.security.databinding.SettlementTradeConfirmDialogBinding

/**
 * Asks to confirm a change of the order form's default amount; the "content" argument is the
 * confirm button's text. Confirming calls onCancel (the new choice stays), cancelling onDismiss
 * (the screen goes back to the other choice).
 */
class SettlementTradeDialog : DialogFragment() {

    interface OnTradeDialogListener {
        fun onDismiss()

        fun onCancel()
    }

    private var listener: OnTradeDialogListener? = null

    fun setTradeListener(listener: OnTradeDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        val binding = SettlementTradeConfirmDialogBinding.inflate(inflater!!, container, false)
        arguments?.getString("content")?.let { binding.txtBuy.text = it }
        binding.txtBuy.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
        binding.txtCancel.setOnClickListener {
            listener?.onDismiss()
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
