/*
 * Shows a full-screen dialog without a title that lists stock-pick conditions. setData and
 * setSelectedListener must be called before the dialog is created, because buildView hands mData,
 * mPosition and mType to the adapter, and a row tap dereferences the listener. Tapping a row
 * reports its position to the listener and then dismisses the dialog. Touching outside the dialog
 * or onClickDismiss only dismisses it. The layout gets this fragment as its dialog variable, so it
 * can call onClickDismiss.
 */
package com.teltarex.security.module.quotation.view.dialog

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import com.teltarex.security.R
import com.teltarex.security.databinding.DialogPickConditionBinding
import com.teltarex.security.module.quotation.model.PickStockCondition
import com.teltarex.security.module.quotation.view.adapter.PickStockPopCheckAdapter

class StockPickConditionDialog : DialogFragment() {

    private var mBinding: DialogPickConditionBinding? = null

    private var mAdapter: PickStockPopCheckAdapter? = null

    private var mData: ArrayList<PickStockCondition>? = null

    private var mPosition: Int = 0
    
    private var mType: Int = 0

    private var mListener: OnSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, R.style.lm_group_dialog_animation)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(buildView())
        dialog.setCanceledOnTouchOutside(true)
        // Called after setContentView so the window fills the parent in both directions.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }

    private fun buildView(): View {
        mBinding = DataBindingUtil.bind<ViewDataBinding>(View.inflate(context, R.layout.lm_dialog_pick_condition, null)) as DialogPickConditionBinding
        mBinding!!.dialog = this
        // The adapter gets the values held at creation; a later setData call replaces only the
        // fields and does not reach this adapter.
        mAdapter = PickStockPopCheckAdapter(context, mData, mPosition, mType)
        mBinding!!.listView.adapter = mAdapter
        mBinding!!.listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The row index goes to the listener before the dialog closes.
                mListener!!.select(position)
                dismiss()
            }
        }
        return mBinding!!.root
    }

    fun onClickDismiss(v: View?) {
        dismiss()
    }

    /**
     * Only stores the values; they take effect when the dialog view is built.
     */
    fun setData(type: Int, data: ArrayList<PickStockCondition>, position: Int) {
        mType = type
        mData = data
        mPosition = position
    }

    fun setSelectedListener(listener: OnSelectedListener) {
        this.mListener = listener
    }

    interface OnSelectedListener {
        fun select(position: Int)
    }
}
