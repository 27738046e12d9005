/*
 * Shows a prompt dialog with one button whose body text comes from the fragment arguments, and
 * pressing confirm finishes the host activity instead of only closing the dialog. newInstance
 * stores the text under the "content" key and onCreateView reads it back, so the fragment has to
 * be created through newInstance for that lookup to find a value.
 */
package com.tencent.live.fragment;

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

public class ErrorDialogFragment extends DialogFragment {

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_confirm;

    /**
     * The text goes into the arguments Bundle rather than a field because arguments are restored
     * when the system re-creates the fragment.
     */
    public static ErrorDialogFragment newInstance(String content) {
        ErrorDialogFragment newFragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        // Both touches outside and the back key are blocked, so the confirm button is the only way
        // to leave.
        getDialog().setCancelable(false);

        View rootView = inflater.inflate(R.layout.dialog_common, null);
        String content = getArguments().getString("content");

        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv_content = (TextView) rootView.findViewById(R.id.tv_content);
        tv_cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) rootView.findViewById(R.id.tv_confirm);

        // The shared dialog_common layout is cut down to a single button: the divider here and the
        // cancel button below are hidden.
        rootView.findViewById(R.id.view_line).setVisibility(View.GONE);
        tv_title.setText(R.string.prompt);
        tv_content.setText(content);

        tv_cancel.setVisibility(View.GONE);
        tv_confirm.setText(getString(R.string.confirm));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity takes this dialog down with it.
                getActivity().finish();
            }
        });

        return rootView;
    }
}
