package com.teltarex.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One-line hint under the Hong Kong quote and trade screens telling which quotes are shown (BMP or
 * level 1); the screens set its text and call setVisibility() on resume and when the login state
 * changes.
 */
public class BMPFooterView extends TextView {

    public BMPFooterView(Context context) {
        this(context, null);
    }

    public BMPFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Shown once the screen has given it a hint to show, hidden while it has none. */
    public void setVisibility() {
        setVisibility(TextUtils.isEmpty(getText()) ? GONE : VISIBLE);
    }
}
