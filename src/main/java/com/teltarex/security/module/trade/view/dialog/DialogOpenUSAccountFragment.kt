/*
 * Shows a title-less dialog with a transparent window background and two buttons. Open starts
 * MineWebActivity with the "open_usa_account" type and then closes the dialog unless
 * autoCloseDialog is false. Cancel always closes it.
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
import com.teltarex.security.R
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.widget.FontTextView

class DialogOpenUSAccountFragment : DialogFragment() {
    lateinit var mListener: OnConfirmClickListener
    private var mBtnCancelText: FontTextView? = null
    private var mBtnOpenText: FontTextView? = null
    /**
     * When set to false, Open leaves the dialog on screen after it starts the web page. Cancel
     * dismisses the dialog either way.
     */
    var autoCloseDialog = true


    companion object {
        fun newInstance(): DialogOpenUSAccountFragment? {
            return DialogOpenUSAccountFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before the dialog gets its content view, and the title feature must be
        // requested before that happens.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        // The window's default background is replaced so that only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater!!.inflate(R.layout.lm_dialog_us_open, null)
        this.mBtnCancelText = view.findViewById(R.id.btn_cancel)
        this.mBtnOpenText = view.findViewById(R.id.btn_open)

        mBtnOpenText!!.setOnClickListener (object : View.OnClickListener {
            override fun onClick(view: View?) {
                MineWebActivity.startWithType(context, "open_usa_account")

                if (autoCloseDialog) {
                    // Dismissing with state loss allowed avoids an exception if the host's state
                    // was already saved while the web page was opening.
                    dismissAllowingStateLoss()
                }
            }

        })
        mBtnCancelText!!.setOnClickListener (object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismissAllowingStateLoss()
            }

        })
        return view
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }

}
