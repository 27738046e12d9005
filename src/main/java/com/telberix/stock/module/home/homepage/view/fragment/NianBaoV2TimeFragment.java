/*
 * Loads the second disclosure URL by setting type to 1 before the parent's init runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.view.View;

public class NianBaoV2TimeFragment extends NianBaoTimeFragment {
    @Override
    public void init(View view) {
        type = 1;
        super.init(view);
    }
}
