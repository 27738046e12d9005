/*
 * Shows a dialog built from an author's name, avatar URL and a seconds value. The constructor
 * fills the name and seconds into two string templates, loads the avatar, and starts the layout's
 * frame animation if it has one. show displays the dialog and posts a dismiss 3 seconds later on
 * its content view. Both show and dismiss check an Activity context, so neither acts while that
 * Activity is finishing.
 */
package com.telberix.stock.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.project.ImageLoader2;

public class HonorGetDialog {

    Context context;
    Dialog dialog;
    View contentView;
    String authorName;
    String authorUrl;
    long seconds;

    /**
     * All inputs are read during construction, so different values need a new instance.
     */
    public HonorGetDialog(Context context, String authorName, String authorUrl, long seconds) {
        this.context = context;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        this.seconds = seconds;
        if (dialog == null) {
            dialog = createDialog(context);
        }
    }

    private Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_get_perm, null, false);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        // The dialog closes when the user touches outside it.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = DisplayUtils.dipToPxInt(context, 341);
        lp.height = DisplayUtils.dipToPxInt(context, 350);
        window.setAttributes(lp);
        TextView tvTextiIntroO = contentView.findViewById(R.id.tvIntro_1);
        TextView tvTextiIntroT = contentView.findViewById(R.id.tvIntro_2);
        ImageView imageHead = contentView.findViewById(R.id.imageHead);
        ImageView imageAnim = contentView.findViewById(R.id.imageAnim);

        tvTextiIntroO.setText(String.format(context.getString(R.string.honor_get_1), authorName));
        // The second template takes the seconds as a string first and the author's name second, in
        // that order.
        tvTextiIntroT.setText(String.format(context.getString(R.string.honor_get_2), String.valueOf(seconds), authorName));

        // Loads authorUrl into imageHead as a circular image through ImageLoader2, passing the
        // meuser drawable as its default image.
        ImageLoader2.loadCircleImage(context, authorUrl, R.drawable.meuser, imageHead);

        Drawable drawable = imageAnim.getDrawable();
        // Only an AnimationDrawable on imageAnim is started; any other drawable stays static.
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable drawableAnim = (AnimationDrawable) drawable;
            drawableAnim.start();
        }

        return dialog;
    }

    /**
     * With an Activity context, returns without showing when that Activity is finishing. A null or
     * non-Activity context falls through to the unconditional show below.
     */
    public void show() {
        if (context != null) {
            if (context instanceof Activity) {
                boolean finishing = ((Activity) context).isFinishing();
                if (finishing) {
                    return;
                }
                dialog.show();
                // Schedules the automatic dismiss 3000ms later, posted on the content view so it
                // runs on the UI thread.
                try {
                    //wait 3 second
                    contentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 3000);
                } catch (Exception e) {

                }
                return;
            }
        }
        dialog.show();
        try {
            //wait 3 second
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 3000);
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses only when the context is an Activity that is not finishing. With any other context
     * it does nothing, and that includes the timed call from show.
     */
    public void dismiss() {
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.dismiss();
                }
            }
        }
    }

}
