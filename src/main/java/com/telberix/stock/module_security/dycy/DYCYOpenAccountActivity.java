/*
 * Forwards to the SDK's account-opening screen: it reads the "link" extra, passes it on as "url"
 * 100 ms later, then closes itself.
 */
package com.telberix.stock.module_security.dycy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import cn.com.zalronix.www.fcscsdklib.FirstCapitalOpenAccountActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/security/dycy/DYCYOpenAccountActivity")
public class DYCYOpenAccountActivity extends FragmentActivity {



    /**
     * Null when the starting intent carries no "link" extra; it is passed on unchanged.
     */
    private String link;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此页面有固定的跳转底层使用
        link = getIntent().getStringExtra("link");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openFirstCapitalAccount();
            }
        }, 100);
    }


    private void openFirstCapitalAccount() {
        Intent intent = new Intent();
        intent.putExtra("url", link);
        intent.setClass(this, FirstCapitalOpenAccountActivity.class);
        startActivity(intent);
        // Finishing after the launch removes this screen from the back stack, so pressing back on
        // the SDK page skips it.
        finish();
    }
}
