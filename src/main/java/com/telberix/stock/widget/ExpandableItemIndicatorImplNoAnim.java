/*
 * Expandable-item indicator that inflates one image into the host view and always shows a static
 * arrow, whatever animation is asked for.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * Default implementation of expandable item indicator without animation (expand/collapse) transition.
 */
class ExpandableItemIndicatorImplNoAnim extends ExpandableItemIndicator.Impl {
    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyle, ExpandableItemIndicator self) {
        ViewGroup parent = self;
        View view = LayoutInflater.from(context).inflate(R.layout.widget_expandable_item_indicator, parent, true);
        mImageView = (AppCompatImageView) view.findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        // The animate flag is ignored. An expanded item gets ic_expand_less and a collapsed one
        // gets ic_expand_more, the same pair the animated version uses when animate is false.
        final int imageResId = (isExpanded) ? R.drawable.ic_expand_less : R.drawable.ic_expand_more;
        mImageView.setImageResource(imageResId);
    }
}
