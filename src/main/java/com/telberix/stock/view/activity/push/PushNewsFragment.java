/*
 * Reuses the pushed-media list screen, pointing it at the pushed-news endpoint before
 * initialising.
 */
package com.telberix.stock.view.activity.push;

import android.view.View;

public class PushNewsFragment extends PushWemidiaFragment {

    // 请求路径
    @Override
    public void init(View rootView) {
        requestUrl = "info/newsListPushed";
        super.init(rootView);
    }

}
