/*
 * Shows a fixed page from the about layout under a toolbar whose back icon closes it. Both images
 * are sized to the screen width minus a fixed margin: the first at a height of four fifths of its
 * width, the second at 478/548 of it.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.widget.HslToolBar;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;

public class KingBackActivity extends BaseActivity {

    HslToolBar toolBar;
    ImageView backButton;
    ImageView image1;
    ImageView image2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        backButton =(ImageView) findViewById(R.id.btn_houtui);
        toolBar =(HslToolBar) findViewById(R.id.toolbar);
        toolBar.setIvBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        image1 = (ImageView) findViewById(R.id.image_1);
        image2 = (ImageView) findViewById(R.id.image_2);
        // The cast needs image_1's parent to be a LinearLayout. The params are changed in place in
        // onCreate, before the first layout pass measures the view.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image1.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth();
        int paddingDp = DisplayUtils.dip2px(KingBackActivity.this,30*2);
        int picWidth = screenWidth-paddingDp;
        // Example: on a 1080 px screen where dip2px returns 180, the width is 900 and the height
        // is 900*4/5 = 720.
        int picHeight = picWidth*4/5;
        layoutParams.width = picWidth;
        layoutParams.height = picHeight;


        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) image2.getLayoutParams();

        int picWidth2 =ScreenUtil.getScreenWidth()-DisplayUtils.dip2px(KingBackActivity.this,30*2);
        // Same margin; with a width of 900 the height is 900*478/548 = 785, because integer
        // division drops the fraction.
        int picHeight2 = picWidth2*478/548;
        layoutParams2.width = picWidth2;
        layoutParams2.height =picHeight2 ;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
