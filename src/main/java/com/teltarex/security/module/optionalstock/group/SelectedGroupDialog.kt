/*
 * Shows a full-screen list of groups and reports which one the user taps. Callers pass the list
 * through setData and an ObservableInt through setSelctedListener. buildView binds the layout,
 * fills the RecyclerView from mData and writes the tapped row's position into that ObservableInt
 * before dismissing. The edit action closes the dialog and opens EditGroupActivity.
 */
package com.teltarex.security.module.optionalstock.group

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.databinding.ObservableInt
import android.databinding.ViewDataBinding
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.telberix.module_base.adapter.BindingAdapter2 as CommonAdapter
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.teltarex.security.databinding.DialogSelectGroupBinding
import com.teltarex.security.module.optionalstock.group.edit.EditGroupActivity
import com.torvalio.lib.util.DisplayUtils

class SelectedGroupDialog : DialogFragment() {
    private var mBinding: DialogSelectGroupBinding? = null
    private var mAdapter: CommonAdapter<GroupBean>? = null
    private var mData: List<GroupBean>? = null
    private var mListener: ObservableInt? = null
    /**
     * Builds a title-less dialog stretched to MATCH_PARENT in both directions that closes on an
     * outside touch. activity!! throws if the fragment is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.lm_group_dialog_animation)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(buildView())
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }


    private fun buildView(): View {
        val view = View.inflate(context, R.layout.lm_dialog_select_group, null)
        // Setting the dialog variable gives the layout's bindings this fragment, so its views can
        // reach eidtGroup and onClickDismiss.
        mBinding = DataBindingUtil.bind<ViewDataBinding>(view) as DialogSelectGroupBinding
        mBinding!!.dialog = this
        // The adapter receives whatever list mData holds at this moment. It is null if setData has
        // not run yet.
        mAdapter = CommonAdapter(mData, R.layout.lm_item_group, BR.data)
        mAdapter!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // the clicked item's position is carried in the view tag
                val position = v!!.tag as Int
                // With no listener set, a tap only dismisses the dialog.
                mListener?.set(position)
                dismiss()
            }
        })
        mBinding!!.list.adapter = mAdapter
        mBinding!!.list.layoutManager = LinearLayoutManager(context)
        // Insets the gray divider by 15dp on both sides, so row separators stop short of the list
        // edges.
        val drawable = InsetDrawable(ContextCompat.getDrawable(context!!, R.drawable.lm_shape_gray_line), DisplayUtils.dipToPxInt(context!!, 15f), 0, DisplayUtils.dipToPxInt(context!!, 15f), 0)
        val decoration = DividerItemDecoration(context!!, LinearLayoutManager.VERTICAL)
        decoration.setDrawable(drawable)
        mBinding!!.list.addItemDecoration(decoration)
        return mBinding!!.root
    }

    fun eidtGroup(view: View?) {
        dismiss()
        EditGroupActivity.start(context!!)
    }

    fun onClickDismiss(v: View?) {
        dismiss()
    }


    /**
     * notifyDataSetChanged only reaches an adapter once buildView has created it. Before that,
     * mAdapter is null and the call is skipped.
     */
    fun setData(data: List<GroupBean>) {
        this.mData = data
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The listener is set to the zero-based position of the tapped row.
     */
    fun setSelctedListener(listener: ObservableInt) {
        this.mListener = listener
    }
}
