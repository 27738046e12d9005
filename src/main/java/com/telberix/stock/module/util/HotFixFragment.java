/*
 * A fragment, reached through the ARouter path /stock/hot/fix, that starts a patch query and waits
 * for the patch status. In init it stores a status callback in a static field of whichever
 * HotFixApplication class matches AppBridge.Companion.isMainApp(), then calls
 * queryAndLoadNewPatch. When that callback reports the restart status, it posts a dialog whose
 * only button ends the process. onDestroy clears both static fields.
 */
package com.telberix.stock.module.util;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.HotFixApplication;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.taobao.sophix.SophixManager;

@Route(path = "/stock/hot/fix")
public class HotFixFragment extends BaseFragment {

    /**
     * Used to post the dialog onto the UI thread, and its being null tells the callback that the
     * view is gone.
     */
    LinearLayout container;

    @Override
    public int setContentView() {
        return R.layout.fragment_util;
    }

    @Override
    public void init(View parentView) {
        container = (LinearLayout) parentView.findViewById(R.id.fragment_container);

        // This check decides which application class holds the callback; both branches show the
        // same dialog.
        if (AppBridge.Companion.isMainApp()) {
            HotFixApplication.patchLoadCallback = new HotFixApplication.PatchLoadCallback() {
                @Override
                public void onPatchLoaded(int code){
                    Log.d("Sophix","==="+code);
                    // status 12: ask the user to restart the process
                    if (code == 12) {
                        // Skips the dialog when the view or the fragment context is already gone,
                        // so a status that arrives after detach does nothing.
                        if (container == null || getContext() == null) {
                            return;
                        }
                        // post runs the dialog code on the view's UI thread, whichever thread
                        // reported the status.
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder;
                                // API 21 and above use the lm_dialog theme; older versions get the
                                // default dialog theme.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    builder = new AlertDialog.Builder(getContext(), R.style.lm_dialog);
                                } else {
                                    builder = new AlertDialog.Builder(getContext());
                                }
                                // setCancelable(false) leaves the button as the only way out of
                                // the dialog, and pressing it ends the process through
                                // killProcessSafely.
                                builder.setMessage(getContext().getString(R.string.lm_load_patch_hint)).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SophixManager.getInstance().killProcessSafely();
                                    }
                                }).setCancelable(false).show();
                            }
                        });

                    }
                }
            };
        } else {
            com.teltarex.security.HotFixApplication.patchCallback = new com.teltarex.security.HotFixApplication.PatchStatusCallback() {
                @Override
                public void onStatus(int code) {
                    Log.d("Sophix", "===" + code);
                    // status 12: ask the user to restart the process
                    if (code == 12) {
                        if (container == null || getContext() == null) {
                            return;
                        }
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    builder = new AlertDialog.Builder(getContext(), R.style.lm_dialog);
                                } else {
                                    builder = new AlertDialog.Builder(getContext());
                                }
                                builder.setMessage(getContext().getString(R.string.lm_load_patch_hint)).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SophixManager.getInstance().killProcessSafely();
                                    }
                                }).setCancelable(false).show();
                            }
                        });

                    }
                }
            };
        }

        // Called after the callback is stored, so the field is already set when the query begins.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared whichever one was set, so neither static field keeps a reference
        // to this fragment after it is destroyed.
        HotFixApplication.patchLoadCallback = null;
        com.teltarex.security.HotFixApplication.patchCallback = null;
    }
}
