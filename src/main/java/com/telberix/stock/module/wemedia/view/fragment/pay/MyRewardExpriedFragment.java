/*
 * Same list as the answered one, with status set to 3 before loading.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import android.view.View;

public class MyRewardExpriedFragment extends MyRewardAnsweredFragment {
    @Override
    public void init(View rootView) {
        status=3;
        super.init(rootView);
    }
}
