/*
 * Shows a single-button prompt whose title and message come from the fragment arguments.
 * newInstance writes both strings into the arguments, onCreateView reads them back into the two
 * text views, and the sure button dismisses the dialog and then notifies an optional
 * DismissListener.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.event.DismissListener;

//若弹窗内的确定/取消按钮只有一个按钮,并且除字体外title/内容/按钮样式类似于此弹窗,使用此布局

public class DialogTitlePromptFragment extends DialogFragment {

    /**
     * Keeping the strings in the arguments lets the framework restore them when it recreates the
     * fragment. The "title" and "content" keys must match the ones read in onCreateView.
     */
    public static DialogTitlePromptFragment newInstance(String title, String msg) {
        DialogTitlePromptFragment f = new DialogTitlePromptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", msg);
        bundle.putSerializable("title", title);
        f.setArguments(bundle);
        return f;
    }

    private TextView tvContent;
    private TextView tvTitle;
    private TextView sureView;
    /**
     * Only the sure button notifies this listener. Closing the dialog in any other way does not
     * call it.
     */
    DismissListener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lm_dialog_prompt_title, null);
        tvContent = view.findViewById(R.id.tvContent);
        tvTitle = view.findViewById(R.id.tvTitle);
        sureView = view.findViewById(R.id.tvSure);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        // The values were stored with putSerializable but come back through getString, which
        // returns them as they are because both are Strings.
        Bundle bundle = getArguments();
        String content = bundle.getString("content");
        String title = bundle.getString("title");
        tvContent.setText(content);
        tvTitle.setText(title);
        return view;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }


}
