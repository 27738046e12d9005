package com.telberix.stock.module.home.homepage.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.module.common.IntentKeys;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;

/**
 * Hosts one quotation ranking screen (RankSortV2Fragment, IndustryConceptV2Fragment,
 * IndustryConceptDetailV2Fragment, ...) named by its simple class name in
 * IntentKeys.INTENT_FRAGMENT; the intent's extras become the fragment's arguments, and
 * INTENT_PROD_NAME, when given, is the title.
 */
public class ContainerActivity extends BaseActivity {

    static final String FRAGMENT_PACKAGE = "com.telberix.stock.module.quotation.view.fragment.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        findViewById(R.id.btn_houtui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_search).setVisibility(View.GONE);
        String title = getIntent().getStringExtra(IntentKeys.INTENT_PROD_NAME);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_tab_name)).setText(title);
        }
        String name = getIntent().getStringExtra(IntentKeys.INTENT_FRAGMENT);
        // Without a name (or when restored, the fragment manager brings the fragment back) only the
        // bar shows.
        if (savedInstanceState == null && !TextUtils.isEmpty(name)) {
            Fragment fragment = Fragment.instantiate(this, FRAGMENT_PACKAGE + name, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentlayout_conteiner, fragment).commit();
        }
    }
}
