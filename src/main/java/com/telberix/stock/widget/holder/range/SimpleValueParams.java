/*
 * Renders a title line and the value formatted by QuoteFormatUtils.formatTwoDecimalsFloat. The
 * value takes the fixed color from the three-argument constructor or, when none was given,
 * QuoteFormatUtils.getColor for the value.
 */
package com.telberix.stock.widget.holder.range;

import android.content.Context;
import android.text.SpannableString;

import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class SimpleValueParams extends BaseParams {
    int color;
    public SimpleValueParams(String text, float e) {
        super(text, e);
    }

    public SimpleValueParams(String text, float e,int color) {
        super(text, e);
        this.color = color;
    }

    @Override
    public SpannableString getSpannableString(Context context) {
        List<String> valuse = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        valuse.add(title);
        valuse.add(QuoteFormatUtils.formatTwoDecimalsFloat(value));
        colors.add(ThemeUtil.getThemeColor(context, R.attr.grey_white));
        // A color of 0 counts as unset, so the two-argument constructor falls back to the
        // value-based color, and a fully transparent color cannot be chosen explicitly.
        if(color != 0){
            colors.add(color);
        }else {
            colors.add(QuoteFormatUtils.getColor(context, value));
        }
        return getSpannableString(context,valuse,colors);
    }
}
