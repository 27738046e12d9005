/*
 * Shows a dialog with no title bar, a transparent background and two buttons, and registers it as
 * an ARouter route. The bind button stores 1002 in RegisterActivity.initialType, starts
 * RegisterActivity and closes the dialog, while cancel only closes it. newInstance returns the one
 * instance held by SingletonHolder, so every caller gets the same fragment object.
 */
package com.telberix.stock.widget.dialogfragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Route
import com.telberix.stock.R
import com.telberix.stock.module.mine.minepage.view.activity.RegisterActivity
import com.teltarex.security.widget.FontTextView

@Route(path = "/mine/bindMobile")

class DialogBindMobileFragment : DialogFragment() {

    private var mBtnOpenText: FontTextView? = null//绑定
    private var mBtnCancelText: FontTextView? = null//取消


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, bundle: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view = inflater!!.inflate(R.layout.dialog_bind_mobile, null)
        mBtnCancelText = view.findViewById(R.id.btn_cancel)
        mBtnOpenText = view.findViewById(R.id.btn_open)

        mBtnOpenText!!.setOnClickListener {
            var intent = Intent()
            intent.setClass(context, RegisterActivity::class.java)
            // The static field is assigned before startActivity, so it already holds 1002 when the
            // launch is requested.
            RegisterActivity.initialType = 1002
            startActivity(intent)

            // dismissAllowingStateLoss still closes the dialog after the host's state has been
            // saved, where dismiss() would throw.
            dismissAllowingStateLoss()
        }

        mBtnCancelText!!.setOnClickListener {
            dismissAllowingStateLoss()
        }

        return view
    }

    companion object {
        fun newInstance(): DialogBindMobileFragment {
            return SingletonHolder.sInstance
        }
    }

    private object SingletonHolder {
        val sInstance = DialogBindMobileFragment()
    }
}
