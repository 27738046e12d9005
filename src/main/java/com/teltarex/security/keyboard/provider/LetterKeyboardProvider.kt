/*
 * Supplies a keyboard layout to the pop-up. getBindView inflates the layout id returned by
 * getViewId, sets the upper-case flag to true and binds this provider as the layout's view
 * variable, so the layout can read upLetter and call onClickUp.
 */
package com.teltarex.security.keyboard.provider

import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import com.teltarex.security.ContentKeys
import com.teltarex.security.R

class LetterKeyboardProvider : KeyboardProvider {
    /**
     * 大写切换
     */
    var upLetter: ObservableBoolean = ObservableBoolean()
    override fun getBindView(layoutInflater: LayoutInflater): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, getViewId(), null, false)
        // This runs on every inflation, so each new binding starts in upper case.
        upLetter.set(true)
        binding.setVariable(ContentKeys.view, this)
        return binding
    }

    override fun getViewId(): Int {
        return R.layout.lm_keyboard_letter
    }

    fun onClickUp() {

    }
}
