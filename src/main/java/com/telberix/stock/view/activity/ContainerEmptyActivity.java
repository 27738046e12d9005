/*
 * Opens a StockDetailUpdateFragment for an index or stock code and labels it. The code from the
 * intent extras is shown in the header, and four fixed codes map to fixed index titles. The
 * fragment receives the intent's full extras. The transaction is begun in onCreate and committed
 * once in showFragment.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.fragment.StockDetailUpdateFragment;
import com.umeng.analytics.MobclickAgent;

public class ContainerEmptyActivity extends BaseActivity {

    TextView titleView;
    TextView codeView;
    ImageView backButton;
    ImageView searchButton;
    FrameLayout fragmentContainer;
    android.support.v4.app.FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_big_boo);
        backButton = (ImageView) findViewById(R.id.image_back);
        searchButton = (ImageView) findViewById(R.id.btn_search);
        titleView = (TextView) findViewById(R.id.tv_title);
        codeView = (TextView) findViewById(R.id.tv_code);

        transaction = getSupportFragmentManager().beginTransaction();
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentlayout_conteiner);

        String className = getIntent().getStringExtra(IntentKeys.FRAGMENT_NAME);

        backButton.setOnClickListener(new EmptyContainerBackClickListener(this));
        searchButton.setOnClickListener(new EmptyContainerSearchClickListener(this));
        // showFragment runs after the views are bound because it writes codeView and titleView.
        showFragment(className);
    }

    //显示相应的页面
    private void showFragment(String className) {
        // A null FRAGMENT_NAME throws here; any other unmatched name commits an empty transaction.
        if (className.equals(StockDetailUpdateFragment.class.getSimpleName())) {
            Bundle args = getIntent().getExtras();
            StockDetailUpdateFragment stockDetailUpdateFragment = StockDetailUpdateFragment.newInstance(args);
            // CODE must be in the extras, since a null value throws at the first equals; codes
            // outside the four below leave the title as the layout defines it.
            String compareStockId=args.getString(IntentKeys.CODE);
            codeView.setText(compareStockId);
            // These are separate ifs rather than else-if; the four codes are distinct, so at most
            // one matches.
            if(compareStockId.equals("2A01")){
                titleView.setText("深证成指");
            }
            if(compareStockId.equals("1A0001")){
                titleView.setText("上证指数");
            }
            if(compareStockId.equals("399001")){
                titleView.setText("深证指数");
            }
            if(compareStockId.equals("399006")){
                titleView.setText("创业扳指");
            }
            transaction.add(R.id.fragmentlayout_conteiner, stockDetailUpdateFragment);
        }
        transaction.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
