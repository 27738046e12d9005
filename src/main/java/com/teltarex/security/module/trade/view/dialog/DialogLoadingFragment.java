/*
 * Shows a title-less loading dialog on a transparent window whose content is the progress bar in
 * lm_dialog_loading, and registers it with ARouter under a path so callers can obtain it by that
 * path instead of by class.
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
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltarex.security.R;

@Route(path = "/dialog/loading")
public class DialogLoadingFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content view is set, so it
        // comes first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lm_dialog_loading, null);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable();

        return view;
    }
}
