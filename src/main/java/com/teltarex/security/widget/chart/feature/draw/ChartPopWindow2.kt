/*
 * Shows a popup list of LocationWarp entries and passes the lineDataType of the tapped row to the
 * registered OnAreaClickListener. onCreateContentView reads the list and needShowUp once, to build
 * the adapter and to pick the background. So setList and setNeedShowUp only change what is shown
 * if they are called before the content view is built. The listener, by contrast, is looked up at
 * each tap and can be set at any time.
 */
package com.teltarex.security.widget.chart.feature.draw

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.module.chart.LineEnum
import com.module.chart.LocationWarp
import com.torvalio.lib.util.ThemeUtil
import razerdp.basepopup.BasePopupWindow

class ChartPopWindow2(
    context: Context,
    width: Int,
    height: Int,
    delayInit: Boolean,
    needShowUp: Boolean
) : BasePopupWindow(context, width, height, delayInit) {
    private var mOnAreaClickListener: OnAreaClickListener? = null
    /**
     * The adapter keeps the reference it gets at creation, but taps index this field as it stands
     * at tap time. Replacing the list after creation therefore makes a row position refer to a
     * list other than the one shown.
     */
    private var list: MutableList<LocationWarp> = ArrayList()
    private var needShowUp = needShowUp
    override fun onCreateContentView(): View {
        val contentView: View = createPopupById(R.layout.lm_layout_chart_pop)
        // The !! makes creation throw if the inflated layout has no view with this id.
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycerView)!!
        val adapter = LocationWarpAdapter(list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    // A tap while no listener is set does nothing.
                    mOnAreaClickListener?.onClickData(list[position].lineDataType)
                }
            })

        // background arrow direction depends on whether the popup shows above the anchor
        if (needShowUp) {
            // The drawable is resolved through a theme attribute, so it follows the active theme:
            // true gives lm_img_tanchuang and false gives the _up variant.
            contentView.setBackgroundResource(
                ThemeUtil.getAttrResourceId(context, R.attr.lm_img_tanchuang)
            )
        } else {
            contentView.setBackgroundResource(ThemeUtil.getAttrResourceId(context, R.attr.lm_img_tanchuang_up))
        }
        return contentView
    }

    val clickListener: OnAreaClickListener?
        get() = mOnAreaClickListener

    fun setmOnAreaClickListener(mOnAreaClickListener: OnAreaClickListener?) {
        this.mOnAreaClickListener = mOnAreaClickListener
    }

    fun getList(): MutableList<LocationWarp> {
        return list
    }

    fun setList(list: MutableList<LocationWarp>) {
        this.list = list
    }

    fun isNeedShowUp(): Boolean {
        return needShowUp
    }

    fun setNeedShowUp(needShowUp: Boolean) {
        this.needShowUp = needShowUp
    }

    /**
     * Gets only the line type of the tapped entry, not its position or label.
     */
    interface OnAreaClickListener {
        fun onClickData(lineDataType: LineEnum.LineDataType)
    }
}
