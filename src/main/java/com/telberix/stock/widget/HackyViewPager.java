package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layouts of this package name the view pager under com.telberix.stock.widget; it is the
 * security module's HackyViewPager.
 */
public class HackyViewPager extends com.teltarex.security.widget.HackyViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
