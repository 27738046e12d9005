/*
 * Shows a grid of labelled cells, each a TextView built in code. The label comes from textResIds
 * and the top picture from txtCompoundDrawableIds at the same index. A click is passed, with its
 * position, to the listener set through setOnItemClickListener, and nothing happens when none is
 * set.
 */
package com.teltarex.security.module.trade.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * The entry grid of the quote home pages: one cell per entry, its picture above its label, and a
 * click reported by position. With alpha, a pressed cell shows through at half opacity.
 */
class HomePageAdapter(
    private val context: Context?,
    private val textResIds: IntArray,
    private val txtCompoundDrawableIds: IntArray,
    private val alpha: Boolean
) : RecyclerView.Adapter<HomePageAdapter.ViewHolder>() {

    interface onItemClickListener {
        fun onItemClickListener(position: Int)
    }

    private var listener: onItemClickListener? = null

    fun setOnItemClickListener(listener: onItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // When no context was given, the parent's context is used.
        val textView = TextView(context ?: parent.context)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.setText(textResIds[position])
        // The picture sits in the top slot; 0 for the other three slots means no picture there.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, txtCompoundDrawableIds[position], 0, 0)
        // The position is read at click time, so it is still right after cells have moved.
        holder.textView.setOnClickListener { listener?.onItemClickListener(holder.adapterPosition) }
        if (alpha) {
            holder.textView.setOnTouchListener { v, event ->
                v.alpha = if (event.action == android.view.MotionEvent.ACTION_DOWN) 0.5f else 1f
                false
            }
        }
    }

    /**
     * The shorter array sets the count: for example, 8 labels and 6 pictures give 6 cells.
     */
    override fun getItemCount(): Int = Math.min(textResIds.size, txtCompoundDrawableIds.size)

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
