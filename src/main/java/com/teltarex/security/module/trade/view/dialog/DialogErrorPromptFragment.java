/*
 * Shows an error message in a title-less dialog with a single dismiss button. With "showChange"
 * set, it also shows a second button wired to OnErrorPromptListener.onChange, and makes the last
 * ten characters of the message a link to a help page. show() is overridden to ignore calls while
 * the fragment is already added or its state is saved. It also swallows and logs any exception
 * from the underlying show.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.R;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.utils.ColorUtils;

/**
 * 错误信息的显示
 */

public class DialogErrorPromptFragment extends DialogFragment {
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvSure, tvChange;
    private OnErrorPromptListener listener;

    public static DialogErrorPromptFragment newInstance(String content) {
        DialogErrorPromptFragment dialogFragment = new DialogErrorPromptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * The listener is kept only in the field, not in the Bundle, while content and the flag go
     * into the arguments.
     */
    public static DialogErrorPromptFragment newInstanceWithChange(String content, boolean show, OnErrorPromptListener listener) {
        DialogErrorPromptFragment dialogFragment = new DialogErrorPromptFragment();
        dialogFragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        // The flag is only written when true; onCreateView reads it with a default of false, so
        // both cases give the same result.
        if (show)
            bundle.putBoolean("showChange", true);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setListener(OnErrorPromptListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.lm_dialog_prompt_error, null);
        tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvSure = (TextView) view.findViewById(R.id.tvSure);
        tvChange = (TextView) view.findViewById(R.id.tv_change);
        View viewDivide = (View) view.findViewById(R.id.view_divide);
        boolean showChange = getArguments().getBoolean("showChange", false);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // In change mode the existing sure button is relabelled as a cancel button and greyed,
        // while still only dismissing. The divider and the change button are revealed.
        if (showChange) {
            tvSure.setText(getContext().getText(R.string.lm_cancel));
            tvSure.setTextColor(ColorUtils.getColor(getContext(), R.color.lm_trade_333333));
            viewDivide.setVisibility(View.VISIBLE);
            tvChange.setVisibility(View.VISIBLE);
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener, tapping change does nothing, and the dialog stays open.
                    if (listener != null) {
                        dismissAllowingStateLoss();
                        listener.onChange();
                    }
                }
            });
        }
        String content = getArguments().getString("content");
        if (showChange) {
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHintTextColor(ColorUtils.getColor(getContext(), android.R.color.transparent));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    MineWebActivity.startWithType(getContext(), "help_condition");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super.updateDrawState is not called, so the link keeps the grey colour set
                    // here instead of the default link colour.
                    ds.setUnderlineText(false);
                    ds.setColor(ColorUtils.getColor(getContext(), R.color.lm_gray));
                    ds.clearShadowLayer();
                }
            };

            // 末尾10个字符可点击，跳转帮助页
            SpannableString spannableString = new SpannableString(content);
            // The link covers the final ten characters: for a 25-character message that is 15 to
            // 25. In change mode the content must be at least ten characters long, or the negative
            // start makes setSpan throw.
            spannableString.setSpan(clickableSpan, content.length() - 10, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else
            tvContent.setText(content);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (isAdded() || isStateSaved()) {//如果Fragment已经add
                return;
            } else {
                super.show(manager, tag);
            }
        } catch (IllegalStateException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public interface OnErrorPromptListener {
        void onChange();
    }
}
