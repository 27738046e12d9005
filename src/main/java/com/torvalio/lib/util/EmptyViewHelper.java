package com.torvalio.lib.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small view helpers the screens share: the empty view of a list, a tab's indicator, text sized
 * by ranges, adding a fragment, and the keyboard of an input field.
 */
public class EmptyViewHelper {

    /**
     * The text with one size (sp) per range: sizes[i] covers [ranges[i], ranges[i + 1]).
     */
    public static SpannableString buildSpannable(String text, int[] sizes, int[] ranges) {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < sizes.length && i + 1 < ranges.length; i++) {
            int start = Math.max(0, ranges[i]);
            int end = Math.min(text.length(), ranges[i + 1]);
            if (start < end) {
                spannable.setSpan(new AbsoluteSizeSpan(sizes[i], true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static SpannableString getSizeSpannable(String text, int[] sizes, int[] ranges) {
        return buildSpannable(text, sizes, ranges);
    }

    /**
     * A list's empty view: the picture above the text, centred. The parent only gives the layout
     * parameters; the view is not added to it.
     */
    public static View createEmptyView(LayoutInflater inflater, ViewGroup parent, String text, int imageRes) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(inflater.getContext());
        image.setImageResource(imageRes);
        layout.addView(image);
        TextView textView = new TextView(inflater.getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        return layout;
    }

    public static View create(LayoutInflater inflater, ViewGroup parent, String text, int imageRes) {
        return createEmptyView(inflater, parent, text, imageRes);
    }

    /**
     * A tab's indicator: its title, centred.
     */
    public static View createTabIndicator(LayoutInflater inflater, String title) {
        TextView textView = new TextView(inflater.getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * The field takes input from the app's own keyboard only: the system keyboard stays hidden.
     */
    public static void disableSystemKeyboard(Activity activity, EditText editText) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
    }

    public static void bindKeyboardHelper(Activity activity, EditText editText) {
        disableSystemKeyboard(activity, editText);
    }

    /**
     * Deletes the selection, or the character before the cursor.
     */
    public static void deleteText(EditText editText) {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0 || text == null) {
            return;
        }
        if (end > start) {
            text.delete(start, end);
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }
}
