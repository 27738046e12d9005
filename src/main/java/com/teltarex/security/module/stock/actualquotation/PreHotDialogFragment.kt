package com.teltarex.security.module.stock.actualquotation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.CheckBox
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings

/**
 * Asks before the preheat page of a stock opens (the minutes before the market opens). Confirming
 * calls the listener; with "don't show again" ticked, AppSettings.isShowPreHotDialog turns false
 * and the callers open the page directly from then on.
 */
class PreHotDialogFragment : DialogFragment() {

    interface OnClickSureListener {
        fun onClickSure()
    }

    private var listener: OnClickSureListener? = null

    fun setListener(listener: OnClickSureListener) {
        this.listener = listener
    }

    /** The same confirmation under the names the search screen uses. */
    interface OnConfirmListener {
        fun onConfirm()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        setListener(object : OnClickSureListener {
            override fun onClickSure() = listener.onConfirm()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val noMore = CheckBox(activity)
        noMore.setText(R.string.lm_pre_hot_no_more)
        return AlertDialog.Builder(activity)
                .setMessage(R.string.lm_pre_hot_message)
                .setView(noMore)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (noMore.isChecked) AppSettings.putBoolean(AppSettings.SHOW_PRE_HOT_DIALOG, false)
                    listener?.onClickSure()
                }
                .create()
    }

    companion object {
        fun newInstance(): PreHotDialogFragment = PreHotDialogFragment()
    }
}
