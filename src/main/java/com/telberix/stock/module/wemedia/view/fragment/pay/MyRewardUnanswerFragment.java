/*
 * Same list as the answered one, with status set to 1 before loading.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import android.view.View;

public class MyRewardUnanswerFragment extends MyRewardAnsweredFragment {
    @Override
    public void init(View rootView) {
        status=1;
        super.init(rootView);
    }
}
