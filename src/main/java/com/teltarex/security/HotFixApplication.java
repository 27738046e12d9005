/*
 * Boots the app through the Sophix patching library. When the base context is attached, it
 * installs MultiDex, then configures SophixManager with the app version and metadata and
 * initialises it, naming App as the real application class. Patch-load results are forwarded as
 * status codes to whatever callback is held in the static patchCallback field.
 */
package com.teltarex.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class HotFixApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";
    private final String APP_KEY = "YOUR_APP_KEY";
    private final String APP_SECRET = "YOUR_APP_SECRET";
    private final String RSA = "YOUR_RSA_PRIVATE_KEY";
    public static PatchStatusCallback patchCallback;

    @Keep
    @SophixEntry(App.class)
    static class RealApplicationStub {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run before any class kept in a secondary dex file is loaded, so it
        // comes before initSophix.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        // This value is kept as the version when the package lookup throws.
        String appVersion = "0.0.0";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (Exception e) {
            // keep the default version
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setUsingEnhance()
                .setSecretMetaData(APP_KEY, APP_SECRET, RSA)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        if (patchCallback != null) {
                            // Only the code is passed on; mode, info and the patch version are
                            // dropped. A load reported while patchCallback is still null is lost.
                            patchCallback.onStatus(code);
                        }
                    }
                }).initialize();
    }

    public interface PatchStatusCallback {
        void onStatus(int status);
    }
}
