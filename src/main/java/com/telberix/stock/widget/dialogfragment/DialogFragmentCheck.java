package com.telberix.stock.widget.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.telberix.stock.callback.ConfirmListener;

/**
 * 通用确认弹框：标题、内容和两个按钮的文字由 Bundle 的 "title"、"content"、"confirm"、"cancel" 给出.
 * The confirm button calls ConfirmListener.onConfirm and the cancel button onItemSelected, both
 * with the tag the dialog was shown under, so one listener can tell several uses apart. The
 * arguments are read each time the dialog is shown, so changing them reuses the instance.
 */
public class DialogFragmentCheck extends DialogFragment {
    private ConfirmListener listener;
    private OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public static DialogFragmentCheck newInstance(Bundle bundle) {
        DialogFragmentCheck fragment = new DialogFragmentCheck();
        Bundle args = new Bundle();
        if (bundle != null) {
            args.putAll(bundle);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("content"))
                .setPositiveButton(args.getString("confirm"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm(getTag());
                        }
                    }
                });
        // Without a cancel label the dialog has the confirm button only.
        if (args.getString("cancel") != null) {
            builder.setNegativeButton(args.getString("cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onItemSelected(getTag());
                    }
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
