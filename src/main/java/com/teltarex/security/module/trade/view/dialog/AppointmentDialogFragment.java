/*
 * Shows a borderless, title-less confirmation dialog with confirm and cancel buttons that only
 * forward taps to an optional listener. The listener must be set through setListener before either
 * button is tapped.
 */
package com.teltarex.security.module.trade.view.dialog;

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

public class AppointmentDialogFragment extends DialogFragment {
    private OnAppointmentListener listener;
    public static AppointmentDialogFragment newInstance() {
        AppointmentDialogFragment dialogFragment = new AppointmentDialogFragment();
        return dialogFragment;
    }

    public void setListener(OnAppointmentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog's title bar is removed and the window background made transparent, so only
        // the inflated layout's own shape is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.lm_dialog_appointment, null);
        init(view);
        return view;
    }

    /**
     * Title and content are found but never set here, so they show whatever text the layout
     * defines.
     */
    private void init(View view) {
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvSure = view.findViewById(R.id.tvSure);
        TextView tvCancle = view.findViewById(R.id.tvCancle);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // Neither button dismisses the dialog; the listener is responsible for closing it. A null
        // listener makes both taps no-ops.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCancel();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSure();
            }
        });
    }

    public interface OnAppointmentListener {
        void onSure();

        void onCancel();
    }
}
