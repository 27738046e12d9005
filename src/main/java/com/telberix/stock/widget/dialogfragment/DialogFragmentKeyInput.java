/*
 * Shows an alert dialog with one text field, optionally prefilled from the arguments, and passes
 * the trimmed text to a listener on confirm. Create it through newInstance, then call setListener
 * before the confirm button is pressed.
 */
package com.telberix.stock.widget.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.module.common.IntentKeys;
import com.telberix.stock.R;

/**
 * 文字输入弹框（选股条件名、关键字）：IntentKeys.INTENT_GROUP_NAME 预填文字. Confirm with non-empty
 * text hands it (trimmed) to the listener; empty text closes the dialog without a call.
 */
public class DialogFragmentKeyInput extends DialogFragment {

    public interface SimpleCheckListener {
        void onConfirm(String text);
    }

    private SimpleCheckListener listener;

    /**
     * Copies the caller's mappings into a new Bundle, so later changes to the caller's bundle
     * don't reach the arguments; a null bundle still gives empty arguments.
     */
    public static DialogFragmentKeyInput newInstance(Bundle bundle) {
        DialogFragmentKeyInput fragment = new DialogFragmentKeyInput();
        Bundle args = new Bundle();
        if (bundle != null) {
            args.putAll(bundle);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held only in this field, not in the arguments, so an instance that never got
     * this call confirms without calling anything.
     */
    public void setListener(SimpleCheckListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final EditText input = new EditText(getActivity());
        String preset = args.getString(IntentKeys.INTENT_GROUP_NAME);
        if (preset != null) {
            input.setText(preset);
            // Puts the cursor after the prefilled text; a 4-character preset gives position 4.
            input.setSelection(preset.length());
        }
        return new AlertDialog.Builder(getActivity())
                .setView(input)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimming turns whitespace-only input into empty text, which is then
                        // dropped the same way as no input.
                        String text = input.getText().toString().trim();
                        if (listener != null && !TextUtils.isEmpty(text)) {
                            listener.onConfirm(text);
                        }
                    }
                })
                .setNegativeButton(R.string.cancle, null)
                .create();
    }
}
