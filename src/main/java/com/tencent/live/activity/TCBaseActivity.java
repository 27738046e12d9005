/*
 * Extends BaseActivity with an error-dialog helper and an empty onReceiveExitMsg hook that
 * subclasses can override.
 */
package com.tencent.live.activity;

import android.os.Bundle;

import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.tencent.live.fragment.ErrorDialogFragment;

public class TCBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows errorMsg in an ErrorDialogFragment unless the activity is already finishing; any
     * exception thrown while showing it is swallowed, so the caller learns nothing.
     */
    protected void showErrorAndQuit(String errorMsg) {
        try {
            if (!isFinishing()) {
                ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.newInstance(errorMsg);
                errorDialogFragment.show(getSupportFragmentManager(), "ErrorDialogFragment");
            }
        } catch (Exception e) {

        }
    }

    public void onReceiveExitMsg() {
    }

}
