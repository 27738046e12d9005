package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text button ("more", the tags of the stock pages) whose shape comes from the background the
 * layout gives it.
 */
public class ShapeView extends AppCompatTextView {

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The shape's fill colour (the layouts' lm_fillColor): a shape background takes the colour,
     * any other background is replaced by a plain shape of it.
     */
    public void setLm_fillColor(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            setBackground(shape);
        }
    }
}
