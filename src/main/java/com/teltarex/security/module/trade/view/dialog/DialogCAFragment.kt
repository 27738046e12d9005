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
import com.teltarex.security.module.mine.view.MineWebActivity

/**
 * Shown when the account's alert_ca is set: the user must complete the CA (digital certificate)
 * verification; the button opens the CA page (MineWebActivity "h5_CA_main"). With cancelable
 * false the dialog only closes through that button.
 */
class DialogCAFragment : DialogFragment() {

    companion object {
        fun newInstance(cancelable: Boolean): DialogCAFragment {
            val fragment = DialogCAFragment()
            val bundle = Bundle()
            bundle.putBoolean("cancelable", cancelable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = arguments?.getBoolean("cancelable", true) ?: true
        val view = inflater.inflate(R.layout.lm_dialog_prompt_title, container, false)
        view.findViewById<TextView>(R.id.tvTitle).text = "CA认证"
        view.findViewById<TextView>(R.id.tvContent).text = "为保障账户安全，请先完成CA数字证书认证"
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            dismissAllowingStateLoss()
            MineWebActivity.startWithType(it.context, "h5_CA_main")
        }
        return view
    }
}
