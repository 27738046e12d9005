/*
 * Builds a bottom popup whose buttons report a choice of album, camera or later to a listener and
 * then close. The extra object passed to generateCustomView is cast to a String type and handed to
 * inflateView, which hides rows for the "photo" type and wires the click handlers. Which callback
 * each of the two picture buttons fires depends on that same type, so the labels and the actions
 * swap together. The listener is read on each click, so it may be set after the view is built.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.teltarex.security.R;
import com.torvalio.lib.util.StringUtils;

public class BottomPhotoPopup extends BasePopup {


    /**
     * Null until setActionListener is called; while it is null, the choice buttons neither call
     * back nor dismiss the popup.
     */
    private OnPopupActionListener actionListener;

    public BottomPhotoPopup(Context context, String tag) {
        super(context, tag);
    }

    @Override
    protected View generateCustomView(Object extra) {
        // An extra that is not a String throws ClassCastException here.
        return inflateView((String) extra);
    }

    protected View inflateView(final String type) {
        View view = View.inflate(context, R.layout.lm_popup_bottom, null);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        final TextView tvFormer = (TextView) view.findViewById(R.id.tv_former);
        final TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
        final TextView tvLater = (TextView) view.findViewById(R.id.tv_later);
        final View vTitle = view.findViewById(R.id.v_title);
        final View vSecond = view.findViewById(R.id.v_second);

        // The photo variant only shows the two picture choices
        if (StringUtils.equals(type, "photo")) {
            tvTitle.setVisibility(View.GONE);
            tvLater.setVisibility(View.GONE);
            vTitle.setVisibility(View.GONE);
            vSecond.setVisibility(View.GONE);

            tvNo.setText(R.string.lm_my_photo);
            tvFormer.setText(R.string.lm_take_photo);
        }

        tvFormer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Under "photo" this button is labelled take photo, so it opens the camera;
                    // for any other type it picks from the album.
                    if (StringUtils.equals(type, "photo")) {
                        actionListener.onCameraSelected();
                    } else {
                        actionListener.onAlbumSelected();
                    }

                    dismiss();
                }
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (actionListener != null) {
                    // Mirrors the first button: the my-photo label maps to the album, and any
                    // other type maps to the camera.
                    if (StringUtils.equals(type, "photo")) {
                        actionListener.onAlbumSelected();
                    } else {
                        actionListener.onCameraSelected();
                    }
                    dismiss();
                }
            }
        });

        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (actionListener != null) {
                    actionListener.onLaterSelected();
                    dismiss();
                }
            }
        });

        // Cancel dismisses even when no listener is set.
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    public void setActionListener(OnPopupActionListener listener) {
        this.actionListener = listener;
    }

    public interface OnPopupActionListener {

        void onAlbumSelected();

        void onCameraSelected();

        void onLaterSelected();
    }
}
