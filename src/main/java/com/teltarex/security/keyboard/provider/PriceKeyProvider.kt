package com.teltarex.security.keyboard.provider

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import com.teltarex.security.R

/**
 * Digits with a decimal point and the order button, for prices.
 */
class PriceKeyProvider : KeyboardProvider {
    override fun getBindView(layoutInflater: LayoutInflater): ViewDataBinding {
        return DataBindingUtil.inflate(layoutInflater, getViewId(), null, false)
    }

    override fun getViewId(): Int {
        return R.layout.lm_keyboard_dot
    }
}
