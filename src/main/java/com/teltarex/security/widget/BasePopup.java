package com.teltarex.security.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup sliding up at the bottom of the screen. Subclasses build its view from the extra given
 * to the constructor (BottomPhotoPopup: "photo" for the picture choices); it closes on a tap
 * outside or through dismiss().
 */
public abstract class BasePopup {

    protected final Context context;
    private final Object extra;
    private PopupWindow popupWindow;

    public BasePopup(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
    }

    /** The popup's content for this extra. */
    protected abstract View generateCustomView(Object extra);

    public void show(Activity activity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(generateCustomView(extra), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
