/*
 * Shows a two-tab reward screen: a fragment tab host holds WatchRewardFragment and
 * MyRewardFragment, and each tab's label comes from the `red_reward` string array at the same
 * index. Switching to the second tab while logged out shows a toast, snaps back to tab 0 and opens
 * the login screen. The header buttons go back or open stock search. The ask text sends logged-out
 * users to login. Logged-in users whose bind-mobile state asks for binding get the bind dialog.
 * Everyone else goes to author search with an int extra of 1.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.RewardBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.view.activity.SearchAuthorActivity;
import com.telberix.stock.module.wemedia.view.fragment.pay.MyRewardFragment;
import com.telberix.stock.module.wemedia.view.fragment.pay.WatchRewardFragment;
import com.telberix.stock.widget.FragmentMTabHost;
import com.telberix.stock.widget.dialogfragment.DialogBindMobileFragment;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ToastUtils;

public class RewardActivity extends BaseActivity {

    RewardBinding binding;
    public FragmentMTabHost tabHost;
    LayoutInflater layoutInflater;
    String[] tabNames;
    /**
     * Array order fixes tab order. Index i also picks `tabNames[i]` in createTabView, so the
     * string array needs at least as many entries as this array. Tab 0 is the fallback the change
     * listener returns to.
     */
    private Class tabFragments[] = {
            WatchRewardFragment.class,MyRewardFragment.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reward);
        layoutInflater = LayoutInflater.from(this);
        tabNames = getResources().getStringArray(R.array.red_reward);

        // 实例化TabHost
        tabHost = findViewById(android.R.id.tabhost);
        // setup must run before any addTab. Tab fragments are placed into the `realtabcontent`
        // container through the support fragment manager.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        for (int i = 0; i < tabFragments.length; i++) {
            // The tab id is the fragment's simple class name. The change listener compares against
            // MyRewardFragment's simple name, so it only recognises the second tab while ids are
            // built this way.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabFragments[i].getSimpleName()).setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, tabFragments[i], null);
            tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Only the MyRewardFragment tab is guarded. TextUtils.equals also tolerates a null
                // id, and logged-in users switch tabs with no further action.
                if (TextUtils.equals(tabId, MyRewardFragment.class.getSimpleName()) && !AppPrefs.isLogin()) {
                    ToastUtils.showToast(RewardActivity.this, getString(R.string.please_login));
                    // The tab is reset to 0 before login is launched, so the user comes back to
                    // the watch tab instead of the guarded one.
                    tabHost.setCurrentTab(0);
                    Intent intent = new Intent();
                    intent.setClass(RewardActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        binding.btnHoutui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RewardActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });

        binding.tvAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (AppPrefs.isLogin()) {
                    // When the bind state equals this marker, the dialog is shown and the early
                    // return means no activity is started.
                    if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
                        DialogBindMobileFragment.Companion.newInstance().show(getSupportFragmentManager(), null);
                        return;
                    }
                    intent.setClass(RewardActivity.this, SearchAuthorActivity.class);
                    // SearchAuthorActivity receives 1 under INTENT_INT. The value is read by that
                    // activity.
                    intent.putExtra(IntentKeys.INTENT_INT, 1);
                } else {
                    intent.setClass(RewardActivity.this, LoginActivity.class);
                }
                startActivity(intent);
            }
        });

    }

    /**
     * Inflates the tab layout with no parent, so the tab widget supplies the layout params.
     * position must be a valid index into tabNames.
     */
    private View createTabView(int position) {
        View view = layoutInflater.inflate(R.layout.item_tab_top_news, null);//得到view
        ((TextView) view.findViewById(R.id.tv_tab_name)).setText(tabNames[position]);//设置标题
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does the same as the btnHoutui listener: it delegates to onBackPressed.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
