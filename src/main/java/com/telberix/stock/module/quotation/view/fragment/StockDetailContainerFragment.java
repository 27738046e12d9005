/*
 * Hosts the trading, data and web-page child fragments of a stock detail tab in one container and
 * switches between them with show/hide transactions driven by a radio group. The current stock is
 * read from the shared StockCommonData holder. Shares get a valuation page, and bonds whose names
 * contain neither "GC" nor "Ｒ-" get a convertible-bond page; both are loaded into
 * ConvertibleBondFragment through a "url" argument that carries the theme colour and stock code.
 * Other stocks hide the third button. init adds all children once, reinitTabs rebuilds the URL for
 * a new stock and returns to the trading tab, and setSearchStock decides which tabs are shown.
 * Every switch goes through refreshCurrentTab, which refreshes the selected child and sets the
 * parent's calendar icon.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 股票详情的Tab项 是一个Container
 */
public class StockDetailContainerFragment extends BaseFragment {

    /**
     * Created once in init and kept, so switching tabs hides and shows these instances rather than
     * replacing them, and their state survives.
     */
    StockDetailTradingFragment tradingFragment;
    StockDetailDataFragment dataFragment;
    /**
     * Hosts whichever web page the current stock calls for, as set by the "url" argument.
     */
    ConvertibleBondFragment bondFragment;

    RadioGroup radioGroup;
    RadioButton bondRadioButton;


    public StockDetailContainerFragment() {
    }

    public static StockDetailContainerFragment newInstance() {
        return new StockDetailContainerFragment();
    }

    /**
     * Maps the checked button to 0 for trading, 1 for data and 2 for the web page. If there is no
     * radioGroup or no match it returns 0, so callers treat that case as the trading tab.
     */
    public int getCurrentTab() {
        if (radioGroup != null) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.radio_trading) {
                return 0;
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.radio_data) {
                return 1;
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.radio_bond) {
                return 2;
            }
        }
        return 0;
    }


    @Override
    public int setContentView() {
        return R.layout.fragment_stock_data_container;
    }

    @Override
    public void init(View view) {
        tradingFragment = new StockDetailTradingFragment();
        dataFragment = new StockDetailDataFragment();

        // Starts empty and stays empty for stock types that have no third page.
        String url = "";
        bondRadioButton = view.findViewById(R.id.radio_bond);
        radioGroup = view.findViewById(R.id.radioGroup);
        if (StockCommonData.Companion.getSearchStock() != null) {
            // Shares are checked first. The bond branch excludes names containing "GC" or the
            // full-width "Ｒ-", so such bonds fall through and the third button is hidden.
            if (StockTypeUtils.isShares(StockCommonData.Companion.getSearchStock().getHq_type_code())) {
                // An ENVIRONMENT_TYPE of 10001L selects the first host; any other value selects
                // the second.
                if (MyApplication.ENVIRONMENT_TYPE == 10001L) {
                    url = "https://h5.brokerage.example/PERatio/index.html";
                } else {
                    url = "https://test-h5.brokerage-staging.example/PERatio/index.html";
                }
                bondRadioButton.setVisibility(View.VISIBLE);
                bondRadioButton.setText("股票估值");
            } else if (StockTypeUtils.isBond(StockCommonData.Companion.getSearchStock().getHq_type_code())
                    && !StringUtils.containsSubstring(StockCommonData.Companion.getSearchStock().getStock_name(), "GC")
                    && !StringUtils.containsSubstring(StockCommonData.Companion.getSearchStock().getStock_name(), "Ｒ-")
            ) {
                if (MyApplication.ENVIRONMENT_TYPE == 10001L) {
                    url = "https://h5.brokerage.example/ConvertibleBond/index.html";
                } else {
                    url = "https://test-h5.brokerage-staging.example/ConvertibleBond/index.html";
                }
                bondRadioButton.setVisibility(View.VISIBLE);
                bondRadioButton.setText("可转债");
            } else {
                bondRadioButton.setVisibility(View.GONE);
            }
        } else {
            bondRadioButton.setVisibility(View.GONE);
        }

        if (url != null) {
            Bundle bundle = new Bundle();
            // Uses "0a0a0d" when the skin is BLACK and "ffffff" otherwise. Example: base +
            // "?themecolor=ffffff&stock_code=" + getTruthCode().
            String themecolor = AppSettings.getSkinChange() == EnumUtil.SKIN_CHANGE.BLACK ? "0a0a0d" : "ffffff";
            if (StockCommonData.Companion.getSearchStock() != null) {
                url += "?themecolor=" + themecolor + "&stock_code=" + StockCommonData.Companion.getSearchStock().getTruthCode();
            }
            bundle.putString("url", url);
            bondFragment = new ConvertibleBondFragment();
            bondFragment.setArguments(bundle);
        }

        // Runs after the checked id has changed, so refreshCurrentTab's getCurrentTab already sees
        // the new tab before it is shown.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                refreshCurrentTab();
                if (i == R.id.radio_trading) {
                    showTradingTab();
                } else if (i == R.id.radio_data) {
                    showDataTab();
                } else if (i == R.id.radio_bond) {
                    showBondTab();
                }
            }
        });


        if (bondFragment == null) {
            String themecolor = AppSettings.getSkinChange() == EnumUtil.SKIN_CHANGE.BLACK ? "0a0a0d" : "ffffff";
            if (StockCommonData.Companion.getSearchStock() != null) {
                url += "?themecolor=" + themecolor + "&stock_code=" + StockCommonData.Companion.getSearchStock().getTruthCode();
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bondFragment = new ConvertibleBondFragment();
            bondFragment.setArguments(bundle);
        }

        // All children go into the same container and only trading stays visible. Later switches
        // only change visibility.
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.add(R.id.realtabcontent, tradingFragment, StockDetailTradingFragment.class.getSimpleName());
        tx.add(R.id.realtabcontent, dataFragment, StockDetailTradingFragment.class.getSimpleName());
        if (bondFragment != null) {
            tx.add(R.id.realtabcontent, bondFragment, ConvertibleBondFragment.class.getSimpleName());
        }

        tx.show(tradingFragment);
        tx.hide(dataFragment);
        if (bondFragment != null) {
            tx.hide(bondFragment);
        }

        // commitAllowingStateLoss still commits after the host's state has been saved, but the
        // transaction may then be missing on restore.
        tx.commitAllowingStateLoss();

        // check fires the listener only when the selection actually changes.
        radioGroup.check(R.id.radio_trading);

    }

    /**
     * 重新加载界面
     */
    public void reinitTabs() {
        // Starts null, so for stocks without a third page bondFragment keeps the arguments it
        // already had.
        String url = null;
        if (StockCommonData.Companion.getSearchStock() != null) {
            if (StockTypeUtils.isShares(StockCommonData.Companion.getSearchStock().getHq_type_code())) {
                if (MyApplication.ENVIRONMENT_TYPE == 10001L) {
                    url = "https://h5.brokerage.example/PERatio/index.html";
                } else {
                    url = "https://test-h5.brokerage-staging.example/PERatio/index.html";
                }
                bondRadioButton.setVisibility(View.VISIBLE);
                bondRadioButton.setText("股票估值");
            } else if (StockTypeUtils.isBond(StockCommonData.Companion.getSearchStock().getHq_type_code())
                    && !StringUtils.containsSubstring(StockCommonData.Companion.getSearchStock().getStock_name(), "GC")
                    && !StringUtils.containsSubstring(StockCommonData.Companion.getSearchStock().getStock_name(), "Ｒ-")
            ) {
                if (MyApplication.ENVIRONMENT_TYPE == 10001L) {
                    url = "https://h5.brokerage.example/ConvertibleBond/index.html";
                } else {
                    url = "https://test-h5.brokerage-staging.example/ConvertibleBond/index.html";
                }
                bondRadioButton.setVisibility(View.VISIBLE);
                bondRadioButton.setText("可转债");
            } else {
                bondRadioButton.setVisibility(View.GONE);
            }
        } else {

            bondRadioButton.setVisibility(View.GONE);
        }


        if (url != null) {
            Bundle bundle = new Bundle();
            String themecolor = AppSettings.getSkinChange() == EnumUtil.SKIN_CHANGE.BLACK ? "0a0a0d" : "ffffff";
            if (StockCommonData.Companion.getSearchStock() != null) {
                url += "?themecolor=" + themecolor + "&stock_code=" + StockCommonData.Companion.getSearchStock().getTruthCode();
            }
            bundle.putString("url", url);
            // Reuses the existing instance. This method adds no fragments, so it relies on init
            // having added them to the container.
            if (bondFragment == null) {
                bondFragment = new ConvertibleBondFragment();
            }
            bondFragment.setArguments(bundle);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                refreshCurrentTab();
                if (i == R.id.radio_trading) {
                    showTradingTab();
                } else if (i == R.id.radio_data) {
                    showDataTab();
                } else if (i == R.id.radio_bond) {
                    showBondTab();
                }
            }
        });

        // Returns the visible children to the trading-only state.
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.show(tradingFragment);
        tx.hide(dataFragment);
        if (bondFragment != null) {
            tx.hide(bondFragment);
        }

        tx.commitAllowingStateLoss();
        radioGroup.check(R.id.radio_trading);
        // Called explicitly because check does not fire the listener when trading was already
        // selected.
        refreshCurrentTab();
    }

    /**
     * Each of the three show methods shows one child and hides the other two. bondFragment is
     * guarded in case it is null.
     */
    private void showTradingTab() {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.show(tradingFragment);
        tx.hide(dataFragment);
        if (bondFragment != null) {
            tx.hide(bondFragment);
        }

        tx.commitAllowingStateLoss();
    }

    private void showDataTab() {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.show(dataFragment);
        tx.hide(tradingFragment);
        if (bondFragment != null) {
            tx.hide(bondFragment);
        }
        tx.commitAllowingStateLoss();
    }

    private void showBondTab() {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.hide(dataFragment);
        tx.hide(tradingFragment);
        if (bondFragment != null) {
            tx.show(bondFragment);
        }
        tx.commitAllowingStateLoss();
    }

    /**
     * Refreshes only the child for the current tab. The parent's calendar icon is visible on the
     * trading tab and invisible on the others.
     */
    private void refreshCurrentTab() {
        StockDetailUpdateFragment fragment = null;
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailUpdateFragment) {
            fragment = (StockDetailUpdateFragment) getParentFragment();
        }
        if (getCurrentTab() == 0 && null != tradingFragment) {
            tradingFragment.onRefresh();
            if (fragment != null) {
                fragment.calendarImage.setVisibility(View.VISIBLE);
            }
        } else if (getCurrentTab() == 1 && null != dataFragment) {
            dataFragment.onRefresh();
            if (fragment != null) {
                fragment.calendarImage.setVisibility(View.INVISIBLE);
            }
        } else if (getCurrentTab() == 2 && bondFragment != null) {
            bondFragment.onRefresh();
            if (fragment != null) {
                fragment.calendarImage.setVisibility(View.INVISIBLE);
            }
            // Looked up from rootView again so the button text matches the current stock, using
            // the same rules as init.
            RadioButton bondRadioButton = rootView.findViewById(R.id.radio_bond);
            if (StockCommonData.Companion.getSearchStock() != null) {
                if (StockTypeUtils.isShares(StockCommonData.Companion.getSearchStock().getHq_type_code())) {
                    bondRadioButton.setVisibility(View.VISIBLE);
                    bondRadioButton.setText("股票估值");
                } else if (StockTypeUtils.isBond(StockCommonData.Companion.getSearchStock().getHq_type_code())
                        && !StringUtils.containsSubstring(StockCommonData.Companion.getSearchStock().getStock_name(), "GC")
                        && !StringUtils.containsSubstring(StockCommonData.Companion.getSearchStock().getStock_name(), "Ｒ-")) {
                    bondRadioButton.setVisibility(View.VISIBLE);
                    bondRadioButton.setText("可转债");
                } else {
                    bondRadioButton.setVisibility(View.GONE);
                }
            } else {
                bondRadioButton.setVisibility(View.GONE);
            }

        }

        // Any parent page other than position 0 hides the calendar icon, whatever tab is selected.
        if (fragment != null && fragment.getCurrentPosition() != 0) {
            fragment.calendarImage.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 设置当前股票 并加载接下来的Tab信息
     */
    public void setSearchStock(SearchStock stock) {
        // Skipped when the fragment is not attached, because radioGroup and the children may not
        // exist yet.
        if (isAdded()) {
            // Index stocks hide the tab bar and are forced onto trading.
            if (stock != null && stock.isIndex()) {
                radioGroup.setVisibility(View.GONE);
                radioGroup.check(R.id.radio_trading);
            } else {
                if (StockCommonData.Companion.getSearchStock() != null) {
                    if (StockTypeUtils.isShares(StockCommonData.Companion.getSearchStock().getHq_type_code())) {
                        radioGroup.setVisibility(View.VISIBLE);
                    } else if (StockTypeUtils.isBond(StockCommonData.Companion.getSearchStock().getHq_type_code())) {
                        radioGroup.setVisibility(View.GONE);
                        radioGroup.check(R.id.radio_bond);
                    } else {
                        radioGroup.setVisibility(View.VISIBLE);
                    }
                } else {
                    radioGroup.setVisibility(View.VISIBLE);
                }
            }
            // Refreshes even when check changed nothing and the listener did not fire.
            refreshCurrentTab();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isAdded()) {
            // Logs the "android_trading_1" analytics event on each resume while the fragment is
            // attached.
            MobclickAgent.onEvent(getActivity(), "android_trading_1");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }


    /**
     * 获取当前股票
     */
    public SearchStock getCurrentStock() {
        // Returns null unless the parent is a StockDetailUpdateFragment, in which case it returns
        // that parent's ensureSearchStock result.
        SearchStock searchStock = null;
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailUpdateFragment) {
            searchStock = ((StockDetailUpdateFragment) getParentFragment()).ensureSearchStock();
        }
        return searchStock;
    }


}
