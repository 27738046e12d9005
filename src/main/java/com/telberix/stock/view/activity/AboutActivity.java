/*
 * Shows a static about screen with a back button and two images sized from the screen width at
 * creation. Umeng page and session calls bracket each visible period under the back_king string.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvalio.lib.util.DensityUtil;
import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class AboutActivity extends BaseActivity {
    ImageView backButton;
    ImageView firstImage;
    ImageView secondImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        backButton = (ImageView) findViewById(R.id.btn_houtui);
        backButton.setOnClickListener(new AboutBackClickListener(this));
        firstImage=(ImageView)findViewById(R.id.image_1);
        secondImage=(ImageView)findViewById(R.id.image_2);
        // The existing params object is changed in place, not replaced; onCreate runs before the
        // first layout pass, so the new size applies when the view is first measured.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) firstImage.getLayoutParams(); //取控件当前的布局参数
        // Width is screen width minus 60dp: a 1080px screen at density 3 gives 1080 - 180 = 900px,
        // and the height below becomes 900*4/5 = 720px.
        int  width=PreferencesUtil.getScreenWidth(this) -DensityUtil.dip2px(this,60.0F);
        linearParams.width=width;
        linearParams.height=width*4/5;

        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) secondImage.getLayoutParams(); //取控件当前的布局参数
        int  width1=PreferencesUtil.getScreenWidth(this) -DensityUtil.dip2px(this,60.0F);
        linearParams1.width=width;
        // Multiplying before dividing keeps integer precision: 900*478/548 gives 785px after
        // truncation.
        linearParams1.height=width*478/548;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.back_king));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.back_king));
        MobclickAgent.onResume(this);
    }
}
