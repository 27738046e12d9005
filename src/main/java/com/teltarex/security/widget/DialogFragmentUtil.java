/*
 * Builds a dialog fragment whose title, content, button labels and cancel-button visibility are
 * kept in its arguments Bundle and read back in onCreateView when the view is built. The factory
 * methods fill the Bundle. setContentGravity adds a key afterwards, so it has to run before the
 * view is created to take effect. Button clicks go to the listener given to setClickListener. With
 * no listener, the cancel button does nothing, and the confirm button only dismisses a dialog
 * whose cancel button is hidden.
 */
package com.teltarex.security.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.teltarex.security.R;

/**
 * The module's common two-button dialog (title, text, cancel and confirm), or a tip with the
 * confirm button only; the buttons call the listener, and without one the tip's button closes it.
 */
public class DialogFragmentUtil extends DialogFragment {

    /**
     * Both methods receive the clicked button view, so one listener can serve several dialogs.
     */
    public interface DialogClickListener {
        void onPositiveClickListener(View view);

        void onNegativeClickListener(View view);
    }

    /**
     * Kept as a plain field rather than in the arguments, so a fragment re-created by the system
     * has no listener until setClickListener is called again.
     */
    private DialogClickListener listener;

    public static DialogFragment newInstance(String title, String content) {
        return newInstance(title, content, null, null);
    }

    /**
     * With button labels; null labels keep the call dialog's cancel and call.
     */
    public static DialogFragment newInstance(String title, String content, String cancelStr, String ensureStr) {
        DialogFragmentUtil fragment = new DialogFragmentUtil();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelStr", cancelStr);
        args.putString("ensureStr", ensureStr);
        // Every newInstance call gives the two-button form; newTipInstance overwrites this key
        // afterwards.
        args.putBoolean("showCancel", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A notice: the cancel button is shown only when showCancel is true.
     */
    public static DialogFragment newTipInstance(String title, String content, boolean showCancel) {
        DialogFragment fragment = newInstance(title, content, null, null);
        // getArguments returns the Bundle set in newInstance, so changing it here still reaches
        // onCreateView.
        fragment.getArguments().putBoolean("showCancel", showCancel);
        return fragment;
    }

    /** The same notice under the name the trade home uses. */
    public static DialogFragment newInstance(String title, String content, boolean showCancel) {
        return newTipInstance(title, content, showCancel);
    }

    public void setClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    /** How the content text lines up (a Gravity value); unset keeps the layout's. */
    public void setContentGravity(int gravity) {
        // Needs the Bundle a factory method set, and must be called before onCreateView reads it.
        getArguments().putInt("contentGravity", gravity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before the fragment's view is placed in the dialog, which is while
        // requestWindowFeature still applies. The transparent background lets the layout's own
        // shape show in place of the default dialog frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Inflated with no parent, so the root layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.dialog_common, null);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.tv_content)).setText(args.getString("content"));
        if (args.containsKey("contentGravity")) {
            ((TextView) view.findViewById(R.id.tv_content)).setGravity(args.getInt("contentGravity"));
        }
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        String cancelStr = args.getString("cancelStr");
        String ensureStr = args.getString("ensureStr");
        // A null or empty label falls back to the string resources. For example,
        // newInstance(title, content) shows cancle and call.
        cancel.setText(TextUtils.isEmpty(cancelStr) ? getString(R.string.cancle) : cancelStr);
        confirm.setText(TextUtils.isEmpty(ensureStr) ? getString(R.string.call) : ensureStr);
        // GONE also frees the space the button held, so the confirm button takes the row.
        cancel.setVisibility(args.getBoolean("showCancel") ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClickListener(v);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClickListener(v);
                } else if (!args.getBoolean("showCancel")) {
                    dismissAllowingStateLoss();
                }
            }
        });
        return view;
    }
}
