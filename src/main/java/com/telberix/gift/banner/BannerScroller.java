/*
 * Scroller whose startScroll always uses its own duration field (950 ms unless set) instead of the
 * duration the caller passes, so every page scroll lasts the same time.
 */
package com.telberix.gift.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/*
* 定制一个 滑动时长 效果
* */
public class BannerScroller extends Scroller {

    /**
     * Package-private; BannerViewPager builds its scroller with this one.
     */
    BannerScroller(Context context) {
        super(context);
    }

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public BannerScroller(Context context, Interpolator interpolator, boolean b) {
        super(context, interpolator, b);
    }

    private int duration = 950;

    public void setScrollerDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
