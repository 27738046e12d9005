/*
 * Shows a borderless dialog fragment whose content is a scrollable text view from the holder
 * layout.
 */
package com.teltarex.security.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.teltarex.security.R;

public class DialogFragmentHolder extends DialogFragment {

    public static DialogFragment newInstance() {
        DialogFragmentHolder b = new DialogFragmentHolder();
        return b;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title and sets the window background to color 0, which is fully transparent,
        // so only the inflated layout shows; getDialog must be non-null here, which holds when the
        // fragment is shown as a dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View view = inflater.inflate(R.layout.lm_dialogfragment_holder, null);
        TextView content = view.findViewById(R.id.tv_content);
        // Lets tv_content scroll its text within its own bounds.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        return view;
    }
}
