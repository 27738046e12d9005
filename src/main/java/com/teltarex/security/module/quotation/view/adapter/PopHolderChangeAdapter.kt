/*
 * Fills each row's text view with its string and passes a tap on that text to the item click
 * listener with the same string. The listener is read when the tap happens, so setting it after
 * binding still works.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.module.trade.view.tread.BaseListAdapter as CommonAdapter

class PopHolderChangeAdapter(context: Context?, list: List<String>?) : CommonAdapter<String>(context, list) {

    var mItemClickListener: OnChildItemClickListener? = null

    override fun setLayout(): Int {
        return R.layout.pop_holder_change_item
    }

    override fun bindView(position: Int, convertView: View, list: MutableList<String>, holder: CommonAdapter<String>.ViewHolder): View {
        // If no TextView is obtained, the row is returned without text or click handler.
        val textView = holder.obtainView(convertView, R.id.textView) as TextView?
        if (textView != null) {
            textView.text = list[position]
        }

        if (textView != null) {
            textView.setOnClickListener {
                // Copied to a local so the null check and the call use the same value.
                val listener = mItemClickListener
                if (listener != null) {
                    listener.onItemClick(list[position])
                }
            }
        }

        return convertView
    }

    fun setItemClickListener(listener: OnChildItemClickListener) {
        this.mItemClickListener = listener
    }

    interface OnChildItemClickListener {
        fun onItemClick(data: String)
    }
}
