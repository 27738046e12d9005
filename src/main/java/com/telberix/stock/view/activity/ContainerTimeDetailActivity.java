/*
 * Reuses the container layout to show only an industry stock list. Code and name come from the
 * intent, the name becomes the title, and the fragment gets a FROM_TIME_DETAIL flag plus a
 * listener bound to this activity. The search button is hidden, and TimeDetailBackClickListener
 * handles the back button. The transaction is begun in onCreate and committed in showFragment.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.fragment.IndustryStockListFragment;
import com.umeng.analytics.MobclickAgent;

public class ContainerTimeDetailActivity extends BaseActivity {

    TextView titleView;
    RelativeLayout topBar;
    ImageView backButton;
    ImageView searchButton;
    FrameLayout fragmentContainer;

    android.support.v4.app.FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        transaction = getSupportFragmentManager().beginTransaction();
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentlayout_conteiner);
        topBar = (RelativeLayout) findViewById(R.id.relative_top);
        titleView = (TextView) findViewById(R.id.tv_tab_name);
        backButton = (ImageView) findViewById(R.id.btn_houtui);
        searchButton = (ImageView) findViewById(R.id.btn_search);
        // Views must be bound before this call, since showFragment sets the title.
        showFragment(getIntent().getStringExtra(IntentKeys.FRAGMENT_NAME));
        backButton.setOnClickListener(new TimeDetailBackClickListener(this));
        searchButton.setVisibility(View.GONE);
    }

    //显示相应的页面
    private void showFragment(String className) {
        // Only IndustryStockListFragment is handled: a null name throws at equals, and any other
        // name commits an empty transaction.
        if (className.equals(IndustryStockListFragment.class.getSimpleName())) {
            Intent i = getIntent();
            String industry = i.getStringExtra(IntentKeys.CODE);
            String industryName = i.getStringExtra(IntentKeys.NAME);
            titleView.setText(industryName);
            Bundle b = new Bundle();
            b.putString(IntentKeys.CODE, industry);
            b.putString(IntentKeys.NAME, industryName);
            // The boolean is set only here, and the fragment receives it with code and name in its
            // arguments Bundle.
            b.putBoolean(IntentKeys.FROM_TIME_DETAIL,true);
            IndustryStockListFragment industryStockListFragment = IndustryStockListFragment.newInstance(b);
            // The listener is attached before the add, so it is in place before the fragment's
            // lifecycle starts after commit.
            industryStockListFragment.setListener(new TimeDetailFragmentListener(this));
            transaction.add(R.id.fragmentlayout_conteiner, industryStockListFragment);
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
