/*
 * Shows the holder-change screen. `init` binds the view model and sets up the navigation bar: a
 * title, back that finishes the activity, refresh that re-runs `getDefaultHolding`, and search
 * that opens `HoldingSearchActivity`. It then observes the view model's `holders` LiveData. Each
 * list it emits goes to `HolderListObserver`, which rebuilds the flex box with one tag per holder.
 * Tapping a tag opens `HolderDetailActivity` with that holder's `shareholder_name_origin`. Every
 * setup step is skipped when `mBindView` or the navigation bar is null, so `init` has effect only
 * after binding exists.
 */
package com.teltarex.security.module.stock.companyholder

import android.arch.lifecycle.Observer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.telberix.module_base.base.BaseFragment
import com.teltarex.security.R
import com.teltarex.security.databinding.HolderChangeBinding
import com.teltarex.security.module.stock.companyholder.model.Holder
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.DisplayUtils

class HolderChangeFragment : BaseFragment<HolderChangeBinding, HolderChangeViewModel>() {
    override fun getViewModel(): HolderChangeViewModel {
        return HolderChangeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_holder_change_layout
    }

    override fun init() {
        if (mBindView != null) {
            (mBindView as HolderChangeBinding).setViewModel(mViewModel as HolderChangeViewModel)
        }
        // The title is set only when the binding, the bar and its title view are all present.
        if (mBindView != null && (mBindView as HolderChangeBinding).navigationBar != null && (mBindView as HolderChangeBinding).navigationBar.tvTitle != null) {
            (mBindView as HolderChangeBinding).navigationBar.tvTitle.text = "股东持股变动"
        }
        if (mBindView != null && (mBindView as HolderChangeBinding).navigationBar != null) {
            (mBindView as HolderChangeBinding).navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
                override fun onBack() {
                    activity.finish()
                }
            })
        }
        if (mBindView != null && (mBindView as HolderChangeBinding).navigationBar != null) {
            (mBindView as HolderChangeBinding).navigationBar.setSearchVisibility(View.VISIBLE)
        }
        if (mBindView != null && (mBindView as HolderChangeBinding).navigationBar != null) {
            (mBindView as HolderChangeBinding).navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
                override fun onRefresh() {
                    // New results do not come back through this callback; they arrive through the
                    // holders observer registered at the end of `init`, which redraws the tags.
                    if (mViewModel != null) {
                        (mViewModel as HolderChangeViewModel).getDefaultHolding()
                    }
                }
            })
        }
        if (mBindView != null && (mBindView as HolderChangeBinding).navigationBar != null) {
            (mBindView as HolderChangeBinding).navigationBar.setRefreshVisibility(View.VISIBLE)
        }
        if (mBindView != null && (mBindView as HolderChangeBinding).navigationBar != null) {
            (mBindView as HolderChangeBinding).navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
                override fun onSearchClick() {
                    HoldingSearchActivity.navTo(context)
                }
            })
        }
        // The fragment is the lifecycle owner, so LiveData delivers lists only while it is active
        // and drops the observer when it is destroyed.
        if ((if (mViewModel == null) null else (mViewModel as HolderChangeViewModel).holders) != null) {
            (mViewModel as HolderChangeViewModel).holders.observe(this, HolderListObserver(this))
        }
    }

    // Fills the flex box with one clickable tag per holder
    internal class HolderListObserver(private val fragment: HolderChangeFragment) : Observer<List<Holder>> {

        override fun onChanged(holders: List<Holder>?) {

            bindHolders(holders)
        }

        private fun bindHolders(holders: List<Holder>?) {
            // A null or empty list returns at once, so the tags already shown stay on screen.
            if (holders == null || holders.isEmpty()) {
                return
            }
            // Old tags are removed first, so a refresh replaces the tags rather than appending to
            // them.
            if ((fragment.mBindView as HolderChangeBinding).flexBox.childCount != 0) {
                (fragment.mBindView as HolderChangeBinding).flexBox.removeAllViews()
            }
            for (holder in holders) {
                // The tag is inflated without a parent, so its FlexboxLayout params are built by
                // hand below. This step needs the fragment to be attached to an activity.
                val view = fragment.activity!!.layoutInflater.inflate(R.layout.lm_holder_box_item, null)
                val l = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each tag gets 5dp left and right margins and 8dp top and bottom margins, each
                // converted with `dipToPxIntNoContext`.
                l.setMargins(DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(8f), DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(8f))
                view.layoutParams = l
                // Each listener keeps its own holder, so a tap opens the detail for that tag.
                view.setOnClickListener(HolderClickListener(holder, this))
                val content = view.findViewById<TextView>(R.id.tv_content)
                content.text = holder.shareholder_name_origin
                (fragment.mBindView as HolderChangeBinding).flexBox.addView(view)
            }
        }

        internal class HolderClickListener(private val holder: Holder, private val observer: HolderListObserver) : View.OnClickListener {

            override fun onClick(v: View) {
                // The holder's name becomes the `holderName` extra read by the detail screen.
                HolderDetailActivity.navTo(observer.fragment.context!!, holder.shareholder_name_origin)
            }
        }

    }
}
