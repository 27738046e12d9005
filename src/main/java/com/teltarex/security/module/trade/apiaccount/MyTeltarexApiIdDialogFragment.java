/*
 * Shows an API id and key from the fragment arguments in a title-less dialog with a transparent
 * background. The key starts masked, and an eye icon switches it between masked and plain. Each
 * value can be copied to the clipboard by tapping its copy label or by long-pressing the value,
 * and each copy is confirmed with a toast. All listeners are set up once in init, from
 * onCreateView, and the visibility toggle keeps its state in keyHidden.
 */
package com.teltarex.security.module.trade.apiaccount;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.torvalio.lib.util.ToastUtils;

public class MyTeltarexApiIdDialogFragment extends DialogFragment {


    /**
     * The bundle is expected to hold the strings under "api_id" and "api_key", which init reads.
     */
    public static MyTeltarexApiIdDialogFragment newInstance(Bundle bundle){
        MyTeltarexApiIdDialogFragment fragment = new MyTeltarexApiIdDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which is why this
        // runs before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated without a parent, so the root's layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.lm_dialog_my_teltarex_api_id, null);
        init(view);
        return view;
    }

    /**
     * True while the key is masked; it matches the password transformation set in init and flips
     * after each eye tap.
     */
    private boolean keyHidden = true;

    private void init(View view){
        TextView apiId = view.findViewById(R.id.tv_api_id);
        TextView apiKey = view.findViewById(R.id.tv_api_key);
        TextView copyId = view.findViewById(R.id.tv_copy_id);
        TextView copyKey = view.findViewById(R.id.tv_copy_key);
        ImageView eye = view.findViewById(R.id.iv_eye);
        Bundle bundle = getArguments();
        // Without arguments both fields keep whatever text the layout defines.
        if (bundle != null) {
            String api_id = bundle.getString("api_id");
            String api_key = bundle.getString("api_key");
            apiId.setText(api_id);
            apiKey.setText(api_key);
        }
        // The mask is applied whether or not arguments were present, so the key always starts
        // hidden.
        apiKey.setTransformationMethod(PasswordTransformationMethod.getInstance());
        copyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the underlying text, not the masked dots, because getText ignores the
                // transformation method.
                ClipData clipData = ClipData.newPlainText("data", apiId.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToastResource(getActivity(), R.string.lm_copy_api_id_success);
            }
        });
        copyKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("data", apiKey.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToastResource(getActivity(), R.string.lm_copy_api_key_success);
            }
        });
        eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the current state before flipping it: a hidden key is revealed with the
                // open-eye icon, and a shown key is masked again with the closed-eye icon.
                if (keyHidden) {
                    eye.setImageResource(R.drawable.lm_api_eye_open_white);
                    apiKey.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eye.setImageResource(R.drawable.lm_api_eye_close_white);
                    apiKey.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                keyHidden = !keyHidden;
            }
        });
        apiId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Activity.CLIPBOARD_SERVICE);
                // Uses the older setText clipboard call; the copy succeeds even while the key is
                // masked, for the same reason as the tap handler.
                clipboardManager.setText(apiId.getText());
                ToastUtils.showToastResource(getActivity(), R.string.lm_copy_api_id_success);
                // FLAG_IGNORE_GLOBAL_SETTING makes the long-press vibration play even when haptic
                // feedback is turned off system-wide.
                apiId.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                // Returning true consumes the long press, so no ordinary click is delivered
                // afterwards.
                return true;
            }
        });
        apiKey.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Activity.CLIPBOARD_SERVICE);
                // Copies the full key text whether or not it is currently masked on screen.
                clipboardManager.setText(apiKey.getText());
                ToastUtils.showToastResource(getActivity(), R.string.lm_copy_api_key_success);
                apiKey.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                return true;
            }
        });

    }


}
