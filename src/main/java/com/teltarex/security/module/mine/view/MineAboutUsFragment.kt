/*
 * Fills the About Us screen's contact views and makes the phone numbers tappable. The first number
 * comes from the cache singleton's phone field, and the second and third come from splitting
 * baseInfo.hk_phone. Each tap opens the dialer with a tel: URI. A fixed link opens the agreement
 * page in NewsWebActivity. Last, every contact view whose text is Spannable gets one shared
 * NoUnderlineSpan over its full length.
 */
package com.teltarex.security.module.mine.view

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.config.CacheManager as InitInstance
import com.teltarex.security.databinding.AboutUsBinding
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.widget.NoUnderlineSpan

class MineAboutUsFragment : DatabindingFragment<AboutUsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_about_us
    }

    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.tvTell1Content.text = InitInstance.getInstance().phone.trim()
        mBinding.tvTell1Content.setOnClickListener {
            // ACTION_DIAL only pre-fills the dialer and does not place the call. The number is
            // trimmed the same way as the displayed text, so the two match.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + InitInstance.getInstance().phone.trim()))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        mBinding.txtProtocol.setOnClickListener {
            NewsWebActivity.start(requireContext(),"https://h5.brokerage.example/agreement/agreement.html")
        }
        val baseInfo = InitInstance.getInstance().baseInfo
        // hk_phone holds two numbers separated by a space
        if (baseInfo.hk_phone.contains(" ")) {
            // The string is split on single spaces, so "2222 3333" gives telA "2222" and telB
            // "3333". With "2222  3333", element 1 is "" and telB is blank, and any number after
            // the second is dropped.
            val telA = baseInfo.hk_phone.split(" ")[0].trim()
            val telB = baseInfo.hk_phone.split(" ")[1].trim()
            mBinding.tvTell2Content.text = telA
            mBinding.tvTell3Content.text = telB
            mBinding.tvTell2Content.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telA"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            mBinding.tvTell3Content.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telB"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        val clickNone = NoUnderlineSpan()
        mBinding.tvWebContent.let {
            // The span is set only when the view's text is already Spannable. Plain text is left
            // as it is.
            if (it.text is Spannable) {
                val text = mBinding.tvWebContent.text as Spannable
                // The span covers the whole text, 0 to length. With INCLUSIVE_EXCLUSIVE, text
                // inserted at the start joins the span, but text appended at the end does not.
                text.setSpan(clickNone, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.tvMailContent.let {
            if (it.text is Spannable) {
                val text = mBinding.tvMailContent.text as Spannable
                text.setSpan(clickNone, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.tvTell1Content.let {
            if (it.text is Spannable) {
                val text = mBinding.tvTell1Content.text as Spannable
                text.setSpan(clickNone, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.tvTell2Content.let {
            if (it.text is Spannable) {
                val text = mBinding.tvTell2Content.text as Spannable
                text.setSpan(clickNone, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.tvTell3Content.let {
            if (it.text is Spannable) {
                val text = mBinding.tvTell3Content.text as Spannable
                text.setSpan(clickNone, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
