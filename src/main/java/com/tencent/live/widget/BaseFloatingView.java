/*
 * A FrameLayout that shows a view in its own window over other apps through WindowManager and
 * moves that window as the finger drags. Touches go to a GestureDetector that uses this view as
 * its listener. onDown claims the gesture so that scrolls follow, and onScroll shifts the shared
 * mParams and pushes them to the window. Subclasses call showView and hideView and override
 * onSingleTapUp to handle taps.
 */
package com.tencent.live.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 悬浮窗的基类: 加到 WindowManager 上, 可以拖动; 点击交给 onSingleTapUp.
 */
public class BaseFloatingView extends FrameLayout implements GestureDetector.OnGestureListener {

    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private final GestureDetector mGestureDetector;

    public BaseFloatingView(Context context) {
        super(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mGestureDetector = new GestureDetector(context, this);
        mParams = new WindowManager.LayoutParams();
        // API 26 and up only accept TYPE_APPLICATION_OVERLAY for windows over other apps, and
        // older versions use TYPE_PHONE. Either type needs the overlay permission to be granted
        // before addView succeeds.
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so key events and the soft keyboard stay with the app
        // underneath.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // TOP|START makes x and y offsets from the top-left corner, which is what the arithmetic
        // in onScroll assumes.
        mParams.gravity = Gravity.TOP | Gravity.START;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected void showView(View view) {
        mWindowManager.addView(view, mParams);
    }

    protected void hideView() {
        mWindowManager.removeView(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true here is what makes GestureDetector deliver the later scroll and tap
        // callbacks for this gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    /**
     * Dragging moves the window with the finger.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY are the old position minus the new one, so subtracting them
        // moves the window with the finger. For example, a drag 12 px to the right gives distanceX
        // -12, and x grows by 12. The int cast drops the fraction on each event.
        mParams.x -= (int) distanceX;
        mParams.y -= (int) distanceY;
        // The window update is skipped while this view is not attached, because updateViewLayout
        // throws for a view the WindowManager does not hold.
        if (isAttachedToWindow()) {
            mWindowManager.updateViewLayout(this, mParams);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
