/*
 * Backs a RecyclerView of IM groups with rows built in code rather than inflated from a layout.
 * onCreateViewHolder assembles a horizontal row holding a face picture and a vertical column with
 * the name above the introduction, and onBindViewHolder fills one such row from the list entry at
 * its position. setList swaps the whole list and redraws, and a null list shows no rows. Taps go
 * to the listener set last, which receives only the row's position.
 */
package com.telberix.modulemedia.mediafind

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.gift.common.DisplayUtil2
import com.telberix.gift.recycler.OnItemClickListener
import com.telberix.gift.media.MediaGroupDetailInfo
import com.telberix.modulemedia.R
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil

/**
 * The group rooms list: each row shows the group's face, name and introduction; a tap reports
 * the row's position.
 */
class ChatTotalGroupAdapter(private val context: Context?, private var list: MutableList<MediaGroupDetailInfo>?) :
        RecyclerView.Adapter<ChatTotalGroupAdapter.Holder>() {

    /**
     * Null until setOnItemClickListener is called, so taps before that do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and redraws every row at once.
     */
    fun setList(list: MutableList<MediaGroupDetailInfo>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        // 12dp converted to pixels for this display, used on all four sides of the row and as the
        // gap left of the text column.
        val padding = DisplayUtil2.dip2px(parent.context, 12f)
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val face = ImageView(parent.context)
        val size = DisplayUtil2.dip2px(parent.context, 45f)
        row.addView(face, LinearLayout.LayoutParams(size, size))
        val texts = LinearLayout(parent.context)
        texts.orientation = LinearLayout.VERTICAL
        texts.setPadding(padding, 0, 0, 0)
        val name = TextView(parent.context)
        val introduction = TextView(parent.context)
        // A long introduction stays on one line, so it cannot make the row taller.
        introduction.maxLines = 1
        texts.addView(name)
        texts.addView(introduction)
        row.addView(texts)
        return Holder(row, face, name, introduction)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = list!![position]
        ImageLoadUtil.loadCircleImage(context, group.faceUrl, R.drawable.meuser, holder.face)
        holder.name.text = group.name
        holder.introduction.text = group.introduction
        // A fresh click handler replaces the one from the group this row showed before.
        // adapterPosition is read when the tap happens, so a row that moved after binding reports
        // where it is now, or RecyclerView.NO_POSITION (-1) while it is being removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
    }

    /**
     * Keeps the views made in onCreateViewHolder, so binding needs no lookups by id.
     */
    class Holder(row: LinearLayout, val face: ImageView, val name: TextView, val introduction: TextView) : RecyclerView.ViewHolder(row)
}
