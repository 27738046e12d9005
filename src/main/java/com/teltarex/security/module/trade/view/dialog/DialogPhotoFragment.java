/*
 * Shows a choice between camera, photo library and cancel, sized to almost the full screen width.
 * The camera and library buttons first dismiss the dialog and then, if a listener was set through
 * setListener, call the matching OnPhotoListener method. Cancel only dismisses. The listener lives
 * in a plain field and not in the arguments, so a fragment rebuilt by the framework has none until
 * setListener is called again.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.teltarex.security.R;
import com.torvalio.lib.util.DisplayUtils;

public class DialogPhotoFragment extends DialogFragment {


    private TextView cameraButton;
    private TextView libraryButton;
    private TextView cancelButton;
    /**
     * Package-private callback. While it is null, the camera and library buttons just close the
     * dialog.
     */
    OnPhotoListener listener;

    public static DialogErrorPromptFragment newInstance(String msg) {
        DialogErrorPromptFragment f = new DialogErrorPromptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", msg);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the lm_dialog_ios style resource for the window's enter and exit animations.
        getDialog().getWindow().setWindowAnimations(R.style.lm_dialog_ios);
        View view = inflater.inflate(R.layout.lm_dialog_pic_choose, null);

        cameraButton = view.findViewById(R.id.chos_camera);
        libraryButton = view.findViewById(R.id.pic_lib);
        cancelButton = view.findViewById(R.id.btn_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss lets a tap close the dialog without throwing even after
                // the host's state has been saved. The listener is called only after the dismiss
                // has been requested.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onTakePhoto();
                }
            }
        });

        libraryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onPickFromLibrary();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not being shown as a dialog, so the resize
        // is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            // Width is the display width minus the pixel value DisplayUtils returns for 30 dp. For
            // example, if that value is 90 px on a 1080 px wide display, the dialog is 990 px
            // wide. Height wraps the content.
            dialog.getWindow().setLayout((int) (width - DisplayUtils.dipToPxNoContext(30.0F)), (int) ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setListener(OnPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods run after the dialog has been asked to dismiss, so an implementation can start
     * camera or gallery work without closing the dialog itself.
     */
    public interface OnPhotoListener {
        void onPickFromLibrary();

        void onTakePhoto();
    }
}
