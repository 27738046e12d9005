/*
 * Called by a ViewPager for every page with its offset from the centre. It shrinks each page
 * toward MIN_SCALE and slides it inward as it moves off, hides pages more than one page away, and
 * varies alpha only between MIN_ALPHA and 1.
 */
package com.telberix.stock.widget.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements  ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.99f;
    /**
     * A static field shared by all instances; pages off screen are reset to this scale.
     */
    private static float defaultScale = MIN_SCALE;

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) { // [-Infinity,-1)

            view.setAlpha(0);
            view.setScaleX(defaultScale);
            view.setScaleY(defaultScale);

        } else if (position <= 1) { // [-1,1]

            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // scaleFactor is max(0.9, 1 - |position|): at 0.05 it is 0.95, and from |position| 0.1
            // onward it stays 0.9. A 1000 px wide page at 0.9 frees 50 px on each side.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // A page left of centre is shifted right and a page right of centre is shifted left,
            // each by the horizontal margin less half the vertical one.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Scale maps linearly to alpha: 0.9 gives 0.99 and 1 gives 1, so 0.95 gives 0.99 + 0.5
            // × 0.01 = 0.995.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else { // (1,+Infinity]

            view.setAlpha(0);
            view.setScaleX(defaultScale);
            view.setScaleY(defaultScale);

        }
    }


}
