/*
 * Applies the forum theme to the fragment's context, then returns the view from a data-binding
 * layout. The binding is kept in mBindView and reused, and the code falls back to the superclass
 * view when there is no layout.
 */
package com.telberix.moduleforums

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

/**
 * @description 基础Fragment
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : com.telberix.module_base.base.BaseFragment<T, V>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 未启用换肤时固定使用白色主题，否则按保存的主题选择
        if (!AppBridge.isThemeSwitchEnabled()) {
            context!!.theme.applyStyle(R.style.forums_whiteTheme, true)
        } else {
            // Only the exact stored value "WHITE" selects the white theme; any other value,
            // including null, falls through to black.
            if (TextUtils.equals(ThemeStore.getTheme(), "WHITE"))
                context!!.theme.applyStyle(R.style.forums_whiteTheme, true)
            else
                context!!.theme.applyStyle(R.style.forums_blackTheme, true)
        }

        val layoutId = getLayoutId()
        // A binding left from an earlier call is reused, so the layout is inflated at most once
        // per fragment instance.
        return if (mBindView != null) {
            mBindView!!.root
        } else {
            // A layout id of 0 means no binding is made, so the superclass view is returned.
            mBindView = if (layoutId != 0) DataBindingUtil.inflate(inflater, layoutId, container, false) else null
            if (mBindView != null) {
                mBindView!!.root
            } else {
                super.onCreateView(inflater, container, savedInstanceState)
            }
        }
    }
}
