/*
 * Shares the data from the launch intent. initData reads the text, title, target URL and a numeric
 * share type, maps the type to a SHARE_MEDIA platform name and calls share. share builds a
 * ShareContent and passes it to ShareUtil. onCreate must create shareUtil before initData runs,
 * because share uses it at once, and onDestroy calls clear on that same instance. The activity is
 * reached through the ARouter path given in @Route.
 */
package com.tm.chat.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.teltarex.security.module.selfmedia.web.ShareContent;
import com.teltarex.security.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

@Route(path="/base/share/activity")
public class BaseShareV2Activity extends BaseActivity {
    private ShareUtil shareUtil;
    protected final int shareTitleLimit = 30;
    protected final int shareContentLimit = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareUtil = ShareUtil.Companion.getInstanceWithFinish(this, "true");
        initData();
    }

    private void initData() {
        String share_content = getIntent().getStringExtra("shareContent");
        String share_title = getIntent().getStringExtra("shareTitle");
        String share_to_url = getIntent().getStringExtra("shareTargetUrl");
        String shareType = getIntent().getStringExtra("shareType");
        // Type codes map as "1" to WEIXIN, "2" to QQ, "3" to SINA and "4" to WEIXIN_CIRCLE, and
        // the platform is passed on by its enum name.
        switch (shareType) {
            case "1":
                share(share_content, share_title, share_to_url, SHARE_MEDIA.WEIXIN.name());
                break;
            case "2":
                share(share_content, share_title, share_to_url, SHARE_MEDIA.QQ.name());
                break;
            case "3":
                share(share_content, share_title, share_to_url, SHARE_MEDIA.SINA.name());
                break;
            case "4":
                share(share_content, share_title, share_to_url, SHARE_MEDIA.WEIXIN_CIRCLE.name());
                break;
            // Any other code makes no share call.
            default:
                break;
        }
    }

    /**
     * On API 23 and above it asks for missing permissions, then shares right away without waiting
     * for the permission result. Subclasses can call it with their own content and platform name.
     */
    protected void share(String share_content, String share_title, String share_to_url, String shareMedia) {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> mPermissionList = new ArrayList<>(0);
            String[] mPermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.WRITE_APN_SETTINGS
            };
            for (String permission : mPermissions) {
                // Only permissions not yet granted are collected, so nothing is requested when all
                // are held.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                }
            }
            int mRequestCode = 123;
            int NumberPermission;
            if ((NumberPermission = mPermissionList.size()) != 0) {
                // The result arrives in onRequestPermissionsResult with request code 123.
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[NumberPermission]), mRequestCode);
            }
        }
        ShareContent content = new ShareContent(share_to_url, "https://static.cdn.example/default_cover.png",
                share_title, "-1", share_content);
        shareUtil.shareToPlatform(content, shareMedia);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareUtil.clear();
    }
}
