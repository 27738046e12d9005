package com.teltarex.security.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A drawable (the arrow of the table's link cells) set in text in place of a character, aligned
 * as ImageSpan's verticalAlignment says (2: centred on the line).
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
