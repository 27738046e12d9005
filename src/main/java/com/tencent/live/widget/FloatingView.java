/*
 * A floating window view that inflates a given layout into itself and passes showing and hiding to
 * BaseFloatingView. An isShowing flag makes repeated show or dismiss calls do nothing, and a
 * single tap notifies an optional listener before the superclass handles it.
 */
package com.tencent.live.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/**
 * 浮动窗口view
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class FloatingView extends BaseFloatingView {

    private boolean isShowing = false;
    public OnFloatingViewClickListener listener;

    public FloatingView(Context context, int resource) {
        super(context);
        View.inflate(context, resource, this);
    }

    /**
     * The flag is set after the call, so a second show finds it true and skips showView.
     */
    public void show() {
        if (!isShowing) {
            super.showView(this);
        }
        isShowing = true;
    }

    public void dismiss() {
        if (isShowing) {
            super.hideView();
        }
        isShowing = false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (listener != null) {
            listener.click();
        }
        return super.onSingleTapUp(e);

    }

    public void setOnFloatingViewClickListener(OnFloatingViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnFloatingViewClickListener {
        void click();
    }

}
