/*
 * Renders a rate as a grey_white title line followed by the value from
 * QuoteFormatUtils.formatSignedPercentFloat, colored by QuoteFormatUtils.getColor for that same
 * value, so the color is worked out again from the current value on each call.
 */
package com.telberix.stock.widget.holder.range;

import android.content.Context;
import android.text.SpannableString;

import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class RateParams extends BaseParams {
    public RateParams(String text, float e) {
        super(text, e);
    }

    @Override
    public SpannableString getSpannableString(Context context) {
        List<String> valuse = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        valuse.add(title);
        valuse.add(QuoteFormatUtils.formatSignedPercentFloat(value));
        colors.add(ThemeUtil.getThemeColor(context, R.attr.grey_white));
        colors.add(QuoteFormatUtils.getColor(context, value));
        return getSpannableString(context,valuse,colors);
    }
}
