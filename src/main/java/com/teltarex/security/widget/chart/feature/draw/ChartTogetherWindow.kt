/*
 * Shows a popup list of plain strings and passes the tapped string to the registered
 * OnClickAdapter. It uses the same layout, background choice and field handling as the
 * LocationWarp popup. onCreateContentView reads list and needShowUp once, so their setters matter
 * only before the content view is built, while the callback is read at each tap.
 */
package com.teltarex.security.widget.chart.feature.draw

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil
import razerdp.basepopup.BasePopupWindow

class ChartTogetherWindow(
    context: Context,
    width: Int,
    height: Int,
    delayInit: Boolean,
    needShowUp: Boolean
) : BasePopupWindow(context, width, height, delayInit) {
    private var mOnClickAdapter: OnClickAdapter? = null
    /**
     * Taps index this field at tap time. Replacing it after the adapter was built can make a
     * position point into a list other than the one displayed, or past its end.
     */
    private var list: MutableList<String> = ArrayList()
    private var needShowUp = needShowUp
    override fun onCreateContentView(): View {
        val contentView: View = createPopupById(R.layout.lm_layout_chart_pop)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycerView)!!
        val adapter = StringListAdapter(list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    // With no callback set, the tap is ignored.
                    mOnClickAdapter?.OnChangeClickItem(list[position])
                }
            })
        // The attribute is resolved against the current context, so the background follows the
        // active theme: true selects lm_img_tanchuang, false the _up one.
        if (needShowUp) {
            contentView.setBackgroundResource(
                ThemeUtil.getAttrResourceId(context, R.attr.lm_img_tanchuang)
            )
        } else {
            contentView.setBackgroundResource(ThemeUtil.getAttrResourceId(context, R.attr.lm_img_tanchuang_up))
        }
        return contentView
    }

    val clickAdapter: OnClickAdapter?
        get() = mOnClickAdapter

    fun setmOnClickAdapter(mOnClickAdapter: OnClickAdapter?) {
        this.mOnClickAdapter = mOnClickAdapter
    }

    fun getList(): MutableList<String> {
        return list
    }

    fun setList(list: MutableList<String>) {
        this.list = list
    }

    fun isNeedShowUp(): Boolean {
        return needShowUp
    }

    fun setNeedShowUp(needShowUp: Boolean) {
        this.needShowUp = needShowUp
    }

    interface OnClickAdapter {
        fun OnChangeClickItem(value: String)
    }
}
