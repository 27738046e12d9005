/*
 * Shows the figures of one FinanceBean in three titled sections through data binding.
 * setFinanceData hands the bean to the binding and applies it immediately.
 */
package com.teltarex.security.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltarex.security.databinding.FinanceTextViewBinding
import com.teltarex.security.module.quotation.model.FinanceBean

/**
 * 财务文字: the figures of one report, bound through lm_finance_text_view.
 */
class FinanceTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val mBinding: FinanceTextViewBinding = FinanceTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.profitTitle.text = "利润表"
        mBinding.balanceTitle.text = "资产负债表"
        mBinding.cashTitle.text = "现金流量表"
    }

    fun setFinanceData(financeBean: FinanceBean, stockCode: String, stockName: String) {
        mBinding.financeBean = financeBean
        // Applies the bound values now instead of on the next frame, so the views already show the
        // new report when this returns.
        mBinding.executePendingBindings()
    }
}
