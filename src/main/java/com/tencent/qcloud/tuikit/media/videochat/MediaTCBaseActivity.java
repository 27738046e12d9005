/*
 * Base activity for the video chat screens, built on BaseActivityV2, that adds a toast helper
 * keyed by string resource and an error dialog that is shown only while the activity is not
 * finishing.
 */
package com.tencent.qcloud.tuikit.media.videochat;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.common.base.BaseActivityV2;
import com.tencent.live.fragment.ErrorDialogFragment;
import com.torvalio.lib.util.ToastUtils;

public class MediaTCBaseActivity extends BaseActivityV2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The body is empty, so a call does nothing unless a subclass overrides it.
     */
    public void onReceiveExitMsg(){

    }

    /** Shows the string resId as a short toast. */
    public void showToast(int resId) {
        ToastUtils.showToastResource(this, resId);
    }

    protected void showErrorAndQuit(String errorMsg) {
        try {
            // The dialog is skipped once the activity is finishing, and any exception thrown while
            // showing it is caught and ignored.
            if(!isFinishing()) {
                ErrorDialogFragment fragment = ErrorDialogFragment.newInstance(errorMsg);
                fragment.show(getSupportFragmentManager(), "ErrorDialogFragment");
            }
        } catch (Exception e) {

        }
    }

}
