/*
 * A confirm/cancel dialog whose title, content and optional button labels travel in its arguments
 * Bundle, which the two factory methods fill. onCreateView reads them back, removes the window
 * title and background, fills the dialog_common layout and sends both button clicks to the
 * listener. The listener lives only in a field set by setListener, not in the arguments, so it is
 * not rebuilt with them.
 */
package com.telberix.moduleforums.comment.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.telberix.moduleforums.R

/**
 * @description 论坛模块 - 弹窗DialogFragment
 */
class ForumsDialogFragment : DialogFragment() {

    private var tv_title: TextView? = null
    private var tv_content: TextView? = null
    private var tv_confirm: TextView? = null
    private var tv_cancel: TextView? = null

    /**
     * A null listener leaves both buttons doing nothing when clicked.
     */
    private var listener: DialogClickListener? = null

    companion object factory {
        // 使用默认按钮文字
        fun newInstance(title: String?, content: String?): ForumsDialogFragment {
            val dialogFragment = ForumsDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialogFragment.arguments = bundle
            return dialogFragment
        }

        // 自定义按钮文字
        fun newInstanceWithButtons(title: String?, content: String?, positiveText: String?, negativeText: String?): ForumsDialogFragment {
            val dialogFragment = ForumsDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("positiveText", positiveText)
            bundle.putString("negativeText", negativeText)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))

        val view = inflater.inflate(R.layout.dialog_common, null)
        // The non-null assertion requires the fragment to have been made by one of the factory
        // methods, or it throws.
        val title = bundle!!.getString("title")
        val content = bundle.getString("content")

        val positiveText = bundle.getString("positiveText")
        val negativeText = bundle.getString("negativeText")

        tv_title = view.findViewById(R.id.tv_title) as TextView
        tv_content = view.findViewById(R.id.tv_content) as TextView
        tv_cancel = view.findViewById(R.id.tv_cancel) as TextView
        tv_confirm = view.findViewById(R.id.tv_confirm) as TextView

        tv_title!!.text = title
        tv_content!!.text = content

        // Null or empty text keeps the label defined in the layout.
        if (!TextUtils.isEmpty(positiveText))
            tv_confirm!!.text = positiveText
        if (!TextUtils.isEmpty(negativeText))
            tv_cancel!!.text = negativeText

        // Clicking does not dismiss the dialog; closing it is left to the listener.
        tv_cancel!!.setOnClickListener { view -> if (listener != null) listener!!.onNegativeClickListener(view) }
        tv_confirm!!.setOnClickListener { view -> if (listener != null) listener!!.onPositiveClickListener(view) }

        return view
    }

    override fun show(manager: FragmentManager, tag: String) {
        try {
            val ft = manager.findFragmentByTag(tag)
            // Showing is skipped while a fragment with the same tag is already added, so repeated
            // calls do not stack dialogs.
            if (ft == null || !ft.isAdded) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***************************************** 点击事件 *****************************************/

    interface DialogClickListener {
        fun onPositiveClickListener(view: View?)
        fun onNegativeClickListener(view: View?)
    }

    /***************************************** setter *****************************************/
    fun setListener(listener: DialogClickListener?) {
        this.listener = listener
    }
}
