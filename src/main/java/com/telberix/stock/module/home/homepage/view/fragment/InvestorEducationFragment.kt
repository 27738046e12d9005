package com.telberix.stock.module.home.homepage.view.fragment

import android.webkit.WebViewClient
import com.telberix.stock.R
import com.telberix.stock.databinding.InvestorEducationFragmentBinding
import com.telberix.stock.module.base.view.fragment.DatabindingFragment

/**
 * 投资者教育（上交所）：网页页签，支持刷新和网页内返回
 */
open class InvestorEducationFragment : DatabindingFragment<InvestorEducationFragmentBinding>() {

    protected open val url = "https://edu.sse.com.cn/"

    override fun getLayoutId(): Int = R.layout.investor_education_fragment

    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.loadUrl(url)
    }

    fun reload() {
        mBinding.webView.reload()
    }

    fun goBack() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else activity?.finish()
    }
}
