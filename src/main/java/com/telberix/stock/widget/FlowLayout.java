package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The security module's FlowLayout (rows of chips that wrap, with the height reported after each
 * measure) under the name and listener type the stock-pick screens use.
 */
public class FlowLayout extends com.teltarex.security.widget.FlowLayout {

    public interface OnLayoutListener extends HeightChangeListener {
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
