/*
 * Shows a message with sure/cancel buttons and hands each click to onClickListener, or dismisses
 * the dialog when no listener is set. The text comes from the "content" argument, which
 * newInstance sets.
 */
package com.telberix.stock.widget.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.telberix.stock.R;

/**
 * 说明弹框：显示一段文字，确定/取消按钮交给 onClickListener.
 */
public class DialogFragmentContent extends DialogFragment {

    public interface onClickListener {
        void onPositiveClickListener(View view);

        void onNegativeClickListener(View view);
    }

    private onClickListener listener;

    /**
     * The text travels in the arguments, so onCreateDialog reads it again each time the dialog is
     * built.
     */
    public static DialogFragmentContent newInstance(String content) {
        DialogFragmentContent fragment = new DialogFragmentContent();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String content = getArguments() != null ? getArguments().getString("content") : null;
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(content)
                .setPositiveButton(R.string.sure, null)
                .setNegativeButton(R.string.cancle, null)
                .create();
        // The buttons are wired after showing so that the listener decides whether to dismiss.
        dialog.setOnShowListener(d -> {
            // With a listener set, a click does not dismiss the dialog, so the listener must call
            // dismiss itself.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener != null) listener.onPositiveClickListener(v);
                else dismissAllowingStateLoss();
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener != null) listener.onNegativeClickListener(v);
                else dismissAllowingStateLoss();
            });
        });
        return dialog;
    }
}
