package com.teltarex.security.module.trade.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.teltarex.security.databinding.UsDealDialogBinding

/**
 * Tells a user whose account may not trade US stocks that the order can't be placed; the
 * confirm text closes it.
 */
class DialogUSBuySellFragment : DialogFragment() {

    companion object {
        fun newInstance(): DialogUSBuySellFragment {
            return DialogUSBuySellFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = UsDealDialogBinding.inflate(inflater!!, container, false)
        binding.tvEnsure.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
