package com.teltarex.security.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer that shrinks and slightly fades pages as they scroll off centre, and hides
 * pages more than one page away.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private final static float MIN_SCALE = 0.9f;

    private static final float MIN_ALPHA = 0.99f;
    /**
     * Static, so every instance shares this value.
     */
    private static float defaultScale =MIN_SCALE;

    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        //[-Infinity,-1)
        if (position < -1) {
            page.setAlpha(0);
            page.setScaleX(defaultScale);
            page.setScaleY(defaultScale);
        } else if (position <= 1) { // [-1,1]

            // Scale falls linearly with distance but stops at MIN_SCALE: position 0.05 gives 0.95,
            // and 0.5 or further gives 0.9.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            float vertMargin = pageHeight * (1 - scaleFactor) / 2;//保持图片在中间
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;

            if (position < 0) {
                // Pulls the shrunken side page back toward the centre by the horizontal margin
                // less half the vertical one, mirrored for each side.
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }
            page.setScaleX(scaleFactor);             // 缩放
            page.setScaleY(scaleFactor);
            // Maps scale 0.9 to 1 onto alpha 0.99 to 1; scale 0.95 gives 0.99 + 0.5 × 0.01 =
            // 0.995.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            page.setAlpha(0);
            page.setScaleX(defaultScale);
            page.setScaleY(defaultScale);
        }
    }

}
