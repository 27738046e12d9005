/*
 * Shows a stock event dialog whose title and body text come from the fragment's arguments.
 * newInstance packs both strings into a Bundle under IntentKeys keys, and onCreateView reads them
 * back with the same keys after inflating the layout. A fragment built without newInstance
 * therefore shows empty text. The window gets no title bar and a transparent background, and the
 * layout's bottom bar is hidden.
 */
package com.telberix.stock.widget.dialogfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.stock.R
import com.module.common.IntentKeys

/**
 * 股票事件类弹窗
 */
class DialogFragmentStockEvent : DialogFragment() {

    private var mTvTitle: TextView? = null
    private var mTvContent: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view = inflater.inflate(R.layout.dialogfragment_stock_event, null)
        val title = arguments?.getString(IntentKeys.INTENT_NAME_TITLE)
        val content = arguments?.getString(IntentKeys.INTENT_STRING)

        // If the layout has no ll_bottom, the ?. operator skips the assignment and no exception is
        // thrown.
        view.findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE

        // IDs resolve through com.telberix.gift.R; the cast throws if no view is found.
        mTvTitle = view.findViewById<View>(com.telberix.gift.R.id.tv_title) as TextView
        mTvContent = view.findViewById<View>(com.telberix.gift.R.id.tv_content) as TextView
        mTvTitle!!.text = title
        mTvContent!!.text = content

        return view
    }

    companion object {
        fun newInstance(title: String, content: String): DialogFragment {
            val fragment = DialogFragmentStockEvent()
            val args = Bundle()
            args.putString(IntentKeys.INTENT_NAME_TITLE, title)
            args.putString(IntentKeys.INTENT_STRING, content)
            fragment.arguments = args
            return fragment
        }
    }
}
