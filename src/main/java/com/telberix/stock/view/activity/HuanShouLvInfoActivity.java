/*
 * Static info screen: it shows a fixed layout with a back button that closes it, and reports page
 * start and end to Umeng analytics.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class HuanShouLvInfoActivity extends BaseActivity {
    ImageView backButton;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huanshoulv_info);
        backButton = (ImageView) findViewById(R.id.btn_houtui);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * onPageEnd here pairs with onPageStart in onResume under the same string, so time on screen
     * is measured per visit.
     */
    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.hsl_protocol));
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.hsl_protocol));
        MobclickAgent.onResume(this);
    }
}
