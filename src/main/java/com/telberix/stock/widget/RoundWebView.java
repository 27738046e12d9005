package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.torvalio.lib.util.DisplayUtils;

/**
 * WebView with rounded corners, for pages shown as a dialog-sized window.
 */
public class RoundWebView extends WebView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundWebView(Context context) {
        this(context, null);
    }

    public RoundWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DisplayUtils.dipToPx(context, 10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The page scrolls under the clip, so the rounded rect follows the scroll position.
        rect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
