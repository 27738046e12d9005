/*
 * A FrameLayout whose behaviour lives entirely in an Impl strategy chosen once per instance. That
 * strategy is ExpandableItemIndicatorImplAnim on API 21 (Lollipop) and later, and
 * ExpandableItemIndicatorImplNoAnim below it. The shorter constructors chain into the
 * three-argument one, so the choice and the single onInit call happen there, before any
 * setExpandedState call can reach the strategy.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Arrow beside an expandable list group: shows "more" when collapsed and "less" when expanded,
 * morphing between them where the platform animates vector drawables.
 */
public class ExpandableItemIndicator extends FrameLayout {

    static abstract class Impl {
        public abstract void onInit(Context context, AttributeSet attrs, int defStyle, ExpandableItemIndicator self);

        public abstract void setExpandedState(boolean isExpanded, boolean animate);
    }

    private Impl mImpl;

    public ExpandableItemIndicator(Context context) {
        this(context, null, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImpl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new ExpandableItemIndicatorImplAnim() : new ExpandableItemIndicatorImplNoAnim();
        // The view passes itself as self, the only handle the strategy gets to the indicator it
        // works on.
        mImpl.onInit(context, attrs, defStyleAttr, this);
    }

    public void setExpandedState(boolean isExpanded, boolean animate) {
        mImpl.setExpandedState(isExpanded, animate);
    }
}
