/*
 * Builds its content in code: a horizontal, vertically centred bar holding one back ImageView,
 * whose click does nothing until the screen calls setIvBackListener.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * Title bar of the plain settings/about screens: a back icon whose click the screen sets with
 * setIvBackListener.
 */
public class HslToolBar extends LinearLayout {

    private final ImageView ivBack;

    public HslToolBar(Context context) {
        this(context, null);
    }

    public HslToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ivBack = new ImageView(context);
        // 12dp of padding on every side widens the touch area around the icon, converted to pixels
        // for the screen density.
        int padding = DisplayUtils.dipToPxInt(context, 12f);
        ivBack.setPadding(padding, padding, padding, padding);
        // Read from the theme attribute lm_img_back, so the icon follows the active theme.
        ivBack.setImageDrawable(ThemeUtil.getAttrDrawable(context, R.attr.lm_img_back));
        // Fixed at 48dp high; the width wraps the icon plus its padding.
        addView(ivBack, new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dipToPxInt(context, 48f)));
    }

    public void setIvBackListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }
}
