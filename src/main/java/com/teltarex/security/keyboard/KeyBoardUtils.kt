/*
 * Builds, caches and toggles two keyboard pop-ups for an EditText, each kept in a public field and
 * created only when that field is null. Key presses insert the key label at the cursor, and
 * deletes go to EmptyViewHelper. Hide toggles the pop-up and clears its field, so the next show
 * call builds a new one. Switch does the same and then opens the other pop-up with the same
 * EditText.
 */
package com.teltarex.security.keyboard

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.teltarex.security.keyboard.KeyboardPanel as KeyboardPopUp
import com.teltarex.security.keyboard.provider.LetterKeyboardProvider
import com.teltarex.security.keyboard.provider.NumKeyboardProvider
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils

class KeyBoardUtils {
    private var mKeyboradType: Int = 0//0 数字 1 字母
    var letterKeyboardPopUp: KeyboardPopUp? = null
    var numKeyboardPopUp: KeyboardPopUp? = null

    fun showLetter(editText: EditText) {
        // When a pop-up is already cached, the call only toggles it and returns, so the EditText
        // passed now is ignored and the one captured at build time stays in use.
        if (letterKeyboardPopUp != null) {
            letterKeyboardPopUp!!.toggle()
            return
        }
        letterKeyboardPopUp = KeyboardPopUp.KeyboardPopUpBuilder()
            .setEditText(editText)
            .setKeyProvider(NumKeyboardProvider())
            .setActions(object : KeyboardActions {
                override fun onConfirm() {
                }

                override fun onKeyClick(view: View) {
                    // Keys that are not TextViews are ignored, and because only selectionStart is
                    // read, the label is inserted before any selected text rather than replacing
                    // it.
                    if (view is TextView) {
                        val text = view.text.toString()
                        //判断光标位置
                        val start = editText.selectionStart
                        //在光标处添加
                        editText.text.insert(start, text)
                    }
                }

                override fun onDelete() {
                    EmptyViewHelper.deleteText(editText)
                }

                override fun onHide() {
                    // Clearing the field after the toggle makes the next showLetter build a fresh
                    // pop-up instead of toggling this one back.
                    letterKeyboardPopUp!!.toggle()
                    letterKeyboardPopUp = null
                }

                override fun onSwitch() {
                    // The letter field is cleared before showNumber runs, so switching back later
                    // rebuilds this pop-up.
                    letterKeyboardPopUp!!.toggle()
                    letterKeyboardPopUp = null
                    showNumber(editText)
                }
            })
            .build()
        letterKeyboardPopUp!!.toggle()
        mKeyboradType = 1
    }

    fun showNumber(editText: EditText) {
        if (numKeyboardPopUp != null) {
            numKeyboardPopUp!!.toggle()
            return
        }
        numKeyboardPopUp = KeyboardPopUp.KeyboardPopUpBuilder()
            .setEditText(editText)
            .setKeyProvider(LetterKeyboardProvider())
            .setActions(object : KeyboardActions {
                override fun onDelete() {
                    EmptyViewHelper.deleteText(editText)
                }

                override fun onKeyClick(view: View) {
                    if (view is TextView) {
                        var text = view.text.toString()
                        // A key labelled 空格 inserts a single space instead of its label text.
                        if (StringUtils.equals(text, "空格")) {
                            text = " "
                        }
                        //判断光标位置
                        val start = editText.selectionStart
                        //在光标处添加
                        editText.text.insert(start, text)
                    }
                }

                override fun onConfirm() {
                }

                override fun onHide() {
                    numKeyboardPopUp!!.toggle()
                    numKeyboardPopUp = null
                }

                override fun onSwitch() {
                    numKeyboardPopUp!!.toggle()
                    numKeyboardPopUp = null
                    showLetter(editText)
                }
            })
            .build()
        numKeyboardPopUp!!.toggle()
        mKeyboradType = 0
    }

    /**
     * The fields stay set after dismiss, so a later show call toggles the cached pop-up instead of
     * building a new one.
     */
    fun dismissKeyboard() {
        if (letterKeyboardPopUp != null) {
            letterKeyboardPopUp!!.dismiss()
        }
        if (numKeyboardPopUp != null) {
            numKeyboardPopUp!!.dismiss()
        }
    }
}
