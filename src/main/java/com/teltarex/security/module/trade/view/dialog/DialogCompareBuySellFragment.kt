/*
 * Shows a dialog offering to trade one of a linked pair: an A-share and a Hong Kong stock.
 * getInstance packs a trade type and both SearchStock objects into the arguments. onCreateView
 * inflates the binding, and setData reads the arguments back, draws market labels and wires three
 * buttons. The host hears of a choice only through a BuySellClickListener set beforehand, which
 * receives 1 for the A-share and 0 for the HK stock just before the dialog closes.
 */
package com.teltarex.security.module.trade.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.telberix.table.LableUtil
import com.telberix.table.stock.SearchStock
import com.teltarex.security.databinding.CompareDealDialogBinding

/**
 * 交易页面-比价-买卖标的弹窗
 */
class DialogCompareBuySellFragment : DialogFragment() {

    companion object {
        /**
         * Both stocks travel as Serializable arguments, so they survive the fragment being
         * recreated; setData casts them back without a null check.
         */
        fun getInstance(type: Int, aStockData: SearchStock, hkStockData: SearchStock):
            DialogCompareBuySellFragment {
            val args = DialogCompareBuySellFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putSerializable("aStockData", aStockData)
                    putSerializable("hkStockData", hkStockData)
                }
            }
            return args
        }
    }

    interface BuySellClickListener {
        fun onBuySellClickListener(type: Int)
    }

    lateinit var binding: CompareDealDialogBinding
    /**
     * This is held only in memory, not in the arguments, so after the dialog is recreated taps
     * report nothing until the host sets it again.
     */
    var mBuySellClickListener: BuySellClickListener? = null

    fun setBuySellClickListener(listener: BuySellClickListener) {
        mBuySellClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title is removed and the window background made transparent before the content is
        // returned, so only the binding's own layout is drawn.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = CompareDealDialogBinding.inflate(LayoutInflater.from(context))
        setData(binding)
        return binding.root
    }

    private fun setData(binding: CompareDealDialogBinding) {
        binding.tradeType = arguments!!.getInt("type")
        val aStock = arguments!!.getSerializable("aStockData") as SearchStock
        val hkStock = arguments!!.getSerializable("hkStockData") as SearchStock
        binding.aStock = aStock
        binding.hkStock = hkStock

        // The HK stock may fill all three label slots and passes two extra trailing flags. The
        // A-share call passes null for the first slot and omits those flags.
        LableUtil.showLabels(binding.tvHkTag1, binding.tvHkTag2, binding.tvHkTag3,
            hkStock.stock_code, hkStock.finance_mic, hkStock.special_marker.toLong(), false, true)

        LableUtil.showLabels(null, binding.tvTag2, binding.tvTag3,
            aStock.stock_code, aStock.finance_mic, aStock.special_marker.toLong())

        binding.aStockAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is notified first, then dismissAllowingStateLoss closes the dialog
                // even if the host's state has already been saved.
                mBuySellClickListener?.onBuySellClickListener(1)
                dismissAllowingStateLoss()
            }
        })
        binding.hkStockAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBuySellClickListener?.onBuySellClickListener(0)
                dismissAllowingStateLoss()
            }
        })
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Sizing to wrap content is applied in onStart, once the dialog window exists, so the window
     * takes the size of the inflated layout.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
