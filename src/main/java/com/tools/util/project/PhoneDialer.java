/*
 * Opens an in-app chat screen from the Meiqia SDK, after first checking that the app holds
 * external-storage write permission. When that permission is missing, startChat only requests it,
 * with request code 1, and returns without opening chat. dial, call and open all forward to
 * startChat.
 */
package com.tools.util.project;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.teltarex.security.config.AppSettings;
import com.teltarex.security.utils.AppInfo2;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.widget.GlideImageLoader;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;
import java.util.Map;

public class PhoneDialer {
    public static void startChat(Activity homeActivity) {
        if (ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(homeActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Sets a static SDK flag, which stays set for every later chat.
            MQConfig.isShowClientAvatar = true;
            Map<String, String> clientInfo = new HashMap<String, String>();
            clientInfo.put("name", "");
            // Client info sent with the chat: avatar, app version, device id, SDK level and market
            // user id, with name, gender and tel left empty.
            clientInfo.put("avatar", AppSettings.getAvatar());
            clientInfo.put("gender", "");
            clientInfo.put("appversion", AppInfo2.getVersionName(homeActivity));
            clientInfo.put("device_id", DeviceUtils.getUtdid());
            clientInfo.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
            clientInfo.put("tel", "");
            clientInfo.put("comment", AppSettings.getMarketUserId());
            com.meiqia.meiqiasdk.imageloader.MQImage.setImageLoader(new GlideImageLoader());
            // The cast succeeds because clientInfo was created as a HashMap; the market user id
            // also serves as the customized id.
            MQIntentBuilder intentBuilder = new MQIntentBuilder(homeActivity).setClientInfo((HashMap<String, String>) clientInfo).setCustomizedId(AppSettings.getMarketUserId());
            homeActivity.startActivity(intentBuilder.build());
        }
    }

    /** The consult buttons' forms of startChat (the context is the screen's activity). */
    public static void dial(Activity activity) {
        startChat(activity);
    }

    public static void call(Context context) {
        // Casts the context, so a non-Activity context throws ClassCastException.
        startChat((Activity) context);
    }

    public static void open(Context context) {
        startChat((Activity) context);
    }
}
