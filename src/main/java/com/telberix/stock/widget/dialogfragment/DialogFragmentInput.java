/*
 * Asks for a phone number in an EditText and reports the result to SimpleCheckListener, passing
 * the dialog's tag so one listener can tell several dialogs apart. onCreateDialog builds the
 * title, message and button labels from the arguments copied in by newInstance. Nothing is
 * reported while no listener is set.
 */
package com.telberix.stock.widget.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

/**
 * 手机号输入弹框：Bundle 的 "title"、"content"、"confirm"、"cancel" 给出文字，"mobile" 预填号码（0 为空）.
 * Confirm hands the listener the dialog's tag and the number typed (0 when it is not a number);
 * cancel hands it the tag.
 */
public class DialogFragmentInput extends DialogFragment {

    public interface SimpleCheckListener {
        void onCancel(Object value);

        void onConfirm(Object value, long mobile);
    }

    private SimpleCheckListener listener;

    public static DialogFragmentInput newInstance(Bundle bundle) {
        DialogFragmentInput fragment = new DialogFragmentInput();
        Bundle args = new Bundle();
        if (bundle != null) {
            args.putAll(bundle);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(SimpleCheckListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final EditText input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        // Bundle.getLong gives 0 when "mobile" is absent; the field is prefilled only for positive
        // numbers.
        long mobile = args.getLong("mobile");
        if (mobile > 0) {
            input.setText(String.valueOf(mobile));
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("content"))
                .setView(input)
                .setPositiveButton(args.getString("confirm"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            long number;
                            try {
                                // Surrounding spaces are trimmed before parsing, and an empty or
                                // non-numeric entry falls back to 0.
                                number = Long.parseLong(input.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                number = 0;
                            }
                            // The tag is the one the fragment was shown under.
                            listener.onConfirm(getTag(), number);
                        }
                    }
                })
                .setNegativeButton(args.getString("cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel(getTag());
                        }
                    }
                })
                .create();
    }
}
