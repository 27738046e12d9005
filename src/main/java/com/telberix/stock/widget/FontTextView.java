/*
 * Adds no behaviour: each constructor passes its arguments unchanged to the security module's
 * FontTextView, so inflation with or without a default style attribute works as for the parent.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The figure-font TextView (com.teltarex.security.widget.FontTextView) under the name the stock
 * layouts use.
 */
public class FontTextView extends com.teltarex.security.widget.FontTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
