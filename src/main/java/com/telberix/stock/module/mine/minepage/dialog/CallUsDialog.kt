/*
 * Shows a borderless call-us dialog with contact text from the shared app config. Its confirm
 * button opens the phone dialer with the configured number already filled in. onCreateView builds
 * the content and wires both buttons to dismissAllowingStateLoss. onStart then sizes the window.
 * show adds the dialog only when no fragment with that tag is already added.
 */
package com.telberix.stock.module.mine.minepage.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.telberix.stock.R
import com.telberix.stock.config.AppConfig as InitData
import com.teltarex.security.utils.ScreenUtils2
import com.torvalio.lib.util.DisplayUtils

class CallUsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // These window settings are applied before the inflated view is returned. The transparent
        // background drops the default frame, so only the layout's own drawing shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        val view = inflater!!.inflate(R.layout.dialog_call_us, null)

        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvCallTime = view.findViewById<TextView>(R.id.tv_call_time)

        val appConfig = InitData.getInstance()

        tvCallTime.text = appConfig!!.phoneMsg
        dialog.setCancelable(true)  // dialog 是否可由左下角向下箭头返回/手机返回键取消
        dialog.setCanceledOnTouchOutside(true)  // dialog 是否可在外部触摸取消

        tvConfirm.setOnClickListener {
            // The config is read again at click time, so the dial string uses the phone value the
            // config holds at that moment.
            val appConfig = InitData.getInstance()
            val data = Uri.parse("tel:" + appConfig!!.phone)
            val intent = Intent(Intent.ACTION_DIAL, data)
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            dismissAllowingStateLoss()
        }

        tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val dialogWindow = dialog.window
            // Width is the screen width minus 96dp. For example, a 1080px screen at density 3
            // gives 1080 - 288 = 792px. Height follows the content.
            val width = ScreenUtils2.getScreenWidth() - DisplayUtils.dipToPxIntNoContext(96f)
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow!!.setLayout(width, height)
        }
    }

    override fun show(manager: FragmentManager, tag: String) {
        try {
            val fragment = manager.findFragmentByTag(tag)
            // Calling show twice with the same tag does not stack a second copy. Exceptions thrown
            // by show are printed rather than passed to the caller.
            if (fragment == null || !fragment!!.isAdded()) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
