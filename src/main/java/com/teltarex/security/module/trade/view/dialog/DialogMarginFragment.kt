/*
 * Shows a notice dialog that ignores outside taps and takes its text from static fields set by
 * other screens; tapping the button closes it.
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
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.TradeHomeFragment

/**
 * 融资弹框
 */
class DialogMarginFragment : DialogFragment() {
    private var mKnow: TextView? = null
    private var mInfo: TextView? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = inflater!!.inflate(R.layout.lm_margin_dialog, null)

        mInfo = root.findViewById(R.id.text_info)
        mKnow = root.findViewById(R.id.text_know)
        // DialogMarginAccountFragment's message takes priority over
        // TradeHomeFragment.marginMessage. Whichever one is shown is reset, so it appears only
        // once, and if both are empty the layout's own text stays.
        if (DialogMarginAccountFragment.toastText != "") {
            mInfo!!.text = DialogMarginAccountFragment.toastText
            DialogMarginAccountFragment.toastText = ""
        } else if (TradeHomeFragment.marginMessage != "") {
            mInfo!!.text = TradeHomeFragment.marginMessage
            TradeHomeFragment.marginMessage = ""
        }
        mKnow!!.setOnClickListener {
            dialog.dismiss()
        }

        return root
    }

    /**
     * Sizes the window to wrap its content each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(width, height)
        }
    }
}
