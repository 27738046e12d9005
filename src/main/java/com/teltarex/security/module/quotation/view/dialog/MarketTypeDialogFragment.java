/*
 * Shows an informational dialog with no title bar and a transparent window background. It reuses a
 * shared dialog layout, hides that layout's bottom button bar and divider, and fills in a title
 * and a left-aligned body text with four bold character ranges. newInstance only constructs the
 * fragment and passes no arguments.
 */
package com.teltarex.security.module.quotation.view.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;

public class MarketTypeDialogFragment extends DialogFragment {
    public MarketTypeDialogFragment() {
    }

    private TextView tv_title;
    private TextView tv_content;

    public static DialogFragment newInstance() {
        DialogFragment dialogFragment = new MarketTypeDialogFragment();
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        // A fully transparent window background removes the default dialog frame, so only the
        // inflated layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.dialog_common, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        LinearLayout ll_bottom = view.findViewById(R.id.ll_bottom);
        View line = view.findViewById(R.id.line);
        ll_bottom.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        tv_content.setGravity(Gravity.LEFT);
        // Adds 5 pixels of extra spacing between lines and keeps the multiplier at 1.
        tv_content.setLineSpacing(5, 1);
        SpannableString spannableString = new SpannableString(getString(R.string.lm_market_type_info));
        // The bold ranges are character offsets, end exclusive, into the resolved string resource.
        // They must be kept in step with that text in every locale: a shorter string makes setSpan
        // throw IndexOutOfBoundsException, and a reworded one bolds different characters.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 38, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 88, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 178, 184, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(R.string.lm_market_type);
        tv_content.setText(spannableString);
        return view;
    }
}
