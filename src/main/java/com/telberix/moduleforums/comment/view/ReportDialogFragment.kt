/*
 * Builds a title-less dialog pinned to the bottom of the screen, inflated through data binding,
 * offering four report options and a dismiss control. Tapping an option hands the clicked view to
 * the listener set with setOnClickListener, and the receiver reads the chosen reason from that
 * view's tag. The overridden show skips adding a second copy under the same tag.
 */
package com.telberix.moduleforums.comment.view

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.telberix.moduleforums.R
import com.telberix.moduleforums.databinding.DialogReportCommentBinding

class ReportDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DataBindingUtil.inflate<DialogReportCommentBinding>(activity.layoutInflater, R.layout.dialog_report_comment, null, false)

        val root = binding.root
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // A fully transparent background lets the layout's own background show instead of the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(0x00000000))

        // 为各举报选项设置监听器，点击时以选项文本作为 tag 回调
        val viewGroup = root as ViewGroup
        var index = 1
        // Options sit at child indices 1, 3, 5 and 7, because index starts at 1 and steps by 2 on
        // each of the four passes; each of those children must be a TextView or the cast in the
        // click handler throws.
        for (i in 1..4) {
            viewGroup.getChildAt(index).setOnClickListener { v ->
                val textView = v as TextView
                textView.tag = textView.text
                if (mListener != null)
                    mListener!!.onReport(v)
            }
            index += 2
        }
        // The last child closes the dialog, and the state-loss variant avoids an exception if the
        // host's state has already been saved.
        viewGroup.getChildAt(viewGroup.childCount-1).setOnClickListener{ dismissAllowingStateLoss() }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String) {
        try {
            // 仅在该 tag 的 Fragment 尚未添加时显示，防止重复添加
            val f = manager.findFragmentByTag(tag)
            if (null == f || !f.isAdded)
                super.show(manager, tag)
        } catch (e: Exception) {
            // Any exception from the lookup or the transaction is only printed, so show returns
            // without displaying the dialog.
            e.printStackTrace()
        }
    }

    private var mListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        mListener = listener
    }

    interface OnClickListener {
        fun onReport(view: View?)
    }

    companion object {
        fun newInstance():ReportDialogFragment{
            val dialogFragment = ReportDialogFragment()
            val bundle = Bundle()
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
