/*
 * Clamps a TextView to three lines with a trailing ellipsis and, when the content is non-empty,
 * makes a tap open an AlertDialog with the title and the full text. The text is stored in
 * contentMsg, and by default each "、" becomes a line break. The click handler inflates a fresh
 * dialog layout on every tap and fills both content views. After the first layout pass it shows
 * either the plain view or the scroll view. The view fields are reassigned on every tap, so they
 * always refer to the most recently opened dialog.
 */
package com.teltarex.security.module.trade.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.widget.FontTextView
import com.torvalio.lib.util.DisplayUtils

class DialogShowMore {

    var context: Context? = null
    var titleTV: TextView? = null
    var contentTV: TextView? = null
    /**
     * Read by the click listener when the dialog opens. It is set only when content is non-empty,
     * so an empty call leaves any earlier value and listener in place.
     */
    var contentMsg: String? = null
    var contentTV1: TextView? = null
    var mScorll: ScrollView? = null

    fun showDialog(textView: TextView, title: String, content: String, changeLine: Boolean = true) {
        // Only a FontTextView has an autofit helper, and it is turned off before the line limit
        // and ellipsis are applied.
        if (textView is FontTextView) {
            textView.autofitHelper.setEnabled(false)
        }
        //设置TextView最大3行
        textView.setMaxLines(3)
        //设置TextView可获取焦点
        textView.setFocusable(true)
        //设置显示省略号
        textView.ellipsize = TextUtils.TruncateAt.END
        if (content.isNotEmpty()) {
            // With changeLine true, "A、B" is stored as "A\nB". With false, the text is kept as
            // given.
            contentMsg = if (changeLine) {
                content.replace("、", "\n")
            } else {
                content
            }
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val viewer = View.inflate(textView.context, R.layout.lm_dialog_message, null)
                    val builder = AlertDialog.Builder(textView.context)
                    titleTV = viewer.findViewById(R.id.tvTitle)
                    contentTV = viewer.findViewById(R.id.tvContent)
                    contentTV1 = viewer.findViewById(R.id.tvContent1)
                    mScorll = viewer.findViewById(R.id.scroll_dialog)
                    // Both views get the same text. contentTV is the one measured, and contentTV1
                    // is shown only when that measurement is short enough.
                    contentTV!!.text = contentMsg
                    contentTV1!!.text = contentMsg

                    // Short content is shown directly, long content inside the scroll view
                    contentTV!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on its first call, so the visibility
                            // choice is made once per dialog and not on later layout passes.
                            contentTV!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                            // The limit is 300dp converted to pixels. At density 2 this is 600px,
                            // so a 500px tall text shows contentTV1 and hides the scroll view,
                            // while a 700px text does the reverse.
                            if (contentTV!!.height < DisplayUtils.dipToPxNoContext(300f)) {
                                contentTV1!!.visibility = View.VISIBLE
                                mScorll!!.visibility = View.GONE
                            } else {
                                contentTV1!!.visibility = View.GONE
                                mScorll!!.visibility = View.VISIBLE
                            }
                        }
                    })
                    titleTV!!.text = title

                    builder.setView(viewer)
                    builder.show()
                }
            })
        }
    }

}
