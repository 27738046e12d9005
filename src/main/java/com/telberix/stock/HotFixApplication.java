/*
 * Sets up Sophix hot patching before the real application starts. attachBaseContext installs
 * MultiDex first, then configures SophixManager with the app version, credentials and logging, and
 * registers a listener for patch loads. That listener passes the load code on through the static
 * patchLoadCallback, but only for odd handlePatchVersion values.
 */
package com.telberix.stock;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class HotFixApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";
    private final String appId = "YOUR_SOPHIX_APP_ID";
    private final String appSecret = "YOUR_SOPHIX_APP_SECRET";
    private final String secretMetaData = "YOUR_SOPHIX_RSA_SECRET";


    @SophixEntry(MyApplication.class)
    @Keep
    static class RealApplicationStub {

    }

    /**
     * When this is null, patch load results are dropped without notice.
     */
    public static PatchLoadCallback patchLoadCallback = null;
    public interface PatchLoadCallback {
        void onPatchLoaded(int code);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        this.initSophix();
    }

    private void initSophix() {
        // Fallback used when the package manager lookup throws; that exception is swallowed.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }

        SophixManager.getInstance().setContext(this).setAppVersion(appVersion).setUsingEnhance().setSecretMetaData(this.appId, this.appSecret, secretMetaData).setEnableDebug(false).setEnableFullLog().setPatchLoadStatusStub(new PatchLoadStatusListener() {
            @Override
            public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                // Only odd values reach the callback: for example, 3 passes because 3 % 2 = 1,
                // while 4 is skipped.
                if (handlePatchVersion % 2 != 0) {
                    if (HotFixApplication.patchLoadCallback != null) {
                        HotFixApplication.patchLoadCallback.onPatchLoaded(code);
                    }
                }
            }
        }).initialize();
    }
}
