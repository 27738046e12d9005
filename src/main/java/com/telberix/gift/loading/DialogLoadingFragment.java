/*
 * Shows a modal loading indicator with a message line, as a DialogFragment. newInstance stores the
 * message in the fragment arguments. onCreateView reads it back into a titleless, transparent
 * dialog, and show guards against adding the same fragment twice.
 */
package com.telberix.gift.loading;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.google.b.a.a.a.a.a_2;
import com.telberix.gift.R;

public class DialogLoadingFragment extends DialogFragment {

    public static DialogLoadingFragment newInstance(String message) {
        DialogLoadingFragment dialogLoadingFragment = new DialogLoadingFragment();
        Bundle bundle = new Bundle();
        // Kept in arguments rather than in a field, so the text survives the fragment being
        // recreated.
        bundle.putString("message", message);
        dialogLoadingFragment.setArguments(bundle);
        return dialogLoadingFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog gets its content, and
        // DialogFragment sets that content only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_ios_loading,null);

        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        String message = "正在加载中...";
        // The default text applies only when there are no arguments. A fragment from newInstance
        // always has them, so a null message passed there reaches setText as null.
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
        tipTextView.setText(message);

        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // isAdded() stops a second show() of a fragment that is already added. Exceptions,
            // such as an IllegalStateException from showing after state is saved, are caught and
            // handed to a_2.printStackTrace instead of reaching the caller.
            if (!isAdded())
                super.show(manager, tag);
        } catch (IllegalStateException e) {
            a_2.printStackTrace(e);
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }

    }
}
