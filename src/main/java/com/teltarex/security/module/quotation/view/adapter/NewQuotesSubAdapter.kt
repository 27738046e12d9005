/*
 * Binds one table cell per position. It colors and sizes the text from the theme, lets the item
 * fill the text (or show its empty state), sets the cell width from the column width for that
 * position, and wires long-press and throttled click events to the action listener. Both events
 * report mIndex, a comma and the position from the view tag, for example "3,5".
 */
package com.teltarex.security.module.quotation.view.adapter

import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.Gravity
import com.telberix.table.TableBridge.TableColorConfig
import com.telberix.table.adapter.content.QuotesContentViewHolder
import com.telberix.table.adapter.content.QuotesSubAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.torvalio.lib.util.ThemeUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class NewQuotesSubAdapter : QuotesSubAdapter() {

    override fun onBindViewHolder(holder: QuotesContentViewHolder, position: Int) {
        // Without column widths or the base fields helper the cell can't be sized or formatted, so
        // binding stops and the view is left as it was.
        if (columnWidths == null || columnWidths!!.size == 0 || baseFieldsUtil == null) {
            return
        }

        // items and columnWidths are both indexed by this position below.
        if (position >= items!!.size) {
            return
        }

        holder.textView.setTextColor(ThemeUtil.getColor(holder.textView.context, TableColorConfig.getTextColor()))
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        holder.textView.gravity = Gravity.CENTER
        val item = items!![position]
        item.setBaseFieldsUtil(baseFieldsUtil)
        // A null array still goes to setData; only a non-null array of size zero shows the empty
        // state.
        if (jsonArray != null && jsonArray!!.size() == 0) {
            item.setEmpty(holder.textView)
        } else {
            item.setData(holder.textView, jsonArray)
        }
        // Relayout the cell when wrapped text no longer fits its current height
        holder.textView.post {
            // Posted so it runs after layout, when lineCount and height match the new text. For
            // example, 2 lines of 20 px in a 30 px cell triggers requestLayout.
            val lineCount = holder.textView.lineCount
            if (lineCount > 1 && holder.textView.lineHeight * lineCount > holder.textView.height) {
                holder.itemView.requestLayout()
            }
        }
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = columnWidths!![position]
        holder.itemView.layoutParams = layoutParams
        // Listeners read the position from the tag when the event fires.
        holder.itemView.tag = position
        holder.itemView.setOnLongClickListener { v ->
            if (itemActionListener != null) {
                itemActionListener!!.onViewAction(mIndex.toString() + "," + v.tag, v)
            }
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // throttleFirst lets the first click through and drops further clicks for one second; a
        // new subscription is made on every bind.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Observer<Any> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(o: Any) {
                        itemActionListener!!.onClick(mIndex.toString() + "," + holder.itemView.tag)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }
}
