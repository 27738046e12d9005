/*
 * Hosts one quotation fragment inside a themed activity, picked by a simple class name carried in
 * the launching intent. Callers go through start or startWithExtras, which store the fragment
 * class's simple name under "class_name" and merge any extras. initEventAndData reads that name
 * back and switches on it to build the matching fragment. It passes the same extras to the
 * fragment as arguments, adds it to the container and sets up the navigation bar's title, back,
 * search and refresh actions for that case. Refresh callbacks call the fragment instance built in
 * the same case.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.databinding.ActivityContainerThemeBinding;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.module.quotation.view.fragment.FinancialReportFragment;
import com.teltarex.security.module.quotation.view.fragment.HKStockListInfoFragment;
import com.teltarex.security.module.quotation.view.fragment.HKStockListMainFragment;
import com.teltarex.security.module.quotation.view.fragment.StockConditionListV2Fragment;
import com.teltarex.security.module.quotation.view.fragment.WarrantStockListV2Fragment;
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.Logger;

public class ContainerThemeActivity extends DatabindingThemeActivity<ActivityContainerThemeBinding> {

    /**
     * With no bundle, the intent extras hold only "class_name", so a case that reads "type" gets
     * the Bundle default of 0. For example, HKStockListInfoFragment then shows the first Hong Kong
     * title.
     */
    public static void start(Activity activity, Class fragmentClass) {
        startWithExtras(activity, fragmentClass, null);
    }

    /**
     * Only the simple name is sent, so it must match a case label in initEventAndData exactly; any
     * other class opens an empty container. putExtras runs after putExtra, so a "class_name" key
     * inside the bundle would replace the value set here.
     */
    public static void startWithExtras(Activity activity, Class fragmentClass, Bundle bundle) {
        Intent intent = new Intent(activity, ContainerThemeActivity.class);
        intent.putExtra("class_name", fragmentClass.getSimpleName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_container_theme;
    }

    @Override
    protected void initEventAndData() {

        // getExtras returns the whole extras bundle, "class_name" included, and that bundle
        // becomes each fragment's arguments. The class name must not be null, because a switch on
        // a null String throws NullPointerException.
        String className = getIntent().getStringExtra("class_name");
        Bundle bundle = getIntent().getExtras();
        // Default back action finishes the activity; the Hong Kong info and condition list cases
        // replace it with onBackPressed when isHslApp is true.
        binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        Logger.logDebugTagged("display", className);
        switch (className) {
            case "HKStockListMainFragment":
                HKStockListMainFragment mainFragment = new HKStockListMainFragment();
                showFragment(mainFragment);
            /*
            港股总览；
             */

                break;
            case "HKStockListInfoFragment":
                HKStockListInfoFragment fragment = new HKStockListInfoFragment();
                fragment.setArguments(bundle);
                showFragment(fragment);

                // A type below 9 indexes the Hong Kong title array directly, and 9 or more is
                // shifted down by 9 into a US title array. For example, type 3 gives hk[3] and
                // type 11 gives us[2]. The shifted index must lie within the chosen array's
                // length.
                if (bundle.getInt("type") - 9 < 0) {
                    String[] titles = getResources().getStringArray(R.array.lm_hk_stock_title);
                    binding.navigationBar.setTitle(titles[bundle.getInt("type")]);
                } else {
                    String[] titles = AppBridge.Companion.isHslApp() ? getResources().getStringArray(R.array.lm_us_stock_title_hsl) :
                            getResources().getStringArray(R.array.lm_us_stock_title);
                    binding.navigationBar.setTitle(titles[bundle.getInt("type") - 9]);
                }
                binding.navigationBar.setVisibility(View.VISIBLE);
                // When isHslApp is true, refresh is hidden, back goes through onBackPressed and
                // setTheme is applied. Otherwise search and refresh are shown, and refresh
                // delegates to the fragment built above.
                if (AppBridge.Companion.isHslApp()) {
                    binding.navigationBar.setRefreshVisibility(View.INVISIBLE);
                    binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
                        @Override
                        public void onBack() {
                            onBackPressed();
                        }
                    });
                    binding.navigationBar.setTheme();
                } else {
                    binding.navigationBar.setSearchVisibility(View.VISIBLE);
                    binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                        @Override
                        public void onSearchClick() {
                            openSearch();
                        }
                    });
                    binding.navigationBar.setRefreshVisibility(View.VISIBLE);
                    binding.navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            fragment.refresh();
                        }
                    });
                }

                break;
            case "StockConditionListV2Fragment":

                StockConditionListV2Fragment fragment1 = new StockConditionListV2Fragment();
                fragment1.setArguments(bundle);
                showFragment(fragment1);
                String[] titles = getResources().getStringArray(R.array.lm_hk_stock_condition_title);
                // Title precedence is the "boolean" flag first, then "int" equal to 2, and only
                // then "type" as an index into the condition title array. Because the defaults are
                // false and 0, extras missing these keys fall through to the type lookup.
                if (bundle.getBoolean("boolean", false)) {
                    binding.navigationBar.setTitle(R.string.lm_quotation_youzi);
                } else if (bundle.getInt("int", 0) == 2) {
                    binding.navigationBar.setTitle(R.string.lm_quotation_a_t0);
                } else {
                    binding.navigationBar.setTitle(titles[bundle.getInt("type")]);
                }

                if (AppBridge.Companion.isHslApp()) {
                    binding.navigationBar.setRefreshVisibility(View.INVISIBLE);
                    binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
                        @Override
                        public void onBack() {
                            onBackPressed();
                        }
                    });
                    binding.navigationBar.setTheme();
                } else {
                    binding.navigationBar.setSearchVisibility(View.VISIBLE);
                    binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                        @Override
                        public void onSearchClick() {
                            openSearch();
                        }
                    });
                    binding.navigationBar.setRefreshVisibility(View.VISIBLE);
                    binding.navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            fragment1.refresh();
                        }
                    });
                }

                break;

            case "OneByOneTradeDetailFragment":
                // Only a fixed title is set here, with no search or refresh buttons.
                OneByOneTradeDetailFragment fragment2 = new OneByOneTradeDetailFragment();
                fragment2.setArguments(bundle);
                showFragment(fragment2);
                binding.navigationBar.setTitle(R.string.lm_one_by_one_trade_detail);
                break;

            case "WarrantStockListV2Fragment":
        /*权证*/
                WarrantStockListV2Fragment fragment3 = new WarrantStockListV2Fragment();
                fragment3.setArguments(bundle);
                showFragment(fragment3);
                binding.navigationBar.setTitle(R.string.lm_pick_stock_warrant);
                binding.navigationBar.setSearchVisibility(View.VISIBLE);
                binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                    @Override
                    public void onSearchClick() {
                        // Same destination as openSearch, but launched from mContext.
                        SearchActivity.start(mContext);
                    }
                });
                binding.navigationBar.setRefreshVisibility(View.VISIBLE);
                binding.navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        fragment3.refresh();
                    }
                });
                break;
            case "FinancialReportFragment":
                FinancialReportFragment fragment4 = new FinancialReportFragment();
                fragment4.setArguments(bundle);
                showFragment(fragment4);
                binding.navigationBar.setTitle(R.string.lm_finacial_statement_detail);
                binding.navigationBar.setSearchVisibility(View.VISIBLE);
                // Search is shown and setSeachRight is called; this case wires no refresh
                // listener.
                binding.navigationBar.setSeachRight();
                binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                    @Override
                    public void onSearchClick() {
                        SearchActivity.start(mContext);
                    }
                });
                break;

            default:
                break;

        }
    }


    /**
     * Uses add rather than replace, so each call stacks another fragment in fragmentContainer;
     * initEventAndData calls it once per case. commitAllowingStateLoss lets the commit go through
     * even after state has been saved, at the cost of possibly losing the transaction on restore.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // 把新创建的碎片添加到指定的布局中
        fragmentTransaction.add(R.id.fragmentContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    public void openSearch() {
        SearchActivity.start(this);
    }

    /**
     * Only registers the handler; the target setting screen opens later, when the navigation bar's
     * setting button is clicked, using the name and id captured here.
     */
    public void openTargetSetting(String indexName, String indexID) {
        binding.navigationBar.setOnSettingClick(view -> {
            TargetSettingActivity.startWithTitle(mContext, indexName, indexID);
        });
    }
}
