/*
 * Activity whose hosted fragment comes from getFragment, which delegates to createFragment, so
 * each call builds a new DtlDetailFragment.
 */
package com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseHslThemeActivity;

import org.jetbrains.annotations.NotNull;

public final class DtlDetailActivity extends BaseHslThemeActivity {
    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    @NotNull
    public DtlDetailFragment createFragment(){
        return new DtlDetailFragment();
    }
}
