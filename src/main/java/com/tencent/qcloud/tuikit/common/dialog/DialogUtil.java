/*
 * Builds loading dialogs that show a shared loading layout under a title; one form uses a fixed
 * title and the other takes the title from the caller, and neither shows the dialog.
 */
package com.tencent.qcloud.tuikit.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.tencent.qcloud.tuikit.R;

import me.drakeet.materialdialog.MaterialDialog;

public class DialogUtil {

    public static MaterialDialog getLoadingDialog(Context context){
        MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle("正在加载...");
        dialog.setView(LayoutInflater.from(context).inflate(R.layout.material_dialog_loading, null));
        return dialog;
    }

    public static MaterialDialog getLoadingDialog(Context context,String content){
        MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle(content);
        dialog.setView(LayoutInflater.from(context).inflate(R.layout.material_dialog_loading, null));
        return dialog;
    }
}
