/*
 * Builds a dialog with no title whose content is one white, centred TextView on a translucent
 * black background. setMessage must be called before the dialog is created, because the text is
 * read only in onCreateDialog.
 */
package com.telberix.moduleforums.postcomment.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.Window
import android.widget.TextView

import com.torvalio.lib.util.DisplayUtils

/**
 * A short notice that a post or reply went through; it closes itself after a moment.
 */
class PostSuccessDialog : DialogFragment() {

    private var message = "发表成功"

    fun setMessage(message: String) {
        this.message = message
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val text = TextView(activity)
        val padding = DisplayUtils.dipToPxInt(activity, 16f)
        text.setPadding(padding, padding, padding, padding)
        text.gravity = Gravity.CENTER
        text.setTextColor(Color.WHITE)
        text.setBackgroundColor(Color.parseColor("#B3000000"))
        text.text = message
        dialog.setContentView(text)
        // The window's own background is made transparent, so only the text's background shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog closes after 1500 ms; dismissAllowingStateLoss lets this run even if the
        // activity has saved its state by then.
        Handler().postDelayed({ dismissAllowingStateLoss() }, 1500)
        return dialog
    }
}
