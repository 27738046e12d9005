/*
 * Builds a horizontal row in code: an EditText filling the remaining width, then a clear icon. A
 * TextWatcher on the field shows the icon only while the text is non-empty and passes each
 * finished edit to the listener. Tapping the icon empties the field, which runs the same watcher
 * and hides the icon again.
 */
package com.teltarex.security.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Search box of the search screens: a one-line text field and a clear button that shows while
 * there is text. Each change of the text goes to the listener.
 */
public class SearchView extends LinearLayout {

    public interface TextChangeListener {
        /**
         * All three methods have empty defaults, so a listener overrides only the ones it needs.
         * After every change, each one gets the same Editable.
         */
        default void onTextChanged2(Editable s) {
        }

        /** The holder search screen's name for onTextChanged2. */
        default void onTextChanged(Editable s) {
        }

        default void afterTextChanged(Editable s) {
        }
    }

    private final EditText etSearch;
    private final ImageView ivClear;
    private TextChangeListener textChangeListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        etSearch = new EditText(context);
        etSearch.setSingleLine(true);
        etSearch.setBackground(null);
        // Width 0 with weight 1 gives the field all the space the icon leaves.
        addView(etSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ivClear = new ImageView(context);
        ivClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        ivClear.setVisibility(GONE);
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the TextWatcher just as typing does, so the listener sees the empty
                // text and the icon hides.
                etSearch.setText("");
            }
        });
        addView(ivClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs in afterTextChanged, so text set from code also updates the icon.
                ivClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (textChangeListener != null) {
                    // The three methods are called in this order on every change, each with the
                    // field's own Editable.
                    textChangeListener.onTextChanged2(s);
                    textChangeListener.onTextChanged(s);
                    textChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    public EditText getEtSearch() {
        return etSearch;
    }

    public ImageView getIvClear() {
        return ivClear;
    }

    public void setEditTextHintText(String hint) {
        etSearch.setHint(hint);
    }

    /** Taps on the text field (screens that open their own keyboard). */
    public void setClickListener(OnClickListener listener) {
        etSearch.setOnClickListener(listener);
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void hideKeyboard(Activity activity) {
        // The activity is used only to reach the input method service. Hiding uses the search
        // field's window token.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
    }
}
