/*
 * Receives WeChat callbacks through the Umeng callback activity. When the command type extra
 * equals 6, it returns early instead of passing on the saved state or the new intent.
 */
package com.telberix.stock.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // WeChat command type 6 is not passed on to the callback activity
            int type = savedInstanceState.getInt("_wxapi_command_type", -1);
            if (type == 6) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            // When the extra is missing, the default of -1 lets the intent pass through to super.
            int type = intent.getIntExtra("_wxapi_command_type", -1);
            if (type == 6) {
                return;
            }
        }
        super.onNewIntent(intent);
    }
}
