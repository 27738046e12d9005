/*
 * Underline span that turns underlining off on the paint, so the text it covers is drawn without a
 * line.
 */
package com.teltarex.security.widget;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
