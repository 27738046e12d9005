package com.tools.util.project;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes over an activity: the visible part of
 * its content shrinking by more than a quarter of the content's height counts as open.
 */
public class SoftHideKeyBoardUtil {

    public interface OnListener {
        void onComplete(boolean isOpen);
    }

    public static void setListener(Activity activity, final OnListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight();
                boolean isOpen = height - visible.bottom > height / 4;
                if (open == null || open != isOpen) {
                    open = isOpen;
                    listener.onComplete(isOpen);
                }
            }
        });
    }
}
