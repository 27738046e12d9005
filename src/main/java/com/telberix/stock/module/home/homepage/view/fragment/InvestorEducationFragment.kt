/*
 * Loads a web page into the fragment's WebView with JavaScript enabled and keeps navigation inside
 * it. Subclasses choose the page by overriding url, and the host forwards reload and back actions
 * through the two public methods.
 */
package com.telberix.stock.module.home.homepage.view.fragment

import android.webkit.WebViewClient
import com.telberix.module_base.address.AddressUtils
import com.telberix.stock.R
import com.telberix.stock.databinding.InvestorEducationFragmentBinding
import com.telberix.stock.module.base.view.fragment.DatabindingFragment

/**
 * 投资者教育：the app's investor-education web page (AddressUtils), with reload and back inside the page
 */
open class InvestorEducationFragment : DatabindingFragment<InvestorEducationFragmentBinding>() {

    /**
     * A getter, so the address is read when the page loads rather than fixed at construction.
     */
    protected open val url: String get() = AddressUtils.getAddressInvestorEdu()

    override fun getLayoutId(): Int = R.layout.investor_education_fragment

    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links in this WebView instead of passing them to
        // another app.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.loadUrl(url)
    }

    fun reload() {
        mBinding.webView.reload()
    }

    fun goBack() {
        // On the first page of the history, back closes the host activity instead.
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else activity?.finish()
    }
}
