/*
 * Factory methods that return a MaterialDialog using the shared loading layout, titled with either
 * a fixed loading text or the caller's message. The caller is responsible for showing and
 * dismissing it.
 */
package com.telberix.stock.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telberix.stock.R;

import me.drakeet.materialdialog.MaterialDialog;

public class DialogUtil {

    public static MaterialDialog getLoadingDialog(Context context) {
        MaterialDialog mMaterialDialog = new MaterialDialog(context);
        // Fixed title meaning "Loading...".
        mMaterialDialog.setTitle("正在加载...");
        View view = LayoutInflater.from(context).inflate(R.layout.material_dialog_loading, null);
        mMaterialDialog.setView(view);
        return mMaterialDialog;
    }

    public static MaterialDialog getLoadingDialog(Context context, String msg) {
        MaterialDialog loadingDialog = new MaterialDialog(context);
        loadingDialog.setTitle(msg);
        View contentView = LayoutInflater.from(context).inflate(R.layout.material_dialog_loading, null);
        loadingDialog.setView(contentView);
        return loadingDialog;
    }
}
