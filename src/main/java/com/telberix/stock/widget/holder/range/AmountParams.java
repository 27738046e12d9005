/*
 * Renders an amount as two colored segments: the title line in the theme's grey_white color, then
 * the value formatted by QuoteFormatUtils.formatFloatLabel in text_color_blue.
 */
package com.telberix.stock.widget.holder.range;

import android.content.Context;
import android.text.SpannableString;

import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class AmountParams extends BaseParams {
    public AmountParams(String text, float e) {
        super(text, e);
    }

    @Override
    public SpannableString getSpannableString(Context context) {
        // Both lists must line up index by index, because the base builder pairs values.get(i)
        // with colors.get(i).
        List<String> valuse = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        valuse.add(title);
        valuse.add(QuoteFormatUtils.formatFloatLabel(value));
        colors.add(ThemeUtil.getThemeColor(context, R.attr.grey_white));
        colors.add(ThemeUtil.getThemeColor(context, R.attr.text_color_blue));
        return getSpannableString(context,valuse,colors);
    }
}
