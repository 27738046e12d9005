package com.telberix.stock.module.home.homepage.view.activity;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseHslThemeActivity;
import com.telberix.stock.module.home.homepage.view.fragment.HuanShouLvWarpFragment;

/**
 * 多空博弈 (the home page's entry): the turnover lists of the six fight periods, one tab each
 * (HuanShouLvWarpFragment).
 */
public class DuoKongBoYiActivity extends BaseHslThemeActivity {
    @Override
    public Fragment getFragment() {
        return new HuanShouLvWarpFragment();
    }
}
