/*
 * A NestedScrollView that adds no behaviour of its own. Its three constructors pass straight to
 * the parent, so it can be created in code or inflated from XML, with or without a style
 * attribute.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scroll container of the ration result page, inside its pull-to-refresh layout.
 */
public class SmartNestedScrollView extends NestedScrollView {

    public SmartNestedScrollView(Context context) {
        super(context);
    }

    public SmartNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
