/*
 * Shows a title-less dialog with a transparent window background, filled from three strings: a
 * content text, a phone number and a label for the call button. newInstance stores the strings in
 * the fragment's arguments, and onCreateView reads them back by the same keys. It then sets three
 * click handlers: one opens a help page in MineWebActivity, one dismisses the dialog, and one
 * opens the dialer with the number.
 */
package com.teltarex.security.widget

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import com.teltarex.security.R
import com.teltarex.security.module.mine.view.MineWebActivity

class DialogAnPanFragment : DialogFragment() {

    companion object {
        /**
         * The keys must match those read in onCreateView. Arguments are kept when the fragment is
         * recreated, so the texts survive a configuration change.
         */
        fun newInstance(content: String, phoneNum: String, telBtn: String): DialogAnPanFragment {
            val dialog = DialogAnPanFragment()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("phoneNum", phoneNum)
            bundle.putString("telBtn", telBtn)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        // The title must be removed before the dialog gets its content, and DialogFragment sets
        // that content only after onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater!!.inflate(R.layout.lm_dialog_an_pan, null)

        // The !! throws if the fragment was built without newInstance and so has no arguments.
        val content = arguments!!.getString("content")
        val phoneNum = arguments!!.getString("phoneNum")
        val telBtn = arguments!!.getString("telBtn")

        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancle)
        val tvTel = view.findViewById<TextView>(R.id.tvTel)
        val linearAnPanIntro = view.findViewById<LinearLayout>(R.id.linearAnPanIntro)
        val tvPhoneNum = view.findViewById<TextView>(R.id.tvPhoneNum)

        tvContent.setText(content)
        tvPhoneNum.setText(phoneNum)
        tvTel.setText(telBtn)

        linearAnPanIntro.setOnClickListener {
            MineWebActivity.startWithType(activity, "help_anpan")
        }

        tvCancel.setOnClickListener {
            // This dismiss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        }

        tvTel.setOnClickListener {
            // For phoneNum "12345" the URI is "tel:12345". ACTION_DIAL only fills in the dialer
            // and places no call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        return view
    }


}
