/*
 * Builds a centred 70×70dp full-screen-style loading dialog once in the constructor and exposes
 * show and dismiss for it. Neither the back key nor an outside touch can cancel it, so whoever
 * calls show must also call dismiss.
 */
package com.telberix.stock.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;

public class DialogLoading {

    Context context;
    Dialog dialog;
    View contentView;
    public DialogLoading(Context context){
        this.context=context;
        if(dialog==null) {
            dialog=getLoadingDialog(context);
        }
    }
    private Dialog getLoadingDialog(Context context) {

        Dialog loadingDialog = new Dialog(context, R.style.dialog_fullScreen);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        loadingDialog.setContentView(contentView);
        loadingDialog.setCanceledOnTouchOutside(false);// 点击外边不Dismiss
        loadingDialog.setCancelable(false);

        // The window size goes through the layout params after setContentView; setAttributes
        // applies the new width and height.
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = DisplayUtils.dipToPxInt(context, 70);
        lp.height = DisplayUtils.dipToPxInt(context, 70);


        window.setAttributes(lp);
        return loadingDialog;
    }
    public void show() {
        dialog.show();
    }
    public void dismiss() {
        dialog.dismiss();
    }


}
