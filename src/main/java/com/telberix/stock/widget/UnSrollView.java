package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layouts of this package name the scroll view under com.telberix.stock.widget; it is the
 * security module's UnSrollView.
 */
public class UnSrollView extends com.teltarex.security.widget.UnSrollView {

    public UnSrollView(Context context) {
        super(context);
    }

    public UnSrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
