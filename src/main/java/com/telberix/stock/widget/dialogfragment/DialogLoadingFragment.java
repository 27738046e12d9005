/*
 * Shows an untitled loading dialog with a transparent window background, whose text comes from the
 * "message" argument, alongside the layout's progress bar. show is overridden to skip the call
 * when the fragment is already added. It also logs, rather than throws, any exception from
 * showing, such as an IllegalStateException raised after the host has saved its state.
 */
package com.telberix.stock.widget.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.stock.R;

public class DialogLoadingFragment extends DialogFragment {

    /**
     * A null msg is stored as null, so the tip shows empty text rather than the default.
     */
    public static DialogLoadingFragment newInstance(String msg){
        DialogLoadingFragment fragment = new DialogLoadingFragment();
        Bundle args = new Bundle();
        args.putString("message",msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        View view = inflater.inflate(R.layout.lm_dialog_loading,null);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        // The default text is used only when the fragment has no arguments at all, that is, when
        // it was created without newInstance.
        tipTextView.setText(getArguments() != null?getArguments().getString("message"):"正在加载中...");
        ProgressBar bar = (ProgressBar) view.findViewById(R.id.progressBar);
        bar.getIndeterminateDrawable();
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // This prevents adding the same instance twice when show is called repeatedly.
            if (!isAdded()) {
                super.show(manager, tag);
            }
        }catch (IllegalStateException illegalStateException){
            illegalStateException.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
