package com.torvalio.lib.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;

/** Texts made of parts in different colours. */
public class TextUtil {

    /** The texts one after another, each in the colour at the same index (no colour where none is given). */
    public static SpannableStringBuilder getSpannableString(List<String> texts, List<Integer> colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (texts == null) {
            return builder;
        }
        for (int i = 0; i < texts.size(); i++) {
            int start = builder.length();
            builder.append(texts.get(i) == null ? "" : texts.get(i));
            if (colors != null && i < colors.size() && colors.get(i) != null) {
                builder.setSpan(new ForegroundColorSpan(colors.get(i)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
