/*
 * Shows TIM user profiles in a RecyclerView, one code-built row per profile with a 40dp head
 * picture followed by a single text. setList swaps the whole list and redraws every row. Rows have
 * no click handling, and an empty list simply shows no rows.
 */
package com.telberix.modulemedia.mediainfo.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.gift.common.DisplayUtil2
import com.telberix.modulemedia.R
import com.tencent.imsdk.TIMUserProfile
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil

/**
 * The group member list: each row shows the member's head picture and nickname (the account when
 * there is no nickname).
 */
class ChatMemberAdapter(private val context: Context, private var list: List<TIMUserProfile>) :
        RecyclerView.Adapter<ChatMemberAdapter.Holder>() {

    /**
     * Stores the given list object itself, not a copy.
     */
    fun setList(list: List<TIMUserProfile>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val padding = DisplayUtil2.dip2px(parent.context, 12f)
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val head = ImageView(parent.context)
        val size = DisplayUtil2.dip2px(parent.context, 40f)
        row.addView(head, LinearLayout.LayoutParams(size, size))
        val name = TextView(parent.context)
        // Only left padding, so the name sits 12dp from the picture without adding height.
        name.setPadding(padding, 0, 0, 0)
        row.addView(name)
        return Holder(row, head, name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val profile = list[position]
        ImageLoadUtil.loadCircleImage(context, profile.faceUrl, R.drawable.meuser, holder.head)
        // isNullOrEmpty does not trim, so only a null or "" nickname falls back. A profile with
        // nickName "" and identifier "u123" shows "u123", while a nickname of one space counts as
        // set and shows as blank.
        holder.name.text = if (profile.nickName.isNullOrEmpty()) profile.identifier else profile.nickName
    }

    class Holder(row: LinearLayout, val head: ImageView, val name: TextView) : RecyclerView.ViewHolder(row)
}
