/*
 * An EditText subclass whose @JvmOverloads constructor lets it be built from code or inflated from
 * XML, while onDraw just hands drawing to the platform EditText.
 */
package com.teltarex.security.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.EditText

class AdapterEditText @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : EditText(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }
}
