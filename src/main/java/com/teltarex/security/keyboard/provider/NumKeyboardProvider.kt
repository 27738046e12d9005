package com.teltarex.security.keyboard.provider

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import com.teltarex.security.R

/**
 * Digits with close, confirm and delete keys, for amounts and codes.
 */
class NumKeyboardProvider : KeyboardProvider {
    override fun getBindView(layoutInflater: LayoutInflater): ViewDataBinding {
        return DataBindingUtil.inflate(layoutInflater, getViewId(), null, false)
    }

    override fun getViewId(): Int {
        return R.layout.lm_keyboard_numbner
    }
}
