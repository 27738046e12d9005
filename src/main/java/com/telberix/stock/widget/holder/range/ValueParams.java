/*
 * Renders a title line and the value formatted by QuoteFormatUtils.formatSignedValue. The value
 * uses the color given to the three-argument constructor, or QuoteFormatUtils.getColor for the
 * value when none was given.
 */
package com.telberix.stock.widget.holder.range;

import android.content.Context;
import android.text.SpannableString;

import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class ValueParams extends BaseParams {

    int color;
    public ValueParams(String text, float e) {
        super(text, e);
    }

    public ValueParams(String text, float e,int color) {
        super(text, e);
        this.color = color;
    }

    @Override
    public SpannableString getSpannableString(Context context) {
        List<String> valuse = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        valuse.add(title);
        valuse.add(QuoteFormatUtils.formatSignedValue(value));
        colors.add(ThemeUtil.getThemeColor(context, R.attr.grey_white));
        // Zero means no color was passed, because the int field defaults to 0; an explicit 0 also
        // falls back.
        if(color != 0){
            colors.add(color);
        }else {
            colors.add(QuoteFormatUtils.getColor(context, value));
        }
        return getSpannableString(context,valuse,colors);
    }
}
