/*
 * A two-button prompt dialog whose title, content and optional second line come from the argument
 * Bundle. Each factory fills a different subset of keys, and onCreateView treats missing keys as
 * empty or false. "isOnlyComfirm" switches to a single bold confirm button. The confirm label
 * comes from "confirm" if non-empty, otherwise from a two-element text/colour list. Confirm
 * dismisses and then calls confirmListener. Cancel dismisses and then calls dismissListener.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.event.DismissListener;

import java.util.ArrayList;

/**
 * 提醒框， 两个按钮
 */

public class DialogChooseFragment extends DialogFragment {
    /**
     * Both listeners are plain fields, set through the setters after construction, and either may
     * be null.
     */
    OnChooseConfirmListener confirmListener;

    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvTitle;
    private TextView tvSure;
    private TextView tvCancle;

    View divider;
    DismissListener dismissListener;

    public static DialogChooseFragment newInstance(String title, String content) {
        DialogChooseFragment dialogFragment = new DialogChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        bundle.putSerializable("title", title);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static DialogChooseFragment newInstanceWithConfirm(String title, String content, String confirm) {
        DialogChooseFragment dialogFragment = new DialogChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        bundle.putSerializable("title", title);
        bundle.putSerializable("confirm", confirm);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * switchTo is stored under "isOnlyComfirm". True hides the cancel button, leaving one confirm
     * button.
     */
    public static DialogChooseFragment newInstanceOnlyConfirm(String title, String content, String confirm,boolean switchTo) {
        DialogChooseFragment dialogFragment = new DialogChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        bundle.putSerializable("title", title);
        bundle.putSerializable("confirm", confirm);
        bundle.putSerializable("isOnlyComfirm", switchTo);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * confirmTextAttr, when non-empty, must hold at least two strings: the button text and a
     * colour that Color.parseColor accepts, such as "#FF3B30". It is only used when no "confirm"
     * string is set.
     */
    public static DialogChooseFragment newInstanceWithTextAttrs(String title, String content, String subContent, ArrayList confirmTextAttr, boolean isOnlyComfirm) {
        DialogChooseFragment dialogFragment = new DialogChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        bundle.putSerializable("content2", subContent);
        bundle.putSerializable("title", title);
        bundle.putStringArrayList("confirmTextAttr", confirmTextAttr);
        bundle.putSerializable("isOnlyComfirm", isOnlyComfirm);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.lm_dialog_choose_prompt_title, null);
        tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvSubContent = (TextView) view.findViewById(R.id.tvContent2);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvSure = (TextView) view.findViewById(R.id.tvSure);
        tvCancle = (TextView) view.findViewById(R.id.tvCancle);
        divider = view.findViewById(R.id.line);
        // The confirm path calls only confirmListener, and the cancel path only dismissListener.
        // Neither fires when the dialog closes another way, for example by a back press.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        String content = getArguments().getString("content");
        String content2 = getArguments().getString("content2");
        String title = getArguments().getString("title");
        // Defaulting to "" rather than null lets the isEmpty check below choose the text-attribute
        // branch for factories that never set "confirm".
        String confirm = getArguments().getString("confirm", "");
        ArrayList<String> confirmTextAttrs = getArguments().getStringArrayList("confirmTextAttr");
        // Single-button mode also makes the second line visible and centred, bolds all text, and
        // adds 15 pixels of extra line spacing. In other modes tvSubContent keeps its layout
        // visibility.
        if (getArguments().getBoolean("isOnlyComfirm")) {
            tvCancle.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);

            tvSubContent.setGravity(Gravity.CENTER);
            tvSubContent.setVisibility(View.VISIBLE);

            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSubContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvSure.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvContent.setLineSpacing(15, 1);
            tvSubContent.setLineSpacing(15, 1);
        }
        tvContent.setText(content);
        // content2 is null unless newInstanceWithTextAttrs was used, and setText(null) shows empty
        // text.
        tvSubContent.setText(content2);
        tvTitle.setText(title);
        if (!TextUtils.isEmpty(confirm)) {
            tvSure.setText(confirm);
        } else {
            // confirmTextAttrs：第一个是按钮文字，第二个是文字颜色
            if (confirmTextAttrs != null && confirmTextAttrs.size() > 0) {
                // A list of size one passes the size check but then fails on get(1). An
                // unparseable colour string makes Color.parseColor throw IllegalArgumentException.
                tvSure.setText(confirmTextAttrs.get(0));
                tvSure.setTextColor(Color.parseColor(confirmTextAttrs.get(1)));
            }
        }

        return view;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public OnChooseConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(OnChooseConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnChooseConfirmListener {
        void onConfirm();
    }
}
