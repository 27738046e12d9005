/*
 * Builds a reusable two-button confirm dialog whose texts and styling come from its arguments
 * bundle. Each factory stores content, cancel label and confirm label. Depending on the factory,
 * it may also store a red-theme flag, a hideType, a gravity or a title. init reads every key with
 * a default, so keys a factory did not set have no effect. Button clicks are forwarded only to the
 * ButtonListener set through setListener. The dialog never dismisses itself, so the listener has
 * to call dismiss.
 */
package com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.torvalio.lib.util.StringUtils;

public class SimpleDialogFragment extends DialogFragment {

    /**
     * This may be null, and then both buttons do nothing when tapped.
     */
    private ButtonListener listener;

    /**
     * isRedTheme is stored under the key "boolean", which is the key init reads for the red
     * styling.
     */
    public static SimpleDialogFragment newInstanceRedTheme(String content, String tvCancle,
                                                  String tvSure, boolean isRedTheme) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tvCancle", tvCancle);
        bundle.putString("tvSure", tvSure);
        bundle.putBoolean("boolean", isRedTheme);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SimpleDialogFragment newInstance(String content, String tvCancle,
                                                  String tvSure) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tvCancle", tvCancle);
        bundle.putString("tvSure", tvSure);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A hideType of 1 hides the cancel button. Any other value leaves both buttons visible.
     */
    public static SimpleDialogFragment newInstanceWithHideType(String content, String tvCancle,
                                                      String tvSure, int hideType) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tvCancle", tvCancle);
        bundle.putString("tvSure", tvSure);
        bundle.putInt("hideType", hideType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A gravity of 1 left-aligns the content text. Any other value keeps the layout's default
     * gravity.
     */
    public static SimpleDialogFragment newInstanceWithHideTypeAndGravity(String content, String tvCancle,
                                                               String tvSure, int hideType, int gravity) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tvCancle", tvCancle);
        bundle.putString("tvSure", tvSure);
        bundle.putInt("hideType", hideType);
        bundle.putInt("gravity", gravity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A title is shown only when it is non-empty. Otherwise tvTitle keeps whatever text the layout
     * gives it.
     */
    public static SimpleDialogFragment newInstanceWithTitle(String content, String tvCancle,
                                                            String tvSure, String title) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("tvCancle", tvCancle);
        bundle.putString("tvSure", tvSure);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去除标题，并设置背景颜色
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.lm_dialog_simple, null);
        init(view);
        return view;
    }

    private void init(View view) {
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView sure = (TextView) view.findViewById(R.id.tvSure);
        TextView cancel = (TextView) view.findViewById(R.id.tvCancle);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);

        Bundle arguments = getArguments();
        // Without arguments the texts stay as the layout defines them, but the click listeners are
        // still attached below.
        if (arguments != null) {
            String cancle = arguments.getString("tvCancle");
            String sureString = arguments.getString("tvSure");
            tvContent.setText(arguments.getString("content"));
            cancel.setText(cancle);
            sure.setText(sureString);
            // If either label is 6 or more characters long, both buttons drop to 14sp together so
            // they stay the same size. For example, a cancel label of 2 characters and a confirm
            // label of 6 characters shrinks both.
            if (StringUtils.length(cancle) >= 6 || StringUtils.length(sureString) >= 6) {
                cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                sure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }

            // When the red theme is on, the two buttons swap to the red outline and red gradient
            // backgrounds. The confirm text becomes red and the cancel text becomes white.
            boolean aBoolean = arguments.getBoolean("boolean", false);
            if (aBoolean) {
                sure.setBackgroundResource(R.drawable.lm_shape_rect_red_circle_10dp);
                cancel.setBackgroundResource(R.drawable.lm_shape_rect_red_gradient_10dp);
                sure.setTextColor(getActivity().getResources().getColor(R.color.trade_red));
                cancel.setTextColor(getActivity().getResources().getColor(R.color.white));
            }

            if (arguments.getInt("hideType", 0) == 1) {
                // The cast requires the confirm button's parent to be a LinearLayout. Clearing its
                // margins lets the single remaining button fill the row once cancel is gone.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sure.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                sure.setLayoutParams(params);
                // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
                cancel.setVisibility(View.GONE);
            }

            if (arguments.getInt("gravity", 0) == 1) {
                tvContent.setGravity(Gravity.LEFT);
            }
        }

        // The click is only forwarded. The listener decides whether to dismiss, as
        // DialogCodeFragment does for both buttons.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }


    /**
     * Callback for the two buttons. onCancel comes from the tvCancle view and onConfirm from the
     * tvSure view.
     */
    public interface ButtonListener {
        void onCancel();

        void onConfirm();
    }
}
