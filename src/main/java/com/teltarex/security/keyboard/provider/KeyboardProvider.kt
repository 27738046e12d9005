package com.teltarex.security.keyboard.provider

import android.databinding.ViewDataBinding
import android.view.LayoutInflater

/**
 * The keys of one custom keyboard: its layout, inflated and bound.
 */
interface KeyboardProvider {
    fun getBindView(layoutInflater: LayoutInflater): ViewDataBinding

    fun getViewId(): Int
}
