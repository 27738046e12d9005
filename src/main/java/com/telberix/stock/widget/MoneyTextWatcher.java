/*
 * Keeps an EditText's text in a money format by rewriting it inside onTextChanged. It allows at
 * most one decimal point and a minus sign only at the start, not followed by a point. It also
 * limits the decimals to digits, puts a 0 before a lone point, and allows no digit after a leading
 * 0 unless a point follows.
 */
package com.telberix.stock.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher{
    private EditText editText;
    /**
     * Maximum number of decimals kept. setDigits returns this so it can be chained onto the
     * constructor.
     */
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        super();
        this.editText=editText;
    }

    /**
     * 设置小数位数，默认保留两位小数
     */
    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int len=s.length();
        // Dots are counted by comparing lengths with and without them: for 1.2. that is 4-2=2, so
        // the last character is removed.
        if ((s.toString().length() - s.toString().replace(".", "").length()) > 1) {
            editText.setText(s.subSequence(0, len - 1));
            editText.setSelection(len - 1);
            return;
        }
        if (s.toString().endsWith("-") && len > 1) {
            editText.setText(s.subSequence(0, len - 1));
            editText.setSelection(len - 1);
            return;
        }
        if (s.toString().startsWith("-") && len > 1 && s.toString().substring(1, 2).equals(".")) {
            editText.setText(s.subSequence(0, len - 1));
            editText.setSelection(len - 1);
            return;
        }

        if (s.toString().contains(".")) {
            // Example with digits 2: for 3.456 the point is at index 1, and 5-1-1=3 decimals is
            // more than 2, so the text is cut at index 4, giving 3.45. s is reassigned, so the
            // later checks see the cut text.
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // 05 becomes 0, while 0.5 is kept because its second character is a point.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    	
    }
    
}
