/*
 * Expandable-item indicator that inflates a single image into the host view. For an animated
 * change it loads a transition drawable and starts it. Otherwise it sets a static arrow icon.
 */
package com.telberix.stock.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * Default implementation of expandable item indicator with animation (expand/collapse) transition.
 * Animation requires Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicator.Impl {
    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyle, ExpandableItemIndicator self) {
        // The host indicator is the inflation parent. Because attachToRoot is true, the returned
        // view is the host, and the image is looked up inside it.
        ViewGroup parent = self;
        View view = LayoutInflater.from(context).inflate(R.layout.widget_expandable_item_indicator, parent, true);
        mImageView = (AppCompatImageView) view.findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        if (animate) {
            final int imageResId = (isExpanded) ?
                    R.drawable.ic_expand_more_to_expand_less : R.drawable.ic_expand_less_to_expand_more;

            // The next line casts to Animatable, so both transition resources must inflate to an
            // Animatable drawable. start() runs after the drawable is set so that the new drawable
            // is the one that plays.
            mImageView.setImageResource(imageResId);
            ((Animatable) mImageView.getDrawable()).start();
        } else {
            // With no animation, an expanded item shows the "less" arrow and a collapsed one shows
            // the "more" arrow, which are the end states of the two transitions.
            final int imageResId = (isExpanded) ?
                    R.drawable.ic_expand_less : R.drawable.ic_expand_more;
            mImageView.setImageResource(imageResId);
        }
    }
}
