/*
 * Shows a dialog that lists feedback notes and offers a way into the web flow. The note argument
 * is a semicolon-separated string. Each piece becomes one row of a RecyclerView through
 * OpenFeedbackAdapter. The reset text opens OpenWebActivity and then dismisses the dialog. The
 * close icon only dismisses.
 */
package com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.setting.loginsetting.adapter.OpenFeedbackAdapter;

import java.util.Arrays;
import java.util.List;

public class OpenFeedbackDialogFragment extends DialogFragment {

    /**
     * The note is stored in the arguments bundle, which init reads back. Because of this,
     * getArguments is non-null whenever the fragment is created through this factory.
     */
    public static OpenFeedbackDialogFragment newInstance(String note) {
        OpenFeedbackDialogFragment fragment = new OpenFeedbackDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("note", note);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去除标题，并设置背景颜色
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.lm_dialog_open_feedback, null);
        init(view);
        return view;
    }

    private void init(View view) {
        TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        ImageView iv_finish = (ImageView) view.findViewById(R.id.iv_finish);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenWebActivity.start(getActivity());
                // The web activity is started before dismissal, while getActivity still returns
                // the host.
                dismissAllowingStateLoss();
            }
        });

        // 获取备注 提示
        String note = getArguments().getString("note");
        // For a null or empty note, no layout manager or adapter is set, so the list area stays
        // empty.
        if (!TextUtils.isEmpty(note)){
            // String.split drops trailing empty pieces but keeps leading and middle ones. "a;b;"
            // gives ["a", "b"], while ";a" gives ["", "a"], which shows a blank first row.
            String[] split = note.split(";");
            // A note of only separators such as ";;" splits into a zero-length array, and this
            // check skips the adapter for it.
            if (split.length!=0){
                // Arrays.asList returns a fixed-size list backed by the array, so the adapter
                // cannot add rows to it or remove rows from it.
                List<String> lists = Arrays.asList(split);

                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                OpenFeedbackAdapter adapter = new OpenFeedbackAdapter(lists);
                mRecyclerView.setAdapter(adapter);
            }
        }
    }

}
