/*
 * A numeric EditText capped at six characters. Its TextWatcher calls the listener whenever the
 * text reaches that length. The cap comes from a LengthFilter, so typed or pasted input beyond six
 * characters is cut off.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Entry of a verification code (six digits, as the server sends): once all digits are typed the
 * listener gets the code.
 */
public class VerifyEditText extends AppCompatEditText {

    public interface InputCompleteListener {
        void onInputComplete(VerifyEditText view, String result);
    }

    private static final int CODE_LENGTH = 6;

    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces any filters set from XML with this single length cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires every time the text becomes six characters long. For example, deleting one
                // digit and typing another calls the listener again with the new code.
                if (s.length() == CODE_LENGTH && inputCompleteListener != null) {
                    inputCompleteListener.onInputComplete(VerifyEditText.this, s.toString());
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }
}
