/*
 * Applies the white or black style to the context theme by the same rule as the activity. It then
 * inflates the data-binding layout once and returns that binding's root on later calls. When
 * getLayoutId returns 0, no binding is made and the base fragment's onCreateView supplies the
 * view.
 */
package com.tencent.qcloud.tuikit

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.ThemeStore

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : com.telberix.module_base.base.BaseFragment<T, V>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!AppBridge.isThemeEnabled()) {
            // Passing true forces these attributes over any values already set on the context
            // theme.
            context.theme.applyStyle(R.style.media_whiteTheme, true)
        } else {
            if (TextUtils.equals(ThemeStore.getTheme(), "WHITE")) {
                context.theme.applyStyle(R.style.media_whiteTheme, true)
            } else {
                context.theme.applyStyle(R.style.media_blackTheme, true)
            }
        }

        val layoutId = getLayoutId()
        // Reuse the binding if the view was already created
        if (mBindView != null) {
            return mBindView!!.root
        }
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBindView = if (layoutId != 0) DataBindingUtil.inflate(inflater, layoutId, container, false) else null
        return if (mBindView != null) mBindView!!.root else super.onCreateView(inflater, container, savedInstanceState)
    }

}
