/*
 * Drives an in-app KeyboardView that types into one EditText. It switches between a letter layout
 * and a symbols layout and can hand over to the system soft keyboard. The constructors load the
 * layouts and find keyboard_view inside either an Activity or a content view. Every key press then
 * goes through keyActionListener.onKey, which edits the text at the cursor. Once useSystemKeyboard
 * is set, showKeyboard no longer shows the custom view.
 */
package com.tools.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.R;
import com.teltarex.security.utils.KeyboardUtils;

import java.lang.reflect.Method;
import java.util.List;

public class KeyboardHelper {

    private KeyboardView keyboardView;
    private Activity activity;
    private Context context;
    private Keyboard qwertyKeyboard;
    private EditText editText;
    private Keyboard symbolsKeyboard;
    public boolean symbolMode = false;
    public boolean upperCase = false;
    public boolean useSystemKeyboard = false;
    private View view;

    /**
     * isChinese picks which letter layout is loaded; the symbols layout is the same either way.
     * The layout has to contain a KeyboardView with id keyboard_view.
     */
    public KeyboardHelper(Activity _activity, Context _context, EditText _edittext, boolean isChinese) {
        activity = _activity;
        context = _context;
        editText = _edittext;
        if (isChinese){
            qwertyKeyboard = new Keyboard(context, R.xml.qwerty_chinese);
        }else {
            qwertyKeyboard = new Keyboard(context, R.xml.qwerty);
        }
        symbolsKeyboard = new Keyboard(context, R.xml.symbols);

        keyboardView = (KeyboardView) _activity.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(qwertyKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * Same setup as the Activity constructor, but the view is found in a content view. activity
     * stays null until setActivity is called.
     */
    public KeyboardHelper(View _contentView, Context _context, EditText _edittext, boolean isChinese) {
        view = _contentView;
        context = _context;
        editText = _edittext;
        if (isChinese){
            qwertyKeyboard = new Keyboard(context, R.xml.qwerty_chinese);
        }else {
            qwertyKeyboard = new Keyboard(context, R.xml.qwerty);
        }
        symbolsKeyboard = new Keyboard(context, R.xml.symbols);

        keyboardView = (KeyboardView) _contentView.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(qwertyKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    public KeyboardHelper(Activity _activity, Context _context, EditText _edittext) {
        this(_activity, _context, _edittext, false);
    }

    public KeyboardHelper(View _contentView, Context _context, EditText _edittext) {
        this(_contentView, _context, _edittext, false);
    }

    /**
     * Flips the case of letter keys in place and shifts codes[0] by 32, the ASCII gap between
     * cases, so 'a' 97 becomes 'A' 65 and back. The keyboard has to be set on the view again
     * afterwards to redraw, as onKey does.
     */
    private void toggleCase() {

        List<Keyboard.Key> keyList = qwertyKeyboard.getKeys();

        if (upperCase) {
            upperCase = false;
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] = key.codes[0] + 32;
                }
            }
        } else {
            upperCase = true;
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - 32;
                }
            }
        }
    }


    public void showKeyboard() {
        // After a switch to the system keyboard this always returns, since nothing here clears
        // useSystemKeyboard.
        if(useSystemKeyboard)
            return;
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    public int getVisibility() {
        return keyboardView.getVisibility();
    }


    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // start is read once and is the insertion or deletion point for every editing key.
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            // These codes come from the layout XML. -3 hides this keyboard, -6 switches to the
            // system keyboard, and -10, -11 and -12 insert fixed digit strings.
            if (primaryCode == -3) {
                hideKeyboard();
            } else if (primaryCode == -6) {
                useSystemKeyboard = true;
                showSystemKeyboard();

            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {

                // Removes the single character before the cursor. Nothing happens at position 0 or
                // on empty text.
                if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }

            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {

                toggleCase();
                keyboardView.setKeyboard(qwertyKeyboard);

            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {

                // Switches between the two layouts. The letter keys keep their case while symbols
                // are shown, so the same case is back on return.
                if (symbolMode) {
                    symbolMode = false;
                    keyboardView.setKeyboard(qwertyKeyboard);
                } else {
                    symbolMode = true;
                    keyboardView.setKeyboard(symbolsKeyboard);
                }


            } else if (primaryCode == 57419) { //left
                // The arrow codes move the cursor one step and stop at 0 and at the text length.
                if (start > 0) {
                    editText.setSelection(start - 1);
                }
            } else if (primaryCode == 57421) { //right

                if (start < editText.length()) {
                    editText.setSelection(start + 1);
                }
            } else if (primaryCode == -10) {

                editable.insert(start, "600");

            } else if (primaryCode == -11) {

                editable.insert(start, "300");
            } else if (primaryCode == -12) {

                editable.insert(start, "00");
            } else {
                // Any other code is inserted as the character with that code, e.g. 97 inserts "a".
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    };

    /**
     * True when the lowercased label occurs in the alphabet string. That holds for every single
     * letter, and also for a run of letters in order such as "ab".
     */
    private boolean isLetter(String str) {
        String wordstr = "abcdefghijklmnopqrstuvwxyz";
        return wordstr.indexOf(str.toLowerCase()) > -1;
    }

    /**
     * Hides the custom view and sets plain text input so the system keyboard can take over.
     */
    public void showSystemKeyboard() {
        hideKeyboard();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            if(activity != null)
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            try {
                // The method is called by reflection. If the call fails, the exception is only
                // printed and the steps below still run.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, true);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        // After 200 ms the EditText gets focus and the system keyboard is requested. The
        // InputMethodManager step runs only when an activity is set.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                if (activity != null) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);
                }
                KeyboardUtils.toggleKeyboard(activity);
                editText.performClick();
            }
        }, 200);
    }

    /**
     * Lets a helper built from a content view supply the Activity that showSystemKeyboard uses for
     * soft-input mode and the delayed show.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
