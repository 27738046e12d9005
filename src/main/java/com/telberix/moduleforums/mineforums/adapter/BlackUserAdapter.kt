/*
 * Lists blacklisted users from a mutable list. The owner sets mOnClickListener and receives each
 * remove tap with the row position in the view's tag, which it can use to look up the bean in
 * data.
 */
package com.telberix.moduleforums.mineforums.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.BlackUserBean
import com.telberix.moduleforums.databinding.BlackUserItemBinding
import com.telberix.moduleforums.weight.CircleImageLoader

/**
 * The blacklist: avatar, name and a remove button whose tag is the row's position.
 */
class BlackUserAdapter(var data: MutableList<BlackUserBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One listener is shared by all rows; while it is null, the remove buttons have no handler.
     */
    var mOnClickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BlackUserItemBinding>(LayoutInflater.from(parent.context), R.layout.black_user_item, parent, false)
        return BlackUserViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data[position]
        val binding = (holder as BlackUserViewHolder).binding
        CircleImageLoader.loadCircleImage(binding.root.context, bean.target_logo, 0, binding.imgAvatar)
        binding.txtName.text = bean.target_name
        // The tag and listener are set on every bind, so a recycled row carries the position it
        // was last bound to.
        binding.txtRemove.tag = position
        binding.txtRemove.setOnClickListener(mOnClickListener)
    }

    class BlackUserViewHolder(val binding: BlackUserItemBinding) : RecyclerView.ViewHolder(binding.root)
}
