/*
 * Shows a confirmation dialog with a title, an optional tip and rows of key/value pairs, then
 * reports a confirm tap to a listener. getInstance puts the texts in the arguments Bundle and sets
 * the listener. onCreateView then removes the window title, makes its background transparent,
 * inflates the layout and calls setData. setData reads those arguments back, adds one row per
 * entry and wires both buttons.
 */
package com.teltarex.security.module.trade.view.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.teltarex.security.R
import com.teltarex.security.databinding.DialogIpoApplyBinding

class DialogIpoApplyFragment : DialogFragment() {
    lateinit var binding: DialogIpoApplyBinding
    /**
     * Set only through getInstance; the confirm button calls it before dismissing.
     */
    lateinit var mListener: OnConfirmClickListener
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A color of 0 is fully transparent, so only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        binding = DialogIpoApplyBinding.inflate(LayoutInflater.from(context))
        setData(binding)
        return binding.root
    }

    private fun setData(viewBinding: DialogIpoApplyBinding) {
        val title = arguments.getString("title")
        val tip = arguments.getString("tip")
        val list = arguments.getStringArrayList("list")
        viewBinding.tvTitle.text = title
        // A null or empty tip hides the tip view with GONE, so it takes no space.
        if (TextUtils.isEmpty(tip)) {
            viewBinding.tipText.visibility = View.GONE
        } else {
            viewBinding.tipText.text = tip
            viewBinding.tipText.visibility = View.VISIBLE
        }
        list!!.forEach {
            val inflate = View.inflate(context, R.layout.lm_ipo_dialog_item, null)
            val tvKey = inflate.findViewById<TextView>(R.id.tv_key)
            val tvValue = inflate.findViewById<TextView>(R.id.tv_value)
            // Each entry is "key:value"
            val splits = it.split(":")
            // For "Price:10", splits[0] is "Price" and splits[1] is "10"; any text after a second
            // colon is not shown.
            tvKey.text = splits[0]
            tvValue.text = splits[1]
            viewBinding.container.addView(inflate)
        }
        // dismissAllowingStateLoss does not throw if the host's state has already been saved.
        viewBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.confirmButton.setOnClickListener {
            mListener.onConfirm()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * title and tip may be null; data becomes the row list read by setData.
         */
        fun getInstance(title:String?,tip:String?,data:ArrayList<String>,listener:OnConfirmClickListener):DialogIpoApplyFragment{
            val dialog = DialogIpoApplyFragment()
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putString("tip",tip)
            bundle.putStringArrayList("list",data)
            dialog.arguments=bundle
            dialog.setConfirmClickListener(listener)
            return dialog
        }
    }
    private fun setConfirmClickListener(listener:OnConfirmClickListener){
        mListener=listener
    }
    interface OnConfirmClickListener{
        fun onConfirm()
    }
}
