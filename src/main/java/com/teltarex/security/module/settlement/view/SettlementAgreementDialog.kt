package com.teltarex.security.module.settlement.view

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.teltarex.security.config.AppSettings

/**
 * The service agreement and privacy policy shown at the first start. Agreeing is stored under
 * AppSettings.IS_APPROVE_AGREEMENT, so it is asked once, and then the start goes on through the
 * listener. Declining closes the start screen: the app can't be used without the agreement.
 */
class SettlementAgreementDialog : DialogFragment() {
    private var onAgreeListener: OnAgreeListener? = null

    interface OnAgreeListener {
        fun onAgree()
    }

    fun setOnAgreeListener(listener: OnAgreeListener) {
        onAgreeListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the two buttons close it.
        isCancelable = false
        return AlertDialog.Builder(activity!!)
                .setTitle("服务协议和隐私政策")
                .setMessage("请您务必审慎阅读、充分理解《服务协议》和《隐私政策》各条款，包括但不限于：为了向您提供行情、资讯、交易等服务，我们需要收集您的设备信息、操作日志等个人信息。您点击“同意”即表示您已阅读并同意上述协议的全部内容。")
                .setPositiveButton("同意") { _, _ ->
                    AppSettings.putBoolean(AppSettings.IS_APPROVE_AGREEMENT, true)
                    onAgreeListener?.onAgree()
                }
                .setNegativeButton("不同意") { _, _ ->
                    activity?.finish()
                }
                .create()
    }
}
