/*
 * Shows the about-us layout, wires its back button, and brackets each visible period with Umeng
 * page and session calls keyed by the about_us string.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class AboutUsActivity extends BaseActivity {
    ImageView backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        backButton = (ImageView) findViewById(R.id.btn_houtui);
        backButton.setOnClickListener(new AboutUsBackClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name passed here must equal the one given to onPageStart in onResume so Umeng
        // can pair the two calls.
        MobclickAgent.onPageEnd(getString(R.string.about_us));
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.about_us));
        MobclickAgent.onResume(this);
    }
}
