/*
 * Reuses the author list but sets status to 2 before init's first load.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import android.view.View;

//作者已出答
public class MyAuthorAnsweredFragment extends MyAuthorUnansweredFragment {
    @Override
    protected void init(View rootView) {
        status = 2;
        super.init(rootView);
    }

}
