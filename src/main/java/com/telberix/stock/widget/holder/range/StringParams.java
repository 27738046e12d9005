/*
 * Renders a title line and a preformatted text value, each in a color that can be overridden:
 * setStartColor replaces the grey_white title color, and the three-argument constructor fixes the
 * value color.
 */
package com.telberix.stock.widget.holder.range;

import android.content.Context;
import android.text.SpannableString;

import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class StringParams extends BaseParams {
    int color,startColor;
    public StringParams(String text, String e) {
        super(text,e);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public StringParams(String text, String e, int color) {
        super(text,e);
        this.color = color;
    }

    @Override
    public SpannableString getSpannableString(Context context) {
        List<String> vals = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        vals.add(title);
        vals.add(valueString);
        if(startColor != 0){
            colors.add(startColor);
        }else {
            colors.add(ThemeUtil.getThemeColor(context, R.attr.grey_white));
        }
        if(color != 0){
            colors.add(color);
        }else {
            // The string constructors leave the float value at 0 unless setValue is called, so
            // this fallback color comes from that field, not from the text.
            colors.add(QuoteFormatUtils.getColor(context, value));
        }
        return getSpannableString(context,vals,colors);
    }
}
