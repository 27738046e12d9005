/*
 * The DialogFragment builds its own view. onCreateView removes the dialog's title bar and makes
 * its window background transparent before inflating, so only the layout's own shape is visible.
 * Both buttons dismiss the dialog and nothing is reported back.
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
import com.teltarex.security.databinding.DialogArgeementBinding

/**
 * The currency conversion agreement, opened from the conversion and order screens; either button
 * closes it.
 */
class SettlementProtocolDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is requested here because it must be set before the dialog receives
        // its content, which happens after onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogArgeementBinding.inflate(inflater!!, container, false)
        binding.txtBuy.setOnClickListener { dismissAllowingStateLoss() }
        binding.txtCancel.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
