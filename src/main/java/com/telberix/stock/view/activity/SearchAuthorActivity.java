/*
 * Hosts two fragments, an author list and a search page, in one container and styles a pair of
 * tabs for them. Both fragments are added in a single transaction in onCreate, with the search
 * fragment hidden. The tab click listeners receive this activity. switchTab only restyles the tabs
 * and does not change which fragment is visible.
 */
package com.telberix.stock.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.common.util.ChartUtils;
import com.common.util.DrawableUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivitySearchAuthorBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.fragment.AuthorFragment;
import com.telberix.stock.view.fragment.SearchFragment;
import com.umeng.analytics.MobclickAgent;

public class SearchAuthorActivity extends BaseActivity {

    ActivitySearchAuthorBinding binding;
    AuthorFragment authorFragment;
    SearchFragment searchFragment;

    public int currentTab = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_author);

        authorFragment = new AuthorFragment();
        searchFragment = new SearchFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments stay added to the container. hide only makes the search fragment
        // invisible, so its instance and views are kept.
        transaction.add(R.id.fragmentContainer, authorFragment).add(R.id.fragmentContainer, searchFragment);
        transaction.show(authorFragment).hide(searchFragment).commit();

        binding.backButton.setOnClickListener(new SearchBackClickListener(this));
        binding.authorTab.setOnClickListener(new AuthorTabClickListener(this));
        binding.stockTab.setOnClickListener(new StockTabClickListener(this));

        // Called with true to match the author fragment, which the transaction above left visible.
        switchTab(true);
    }

    public void switchTab(boolean toAuthor) {
        // The selected tab gets its own selected drawable and white text. The other tab has its
        // background cleared and uses red text.
        if (toAuthor) {
            DrawableUtil.setBackground(this, binding.authorTab, R.drawable.shape_issue_red_board_left_sel);
            DrawableUtil.clearBackground(binding.stockTab);
            binding.authorTab.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            binding.stockTab.setTextColor(ChartUtils.getColor(this, R.color.k_line_red));

        } else {
            DrawableUtil.setBackground(this, binding.stockTab, R.drawable.shape_issue_red_board_right_sel);
            DrawableUtil.clearBackground(binding.authorTab);
            binding.stockTab.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            binding.authorTab.setTextColor(ChartUtils.getColor(this, R.color.k_line_red));
        }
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
