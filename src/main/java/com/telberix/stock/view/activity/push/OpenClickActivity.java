/*
 * Handles a tap on a push notification. The payload comes from the intent data URI or, failing
 * that, from the JMessageExtra extra. It is parsed as JSON and its message id, title, content,
 * extras and SDK label are logged, then the nested extras object goes to PushRouter. Routing
 * depends on whether MainV2Activity is on top: if not, a full task stack is started; if so, only
 * the target is opened. With an empty payload or a parse error nothing is routed.
 */
package com.telberix.stock.view.activity.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.telberix.stock.MyApplication;
import com.telberix.stock.module.main.MainV2Activity;
import com.torvalio.lib.util.Logger;
import com.tools.util.DeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户点击打开了通知
 */
public class OpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";

    /**
     * Keys of the notification JSON; the value under n_extras is itself a JSON string and is
     * parsed a second time.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleClickIntent();
    }

    private void handleClickIntent() {
        Logger.logDebug(TAG,"用户点击打开了通知");
        String message = null;
        // The data URI takes priority; the bundle extra is read only when the URI is absent or
        // gives an empty string.
        if (null != getIntent().getData()) {
            message = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(message)) {
            if (getIntent().getExtras()!=null)
                message = getIntent().getExtras().getString("JMessageExtra");
        }

        if (TextUtils.isEmpty(message)) {
            return;
        }
        Log.w(TAG, "msg content is " + message);

        if (TextUtils.isEmpty(message)) {
            return;
        }

        try {
            JSONObject contentJson = new JSONObject(message);

            String msgId = contentJson.optString(KEY_MSGID);
            // The SDK code is narrowed to a byte for getPlatformName; a missing key gives 0.
            byte platform = (byte) contentJson.optInt(KEY_WHICH_PUSH_SDK);
            String title = contentJson.optString(KEY_TITLE);
            String content = contentJson.optString(KEY_CONTENT);
            String extras = contentJson.optString(KEY_EXTRAS);
            String msgIdStr = String.valueOf(msgId);
            String titleStr = String.valueOf(title);
            String contentStr = String.valueOf(content);
            String extrasStr = String.valueOf(extras);
            String msg = "msgId:" + msgIdStr
                    + "\ntitle:" + titleStr + "\ncontent:" + contentStr
                    + "\nextras:" + extrasStr +"\nplatform:" + getPlatformName(platform);

            Logger.logError(" processCustomMessage : onCLick "+msg);
            // extras is parsed as its own object; an empty or non-object string throws
            // JSONException, which is caught below, so no routing happens.
            routeMessage(new JSONObject(extras));
        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
        } catch (Exception e){
        }
    }


    private void routeMessage(JSONObject extrasJSON) {
        // A null object falls back to opening the main screen with new-task and clear-top flags.
        if (extrasJSON == null) {
            Intent mainIntent = new Intent(OpenClickActivity.this, MainV2Activity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
            return;
        }
        // Checks through the application context whether MainV2Activity is the top activity, which
        // decides between rebuilding the stack and opening the target directly.
        if (!(DeviceUtil.isContextActivityOnTop(MyApplication.getContext(), MainV2Activity.class))) {
            Logger.logDebug("processCustomMessage : isExsitMianActivity false");
            PushRouter.startPushTaskStack(MyApplication.getContext(), extrasJSON);
        }else {
            Logger.logDebug("processCustomMessage : isExsitMianActivity true");
            PushRouter.openPushTarget(MyApplication.getContext(), extrasJSON);
        }
        finish();
    }


    /**
     * Maps the push SDK code to a label used only in the log line; unknown codes get the same
     * label as code 0.
     */
    private String getPlatformName(byte platform) {
        String name;
        switch (platform) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
                break;
        }
        return name;
    }
}
