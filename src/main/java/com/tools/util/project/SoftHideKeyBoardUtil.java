package com.tools.util.project;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's content for the soft keyboard: when the visible part of the window
 * shrinks by more than a quarter of its height the keyboard counts as open. The listener hears
 * each change between open and closed.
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
                int total = content.getRootView().getHeight();
                boolean nowOpen = total - visible.height() > total / 4;
                if (open == null || open != nowOpen) {
                    boolean changed = open != null;
                    open = nowOpen;
                    if (changed || nowOpen) {
                        listener.onComplete(nowOpen);
                    }
                }
            }
        });
    }
}
