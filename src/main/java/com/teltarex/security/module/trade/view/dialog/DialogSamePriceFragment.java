/*
 * Shows a three-button dialog from lm_dialog_same_price and forwards each tap to an
 * OnSamePriceListener as call, wait or commit. None of the buttons dismisses the dialog, so
 * closing it is left to whoever handles the callbacks.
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

public class DialogSamePriceFragment extends DialogFragment {

    /**
     * No arguments are stored. The fragment carries no data besides the listener set afterwards.
     */
    public static DialogSamePriceFragment newInstance() {
        DialogSamePriceFragment f = new DialogSamePriceFragment();
        return f;
    }

    /**
     * Null until setListener is called. Taps made while it is null are ignored.
     */
    private OnSamePriceListener listener;

    public void setListener(OnSamePriceListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lm_dialog_same_price, null);
        // init needs the inflated view because it finds the three buttons inside it and attaches
        // their click handlers.
        init(view);
        return view;
    }

    private void init(View view) {
        TextView tvCall = view.findViewById(R.id.tvCall);
        TextView tvWait = view.findViewById(R.id.tvWait);
        TextView tvCommit = view.findViewById(R.id.tvCommit);

        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCall();
                }
            }
        });
        tvWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWait();
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommit();
                }
            }
        });

    }


    /**
     * There is one callback per button. Closing the dialog by back press or an outside touch calls
     * none of them.
     */
    public interface OnSamePriceListener {
        void onCall();

        void onWait();

        void onCommit();
    }


}
