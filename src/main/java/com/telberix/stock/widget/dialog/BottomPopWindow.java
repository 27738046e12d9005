package com.telberix.stock.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup that slides up from the bottom of the screen, full width. A subclass builds its content
 * from the data it was given (generateCustomView); show(activity) builds it and shows it; a tap
 * outside closes it.
 */
public abstract class BottomPopWindow extends PopupWindow {

    protected final Context context;
    private final Object data;

    public BottomPopWindow(Context context, Object data) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.data = data;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    protected abstract View generateCustomView(Object data);

    public void show(Activity activity) {
        if (getContentView() == null) {
            setContentView(generateCustomView(data));
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
