/*
 * A two-button confirm dialog whose title, body and optional button labels come from the arguments
 * that newInstance stores. onCreateView reads those arguments, uses R.string.confirm and
 * R.string.cancle when a label is empty, and forwards each button click to the registered
 * onClickListener. Neither button closes the dialog itself, so closing it is up to the listener or
 * the user. Each dismissal is then passed on to the optional OnDismissListener. show() does
 * nothing when a fragment with the same tag is already added.
 */
package com.tencent.live.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.R;

/**
 * 通用的选择框
 */
public class SimpleDialogFragment extends DialogFragment {

    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_title;
    private TextView tv_content;
    /**
     * May stay null; button clicks are then ignored and the dialog stays open.
     */
    private onClickListener mListener;
    /**
     * Read only in onCreateView, so changing it once the view exists has no effect until the view
     * is created again.
     */
    private boolean cancelVisible = true;


    /**
     * The button labels are left unset, so both buttons show the default texts.
     */
    public static SimpleDialogFragment newInstance(String title, String content) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * @param positiveText 确认按钮的文字，为空时使用默认文字
     * @param negativeText 取消按钮的文字，为空时使用默认文字
     */
    public static SimpleDialogFragment newInstance(String title, String content, String positiveText, String negativeText) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("positiveText", positiveText);
        bundle.putString("negativeText", negativeText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment attaches the returned view to the dialog only after onCreateView, so the
        // title bar can still be removed here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A color of 0 is a fully transparent window background, so only the inflated layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_common, null);
        // The arguments must exist, so instances should come from newInstance; otherwise
        // getArguments() returns null here.
        String title = getArguments().getString("title");
        String content = getArguments().getString("content");
        String positiveText = getArguments().getString("positiveText");
        String negativeText = getArguments().getString("negativeText");

        tv_title = view.findViewById(com.telberix.gift.R.id.tv_title);
        tv_content = view.findViewById(com.telberix.gift.R.id.tv_content);
        tv_cancel = view.findViewById(com.telberix.modulemedia.R.id.tv_cancel);
        tv_confirm = view.findViewById(com.telberix.modulemedia.R.id.tv_confirm);

        tv_title.setText(title);
        tv_content.setText(content);

        // TextUtils.isEmpty treats both null and "" as empty, which covers labels that the
        // two-argument factory never stored.
        if (TextUtils.isEmpty(positiveText)) {
            tv_confirm.setText(getString(R.string.confirm));
        } else {
            tv_confirm.setText(positiveText);
        }

        if (TextUtils.isEmpty(negativeText)) {
            tv_cancel.setText(getString(R.string.cancle));
        } else {
            tv_cancel.setText(negativeText);
        }
        tv_cancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onNegativeClickListener(view);
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onPositiveClickListener(view);
                }
            }
        });
        return view;
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the cancel button; call before show.
     */
    public void setCancelVision(boolean visible) {
        cancelVisible = visible;
    }

    private DialogInterface.OnDismissListener mDismissListener;

    /** Called whenever the dialog goes away (a button, back or a touch outside). */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // super.onDismiss runs first so the fragment finishes its own dismissal before the
        // callback.
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Calling show twice with the same tag adds the fragment only once, as long as the
            // first one is still added.
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment == null || !fragment.isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            // Any exception from the lookup or the commit is printed and swallowed, so the dialog
            // simply does not appear.
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Each callback receives the TextView that was tapped.
     */
    public interface onClickListener {
        void onNegativeClickListener(View v);

        void onPositiveClickListener(View v);
    }
}
