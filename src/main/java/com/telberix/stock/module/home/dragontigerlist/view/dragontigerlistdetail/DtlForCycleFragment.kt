/*
 * Binds a view model to the cycle tab's layout and implements the parent's child interface.
 * refreshView rebinds every binding, and clearData swaps in an empty list. getContentBitmap draws
 * the scroll view into a bitmap for the parent to use.
 */
package com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentDtlForCycleBinding
import com.telberix.stock.module.home.dragontigerlist.view.IDelDetailChild
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DtlDetailViewModel

/**
 * 龙虎榜详情“按周期”页签：与 DtlDetailFragment 共用其 view model，显示所选周期的上榜统计
 */
class DtlForCycleFragment : BaseFragment<FragmentDtlForCycleBinding, DtlDetailViewModel>(), IDelDetailChild {

    override fun getLayoutId(): Int = R.layout.fragment_dtlforcycle

    override fun getViewModel(): DtlDetailViewModel = DtlDetailViewModel()

    override fun init() {
        mBindView?.viewModel = mViewModel
    }

    fun clearData() {
        mViewModel?.list?.set(ArrayList())
    }

    override fun refreshView() {
        mBindView?.invalidateAll()
    }

    /** Renders the whole scroll content; null while there is nothing to show. */
    override fun getContentBitmap(): Bitmap? {
        val content = mBindView?.scrollView?.getChildAt(0) ?: return null
        // No bitmap is made for an empty list or an unmeasured content view, because
        // Bitmap.createBitmap rejects a zero width or height.
        if (mViewModel?.list?.get().isNullOrEmpty() || content.width == 0 || content.height == 0) return null
        // RGB_565 has no alpha and uses two bytes a pixel. The size follows the scroll child, so
        // the full scroll height is captured: 1080×4000 takes 1080 × 4000 × 2 = 8,640,000 bytes.
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.RGB_565)
        mBindView!!.scrollView.draw(Canvas(bitmap))
        return bitmap
    }
}
