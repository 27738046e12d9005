/*
 * Shows a two-button message dialog. A factory packs the title and content into the fragment
 * arguments, and onCreateView reads them back into a borderless layout with a transparent window
 * background. Each button click is passed to whatever listener the caller registered. The buttons
 * never dismiss the dialog themselves, so the listener decides what happens after a tap. Register
 * it with setOnClickListener before the user can tap, because a click with no listener does
 * nothing.
 */
package com.telberix.stock.widget.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.telberix.stock.R;

/**
 * 通用Dialog弹框
 */
public class DialogFragmentUtil extends DialogFragment {
    /**
     * These are filled in by onCreateView and stay null until it runs.
     */
    private TextView tv_title, tv_content, tv_cancel, tv_confirm;
    /**
     * This receives both button clicks. It may stay null, in which case taps are ignored.
     */
    private onClickListener mListener;

    /**
     * Values go into the arguments rather than fields so onCreateView can read them. A null title
     * or content is stored as null and shows as empty text.
     */
    public static DialogFragment newInstance(String title, String content) {
        DialogFragmentUtil fragment = new DialogFragmentUtil();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }
    public static DialogFragment newInstance(String title, String content,String cancelStr,String ensureStr) {
        DialogFragmentUtil fragment = new DialogFragmentUtil();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancelStr", cancelStr);
        args.putString("ensureStr", ensureStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before the dialog's content is set, which happens after onCreateView
        // returns. The transparent background replaces the default dialog frame colour.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        View view = inflater.inflate(R.layout.dialog_common, null);
        String title = getArguments().getString("title");
        String content = getArguments().getString("content");

        tv_title = (TextView) view.findViewById(com.telberix.gift.R.id.tv_title);
        tv_content = (TextView) view.findViewById(com.telberix.gift.R.id.tv_content);
        tv_cancel = (TextView) view.findViewById(com.telberix.modulemedia.R.id.tv_cancel);
        tv_confirm = (TextView) view.findViewById(com.telberix.modulemedia.R.id.tv_confirm);
        tv_title.setText(title);
        tv_content.setText(content);
        // Button labels come from fixed string resources, not from the arguments.
        tv_cancel.setText(getString(R.string.cancle));
        tv_confirm.setText(getString(R.string.call));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check keeps a tap harmless when no listener was registered.
                if (mListener != null) {
                    mListener.onNegativeClickListener(v);
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPositiveClickListener(v);
                }
            }
        });
        return view;
    }


    public void setOnClickListener(onClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    public interface onClickListener {
        void onPositiveClickListener(View v);

        void onNegativeClickListener(View v);
    }
}
