/*
 * Shows a list of authors with name, summary and round avatar, plus a toggle icon on each row.
 * Each choice is recorded in map, keyed by the author's _id. Callers must fill map with an entry
 * for every listed author's _id before binding, because convert reads it with !!.
 */
package com.telberix.stock.module.wemedia.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo
import com.tools.util.project.ImageLoader2

class FirstLoginAdapter : BaseQuickAdapter<AuthorInfo, BaseViewHolder>(R.layout.item_first_login_push)
{
    var map = HashMap<String, Boolean>()

    override fun convert(holder: BaseViewHolder?, info: AuthorInfo)
    {
        holder!!.setText(R.id.txt_user_name, info.name)
        holder.setText(R.id.txt_user_info, info.summary)
        val view = holder.itemView.findViewById<ImageView>(R.id.iv_user_head)
        ImageLoader2.loadCircleImage(mContext, info.logo, view)

        if (map[info._id]!!)
            holder.setImageResource(R.id.check_V, R.drawable.img_choose_push)
        else
            holder.setImageResource(R.id.check_V, R.drawable.img_no_choose_push)

        holder.getView<ImageView>(R.id.check_V).setOnClickListener {

            // A tap flips the stored value and redraws the icon, so false becomes true and shows
            // img_choose_push. Because convert redraws from map, the choice survives row
            // recycling.
            map[info._id]=!map[info._id]!!

            if (map[info._id]!!)
                holder.setImageResource(R.id.check_V, R.drawable.img_choose_push)
            else
                holder.setImageResource(R.id.check_V, R.drawable.img_no_choose_push)

        }


    }



}
