/*
 * Input filter for decimal amounts. The DigitsKeyListener superclass first narrows input to digits
 * and a point, unless bypassDigitsFilter was called. Further rules then reject an edit that leaves
 * more than `digits` places after the point (2 by default), turn a leading "." into "0.", and
 * refuse anything but a point after a lone "0". The setters return this, so they can be chained
 * before the filter is installed on a text field.
 */
package com.teltarex.security.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;
    private boolean digitsFilterBypassed = false;
    private int maxLength = 0;

    public MoneyValueFilter() {
        // (false, true) means unsigned and decimal: digits and a point are accepted, a sign is
        // not.
        super(false, true);
    }

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    public MoneyValueFilter bypassDigitsFilter() {
        this.digitsFilterBypassed = true;
        return this;
    }

    public MoneyValueFilter setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!digitsFilterBypassed) {
            // A null result means the superclass accepts the input as it is. A non-null result is
            // a replacement, and the checks below then treat it as the whole source, hence start 0
            // and end at its length.
            CharSequence out = super.filter(source, start, end, dest, dstart, dend);
            if (out != null) {
                source = out;
                start = 0;
                end = out.length();
            }
        }
        // This tests the text before the edit; once it already exceeds maxLength, every insertion
        // becomes empty. A maxLength of 0 or less turns the check off.
        if (maxLength > 0 && dest.length() > maxLength) {
            return "";
        }
        int len = end - start;
        // An empty range is a deletion and passes unchanged.
        if (len == 0) {
            return source;
        } else {
            // Typing "." at the start yields "0.", so "5" becomes "0.5".
            if (source.toString().equals(".") && dstart == 0) {
                return "0.";
            }
            // With the field holding only "0", anything but a point is dropped: "0" can become
            // "0." but never "05".
            if (!source.toString().equals(".") && dest.toString().equals("0")) {
                return "";
            }
            int dlen = dest.length();

            // 插入点之前已有小数点时，限制小数位数
            int i;
            // 46 is the char code of '.'; this looks for a point before the cursor.
            for (i = 0; i < dstart; ++i) {
                if (dest.charAt(i) == 46) {
                    i = i + 1;
                    // dlen - i counts characters already after the point and len the new ones.
                    // With digits 2, dest "1.5" and the cursor at 3, i becomes 2 and 3 - 2 + 1 = 2
                    // passes; a second new digit makes it 3 and is dropped.
                    if (dlen - i + len <= digits) {
                        return new SpannableStringBuilder(source, start, end);
                    }

                    return "";
                }
            }

            // 输入内容中带有小数点时，限制其后的位数
            for (i = start; i < end; ++i) {
                if (source.charAt(i) == 46) {
                    ++i;
                    // For pasted text holding a point, this counts the pasted characters after it
                    // plus existing ones after dend; pasting "3.456" into an empty field gives 3 >
                    // 2 and is rejected.
                    if (dlen - dend + (end - i) <= digits) {
                        break;
                    }

                    return "";
                }
            }

            return new SpannableStringBuilder(source, start, end);
        }
    }

}
