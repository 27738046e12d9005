package com.telberix.gift.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One round dot of the banner's indicator row: draws its drawable (focused or default) clipped to a
 * circle filling the view.
 */
public class DotIndicatorView extends View {
    private Drawable mDrawable;
    private final Path mCircle = new Path();

    public DotIndicatorView(Context context) {
        super(context);
    }

    public void setDrawable(Drawable drawable) {
        this.mDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDrawable == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        mCircle.reset();
        mCircle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mCircle);
        mDrawable.setBounds(0, 0, w, h);
        mDrawable.draw(canvas);
        canvas.restore();
    }
}
