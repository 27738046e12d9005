/*
 * A dialog fragment whose window has no title and a transparent background, so only the inflated
 * rule layout shows; a tap anywhere on that layout dismisses it.
 */
package com.teltarex.security.module.trade.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.teltarex.security.databinding.UsDealRuleDialogBinding

/**
 * The rules of US stock trading (opened from the order forms' US prompt); a tap closes it.
 */
class DialogUSTradeRuleFragment : DialogFragment() {

    companion object {
        fun newInstance(): DialogUSTradeRuleFragment {
            return DialogUSTradeRuleFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature must be requested before the dialog's content is set, which is why it
        // happens here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = UsDealRuleDialogBinding.inflate(inflater!!, container, false)
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
